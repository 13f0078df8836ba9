package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import Z.c_2;
import Z.k;

/**
 * Holds only the container view and observes nothing.
 */
public abstract class ConstraintBoxBinding extends k {
    public final ConstraintLayout container;

    public ConstraintBoxBinding(c_2 dataBindingComponent, View view, ConstraintLayout constraintLayout) {
        // The 0 means no observable slots are reserved.
        super(0, view, dataBindingComponent);
        this.container = constraintLayout;
    }
}
