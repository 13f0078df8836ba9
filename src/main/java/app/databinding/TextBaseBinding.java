package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Base binding for a layout that has only a title text.
 */
public abstract class TextBaseBinding extends Z.k {

    public TextBaseBinding(Z.c_2 _bindingComponent, View _root,
        TextView title) {
        // No observable fields are passed.
        super(0, _root, _bindingComponent);
        this.title = title;
    }

    public final TextView title;

}
