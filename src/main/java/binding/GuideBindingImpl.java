package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import io.zenderen.zenderen.R;

/**
 * The binding of c_guide that the program's mapper makes (layout index 161): the guide text at
 * slot 1 and its button at slot 2. It observes nothing.
 */
public final class GuideBindingImpl extends GuideBinding {
    /** The slots of the guide's views. */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.guideText, 1);
        viewIds.put(R.id.guideButton, 2);
    }

    /** Whether a rebind is pending. */
    public long dirtyFlags;

    /** Binds the guide's views under the inflated root. */
    public GuideBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, viewIds));
    }

    private GuideBindingImpl(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[1], (AppCompatButton) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Marks a full rebind and asks for it. */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /** Whether a rebind is pending. */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /** No observed fields. */
    @Override
    public final boolean onFieldChange(Observable sender, int fieldId) {
        return false;
    }

    /** Nothing to bind: clears the pending flag. */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
