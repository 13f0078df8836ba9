/*
 * Binds a 27-slot layout. The public constructor has mapBindings collect the top view plus 26
 * identified views into an array, and the private constructor casts 21 of them into
 * PlayerControlsBinding2's fields in that class's parameter order. Six further views are cast only
 * to check their types. The constructor then clears the top view's tag, associates the root with
 * this binding and runs invalidateAll, leaving the flag at 1 with a rebind requested. Afterwards
 * the flag moves between 1 and 0 through invalidateAll and executeBindings, and onFieldChange
 * ignores all changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import io.zenderen.zenderen.R;

public final class MediaPlayerBinding extends PlayerControlsBinding2 {
    /**
     * Twenty-six ids in slots 1 to 26; the array is sized 27 so that slot 0 can hold the top view.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    // View ids mapped to their index in the bound views array.
    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.albumSingleLayout1, 1);
        MediaPlayerBinding.sViewsWithIds.put(R.id.unboundPanel, 2);
        MediaPlayerBinding.sViewsWithIds.put(R.id.roundedImage, 3);
        MediaPlayerBinding.sViewsWithIds.put(R.id.albumSingleView4, 4);
        MediaPlayerBinding.sViewsWithIds.put(R.id.unboundLayout, 5);
        MediaPlayerBinding.sViewsWithIds.put(R.id.bottomLayout, 6);
        MediaPlayerBinding.sViewsWithIds.put(R.id.albumSingleImage7, 7);
        MediaPlayerBinding.sViewsWithIds.put(R.id.subtitle, 8);
        MediaPlayerBinding.sViewsWithIds.put(R.id.closeImage, 9);
        MediaPlayerBinding.sViewsWithIds.put(R.id.albumSingleButton10, 10);
        MediaPlayerBinding.sViewsWithIds.put(R.id.albumSingleImage11, 11);
        MediaPlayerBinding.sViewsWithIds.put(R.id.albumSingleRow12, 12);
        MediaPlayerBinding.sViewsWithIds.put(R.id.imageTwo, 13);
        MediaPlayerBinding.sViewsWithIds.put(R.id.imageOne, 14);
        MediaPlayerBinding.sViewsWithIds.put(R.id.first, 15);
        MediaPlayerBinding.sViewsWithIds.put(R.id.titleText, 16);
        MediaPlayerBinding.sViewsWithIds.put(R.id.albumSingleText17, 17);
        MediaPlayerBinding.sViewsWithIds.put(R.id.albumSingleProgress18, 18);
        MediaPlayerBinding.sViewsWithIds.put(R.id.albumSingleLayout19, 19);
        MediaPlayerBinding.sViewsWithIds.put(R.id.albumSingleRow20, 20);
        MediaPlayerBinding.sViewsWithIds.put(R.id.unboundIcon, 21);
        MediaPlayerBinding.sViewsWithIds.put(R.id.unboundText, 22);
        MediaPlayerBinding.sViewsWithIds.put(R.id.firstFrame, 23);
        MediaPlayerBinding.sViewsWithIds.put(R.id.secondFrame, 24);
        MediaPlayerBinding.sViewsWithIds.put(R.id.unboundImage, 25);
        MediaPlayerBinding.sViewsWithIds.put(R.id.headerDivider, 26);
    }

    public MediaPlayerBinding(final View view) {
        // The 27 must be the highest slot in sViewsWithIds plus one; a smaller count would leave
        // no room for the highest slots, such as 26.
        this(view, mapBindings(null, view, 27, null, sViewsWithIds));
    }

    private MediaPlayerBinding(final View view, final Object[] bindings) {
        // Slots reach the base out of numeric order: slot 4 comes first as a plain View, and slot
        // 0, the top view, comes twelfth as a ConstraintLayout. Each cast throws
        // ClassCastException if the layout holds a different view type at that id.
        super(null, view, (View)bindings[4], (AppCompatImageView)bindings[7], (AppCompatImageView)bindings[3], (AppCompatImageView)bindings[11], (AppCompatImageButton)bindings[10], (AppCompatImageView)bindings[14], (AppCompatImageView)bindings[13], (AppCompatImageButton)bindings[9], (ConstraintLayout)bindings[1], (LinearLayoutCompat)bindings[12], (ConstraintLayout)bindings[6], (ConstraintLayout)bindings[0], (LinearLayoutCompat)bindings[20], (ConstraintLayout)bindings[19], (FrameLayout)bindings[23], (ProgressBar)bindings[18], (View)bindings[26], (TextView)bindings[15], (TextView)bindings[8], (TextView)bindings[16], (TextView)bindings[17]);
        // These views have no field in the base binding; the casts only check their types.
        final AppCompatImageView unboundIcon = (AppCompatImageView)bindings[21];
        final AppCompatImageView unboundImage = (AppCompatImageView)bindings[25];
        final ConstraintLayout unboundLayout = (ConstraintLayout)bindings[5];
        final ConstraintLayout unboundPanel = (ConstraintLayout)bindings[2];
        final FrameLayout unboundFrame = (FrameLayout)bindings[24];
        final TextView unboundText = (TextView)bindings[22];
        // All bits set so the first hasPendingBindings() reports pending work until a rebind clears it.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Associates this binding with the root view, after slot 0's own tag has been cleared
        // above.
        this.setRootTag(view);
        // Overwrites the -1 set just above with 1 and requests the first rebind, so
        // hasPendingBindings stays true until executeBindings runs.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final Observable observable2, final int n) {
        // No observable fields exist, so every field change is reported as needing no rebind.
        return false;
    }
}
