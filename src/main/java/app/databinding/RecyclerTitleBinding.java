package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import io.zenderen.zenderen.R;


/**
 * Holds a list and its title. It observes nothing.
 */
public abstract class RecyclerTitleBinding extends ViewDataBinding {
    public static final int defaultValue = 0;
    public final RecyclerView recyclerView;
    public final TextView titleText;

    /** The same views under the names the program reads them by. */
    public final android.widget.TextView emptyView;

    /** Inflates fragment_memberalbum into parent (attached if attachToParent) and returns its binding. */
    public static RecyclerTitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.fragment_memberalbum, parent, attachToParent, null);
    }

    public RecyclerTitleBinding(DataBindingComponent dataBindingComponent, View view, RecyclerView recyclerView2, TextView textView) {
        // defaultValue, 0, means ViewDataBinding reserves no observable slots.
        super(dataBindingComponent, view, defaultValue);
        this.recyclerView = recyclerView2;
        this.titleText = textView;
        // Aliases: the names the program reads these views under.
        this.emptyView = this.titleText;
    }
}
