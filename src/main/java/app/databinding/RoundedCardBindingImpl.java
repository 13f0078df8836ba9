/*
 * Concrete binding for a rounded card row. Six views go to RoundedCardBinding3 by position, a
 * seventh is found by id as menuButton, and a single dirty flag tracks whether a rebind is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;

public final class RoundedCardBindingImpl extends RoundedCardBinding3 {

    /**
     * Starts at 0, so nothing is pending until invalidateAll() sets it to 1; executeBindings()
     * clears it again without changing a view.
     */
    public long mDirtyFlags;
    public static final SparseIntArray idToIndex;


    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.avatarImage, 1);
        idToIndex.put(R.id.titleText, 2);
        idToIndex.put(R.id.timeText, 3);
        idToIndex.put(R.id.mainSubtitleText, 4);
        idToIndex.put(R.id.badgeText, 5);
        idToIndex.put(R.id.voiceArtistListImage6, 6);
        idToIndex.put(R.id.voiceArtistListSwitch7, 7);
    }

    public RoundedCardBindingImpl(DataBindingComponent bindingComponent, View root, RoundedImageView roundedImageView, ConstraintLayout constraintLayout, TextView textView, TextView textView0, TextView textView1, TextView textView2) {
        // Views are passed by position: textView and textView0 become dateText and durationText,
        // which the base also exposes as primaryCountText and secondaryCountText.
        super(bindingComponent, root, roundedImageView, constraintLayout, textView, textView0, textView1, textView2);
        // Slot 6 (2131362423), the AppCompatImageView the mapper does not pass, is the row's menu button.
        this.menuButton = root.findViewById(R.id.voiceArtistListImage6);
    }

    
    @Override
    public final boolean onFieldChange(Observable observable, int fieldId) {
        return false;
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
       
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
