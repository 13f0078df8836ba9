/*
 * Keeps rebind state for a header row with an icon, a title and a subtitle, whose views are passed
 * to HeaderBaseBinding. It binds no data: invalidateAll() sets flag 1 and asks for a rebind,
 * executeBindings() only clears the flag, and onFieldChange() never reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;

public final class ImageListBinding extends HeaderBaseBinding {

    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        // Maps three view ids to slots 1 to 3 of a bindings array.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.icon, 1);
        viewsWithIds.put(R.id.title, 2);
        viewsWithIds.put(R.id.voiceGoodsGridSubtitle, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
                this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Zero means nothing is pending; there is no included binding to ask.
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Observable sender, int fieldId) {
                // Every field change is ignored, so only invalidateAll() can mark this binding
                // pending.
                return false;
    }

    public ImageListBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView iconview, LinearLayoutCompat buttonContainer, TextView emojiButton, TextView titleText) {
        super(
                 bindingComponent,
                 root,
                 iconview,
                 buttonContainer,
                 emojiButton,
                 titleText);
    }
}
