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

import io.zenderen.zenderen.control.PlayerVoiceMotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

/**
 * This subclass only forwards its constructor. The dirty flag and the four overrides are its only
 * state and behaviour.
 */
public final class PlayerControlsBinding6 extends AbstractPlayerControlsBinding {
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    
    /**
     * This starts at 0, so v is false until w runs.
     */
    public long dirtyFlags;
    
    static {
        // Map values 1 to 41 are slot indices. Some keys also appear in other bindings' maps,
        // which is allowed because each map is separate.
        sViewIdMap.put(2131362361, 1);
        sViewIdMap.put(2131361956, 2);
        sViewIdMap.put(2131362816, 3);
        sViewIdMap.put(2131363039, 4);
        sViewIdMap.put(2131362753, 5);
        sViewIdMap.put(2131361996, 6);
        sViewIdMap.put(2131362362, 7);
        sViewIdMap.put(2131362367, 8);
        sViewIdMap.put(2131362335, 9);
        sViewIdMap.put(2131362605, 10);
        sViewIdMap.put(2131363432, 11);
        sViewIdMap.put(2131363245, 12);
        sViewIdMap.put(2131362541, 13);
        sViewIdMap.put(2131362358, 14);
        sViewIdMap.put(2131362027, 15);
        sViewIdMap.put(2131362024, 16);
        sViewIdMap.put(2131362025, 17);
        sViewIdMap.put(2131362028, 18);
        sViewIdMap.put(2131362604, 19);
        sViewIdMap.put(2131362805, 20);
        sViewIdMap.put(2131363319, 21);
        sViewIdMap.put(2131362707, 22);
        sViewIdMap.put(2131363430, 23);
        sViewIdMap.put(2131363240, 24);
        sViewIdMap.put(2131362394, 25);
        sViewIdMap.put(2131363382, 26);
        sViewIdMap.put(2131363383, 27);
        sViewIdMap.put(2131363035, 28);
        sViewIdMap.put(2131362436, 29);
        sViewIdMap.put(2131362434, 30);
        sViewIdMap.put(2131362424, 31);
        sViewIdMap.put(2131362413, 32);
        sViewIdMap.put(2131362418, 33);
        sViewIdMap.put(2131362750, 34);
        sViewIdMap.put(2131362143, 35);
        sViewIdMap.put(2131362450, 36);
        sViewIdMap.put(2131362744, 37);
        sViewIdMap.put(2131363416, 38);
        sViewIdMap.put(2131362448, 39);
        sViewIdMap.put(2131362357, 40);
        sViewIdMap.put(2131362426, 41);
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
            // This overwrites every bit with 1 under the lock. B then runs outside the lock.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final Observable source, final int id) {
        // This always returns false because no observable sources are tracked.
        return false;
    }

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
        // Arguments are passed in the exact parameter order of the base constructor, including
        // statusIcon, which the base does not keep. Reordering same-typed arguments would compile
        // but swap views.
        super(dataBindingComponent, view, prevButton, playButton, nextButton, repeatButton, shuffleIcon, coverImage,
                likeButton, shuffleButton, lyricsIcon, voiceIcon, menuButton, closeButton, thumbnailLeft,
                thumbnailRight, thumbnailTop, thumbnailBottom, overlayIcon, overlayBadge, overlayStar, overlayCheck,
                statusIcon, controlPanel, shareRow, repeatRow, moreRow, seekPanel, loadingBar, lyricsPanel,
                voiceMotionLayout, progressSeek, volumeSeek, titleText, artistText, timeCurrentText, timeTotalText,
                lyricText, nextTitleText, queueText, toastText);
    }
}
