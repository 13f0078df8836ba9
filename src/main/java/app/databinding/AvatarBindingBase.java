package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Base exposing an avatar image and its container.
 */
public abstract class AvatarBindingBase extends Z.k {
    public final RoundedImageView avatar;
    public final ConstraintLayout container;

    public AvatarBindingBase(final Z.c_2 dataBindingComponent, final View view, final RoundedImageView avatar, final ConstraintLayout container) {
        // The 0 is passed to Z.k unchanged; a null component is allowed through this call.
        super(0, view, dataBindingComponent);
        this.avatar = avatar;
        this.container = container;
    }
}
