package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import Z.c_2;
import Z.k;

/**
 * Holds a list and its title. It observes nothing.
 */
public abstract class RecyclerTitleBinding extends k {
    public static final int defaultValue = 0;
    public final RecyclerView recyclerView;
    public final TextView titleText;

    public RecyclerTitleBinding(c_2 dataBindingComponent, View view, RecyclerView recyclerView2, TextView textView) {
        // defaultValue, 0, means k reserves no observable slots.
        super(defaultValue, view, dataBindingComponent);
        this.recyclerView = recyclerView2;
        this.titleText = textView;
    }
}
