/*
 * Keeps a search bar's views as final fields, set once from views a subclass passes in. These are
 * two line views, a MaterialButton, two AppCompatEditText fields, an image button and the
 * LinearLayoutCompat box. Some views are also exposed under alias names, and the keyword field has
 * two. The class binds no data.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBaseBinding extends ViewDataBinding {

    public static final int ZERO;

    static {
        ZERO = 0;
    }

    /** The same views under the names the program reads them by. */
    public static final int BINDING_ID = ZERO;
    public final android.view.View footerView;
    public final android.view.View headerView;
    public final androidx.appcompat.widget.AppCompatEditText inputField;
    public final androidx.appcompat.widget.AppCompatEditText secondInputField;
    public final com.google.android.material.button.MaterialButton submitButton;
    public final androidx.appcompat.widget.AppCompatEditText titleText;

    /**
     * Two View and two AppCompatEditText parameters sit side by side, so swapping either pair
     * compiles and exchanges the fields and their aliases.
     */
    public SearchBarBaseBinding(DataBindingComponent _bindingComponent, View _root,
        View headLine, View footLine, MaterialButton delView
        , AppCompatEditText keyword, AppCompatEditText title, AppCompatImageButton clearButton, LinearLayoutCompat searchBox
        ) {
        // The 0 is the count of observable fields, which matches subclasses whose onFieldChange() never
        // reacts.
        super(_bindingComponent, _root, 0);
        this.headLine = headLine;
        this.footLine = footLine;
        this.delView = delView;
        this.keyword = keyword;
        this.title = title;
        this.clearButton = clearButton;
        this.searchBox = searchBox;
        // Aliases: the names the program reads these views under.
        this.footerView = this.footLine;
        this.headerView = this.headLine;
        // inputField is title, while secondInputField and titleText both refer to keyword.
        this.inputField = this.title;
        this.secondInputField = this.keyword;
        // submitButton is the MaterialButton passed as delView.
        this.submitButton = this.delView;
        this.titleText = this.keyword;
    }

    public final View headLine;

    public final View footLine;

    public final AppCompatEditText keyword;

    public final MaterialButton delView;

    /**
     * searchBox and clearButton have no alias; SearchDialogBinding passes its root as searchBox.
     */
    public final LinearLayoutCompat searchBox;

    public final AppCompatEditText title;

    public final AppCompatImageButton clearButton;

}
