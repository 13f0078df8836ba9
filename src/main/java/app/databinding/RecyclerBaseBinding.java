/*
 * Holds a ConstraintLayout container, a LinearLayoutCompat and a RecyclerView as final fields,
 * given by a subclass. The last two are also exposed under alias names.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

    public static final int ZERO;

    static {
        ZERO = 0;
    }

    /** The same views under the names the program reads them by. */
    public final androidx.appcompat.widget.LinearLayoutCompat emptyView;
    public final androidx.recyclerview.widget.RecyclerView itemList;

    /**
     * The three views have distinct types, so an argument out of order fails to compile.
     */
    public RecyclerBaseBinding(DataBindingComponent _bindingComponent, View _root,
        ConstraintLayout container, LinearLayoutCompat topper, RecyclerView recycle
        ) {
        // 0 observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.topper = topper;
        this.recycle = recycle;
        // Aliases: the names the program reads these views under.
        this.emptyView = this.topper;
        this.itemList = this.recycle;
    }

    /**
     * container has no alias and is reached only by this name.
     */
    public final ConstraintLayout container;

    public final LinearLayoutCompat topper;

    public final RecyclerView recycle;

}
