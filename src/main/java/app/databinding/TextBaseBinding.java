package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a layout that has only a title text.
 */
public abstract class TextBaseBinding extends ViewDataBinding {

    /** The same views under the names the program reads them by. */
    public final android.widget.TextView textView;

    public TextBaseBinding(DataBindingComponent _bindingComponent, View _root,
        TextView title) {
        // No observable fields are passed.
        super(_bindingComponent, _root, 0);
        this.title = title;
        // Aliases: the names the program reads these views under.
        this.textView = this.title;
    }

    public final TextView title;

}
