/*
 * Base binding for any layout that exposes a single title TextView to its subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {

    public final TextView title;

    public TitleBinding(DataBindingComponent _bindingComponent, View _root,
            TextView title) {
        // A local field count of 0 means no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.title = title;
    }

}
