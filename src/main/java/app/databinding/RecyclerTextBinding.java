package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


/**
 * Base for a layout holding a list and a text view. It observes no local fields, so the count
 * passed up is zero.
 */
abstract public class RecyclerTextBinding extends ViewDataBinding {
    public static final int BIND_INDEX =0;
    public final RecyclerView recyclerView;
    public final TextView textView;

    /** The same views under the names the program reads them by. */
    public final android.widget.TextView emptyView;

    public RecyclerTextBinding(
            DataBindingComponent _bindingComponent,
            View _root,
            RecyclerView recyclerView,
            TextView textView) {
        // The zero tells the base class that no observable locals exist, so onFieldChange is never
        // routed here.
        super(_bindingComponent, _root, BIND_INDEX);
        this.recyclerView = recyclerView;
        this.textView = textView;
        // Aliases: the names the program reads these views under.
        this.emptyView = this.textView;
    }
}
