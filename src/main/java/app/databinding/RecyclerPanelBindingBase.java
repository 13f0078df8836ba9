/*
 * Abstract binding holding a container, a RecyclerView and a title label. Each is passed in by a
 * subclass and stored unchanged in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerPanelBindingBase extends ViewDataBinding {
    public final static int DEFAULT_ID = 0;
    // views
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final TextView titleText;

    public RecyclerPanelBindingBase(DataBindingComponent bindingComponent, View rootView, ConstraintLayout rootLayout, RecyclerView recyclerView, TextView titleText) {
        // The 0 means ViewDataBinding tracks no observable fields for this binding.
        super(bindingComponent, rootView, 0);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
