/*
 * Abstract binding for a list screen; it keeps an empty-state icon and layout, the RecyclerView
 * and a divider, and exposes the first two again under second names.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerListBinding extends ViewDataBinding {

    /**
     * closeDrawerButton and headerContent below are these same two objects, so a change made
     * through either name reaches the same view.
     */
    public final AppCompatImageView emptyIcon;
    public final ConstraintLayout emptyLayout;
    public final RecyclerView recyclerView;
    public final View divider;

    /** The same views under the names the program reads them by. */
    public final androidx.appcompat.widget.AppCompatImageView closeDrawerButton;
    public final androidx.constraintlayout.widget.ConstraintLayout headerContent;

    public RecyclerListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull AppCompatImageView icon, @NonNull ConstraintLayout layout, @NonNull RecyclerView recycler, @NonNull View div) {
        // Zero observable local fields, so this base observes nothing.
        super(bindingComponent, root, 0);
        this.emptyIcon = icon;
        this.emptyLayout = layout;
        this.recyclerView = recycler;
        this.divider = div;
        // Aliases: the names the program reads these views under.
        this.closeDrawerButton = this.emptyIcon;
        this.headerContent = this.emptyLayout;
    }


}
