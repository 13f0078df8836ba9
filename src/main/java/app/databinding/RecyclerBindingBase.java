package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * List screen base with no watched fields.
 */
public abstract class RecyclerBindingBase extends ViewDataBinding {
    public final RecyclerView listLayout;
    public final TextView titleText;

    public static final int DEFAULT_VALUE = 0;

    /** The same views under the names the program reads them by. */
    public static final int bindingId = DEFAULT_VALUE;

    /** The same views under the names the program reads them by. */
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView emptyView;

    public RecyclerBindingBase(DataBindingComponent bindingComponent, View parent, RecyclerView listLayout, TextView titleText) {
        super(bindingComponent, parent, 0);
        this.listLayout = listLayout;
        this.titleText = titleText;
        // Aliases: the names the program reads these views under.
        this.recyclerView = this.listLayout;
        this.emptyView = this.titleText;
    }
}
