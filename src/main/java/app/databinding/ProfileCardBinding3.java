/*
 * A binding that receives its seven views ready-made from the caller and forwards them to
 * ProfileInfoBinding, while the static table assigns nine view ids to slots 1 to 9. It binds no
 * data: dirtyFlags goes to 1 on invalidateAll and back to 0 on executeBindings, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.makeramen.roundedimageview.RoundedImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;

public final class ProfileCardBinding3 extends ProfileInfoBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts at 0, so hasPendingBindings is false until invalidateAll is first called.
     */
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.contentPane, 1);
        VIEW_IDS.put(R.id.unboundPanel, 2);
        VIEW_IDS.put(R.id.image_view, 3);
        VIEW_IDS.put(R.id.badge, 4);
        VIEW_IDS.put(R.id.cardSmallRow7, 5);
        VIEW_IDS.put(R.id.cardSmallSubtitleText, 6);
        VIEW_IDS.put(R.id.valueView, 7);
        VIEW_IDS.put(R.id.titleText, 8);
        VIEW_IDS.put(R.id.artistText, 9);
    }

    public ProfileCardBinding3(DataBindingComponent bindingComponent, View view, AppCompatImageView appCompatImageView, RoundedImageView roundedImageView, LinearLayoutCompat linearLayoutCompat, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(bindingComponent, view, appCompatImageView, roundedImageView, linearLayoutCompat, textView, textView2, textView3, textView4);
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
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Called after the flag is set and outside the lock, so the rebind it triggers sees the
        // flag at 1.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Observable observable, int fieldId) {
        // No fields are observed, so a change is never handled here.
        return false;
    }
}
