/*
 * Base binding for a list panel that holds a header bar, a RecyclerView and a footer view in final
 * fields. inflate builds one from fragment_voice_all_artist_list, and the constructor tells
 * ViewDataBinding it observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import io.zenderen.zenderen.R;


public abstract class RecyclerPanelBinding extends ViewDataBinding {
    /**
     * Set in the static block, so it is not a compile-time constant.
     */
    public static final int DEFAULT_VALUE;

    public final LinearLayoutCompat headerBar;

    public final RecyclerView listView;

    public final View footer;

    static {
        DEFAULT_VALUE = 0;
    }

    /** Inflates fragment_voice_all_artist_list into parent (attached if attachToParent) and returns its binding. */
    public static RecyclerPanelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, LayoutInflater adds the new root to parent; the final null
        // means no DataBindingComponent.
        return inflateInternal(inflater, R.layout.fragment_voice_all_artist_list, parent, attachToParent, null);
    }

    public RecyclerPanelBinding(DataBindingComponent component, View root,
                                   LinearLayoutCompat headerBar, RecyclerView listView,
                                   View footer) {
        super(component, root, 0);
        this.headerBar = headerBar;
        this.listView = listView;
        this.footer = footer;
    }
}
