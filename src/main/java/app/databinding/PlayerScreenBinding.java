/*
 * A concrete binding for the full player screen, with no bound variables. The constructor forwards
 * 34 ready views, including seek bars, a queue RecyclerView and a motion layout, to
 * PlayerControlsBinding3. The only state kept here is a lock-guarded dirty flag. invalidateAll
 * sets it and schedules a rebind; executeBindings clears it without touching any view.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.control.OfflinePlayerAudioMotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

public final class PlayerScreenBinding extends PlayerControlsBinding3 {

    // view id -> slot in the mapped bindings array
    public static final SparseIntArray viewIds;

    /**
     * Defaults to 0, and the constructor does not invalidate. hasPendingBindings stays false until
     * invalidateAll is called.
     */
    public long dirtyFlags;

    static {
        // Maps 37 view ids to slots 1 to 37 via a SparseIntArray; slot 0 is reserved for the root
        // view.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.lyrics_panel, 1);
        viewIds.put(R.id.volumeBar, 2);
        viewIds.put(R.id.imageView1, 3);
        viewIds.put(R.id.thirdLayout, 4);
        viewIds.put(R.id.infoBar, 5);
        viewIds.put(R.id.statusText, 6);
        viewIds.put(R.id.textView2, 7);
        viewIds.put(R.id.contentPane, 8);
        viewIds.put(R.id.image_view, 9);
        viewIds.put(R.id.offlinePlayerAudioGuideline10, 10);
        viewIds.put(R.id.offlinePlayerAudioLayout11, 11);
        viewIds.put(R.id.speedIcon, 12);
        viewIds.put(R.id.header, 13);
        viewIds.put(R.id.textView, 14);
        viewIds.put(R.id.titleText, 15);
        viewIds.put(R.id.nextButton, 16);
        viewIds.put(R.id.playButton, 17);
        viewIds.put(R.id.prevButton, 18);
        viewIds.put(R.id.repeatButton, 19);
        viewIds.put(R.id.thirdRow, 20);
        viewIds.put(R.id.loadingBar, 21);
        viewIds.put(R.id.textView6, 22);
        viewIds.put(R.id.queueList, 23);
        viewIds.put(R.id.panel, 24);
        viewIds.put(R.id.durationText, 25);
        viewIds.put(R.id.lyricText, 26);
        viewIds.put(R.id.progressBar, 27);
        viewIds.put(R.id.shuffleIcon, 28);
        viewIds.put(R.id.endIcon, 29);
        viewIds.put(R.id.startIcon, 30);
        viewIds.put(R.id.bottomIcon, 31);
        viewIds.put(R.id.moreIcon, 32);
        viewIds.put(R.id.actionBar, 33);
        viewIds.put(R.id.likeIcon, 34);
        viewIds.put(R.id.backIcon, 35);
        viewIds.put(R.id.toggle, 36);
        viewIds.put(R.id.sleepIcon, 37);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Clearing the flag under the lock is the entire rebind, because no expressions
                // are attached to these views.
                dirtyFlags = 0;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        // Uses the same lock as the writers, so it sees a concurrent invalidateAll. No child
        // bindings exist, so only dirtyFlags decides the answer.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false || false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets bit 0x1 first, so the executeBindings that requestRebind schedules finds work
            // and resets it to 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Observable observable, int fieldId) {
        // No observable fields are registered, so this always returns false and never causes a
        // rebind.
        return false;
    }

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
        // Arguments are forwarded in the parent's exact order. Same-typed runs, such as the eleven
        // AppCompatImageViews and seven TextViews, would still compile if reordered but would bind
        // the wrong views.
        super(bindingComponent, root_, activityOverlay, mediaPlayButton, mediaPreviousButton, mediaNextButton, mediaRepeatPreview, playType, playLike, playVolume, playSpeed, writingImage, playQueue, writingLyric, closeButton, writingShare, writingMore, playRepeat, controlBarLayout, mediaControl, miniControl, offlinePlay, offlinePlayBar, savedControl, playerAudio, offlinePlayMiniSeekbar, playerSeekBar, offlineSaveQueueView, autoNext, mediaPlayCurrentTime, mediaPlayDuration, mediaPlayTime, anotherOfflinePlayMiniCurrentTime, anotherOfflinePlayMiniDuration, anotherOfflinePlayMiniPlayer, offlineUserName);
    }

}
