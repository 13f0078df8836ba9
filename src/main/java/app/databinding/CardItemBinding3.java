/*
 * Concrete card binding that passes its views straight to the card base class and keeps a single
 * dirty flag. invalidateAll sets the flag to 1 and asks for a rebind, executeBindings clears it to
 * 0, and hasPendingBindings reports whether it is nonzero; no view is written in between. The flag
 * starts at 0, so a new instance reports no pending bindings until invalidateAll is called.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;

public final class CardItemBinding3 extends AbstractCardItemBinding {
    /**
     * Maps each listed view id to a slot index, 1 through 7.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    
    public long dirtyFlags;
    
    static {
        sViewIdMap.put(R.id.infoLayout, 1);
        sViewIdMap.put(R.id.coverImage, 2);
        sViewIdMap.put(R.id.overlayView, 3);
        sViewIdMap.put(R.id.cardLargeCloseButton, 4);
        sViewIdMap.put(R.id.seekContainer, 5);
        sViewIdMap.put(R.id.text1, 6);
        sViewIdMap.put(R.id.voiceArtistSampleSubtitleText, 7);
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // The lock covers only the flag write; requestRebind runs after the lock is released.
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final Observable source, final int id) {
        // Always false, so no observable field change ever marks this binding dirty.
        return false;
    }
    
    public CardItemBinding3(final DataBindingComponent dataBindingComponent, final View view, final View view2, final AppCompatImageButton appCompatImageButton, final RoundedImageView roundedImageView, final ConstraintLayout constraintLayout, final ConstraintLayout constraintLayout2, final TextView textView, final TextView textView2) {
        super(dataBindingComponent, view, view2, appCompatImageButton, roundedImageView, constraintLayout, constraintLayout2, textView, textView2);
    }
}
