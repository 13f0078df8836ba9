/*
 * Holds the views of a layout with two text inputs, a check box, a list and a progress bar as
 * final fields, set once in the constructor from views a subclass has already found. The base gets
 * a local field count of 0, so no observable fields are tracked. Eighteen alias fields then give
 * second names to these views, and several views get two: bodyInput is descInput and
 * descriptionEdit, rightColumn is NoDataRL and emptyView, and topSection is headerLayout and
 * infoLayout. Likewise, selectCheckBox is selectAllCheck and selectAllCheckBox, wrapText is
 * sortText and statusText, and commentList is listRV and trackLayout. Every alias is the same
 * object as its source, so a change through any name shows on one view.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import io.zenderen.zenderen.control.WrapWidthTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FormLayoutBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final AppBarLayout appBar;

    public final ConstraintLayout badgeSection;

    public final ConstraintLayout bottomSection;

    public final AppCompatEditText bodyInput;

    public final AppCompatImageView avatarImage;

    /**
     * A plain View filled from the first view argument, not from _root.
     */
    public final View rootView;

    public final CoordinatorLayout coordinatorRoot;

    public final AppCompatImageView coverImage;

    public final ConstraintLayout footerSection;

    public final LinearLayoutCompat leftColumn;

    public final ConstraintLayout midSection;

    public final RecyclerView commentList;

    public final LinearLayoutCompat rightColumn;

    public final CheckBox selectCheckBox;

    public final ProgressBar loadingBar;

    public final TextView labelText;

    public final ConstraintLayout topSection;

    public final AppCompatEditText titleInput;

    public final LinearLayoutCompat toolbarRow;

    public final View divider;

    public final TextView counterText;

    public final WrapWidthTextView wrapText;

    static {
        DEFAULT_VALUE = 0;
    }

    /** The same views under the names the program reads them by. */
    public final androidx.appcompat.widget.LinearLayoutCompat NoDataRL;
    public final android.view.View bottomLayout;
    public final androidx.appcompat.widget.AppCompatEditText descInput;
    public final androidx.appcompat.widget.AppCompatEditText descriptionEdit;
    public final androidx.appcompat.widget.AppCompatImageView editButton;
    public final androidx.appcompat.widget.LinearLayoutCompat emptyView;
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout imageLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout infoLayout;
    public final androidx.recyclerview.widget.RecyclerView listRV;
    public final android.widget.ProgressBar loadingView;
    public final android.widget.CheckBox selectAllCheck;
    public final android.widget.CheckBox selectAllCheckBox;
    public final androidx.appcompat.widget.LinearLayoutCompat selectBar;
    public final android.widget.TextView sortText;
    public final android.widget.TextView statusText;
    public final androidx.appcompat.widget.AppCompatEditText titleEdit;
    public final androidx.recyclerview.widget.RecyclerView trackLayout;

    /**
     * Parameter order differs from the field declarations, and subclasses must pass views in this
     * order. For example, the second view argument is the check box and the third is bodyInput.
     */
    public FormLayoutBinding(DataBindingComponent _bindingComponent, View _root, View rootView,
            CheckBox selectCheckBox, AppCompatEditText bodyInput, AppCompatEditText titleInput,
            AppCompatImageView avatarImage, AppCompatImageView coverImage, AppBarLayout appBar,
            ConstraintLayout badgeSection, ConstraintLayout bottomSection,
            ConstraintLayout footerSection, CoordinatorLayout coordinatorRoot,
            LinearLayoutCompat leftColumn, LinearLayoutCompat rightColumn,
            ConstraintLayout midSection, ConstraintLayout topSection, LinearLayoutCompat toolbarRow,
            ProgressBar loadingBar, RecyclerView commentList, View divider, TextView labelText,
            TextView counterText, WrapWidthTextView wrapText) {
        // A local field count of 0 means the base tracks no observable fields for this binding.
        super(_bindingComponent, _root, 0);
        this.rootView = rootView;
        this.selectCheckBox = selectCheckBox;
        this.bodyInput = bodyInput;
        this.titleInput = titleInput;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.appBar = appBar;
        this.badgeSection = badgeSection;
        this.bottomSection = bottomSection;
        this.footerSection = footerSection;
        this.coordinatorRoot = coordinatorRoot;
        this.leftColumn = leftColumn;
        this.rightColumn = rightColumn;
        this.midSection = midSection;
        this.topSection = topSection;
        this.toolbarRow = toolbarRow;
        this.loadingBar = loadingBar;
        this.commentList = commentList;
        this.divider = divider;
        this.labelText = labelText;
        this.counterText = counterText;
        this.wrapText = wrapText;
        // Aliases: the names the program reads these views under.
        this.NoDataRL = this.rightColumn;
        // bottomLayout is typed as View because its source, rootView, is a plain View.
        this.bottomLayout = this.rootView;
        this.descInput = this.bodyInput;
        this.descriptionEdit = this.bodyInput;
        this.editButton = this.avatarImage;
        this.emptyView = this.rightColumn;
        this.headerLayout = this.topSection;
        this.imageLayout = this.badgeSection;
        // headerLayout and infoLayout both refer to topSection, so code using either name changes
        // the same view.
        this.infoLayout = this.topSection;
        this.listRV = this.commentList;
        this.loadingView = this.loadingBar;
        this.selectAllCheck = this.selectCheckBox;
        this.selectAllCheckBox = this.selectCheckBox;
        this.selectBar = this.toolbarRow;
        this.sortText = this.wrapText;
        // sortText and statusText are both the WrapWidthTextView held in wrapText, typed here only
        // as TextView.
        this.statusText = this.wrapText;
        this.titleEdit = this.titleInput;
        // All eighteen aliases read fields assigned above, so keep them after those assignments. A
        // final copied before its source is set stays null.
        this.trackLayout = this.commentList;
    }
}
