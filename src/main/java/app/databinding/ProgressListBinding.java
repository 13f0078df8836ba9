/*
 * Base binding for a screen with a ProgressBar and a RecyclerView, which subclasses pass in after
 * finding them; it adds no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public abstract class ProgressListBinding extends ViewDataBinding {
    public static final int defaultValue = 0;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    public ProgressListBinding(DataBindingComponent dataBindingComponent, View view, ProgressBar progressBar2, RecyclerView recyclerView2) {
        // defaultValue, 0, means ViewDataBinding reserves no observable slots.
        super(dataBindingComponent, view, defaultValue);
        // The progress bar comes first and the list second, matching the parameter order.
        this.progressBar = progressBar2;
        this.recyclerView = recyclerView2;
    }
}
