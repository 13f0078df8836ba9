/*
 * Abstract binding for the activity_shopbridge layout; it holds the root ConstraintLayout and
 * offers a static inflate entry point.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import io.zenderen.zenderen.R;

public abstract class CardContainerBinding extends ViewDataBinding {
    public static final int noId = 0;
    public final ConstraintLayout rootLayout;

    /** Inflates activity_shopbridge and returns its binding. */
    public static CardContainerBinding inflate(android.view.LayoutInflater inflater) {
        // Parent null and attachToParent false: the caller gets a detached root and must attach it
        // or set it as content.
        return inflateInternal(inflater, R.layout.activity_shopbridge, null, false, null);
    }

    public CardContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull ConstraintLayout constraintLayout) {
        // Zero observable local fields.
        super(bindingComponent, root, 0);
        this.rootLayout = constraintLayout;
    }
}
