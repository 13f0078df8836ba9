package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Base binding that holds a single title view. Subclasses supply the view and the rebind logic.
 */
public abstract class TitleBinding extends databinding.ViewDataBinding {

    public final TextView title;

    public TitleBinding(databinding.DataBindingComponent _bindingComponent, View _root,
            TextView title) {
        // The 0 means this binding observes no local fields.
        super(0, _root, _bindingComponent);
        this.title = title;
    }

}
