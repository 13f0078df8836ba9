package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base exposing an avatar image and its container.
 */
public abstract class AvatarBindingBase extends ViewDataBinding {
    public final RoundedImageView avatar;
    public final ConstraintLayout container;

    /** The same views under the names the program reads them by. */
    public final android.view.View root;

    public AvatarBindingBase(final DataBindingComponent dataBindingComponent, final View view, final RoundedImageView avatar, final ConstraintLayout container) {
        // The 0 is passed to ViewDataBinding unchanged; a null component is allowed through this call.
        super(dataBindingComponent, view, 0);
        this.avatar = avatar;
        this.container = container;
        // Aliases: the names the program reads these views under.
        this.root = getRoot();
    }
}
