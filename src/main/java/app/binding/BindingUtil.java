package app.binding;

import android.app.Activity;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding helper for screens that set their layout as the activity's content view.
 */
public final class BindingUtil {
    private BindingUtil() {
    }

    /** Sets the layout as the activity's content view and returns its binding. */
    public static <T extends ViewDataBinding> T bindContentView(Activity activity, int layoutId) {
        return DataBindingUtil.setContentView(activity, layoutId);
    }
}
