package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * List screen base with no watched fields.
 */
public abstract class RecyclerBindingBase extends Z.k {
    public final RecyclerView listLayout;
    public final TextView titleText;

    public static final int DEFAULT_VALUE = 0;

    public RecyclerBindingBase(Z.c_2 bindingComponent, View parent, RecyclerView listLayout, TextView titleText) {
        super(0, parent, bindingComponent);
        this.listLayout = listLayout;
        this.titleText = titleText;
    }
}
