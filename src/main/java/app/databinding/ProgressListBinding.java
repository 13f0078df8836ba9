package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import Z.c_2;
import Z.k;

/**
 * Holds a progress bar and a list. It observes nothing.
 */
public abstract class ProgressListBinding extends k {
    public static final int defaultValue = 0;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    public ProgressListBinding(c_2 dataBindingComponent, View view, ProgressBar progressBar2, RecyclerView recyclerView2) {
        // defaultValue, 0, means k reserves no observable slots.
        super(defaultValue, view, dataBindingComponent);
        this.progressBar = progressBar2;
        this.recyclerView = recyclerView2;
    }
}
