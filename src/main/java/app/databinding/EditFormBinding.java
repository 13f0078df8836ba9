/*
 * Abstract base for an edit form binding; it keeps the two divider views and the button bar that a
 * subclass such as InputFormBinding passes in.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class EditFormBinding extends ViewDataBinding {

    public final LinearLayoutCompat buttonBar;
    public final View bottomDivider, topDivider;

    public EditFormBinding(DataBindingComponent obj, View view, View view2, View view3, MaterialButton materialButton, AppCompatEditText appCompatEditText, AppCompatEditText appCompatEditText2, AppCompatImageButton appCompatImageButton, LinearLayoutCompat linearLayoutCompat) {
        // Zero observable fields. The argument order is top divider, bottom divider, the button,
        // the inputs, the image button and then the bar. InputFormBinding fills the dividers from
        // slots 6 and 9.
        super(obj, view, 0);
        this.topDivider = view2;
        this.bottomDivider = view3;
        this.buttonBar = linearLayoutCompat;
    }

}
