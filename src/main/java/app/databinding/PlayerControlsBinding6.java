/*
 * Concrete player controls binding whose constructor forwards every view argument, in the same
 * order, to the base class, which stores them and fills the alias fields. Its only state is one
 * long dirty flag, guarded by this object's lock. invalidateAll sets the flag to 1 and requests a
 * rebind, executeBindings resets it to 0 without touching any view, and hasPendingBindings reports
 * whether it is nonzero. The flag starts at 0 and the constructor never invalidates, so a new
 * instance has no pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.control.PlayerVoiceMotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

public final class PlayerControlsBinding6 extends AbstractPlayerControlsBinding {
    /**
     * Maps view ids to slot indices 1 through 41, one slot per id.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    
    /**
     * Read and written only inside synchronized(this) by the methods of this class.
     */
    public long dirtyFlags;
    
    static {
        sViewIdMap.put(R.id.expandIcon, 1);
        sViewIdMap.put(R.id.playerVoiceImage2, 2);
        sViewIdMap.put(R.id.lyrics_panel, 3);
        sViewIdMap.put(R.id.volumeBar, 4);
        sViewIdMap.put(R.id.infoPanel, 5);
        sViewIdMap.put(R.id.imageView1, 6);
        sViewIdMap.put(R.id.menuButton, 7);
        sViewIdMap.put(R.id.imageButton7, 8);
        sViewIdMap.put(R.id.imageButton5, 9);
        sViewIdMap.put(R.id.infoBar, 10);
        sViewIdMap.put(R.id.statusText, 11);
        sViewIdMap.put(R.id.textView2, 12);
        sViewIdMap.put(R.id.contentPane, 13);
        sViewIdMap.put(R.id.image_view, 14);
        sViewIdMap.put(R.id.nextButton, 15);
        sViewIdMap.put(R.id.playButton, 16);
        sViewIdMap.put(R.id.prevButton, 17);
        sViewIdMap.put(R.id.repeatButton, 18);
        sViewIdMap.put(R.id.thirdRow, 19);
        sViewIdMap.put(R.id.loadingBar, 20);
        sViewIdMap.put(R.id.lyricsText, 21);
        sViewIdMap.put(R.id.panel, 22);
        sViewIdMap.put(R.id.textView, 23);
        sViewIdMap.put(R.id.titleText, 24);
        sViewIdMap.put(R.id.imageView7, 25);
        sViewIdMap.put(R.id.durationText, 26);
        sViewIdMap.put(R.id.lyricText, 27);
        sViewIdMap.put(R.id.progressBar, 28);
        sViewIdMap.put(R.id.endIcon, 29);
        sViewIdMap.put(R.id.overlayBadge, 30);
        sViewIdMap.put(R.id.startIcon, 31);
        sViewIdMap.put(R.id.thumbnailRight, 32);
        sViewIdMap.put(R.id.bottomIcon, 33);
        sViewIdMap.put(R.id.actionBar, 34);
        sViewIdMap.put(R.id.likeIcon, 35);
        sViewIdMap.put(R.id.backIcon, 36);
        sViewIdMap.put(R.id.playerVoiceRow37, 37);
        sViewIdMap.put(R.id.nextTitleText, 38);
        sViewIdMap.put(R.id.overlayCheck, 39);
        sViewIdMap.put(R.id.shuffleButton, 40);
        sViewIdMap.put(R.id.sleepIcon, 41);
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
        // Called after the lock is released, so the rebind request is not made while this object
        // is locked.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final Observable source, final int id) {
        return false;
    }

    /**
     * Takes the same views as the base constructor, in the same order; statusIcon is among them
     * and ends up only in the base's shareButton field.
     */
    public PlayerControlsBinding6(final DataBindingComponent dataBindingComponent, final View view,
            final AppCompatImageButton prevButton, final AppCompatImageButton playButton,
            final AppCompatImageButton nextButton, final AppCompatImageButton repeatButton,
            final AppCompatImageView shuffleIcon, final AppCompatImageView coverImage,
            final AppCompatImageButton likeButton, final AppCompatImageView shuffleButton,
            final AppCompatImageView lyricsIcon, final AppCompatImageView voiceIcon,
            final AppCompatImageButton menuButton, final AppCompatImageButton closeButton,
            final AppCompatImageView thumbnailLeft, final AppCompatImageView thumbnailRight,
            final AppCompatImageView thumbnailTop, final AppCompatImageView thumbnailBottom,
            final AppCompatImageView overlayIcon, final AppCompatImageView overlayBadge,
            final AppCompatImageView overlayStar, final AppCompatImageView overlayCheck,
            final AppCompatImageView statusIcon, final ConstraintLayout controlPanel,
            final LinearLayoutCompat shareRow, final LinearLayoutCompat repeatRow,
            final LinearLayoutCompat moreRow, final ConstraintLayout seekPanel, final ProgressBar loadingBar,
            final ConstraintLayout lyricsPanel, final PlayerVoiceMotionLayout voiceMotionLayout,
            final SeekBar progressSeek, final SeekBar volumeSeek, final TextView titleText,
            final TextView artistText, final TextView timeCurrentText, final TextView timeTotalText,
            final TextView lyricText, final TextView nextTitleText, final TextView queueText,
            final TextView toastText) {
        // Arguments go through unchanged and in order. Swapping two arguments of the same type,
        // such as prevButton and playButton, would still compile but would swap the views behind
        // those fields.
        super(dataBindingComponent, view, prevButton, playButton, nextButton, repeatButton, shuffleIcon, coverImage,
                likeButton, shuffleButton, lyricsIcon, voiceIcon, menuButton, closeButton, thumbnailLeft,
                thumbnailRight, thumbnailTop, thumbnailBottom, overlayIcon, overlayBadge, overlayStar, overlayCheck,
                statusIcon, controlPanel, shareRow, repeatRow, moreRow, seekPanel, loadingBar, lyricsPanel,
                voiceMotionLayout, progressSeek, volumeSeek, titleText, artistText, timeCurrentText, timeTotalText,
                lyricText, nextTitleText, queueText, toastText);
    }
}
