/*
 * Abstract binding for the dialog_custom layout with fifty-five view fields. These are two
 * separators, an avatar and three icons, an edit button, a check box, an options row, twelve
 * sections, four rows, two radio buttons, a switch and twenty-seven text views. The constructor
 * copies each of the fifty-five view arguments into exactly one field. It then points five alias
 * fields at views already stored. Nothing is observed and no binding logic lives here.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import io.zenderen.zenderen.R;

public abstract class SettingsPanelBinding extends ViewDataBinding {
    /**
     * Rows follow argument order: rr, r2, r3 and r4 fill rowOne through rowFour.
     */
    public final LinearLayoutCompat rowOne, rowTwo, rowThree, rowFour;
    public final LinearLayoutCompat optionsRow;
    public final ConstraintLayout sectionOne, sectionTwo, sectionThree, sectionFour, sectionFive, sectionSix, sectionSeven,
            sectionEight, sectionNine, sectionTen, sectionEleven, sectionTwelve;
    /**
     * Declaration order is not numbering order: detailText1 sits among the labels, and detailText2
     * and detailText3 come last. The constructor shows which argument fills which field.
     */
    public final TextView labelText1, labelText2, labelText3, labelText4, labelText5,
            labelText6, labelText7, labelText8, labelText9, labelText10, labelText11, labelText12, labelText13, detailText1,
            labelText14, detailText4, detailText5, detailText6, detailText7, detailText8, detailText9, detailText10,
            detailText11, detailText12, detailText13, detailText2, detailText3;
    public final MaterialButton editButton;
    public final View topSeparator, bottomSeparator;
    /**
     * avatarImage comes from the fifth argument, ahead of the three icon arguments o, t and th.
     */
    public final AppCompatImageView iconOne, iconTwo, iconThree, avatarImage;
    public final AppCompatRadioButton radioOne, radioTwo;
    public final CheckBox checkBox;
    public final SwitchCompat toggleSwitch;
    public static final int noId = 0;

    /** The same views under the names the program reads them by. */
    public final androidx.constraintlayout.widget.ConstraintLayout cardOne;
    public final androidx.constraintlayout.widget.ConstraintLayout cardTwo;
    public final com.google.android.material.button.MaterialButton confirmButton;
    public final android.widget.TextView statusText;
    public final android.widget.TextView textView;

    /** Inflates dialog_custom and returns its binding. */
    public static SettingsPanelBinding inflate(android.view.LayoutInflater inflater) {
        // Parent null and attachToParent false, so the returned binding's root is detached.
        return inflateInternal(inflater, R.layout.dialog_custom, null, false, null);
    }

    public SettingsPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull View tops, @NonNull View bottoms, @NonNull AppCompatImageView avatar, @NonNull MaterialButton edit, @NonNull CheckBox box, @NonNull AppCompatImageView o, @NonNull AppCompatImageView t, @NonNull AppCompatImageView th,
    @NonNull LinearLayoutCompat opt, @NonNull ConstraintLayout sO, @NonNull ConstraintLayout sT, @NonNull ConstraintLayout sTr, @NonNull ConstraintLayout sthis, @NonNull ConstraintLayout sF, @NonNull ConstraintLayout sS,
    @NonNull ConstraintLayout sSe, @NonNull ConstraintLayout sEi, @NonNull ConstraintLayout sN, @NonNull ConstraintLayout sTe, @NonNull ConstraintLayout sEl, @NonNull ConstraintLayout sT2, @NonNull LinearLayoutCompat rr,
    @NonNull LinearLayoutCompat r2, @NonNull LinearLayoutCompat r3, @NonNull LinearLayoutCompat r4, @NonNull AppCompatRadioButton toggle, @NonNull AppCompatRadioButton radio, @NonNull SwitchCompat swc, @NonNull TextView text1, @NonNull TextView text2,
    @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView up, @NonNull TextView over, @NonNull TextView down, @NonNull TextView inter, @NonNull TextView alpha, @NonNull TextView beta, @NonNull TextView left, @NonNull TextView right,
    @NonNull TextView yes, @NonNull TextView no, @NonNull TextView under4, @NonNull TextView under3, @NonNull TextView under2, @NonNull TextView under1, @NonNull TextView under, @NonNull TextView amount, @NonNull TextView amount2,
    @NonNull TextView amount3, @NonNull TextView upper, @NonNull TextView upper2, @NonNull TextView upper3, @NonNull TextView upper4, @NonNull TextView upper5) {
        // Zero observable local fields.
        super(bindingComponent, root, 0);
        this.topSeparator = tops;
        this.bottomSeparator = bottoms;
        this.avatarImage = avatar;
        this.editButton = edit;
        this.checkBox = box;
        this.iconOne = o;
        this.iconTwo = t;
        this.iconThree = th;
        this.optionsRow = opt;
        this.sectionOne = sO;
        this.sectionTwo = sT;
        this.sectionThree = sTr;
        // sthis is the fourth section argument, so it fills sectionFour; the rest follow order up
        // to sT2 filling sectionTwelve.
        this.sectionFour = sthis;
        this.sectionFive = sF;
        this.sectionSix = sS;
        this.sectionSeven = sSe;
        this.sectionEight = sEi;
        this.sectionNine = sN;
        this.sectionTen = sTe;
        this.sectionEleven = sEl;
        this.sectionTwelve = sT2;
        this.rowOne = rr;
        this.rowTwo = r2;
        this.rowThree = r3;
        this.rowFour = r4;

        // The radio button argument toggle fills radioOne, and the SwitchCompat swc fills
        // toggleSwitch.
        this.radioOne = toggle;
        this.radioTwo = radio;
        this.toggleSwitch = swc;

        this.labelText1 = text1;
        this.labelText2 = text2;
        this.labelText3 = text3;
        this.labelText4 = text4;
        // Labels 5 to 14 follow argument order: up, over, down, inter, alpha, beta, left, right,
        // yes and no.
        this.labelText5 = up;
        this.labelText6 = over;
        this.labelText7 = down;
        this.labelText8 = inter;
        this.labelText9 = alpha;
        this.labelText10 = beta;
        this.labelText11 = left;
        this.labelText12 = right;
        this.labelText13 = yes;
        this.labelText14 = no;
        // The under arguments run in reverse: under4 fills detailText1 and plain under fills
        // detailText5. amount to amount3 then fill 6 to 8, and upper to upper5 fill 9 to 13.
        this.detailText1 = under4;
        this.detailText2 = under3;
        this.detailText3 = under2;
        this.detailText4 = under1;
        this.detailText5 = under;
        this.detailText6 = amount;
        this.detailText7 = amount2;
        this.detailText8 = amount3;
        this.detailText9 = upper;
        this.detailText10 = upper2;
        this.detailText11 = upper3;
        this.detailText12 = upper4;
        this.detailText13 = upper5;
        // Aliases: the names the program reads these views under.
        this.cardOne = this.sectionOne;
        this.cardTwo = this.sectionTwo;
        // confirmButton is the edit argument, so it is the same button as editButton.
        this.confirmButton = this.editButton;
        // statusText is the no argument through labelText14, and textView is the right argument
        // through labelText12.
        this.statusText = this.labelText14;
        this.textView = this.labelText12;
    }


}
