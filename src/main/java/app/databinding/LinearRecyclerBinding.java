/*
 * Abstract base for a layout holding a root container, a toolbar container and a list, keeping
 * each view as a final field and exposing two more names for views. It observes no fields, since
 * BIND_INDEX passed to the superclass is zero.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


abstract public class LinearRecyclerBinding extends ViewDataBinding {
    public static final int BIND_INDEX =0;
    public final ConstraintLayout rootLayout;
    public final LinearLayoutCompat toolbarLayout;
    public final RecyclerView recyclerView;

    /** The same views under the names the program reads them by. */
    public final android.view.View emptyView;
    public final androidx.appcompat.widget.LinearLayoutCompat toolbar;

    public LinearRecyclerBinding(
            DataBindingComponent _bindingComponent,
            View _root,
            ConstraintLayout rootLayout,
            LinearLayoutCompat toolbarLayout,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, BIND_INDEX);
        this.rootLayout = rootLayout;
        this.toolbarLayout = toolbarLayout;
        this.recyclerView = recyclerView;
        // Aliases: the names the program reads these views under.
        this.emptyView = getRoot().findViewById(io.zenderen.zenderen.R.id.emptyView);
        this.toolbar = this.toolbarLayout;
    }

}
