/*
 * Holds the views of a search screen as public final fields and republishes seven of them under
 * alias names. Each alias is assigned from a field the constructor set just before, so the two
 * names share one view object and a change through either is visible through both. The superclass
 * is told there are zero observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractSearchBinding extends ViewDataBinding {
    /**
     * Constant 0, assigned in the static block.
     */
    public static final int NONE;

    public final View dividerView;
    
    public final AppCompatEditText searchEdit;
    
    public final AppCompatImageView clearButton;
    
    public final AppCompatImageView backButton;
    
    public final AppCompatImageView searchIcon;
    
    public final LinearLayoutCompat filterLayout;
    
    public final ConstraintLayout contentLayout;
    
    public final ConstraintLayout footerLayout;
    
    public final RecyclerView resultList;
    
    public final View emptyView;

    static {
        NONE = 0;
    }
    
    /** The same views under the names the program reads them by. */
    public final androidx.recyclerview.widget.RecyclerView attachmentList;
    /**
     * Same object as filterLayout.
     */
    public final androidx.appcompat.widget.LinearLayoutCompat categoryLayout;
    /**
     * Same AppCompatImageView object as searchIcon.
     */
    public final androidx.appcompat.widget.AppCompatImageView contentList;
    /**
     * Same AppCompatImageView object as clearButton.
     */
    public final androidx.appcompat.widget.AppCompatImageView emptyIcon;
    /**
     * Same AppCompatImageView object as backButton.
     */
    public final androidx.appcompat.widget.AppCompatImageView emptyLabel;
    /**
     * Same object as footerLayout.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout inputLayout;
    /**
     * Same object as searchEdit.
     */
    public final androidx.appcompat.widget.AppCompatEditText messageInput;

    public AbstractSearchBinding(final DataBindingComponent _bindingComponent, final View _root, final View dividerView,
            final AppCompatEditText searchEdit, final AppCompatImageView clearButton,
            final AppCompatImageView backButton, final AppCompatImageView searchIcon,
            final LinearLayoutCompat filterLayout,
            final ConstraintLayout contentLayout,
            final ConstraintLayout footerLayout, final RecyclerView resultList,
            final View emptyView) {
        // Zero local fields: no observable variables are watched.
        super(_bindingComponent, _root, 0);
        this.dividerView = dividerView;
        this.searchEdit = searchEdit;
        this.clearButton = clearButton;
        this.backButton = backButton;
        this.searchIcon = searchIcon;
        this.filterLayout = filterLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.resultList = resultList;
        this.emptyView = emptyView;
        // Aliases: the names the program reads these views under.
        this.attachmentList = this.resultList;
        this.categoryLayout = this.filterLayout;
        this.contentList = this.searchIcon;
        this.emptyIcon = this.clearButton;
        this.emptyLabel = this.backButton;
        this.inputLayout = this.footerLayout;
        this.messageInput = this.searchEdit;
    }
}
