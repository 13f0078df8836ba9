package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


/**
 * Search bar views plus the included back-button binding; one observed field is declared.
 */
public abstract class SearchBarBindingBase extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final MaterialButton actionButton;
    public final AppCompatEditText searchField;
    public final ImageTextRowBinding appBarBinding;
    public final RelativeLayout searchContainer;
    public final LinearLayout resultsContainer;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView countView;

    /**
     * Parameter order here must match the casts in SearchBarBinding and every other caller, since
     * all types but TextView differ.
     */
    /** The same views under the names the program reads them by. */
    public final android.widget.TextView noticeView;

    /** The same views under the names the program reads them by. */
    public final androidx.appcompat.widget.AppCompatEditText codeEdit;
    public final android.widget.TextView clearButton;

    public SearchBarBindingBase(DataBindingComponent bindingComponent, View root, MaterialButton actionButton,
                                AppCompatEditText searchField, ImageTextRowBinding appBarBinding, RelativeLayout searchContainer,
                                LinearLayout resultsContainer, TextView subtitleView, TextView titleView, TextView countView) {
        super(bindingComponent, root, 1);
        this.actionButton = actionButton;
        this.searchField = searchField;
        this.appBarBinding = appBarBinding;
        this.searchContainer = searchContainer;
        this.resultsContainer = resultsContainer;
        // The three TextViews share a type, so swapping them at the call site would not fail to
        // compile.
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.countView = countView;
        // Aliases: the names the program reads these views under.
        this.noticeView = this.subtitleView;
        // Aliases: the names the program reads these views under.
        this.codeEdit = this.searchField;
        // Slot 6 lies between the code row (slot 5) and its input (slot 7): the row's label that
        // clearInput hides when the row is tapped.
        this.clearButton = this.titleView;
    }
}
