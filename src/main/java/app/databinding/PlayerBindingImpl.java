/*
 * Concrete binding for the audio player screen. Its constructor forwards 52 already resolved views
 * unchanged to PlayerBinding3, which stores them and builds the named aliases. A 55-entry static
 * map assigns a slot to each layout id. The class keeps only one dirty-flag word, since no
 * variables are bound. invalidateAll() sets the word to 1L and then requests a rebind outside the
 * lock, executeBindings() clears it, and hasPendingBindings() reports whether it is nonzero; each
 * access is synchronized on the instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.control.PlayerAudioMotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

public final class PlayerBindingImpl extends PlayerBinding3 {
    // Maps layout view ids to binding indices.
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        // Fifty-five ids take slots 1 to 55; the constructor below receives its views already
        // resolved rather than reading them through this map.
        VIEW_ID_MAP.put(R.id.lyrics_panel, 1);
        VIEW_ID_MAP.put(R.id.volumeBar, 2);
        VIEW_ID_MAP.put(R.id.imageView1, 3);
        VIEW_ID_MAP.put(R.id.submitButton, 4);
        VIEW_ID_MAP.put(R.id.infoBar, 5);
        VIEW_ID_MAP.put(R.id.statusText, 6);
        VIEW_ID_MAP.put(R.id.textView2, 7);
        VIEW_ID_MAP.put(R.id.contentPane, 8);
        VIEW_ID_MAP.put(R.id.image_view, 9);
        VIEW_ID_MAP.put(R.id.playerAudioRelativeLayout, 10);
        VIEW_ID_MAP.put(R.id.textView, 11);
        VIEW_ID_MAP.put(R.id.titleText, 12);
        VIEW_ID_MAP.put(R.id.playerAudioRow13, 13);
        VIEW_ID_MAP.put(R.id.artistText, 14);
        VIEW_ID_MAP.put(R.id.textView9, 15);
        VIEW_ID_MAP.put(R.id.imageView7, 16);
        VIEW_ID_MAP.put(R.id.rowLayoutA, 17);
        VIEW_ID_MAP.put(R.id.imageButton5, 18);
        VIEW_ID_MAP.put(R.id.imageButton7, 19);
        VIEW_ID_MAP.put(R.id.imageButton6, 20);
        VIEW_ID_MAP.put(R.id.imageButton8, 21);
        VIEW_ID_MAP.put(R.id.nextButton, 22);
        VIEW_ID_MAP.put(R.id.playButton, 23);
        VIEW_ID_MAP.put(R.id.prevButton, 24);
        VIEW_ID_MAP.put(R.id.repeatButton, 25);
        VIEW_ID_MAP.put(R.id.thirdRow, 26);
        VIEW_ID_MAP.put(R.id.dividerC, 27);
        VIEW_ID_MAP.put(R.id.queueList, 28);
        VIEW_ID_MAP.put(R.id.linearLayout3, 29);
        VIEW_ID_MAP.put(R.id.loadingBar, 30);
        VIEW_ID_MAP.put(R.id.textView6, 31);
        // This is the same id PlayerBinding3 looks up by itself with findViewById for controlsRow.
        VIEW_ID_MAP.put(R.id.playerAudioRow32, 32);
        VIEW_ID_MAP.put(R.id.constraintLayout3, 33);
        VIEW_ID_MAP.put(R.id.textView4, 34);
        VIEW_ID_MAP.put(R.id.imageView5, 35);
        VIEW_ID_MAP.put(R.id.constraintLayout5, 36);
        VIEW_ID_MAP.put(R.id.imageView12, 37);
        VIEW_ID_MAP.put(R.id.constraintLayout6, 38);
        VIEW_ID_MAP.put(R.id.imageView13, 39);
        VIEW_ID_MAP.put(R.id.constraintLayout4, 40);
        VIEW_ID_MAP.put(R.id.playerAudioTextView5, 41);
        VIEW_ID_MAP.put(R.id.panel, 42);
        VIEW_ID_MAP.put(R.id.durationText, 43);
        VIEW_ID_MAP.put(R.id.lyricText, 44);
        VIEW_ID_MAP.put(R.id.progressBar, 45);
        VIEW_ID_MAP.put(R.id.shuffleIcon, 46);
        VIEW_ID_MAP.put(R.id.endIcon, 47);
        VIEW_ID_MAP.put(R.id.startIcon, 48);
        VIEW_ID_MAP.put(R.id.bottomIcon, 49);
        VIEW_ID_MAP.put(R.id.moreIcon, 50);
        VIEW_ID_MAP.put(R.id.actionBar, 51);
        VIEW_ID_MAP.put(R.id.likeIcon, 52);
        VIEW_ID_MAP.put(R.id.backIcon, 53);
        VIEW_ID_MAP.put(R.id.toggle, 54);
        VIEW_ID_MAP.put(R.id.sleepIcon, 55);
    }

    /**
     * The default is 0, so hasPendingBindings() returns false until invalidateAll() sets it.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        // There are no variables to push into views, so resetting the word is the whole pass;
        // afterwards hasPendingBindings() is false.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only 0 and 1L are ever stored, so this is true from an invalidateAll() until the
            // next executeBindings().
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1L is enough because there are no variables to mark separately; any nonzero value
            // counts as pending.
            mDirtyFlags = 1L;
        }
        // Called after the lock is released, so requestRebind() may itself call back into the synchronized
        // methods without blocking.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(
            final Observable observable,
            final int fieldId) {
        // No observable fields are registered, so false means no field change ever schedules a
        // rebind.
        return false;
    }

    /**
     * The 52 view parameters mirror PlayerBinding3's constructor exactly, including imageView14
     * between imageView13 and imageButton8. Adding, removing or reordering one here without the
     * same change in the base shifts every later argument.
     */
    public PlayerBindingImpl(
            final DataBindingComponent bindingComponent,
            final View root,
            final AppCompatImageButton imageButton1,
            final AppCompatImageButton imageButton2,
            final AppCompatImageButton imageButton3,
            final AppCompatImageButton imageButton4,
            final AppCompatImageView imageView1,
            final AppCompatImageView imageView2,
            final AppCompatImageView imageView3,
            final AppCompatImageView imageView4,
            final AppCompatImageButton imageButton5,
            final AppCompatImageButton imageButton6,
            final AppCompatImageView imageView5,
            final AppCompatImageView imageView6,
            final AppCompatImageButton imageButton7,
            final AppCompatImageView imageView7,
            final AppCompatImageView imageView8,
            final AppCompatImageView imageView9,
            final AppCompatImageView imageView10,
            final AppCompatImageView imageView11,
            final AppCompatImageView imageView12,
            final AppCompatImageView imageView13,
            final AppCompatImageView imageView14,
            final AppCompatImageButton imageButton8,
            final ConstraintLayout constraintLayout1,
            final RelativeLayout relativeLayout,
            final ConstraintLayout constraintLayout2,
            final LinearLayoutCompat linearLayout1,
            final ConstraintLayout constraintLayout3,
            final ConstraintLayout constraintLayout4,
            final ConstraintLayout constraintLayout5,
            final ConstraintLayout constraintLayout6,
            final LinearLayoutCompat linearLayout2,
            final LinearLayoutCompat linearLayout3,
            final ProgressBar progressBar,
            final ConstraintLayout constraintLayout7,
            final PlayerAudioMotionLayout motionLayout,
            final SeekBar seekBar1,
            final SeekBar seekBar2,
            final RecyclerView recyclerView,
            final View view,
            final SwitchCompat switchCompat,
            final TextView textView1,
            final TextView textView2,
            final TextView textView3,
            final TextView textView4,
            final TextView textView5,
            final TextView textView6,
            final TextView textView7,
            final TextView textView8,
            final TextView textView9,
            final TextView textView10,
            final TextView textView11) {
        // Every argument is passed unchanged and in the same order. invalidateAll() is not called
        // here, so mDirtyFlags stays 0 after construction.
        super(bindingComponent, root, imageButton1, imageButton2, imageButton3, imageButton4, imageView1, imageView2, imageView3, imageView4, imageButton5, imageButton6, imageView5, imageView6, imageButton7, imageView7, imageView8, imageView9, imageView10, imageView11, imageView12, imageView13, imageView14, imageButton8, constraintLayout1, relativeLayout, constraintLayout2, linearLayout1, constraintLayout3, constraintLayout4, constraintLayout5, constraintLayout6, linearLayout2, linearLayout3, progressBar, constraintLayout7, motionLayout, seekBar1, seekBar2, recyclerView, view, switchCompat, textView1, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11);
    }
}
