/*
 * Base binding holding the typed views of an action layout: one button, several layouts, and a
 * title and subtitle text, with sixthLayout as a second name for secondLayout. Subclasses find the
 * views and pass them in, and the 0 given to ViewDataBinding means no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public abstract class DetailActionsBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final ConstraintLayout buttonBar;
    public final ConstraintLayout firstLayout;
    public final LinearLayoutCompat fourthLayout;
    public final ConstraintLayout fifthLayout;
    public final ConstraintLayout secondLayout;
    public final TextView subtitleText;
    public final ConstraintLayout thirdLayout;
    public final TextView titleText;

    /** The same views under the names the program reads them by. */
    public final androidx.constraintlayout.widget.ConstraintLayout sixthLayout;

    /**
     * Arguments come in a fixed order: button, buttonBar, first, second and third layouts, the
     * LinearLayoutCompat as fourthLayout, fifthLayout, then subtitleText before titleText;
     * swapping two arguments of the same type compiles but binds the wrong view.
     */
    public DetailActionsBinding(DataBindingComponent dataBindingComponent, View view, MaterialButton button2, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, LinearLayoutCompat linearLayoutCompat, ConstraintLayout constraintLayout5, TextView textView, TextView textView2) {
        super(dataBindingComponent, view, 0);
        this.button = button2;
        this.buttonBar = constraintLayout;
        this.firstLayout = constraintLayout2;
        this.secondLayout = constraintLayout3;
        this.thirdLayout = constraintLayout4;
        this.fourthLayout = linearLayoutCompat;
        this.fifthLayout = constraintLayout5;
        this.subtitleText = textView;
        this.titleText = textView2;
        // Aliases: the names the program reads these views under.
        this.sixthLayout = this.secondLayout;
    }
}
