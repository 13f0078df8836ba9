package app.databinding;

import android.view.View;

/**
 * An empty base that only forwards its three constructor arguments.
 */
public abstract class AbstractBinding extends Z.k {
    public AbstractBinding(final int _localFieldCount, final View _root, final Object _bindingComponent) {
        super(_localFieldCount, _root, _bindingComponent);
    }
}
