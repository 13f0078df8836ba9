package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a group of four row boxes plus an input box.
 */
public abstract class RowGroupBaseBinding extends ViewDataBinding {

    public static final int ZERO;

    static {
        ZERO = 0;
    }

    public RowGroupBaseBinding(DataBindingComponent _bindingComponent, View _root,
        LinearLayoutCompat firstBox, LinearLayoutCompat secondBox, LinearLayoutCompat thirdBox
        , LinearLayoutCompat fourthBox, LinearLayoutCompat input) {
        // Passes 0 observable fields.
        super(_bindingComponent, _root, 0);
        // All five boxes share a type, so the argument order alone decides which field gets which
        // view.
        this.firstBox = firstBox;
        this.secondBox = secondBox;
        this.thirdBox = thirdBox;
        this.fourthBox = fourthBox;
        this.input = input;
    }

    public final LinearLayoutCompat firstBox;

    public final LinearLayoutCompat secondBox;

    public final LinearLayoutCompat thirdBox;

    public final LinearLayoutCompat fourthBox;

    public final LinearLayoutCompat input;

}
