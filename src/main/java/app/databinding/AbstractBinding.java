/*
 * Base binding that reorders its constructor arguments into ViewDataBinding's order: component,
 * root, then local field count.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractBinding extends ViewDataBinding {
    public AbstractBinding(final int _localFieldCount, final View _root, final Object _bindingComponent) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
