package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import io.zenderen.zenderen.control.OfflinePlayerAudioMotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

/**
 * Player screen binding without bound expressions. It tracks only the flag for a pending full
 * rebind.
 */
public final class PlayerScreenBinding extends PlayerControlsBinding3 {

    // view id -> slot in the mapped bindings array
    public static final SparseIntArray viewIds;

    /**
     * Bit 0x1 marks a pending full rebind. The field starts at zero, so nothing is pending until
     * invalidateAll runs.
     */
    public long dirtyFlags;

    static {
        // Maps view ids to slots 1 to 37. Slot 0 is reserved for the root.
        viewIds = new SparseIntArray();
        viewIds.put(2131362816, 1);
        viewIds.put(2131363039, 2);
        viewIds.put(2131361996, 3);
        viewIds.put(2131362696, 4);
        viewIds.put(2131362605, 5);
        viewIds.put(2131363432, 6);
        viewIds.put(2131363245, 7);
        viewIds.put(2131362541, 8);
        viewIds.put(2131362358, 9);
        viewIds.put(2131362287, 10);
        viewIds.put(2131362544, 11);
        viewIds.put(2131362366, 12);
        viewIds.put(2131361951, 13);
        viewIds.put(2131363430, 14);
        viewIds.put(2131363240, 15);
        viewIds.put(2131362027, 16);
        viewIds.put(2131362024, 17);
        viewIds.put(2131362025, 18);
        viewIds.put(2131362028, 19);
        viewIds.put(2131362604, 20);
        viewIds.put(2131362805, 21);
        viewIds.put(2131363348, 22);
        viewIds.put(2131363061, 23);
        viewIds.put(2131362707, 24);
        viewIds.put(2131363382, 25);
        viewIds.put(2131363383, 26);
        viewIds.put(2131363035, 27);
        viewIds.put(2131362009, 28);
        viewIds.put(2131362436, 29);
        viewIds.put(2131362424, 30);
        viewIds.put(2131362418, 31);
        viewIds.put(2131362014, 32);
        viewIds.put(2131362750, 33);
        viewIds.put(2131362143, 34);
        viewIds.put(2131362450, 35);
        viewIds.put(2131363194, 36);
        viewIds.put(2131362426, 37);
    }

    /**
     * No expressions exist, so executing bindings only clears the pending flag.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }

    }

    /**
     * True only between invalidateAll and the next executeBindings. No child bindings are checked.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false || false;
    }

    /**
     * The flag is set inside the lock before requestRebind, so the scheduled pass sees the pending
     * work.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Field changes are ignored because no fields are observed.
     */
    @Override
    public final boolean onFieldChange(Observable observable, int fieldId) {
        return false;
    }

    /**
     * Views arrive already resolved and are forwarded to the parent in the same order. That order
     * must match the parent's parameter list.
     */
    public PlayerScreenBinding(DataBindingComponent bindingComponent, View root_,
            View activityOverlay, AppCompatImageButton mediaPlayButton,
            AppCompatImageButton mediaPreviousButton, AppCompatImageButton mediaNextButton,
            AppCompatImageButton mediaRepeatPreview, AppCompatImageView playType,
            AppCompatImageView playLike, AppCompatImageView playVolume, AppCompatImageView playSpeed,
            AppCompatImageView writingImage, AppCompatImageView playQueue, AppCompatImageView writingLyric,
            AppCompatImageView closeButton, AppCompatImageView writingShare,
            AppCompatImageView writingMore, AppCompatImageView playRepeat, ConstraintLayout controlBarLayout,
            ConstraintLayout mediaControl, LinearLayoutCompat miniControl,
            LinearLayoutCompat offlinePlay, ProgressBar offlinePlayBar,
            ConstraintLayout savedControl, OfflinePlayerAudioMotionLayout playerAudio,
            SeekBar offlinePlayMiniSeekbar, SeekBar playerSeekBar,
            RecyclerView offlineSaveQueueView, SwitchCompat autoNext, TextView mediaPlayCurrentTime,
            TextView mediaPlayDuration, TextView mediaPlayTime,
            TextView anotherOfflinePlayMiniCurrentTime, TextView anotherOfflinePlayMiniDuration,
            TextView anotherOfflinePlayMiniPlayer, TextView offlineUserName) {
        super(bindingComponent, root_, activityOverlay, mediaPlayButton, mediaPreviousButton, mediaNextButton, mediaRepeatPreview, playType, playLike, playVolume, playSpeed, writingImage, playQueue, writingLyric, closeButton, writingShare, writingMore, playRepeat, controlBarLayout, mediaControl, miniControl, offlinePlay, offlinePlayBar, savedControl, playerAudio, offlinePlayMiniSeekbar, playerSeekBar, offlineSaveQueueView, autoNext, mediaPlayCurrentTime, mediaPlayDuration, mediaPlayTime, anotherOfflinePlayMiniCurrentTime, anotherOfflinePlayMiniDuration, anotherOfflinePlayMiniPlayer, offlineUserName);
    }

}
