/*
 * Holds the views of a searchable list screen: a search field with a clear button, tag chips, a
 * loading bar, a recycler view with empty, header and footer views, and an alphabet index bar that
 * is also exposed as letterBar. It binds nothing itself; inflate() builds the binding from
 * activity_shop_search and the constructor stores the views it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.control.AlphabetIndexView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ContactsListBinding extends ViewDataBinding {

    public final AlphabetIndexView indexView;
    public final AppCompatEditText searchInput;
    public final AppCompatImageView clearButton;
    public final CoordinatorLayout coordinator;
    public final FlexboxLayout tagsLayout;
    public final ProgressBar loadingIndicator;
    public final RecyclerView recyclerView;
    public final View emptyView;
    public final TextView headerText;
    public final TextView footerText;
    public static final int initialFlags = 0;

    /** The same views under the names the program reads them by. */
    public final io.zenderen.zenderen.control.AlphabetIndexView letterBar;

    /** Inflates activity_shop_search and returns its binding. */
    public static ContactsListBinding inflate(android.view.LayoutInflater inflater) {
        // Passes no parent and false for attach, so the root view comes back unattached, and
        // passes a null binding component.
        return inflateInternal(inflater, R.layout.activity_shop_search, null, false, null);
    }

    public ContactsListBinding(DataBindingComponent _bindingComponent, View _root, AlphabetIndexView indexView, AppCompatEditText searchInput, AppCompatImageView clearButton, CoordinatorLayout coordinator, FlexboxLayout tagsLayout, ProgressBar loadingIndicator, RecyclerView recyclerView, View emptyView, TextView headerText, TextView footerText) {
        // A count of 0 tells ViewDataBinding that this binding observes no fields, so no field
        // change ever asks it to rebind.
        super(_bindingComponent, _root, 0);
        this.indexView = indexView;
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.coordinator = coordinator;
        this.tagsLayout = tagsLayout;
        this.loadingIndicator = loadingIndicator;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.headerText = headerText;
        this.footerText = footerText;
        // Aliases: the names the program reads these views under.
        this.letterBar = this.indexView;
    }
}
