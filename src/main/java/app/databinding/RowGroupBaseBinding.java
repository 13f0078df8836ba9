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

    /** The same views under the names the program reads them by. */
    public static final int BINDING_TYPE = ZERO;
    public final androidx.appcompat.widget.LinearLayoutCompat bottomRow;
    public final androidx.appcompat.widget.LinearLayoutCompat fourthRow;
    public final androidx.appcompat.widget.LinearLayoutCompat secondRow;
    public final androidx.appcompat.widget.LinearLayoutCompat thirdRow;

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
        // Aliases: the names the program reads these views under. The first box is the root; the
        // rows are the other four (the card-add sheet: serial number, photo card, NFC, QR).
        this.bottomRow = this.input;
        this.fourthRow = this.fourthBox;
        this.secondRow = this.secondBox;
        this.thirdRow = this.thirdBox;
    }

    public final LinearLayoutCompat firstBox;

    public final LinearLayoutCompat secondBox;

    public final LinearLayoutCompat thirdBox;

    public final LinearLayoutCompat fourthBox;

    public final LinearLayoutCompat input;

}
