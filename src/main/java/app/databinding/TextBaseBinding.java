package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a layout that has only a title text.
 */
public abstract class TextBaseBinding extends ViewDataBinding {

    public TextBaseBinding(DataBindingComponent _bindingComponent, View _root,
        TextView title) {
        // No observable fields are passed.
        super(_bindingComponent, _root, 0);
        this.title = title;
    }

    public final TextView title;

}
