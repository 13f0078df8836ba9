package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


/**
 * Holds a list and its title. It observes nothing.
 */
public abstract class RecyclerTitleBinding extends ViewDataBinding {
    public static final int defaultValue = 0;
    public final RecyclerView recyclerView;
    public final TextView titleText;

    public RecyclerTitleBinding(DataBindingComponent dataBindingComponent, View view, RecyclerView recyclerView2, TextView textView) {
        // defaultValue, 0, means ViewDataBinding reserves no observable slots.
        super(dataBindingComponent, view, defaultValue);
        this.recyclerView = recyclerView2;
        this.titleText = textView;
    }
}
