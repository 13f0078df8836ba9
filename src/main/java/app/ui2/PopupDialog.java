/*
 * Shows a dialog with a transparent background in one of two layouts, chosen by kind. Kind 0 shows
 * the dialog_pcview card, whose icon and button both dismiss through DismissClickListener. Other
 * kinds show dialog_scanguide, whose icon and action button go through CameraTimerClickListener
 * and whose close button pulses between 85% and full size. The click listeners read host and the
 * animation listeners read binding, so both must be set before the user interacts.
 */
package app.ui2;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import app.databinding.ButtonBarBindingBase;
import app.databinding.ButtonCardBinding;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import io.zenderen.zenderen.R;
import java.util.Objects;

public final class PopupDialog extends Dialog {
    /**
     * Holds a ButtonCardBinding for kind 0 and a ButtonBarBindingBase otherwise; it is assigned in
     * onCreate.
     */
    public ViewDataBinding binding;
    /**
     * Read by the click listeners: a CallbackDispatcher for kind 0 and a CameraCallback otherwise.
     */
    public Object host;
    public final int kind;

    public PopupDialog(Context context, int kind) {
        super(context);
        this.kind = kind;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        LayoutInflater inflater;
        ViewDataBinding binding;
        switch (this.kind) {
            case 0:
                super.onCreate(bundle);
                inflater = this.getLayoutInflater();
                int id = ButtonCardBinding.NO_BINDING_ID;
                this.binding = binding = (ButtonCardBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_pcview, null, false);
                this.setContentView(binding.getRoot());
                Window window = this.getWindow();
                Objects.requireNonNull(window);
                // The transparent window background lets the layout's own shape show instead of
                // the default dialog background.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                ((ButtonCardBinding) this.binding).iconImage.setOnClickListener(new DismissClickListener(this, 0));
                ((ButtonCardBinding) this.binding).button.setOnClickListener(new DismissClickListener(this, 1));
                return;
            default:
                super.onCreate(bundle);
                inflater = this.getLayoutInflater();
                int defaultId = ButtonBarBindingBase.DEFAULT_ID;
                this.binding = binding = (ButtonBarBindingBase) DataBindingUtil.inflate(inflater, R.layout.dialog_scanguide, null, false);
                this.setContentView(binding.getRoot());
                window = this.getWindow();
                Objects.requireNonNull(window);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                ((ButtonBarBindingBase) this.binding).icon.setOnClickListener(new CameraTimerClickListener(this, 0));
                ((ButtonBarBindingBase) this.binding).actionButton.setOnClickListener(new CameraTimerClickListener(this, 1));
                // Both animations scale around the view's centre, with a pivot of 0.5 relative to
                // itself. Shrink goes from 1.0 to 0.85 and grow goes back, each over 600 ms, so
                // one full pulse takes 1.2 seconds.
                Animation grow = new ScaleAnimation(0.85f, 1.0f, 0.85f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                Animation shrink = new ScaleAnimation(1.0f, 0.85f, 1.0f, 0.85f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                grow.setDuration(600);
                shrink.setDuration(600);
                ((ButtonBarBindingBase) this.binding).closeButton.startAnimation(shrink);
                // Each animation's end starts the other, so the pulse repeats with no end
                // condition.
                shrink.setAnimationListener(new AnimationChainListener(this, grow, 0));
                grow.setAnimationListener(new AnimationChainListener(this, shrink, 1));
                return;
        }
    }
}
