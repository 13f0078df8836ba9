package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.makeramen.roundedimageview.RoundedImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;


public final class ProfileHeaderBinding extends ProfileItemBaseBinding {
    // View id -> slot in the bound-view array
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    /**
     * Any nonzero value means a rebind is pending; executeBindings() clears it and does nothing else, because
     * this layout binds no variables.
     */
    public long dirtyFlags;

    static {
        viewIdIndexes.put(R.id.unboundPanel, 1);
        viewIdIndexes.put(R.id.image_view, 2);
        viewIdIndexes.put(R.id.rightImage, 3);
        viewIdIndexes.put(R.id.badge, 4);
        viewIdIndexes.put(R.id.card_layout, 5);
        viewIdIndexes.put(R.id.nameText, 6);
        viewIdIndexes.put(R.id.textView, 7);
        viewIdIndexes.put(R.id.memberpushSubtitleText, 8);
    }

    public ProfileHeaderBinding(DataBindingComponent dataBindingComponent, View root, AppCompatImageView appCompatImageView, RoundedImageView roundedImageView, RoundedImageView roundedImageView2, RelativeLayout relativeLayout, LinearLayoutCompat linearLayoutCompat, TextView textView2, TextView textView3, TextView textView4) {
        super(dataBindingComponent, root, appCompatImageView, roundedImageView, roundedImageView2, relativeLayout, linearLayoutCompat, textView2, textView3, textView4);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work only; nothing in this class ever sets a bit other than the one
            // invalidateAll() sets.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Requesting a rebind sets the single flag and then lets requestRebind() schedule it. The flag is
            // written under the lock so hasPendingBindings() never sees a half-updated value.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Observable observable, int i) {
        // No observable is tracked here, so a change notification never marks this binding dirty.
        return false;
    }
}
