/*
 * Holds the five views of an info row (the row itself, a divider and three text views) as public
 * final fields, set once by a concrete subclass's constructor. It has no aliases and no observable
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class InfoBinding extends ViewDataBinding {
    public final LinearLayoutCompat infoRow;
    
    public final View divider;
    
    public final TextView titleText;
    
    public final TextView subtitleText;
    
    public final TextView countText;
    
    public InfoBinding(final DataBindingComponent _bindingComponent,
            final View _root,
            final LinearLayoutCompat infoRow, final View divider,
            final TextView titleText, final TextView subtitleText,
            final TextView countText) {
        // Zero local fields, so the base class tracks no observables.
        super(_bindingComponent, _root, 0);
        this.infoRow = infoRow;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
    }
}
