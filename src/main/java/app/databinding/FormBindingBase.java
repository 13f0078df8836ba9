/*
 * Holds the form's views in final fields, plus a mutable item field that FormBinding reads on each
 * rebind. The constructor stores the 29 views it is passed, then points a second set of fields at
 * the same objects under other names, so one view can carry up to four names: extraInput is also
 * secondaryInput, verifyInput and nicknameEdit. Three more fields are found by id in the root view
 * rather than passed in.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.models.ItemModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FormBindingBase extends ViewDataBinding {
    /**
     * Not guarded by the lock that guards dirtyFlags; FormBinding reads it once per rebind and
     * writes null texts when it is null.
     */
    public ItemModel item;
    /**
     * FormBinding passes slot 2 here, a view outside its VIEW_IDS table.
     */
    public final RelativeLayout parentView;
    /**
     * button3 is slot 41 (R.id.materialButton) and button4 is slot 11 (R.id.button4).
     */
    public final MaterialButton button3;
    public final MaterialButton button4;
    /**
     * extraIcon is slot 22 (R.id.imageLeft) and extraIcon2 is slot 25 (R.id.imageRight).
     */
    public final AppCompatImageView extraIcon;
    public final AppCompatImageView extraIcon2;
    /**
     * button is slot 14 (R.id.memberinfoButton) and button2 is slot 18 (R.id.button2).
     */
    public final MaterialButton button;
    public final MaterialButton button2;
    /**
     * extraInput is slot 17 (R.id.extraInput); input2 to input6 are slots 1, 30, 7, 3 and 5, and
     * of these only slot 30 (R.id.editText2) is in VIEW_IDS.
     */
    public final AppCompatEditText extraInput;
    /**
     * FormBinding writes the item's email here and attaches its CallbackDispatcher.
     */
    public final AppCompatEditText input2;
    public final AppCompatEditText input3;
    /**
     * Receives the item's nickname and the TextChangeListener.
     */
    public final AppCompatEditText input4;
    /**
     * Receives newPassword and the FocusChangeListener.
     */
    public final AppCompatEditText input5;
    /**
     * Receives newPasswordConfirm and the ClickListener.
     */
    public final AppCompatEditText input6;
    /**
     * layoutTop and middleLayout are slots 36 and 37, and layoutBottom is slot 15
     * (R.id.layoutBottom).
     */
    public final LinearLayoutCompat layoutTop;
    public final LinearLayoutCompat middleLayout;
    public final LinearLayoutCompat layoutBottom;
    /**
     * layoutBottom2 to layoutBottom5 are slots 12, 26, 20 and 23, the ids footerLayout, row7, row8
     * and row9.
     */
    public final RelativeLayout layoutBottom2;
    public final RelativeLayout layoutBottom3;
    public final RelativeLayout layoutBottom4;
    public final RelativeLayout layoutBottom5;
    /**
     * textField is slot 38, extraText is slot 39 (R.id.memberinfoExtraText) and subheadline is
     * slot 13 (R.id.messageText).
     */
    public final TextView textField;
    public final TextView extraText;
    public final TextView subheadline;
    /**
     * extraText2 to extraText4 are slots 27, 21 and 24, the ids label7, label8 and label9.
     */
    public final TextView extraText2;
    public final TextView extraText3;
    public final TextView extraText4;
    /**
     * futureText, extraText5 and extraText6 are slots 43, 19 and 40.
     */
    public final TextView futureText;
    public final TextView extraText5;
    public final TextView extraText6;

    public static final int DEFAULT_FLAG = 0;

    /** The same views under the names the program reads them by. */
    public final androidx.appcompat.widget.AppCompatImageView backIcon;
    public final android.widget.TextView captionText;
    public final androidx.appcompat.widget.AppCompatImageView closeIcon;
    public final androidx.appcompat.widget.AppCompatEditText codeInput;
    public final androidx.appcompat.widget.AppCompatEditText confirmInput;
    public final androidx.appcompat.widget.AppCompatEditText emailInput;
    public final android.widget.TextView errorText;
    public final android.widget.TextView footerText;
    public final android.widget.TextView helperText;
    public final android.widget.TextView hintText;
    public final androidx.appcompat.widget.LinearLayoutCompat infoLayout;
    public final android.widget.TextView labelText;
    public final android.widget.TextView optionText;
    public final androidx.appcompat.widget.AppCompatEditText passwordInput;
    public final androidx.appcompat.widget.AppCompatEditText phoneInput;
    public final androidx.appcompat.widget.AppCompatEditText secondaryInput;
    public final android.widget.RelativeLayout section3;
    public final android.widget.RelativeLayout section4;
    public final androidx.appcompat.widget.LinearLayoutCompat sendLayout;
    public final android.widget.TextView smtownIdText;
    public final androidx.appcompat.widget.LinearLayoutCompat smtownLayout;
    public final android.widget.TextView statusText;
    public final androidx.appcompat.widget.AppCompatEditText verifyInput;
    public final android.widget.RelativeLayout verifyLayout;
    public final com.google.android.material.button.MaterialButton withdrawalButton;
    public final com.google.android.material.button.MaterialButton prevButton;
    public final com.google.android.material.button.MaterialButton nextButton;
    public final com.google.android.material.button.MaterialButton submitButton;
    /** The button that sends the verification code (slot 11); it is turned off once the code is sent. */
    public final MaterialButton sendButton;
    /** The verification code input (slot 17): its text is compared with the code the server sent. */
    public final AppCompatEditText nicknameEdit;
    /** The option label (slot 19) that shows the member's stored choice. */
    public final TextView nickname;
    /** The text beside the withdrawal button (slot 13). */
    public final TextView withdrawalTitle;
    /** The email and phone rows (slots 28 and 32), which the mapper looks up but does not pass. */
    public final View section1;
    public final View section2;
    /** The logout button (slot 31), looked up but not passed by the mapper. */
    public final View cancelButton;
    public static final int bindingId = DEFAULT_FLAG;

    public FormBindingBase(DataBindingComponent bindingComponent, View parent, RelativeLayout parentView, MaterialButton button3, MaterialButton button4, AppCompatImageView extraIcon, AppCompatImageView extraIcon2, MaterialButton button, MaterialButton button2, AppCompatEditText extraInput, AppCompatEditText input2, AppCompatEditText input3, AppCompatEditText input4, AppCompatEditText input5, AppCompatEditText input6, LinearLayoutCompat layoutTop, LinearLayoutCompat middleLayout, LinearLayoutCompat layoutBottom, RelativeLayout layoutBottom2, RelativeLayout layoutBottom3, RelativeLayout layoutBottom4, RelativeLayout layoutBottom5, TextView textField, TextView extraText, TextView subheadline, TextView extraText2, TextView extraText3, TextView extraText4, TextView futureText, TextView extraText5, TextView extraText6) {
        // The 1 declares one observable field, slot 0, which FormBinding.registerMember fills.
        super(bindingComponent, parent, 1);
        this.parentView = parentView;
        this.button3 = button3;
        this.button4 = button4;
        this.extraIcon = extraIcon;
        this.extraIcon2 = extraIcon2;
        this.button = button;
        this.button2 = button2;
        this.extraInput = extraInput;
        this.input2 = input2;
        this.input3 = input3;
        this.input4 = input4;
        this.input5 = input5;
        this.input6 = input6;
        this.layoutTop = layoutTop;
        this.middleLayout = middleLayout;
        this.layoutBottom = layoutBottom;
        this.layoutBottom2 = layoutBottom2;
        this.layoutBottom3 = layoutBottom3;
        this.layoutBottom4 = layoutBottom4;
        this.layoutBottom5 = layoutBottom5;
        this.textField = textField;
        this.extraText = extraText;
        this.subheadline = subheadline;
        this.extraText2 = extraText2;
        this.extraText3 = extraText3;
        this.extraText4 = extraText4;
        this.futureText = futureText;
        this.extraText5 = extraText5;
        this.extraText6 = extraText6;
        // Aliases: the names the program reads these views under.
        this.backIcon = this.extraIcon;
        this.captionText = this.textField;
        this.closeIcon = this.extraIcon2;
        this.codeInput = this.input5;
        this.confirmInput = this.input6;
        this.emailInput = this.input2;
        this.errorText = this.extraText;
        this.footerText = this.extraText2;
        this.helperText = this.extraText3;
        this.hintText = this.extraText4;
        this.infoLayout = this.layoutTop;
        this.labelText = this.futureText;
        this.optionText = this.extraText5;
        this.passwordInput = this.input3;
        this.phoneInput = this.input4;
        this.secondaryInput = this.extraInput;
        this.section3 = this.layoutBottom3;
        this.section4 = this.layoutBottom4;
        this.sendLayout = this.middleLayout;
        this.smtownIdText = this.extraText6;
        this.smtownLayout = this.layoutBottom;
        // statusText and captionText both alias textField, so text set through either name shows
        // in the same view.
        this.statusText = this.textField;
        // verifyInput is the same extraInput object as secondaryInput above and nicknameEdit
        // below.
        this.verifyInput = this.extraInput;
        this.verifyLayout = this.layoutBottom2;
        this.withdrawalButton = this.button;
        // Slot 18 follows the code input (slot 17) that enables it at six characters.
        this.prevButton = this.button2;
        // Slot 11 is the first button in the layout, as the email input is its first bound view.
        this.nextButton = this.button4;
        // The one MaterialButton left (slot 41, near the end of the layout): the save button.
        this.submitButton = this.button3;
        // sendButton and nextButton are one button4 object, so disabling one disables the other.
        this.sendButton = this.button4;
        // nicknameEdit is an edit text (extraInput), while nickname below is a text view
        // (extraText5).
        this.nicknameEdit = this.extraInput;
        this.nickname = this.extraText5;
        this.withdrawalTitle = this.subheadline;
        // findViewById searches the root's view tree once, here; if the id is absent, the field is
        // null.
        this.section1 = parent.findViewById(R.id.join01View24);
        this.section2 = parent.findViewById(R.id.memberinfoView32);
        this.cancelButton = parent.findViewById(R.id.join01View27);
    }
}
