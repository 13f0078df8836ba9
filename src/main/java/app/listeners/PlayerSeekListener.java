/*
 * Seek-bar listener shared by three players, chosen by kind: 0 is the fullscreen audio activity, 1
 * is a BasePlayerPanel, and any other value is a PlayerVideoFragment. Progress is treated as a
 * percentage, converted through the player's duration in milliseconds. For kinds 0 and 1, pressing
 * the bar sets a seeking flag and enlarges the bar to 16dp with a pressed drawable, and releasing
 * seeks and restores 14dp. For the video fragment, dragging also updates the chapter label and
 * fills chapter segments. The seek position is taken only in onStopTrackingTouch;
 * onProgressChanged just updates labels and drawing.
 */
package app.listeners;

import app.ui3.BasePlayerPanel;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.media3.exoplayer.ExoPlayer;

import io.zenderen.zenderen.R;
import util.AppUtils;
import io.zenderen.zenderen.activity.FullscreenAudioPlayerActivity;
import io.zenderen.zenderen.fragment.PlayerVideoFragment;
import io.zenderen.zenderen.models.Chapter;

import java.util.ArrayList;
import java.util.Objects;

public final class PlayerSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    public final Object target;

    public PlayerSeekListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void onSeekChanged(SeekBar seekBar, int progress, boolean start) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (kind) {
            // The fullscreen audio player does nothing while dragging; the position is used only
            // on release.
            case 0:
                break;
            case 1:
                BasePlayerPanel panel = (BasePlayerPanel) this.target;
                ExoPlayer player = panel.primaryPlayer;
                if (player != null) {
                    long duration = player.getDuration();
                    // Multiplying before dividing keeps precision. For example, duration 200000 ms
                    // at progress 25 gives 50000 ms, which is 50 seconds.
                    long pos = (duration * progress) / 100L;
                    int seconds = (int) (pos / 1000L);
                    // Only the label changes; playback is not moved until the touch is released.
                    panel.positionText.setText(AppUtils.formatTime(seconds, "MSS"));
                }
                break;
            default:
                ArrayList speeds = PlayerVideoFragment.playbackSpeeds;
                PlayerVideoFragment fragment = (PlayerVideoFragment) this.target;
                long total = fragment.getDuration();
                // For example, progress 40 of a 300000 ms video gives 120000 ms, which is 120
                // seconds.
                int currentSec = (int) (((long) progress * total) / 100L / 1000L);
                fragment.binding.currentTime.setText(AppUtils.formatTime(currentSec, "MSS"));
                // The pixel width that should look filled. At 40 percent of an 800 px chapter bar
                // this is 320.
                int progressWidth = (int) (progress / 100.0 * fragment.binding.chapterBar.getWidth());
                ArrayList starts = fragment.chapterStartTimes;
                // With a single chapter start, segment 0 is redrawn on every progress change and
                // the chapter title is not updated.
                if (starts.size() == 1) {
                    fragment.drawChapterSegments(0);
                } else {
                    // The chapter index comes from AppUtils.indexOfFirstGreater for the current
                    // position in milliseconds; -1 is handled below.
                    int currentChapter = AppUtils.indexOfFirstGreater(currentSec * 1000L, starts);
                    // Redrawing and vibration happen only when the chapter changes. Vibration also
                    // needs an active user drag and API 26 or later.
                    if (fragment.lastChapter != currentChapter) {
                        if (fragment.userSeeking && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            fragment.vibrator.vibrate(fragment.tapVibration);
                        }
                        fragment.drawChapterSegments(currentChapter);
                        fragment.lastChapter = currentChapter;
                    }
                    // An index of -1 leaves the elapsed time and chapter title as they were.
                    if (currentChapter > -1) {
                        fragment.binding.elapsedText.setText(AppUtils.formatTime(currentSec, "MSS"));
                        fragment.binding.chapterTitle.setText(((Chapter) fragment.chapters.get(currentChapter)).title);
                    }
                }
                // Fill each chapter segment up to the current progress position
                int accumulated = 0;
                for (int i = 0; i < fragment.binding.chapterBar.getChildCount(); i++) {
                    View child = fragment.binding.chapterBar.getChildAt(i);
                    // Negative layout widths, such as MATCH_PARENT or WRAP_CONTENT, count as 0
                    // here.
                    int width = Math.max(0, child.getLayoutParams().width);
                    if ("segment".equals(child.getTag()) && width > 0) {
                        // With progressWidth 320 and two 200 px segments, the first fill is 200,
                        // giving level 10000, and the second is 120, giving level 6000. Untagged
                        // children still add their width to accumulated.
                        int fill = Math.max(0, Math.min(width, progressWidth - accumulated));
                        Drawable background = child.getBackground();
                        // Every child tagged "segment" must have a LayerDrawable background, or
                        // this cast throws.
                        LayerDrawable rise = (LayerDrawable) background;
                        rise.setBounds(0, 0, width, Math.max(1, child.getLayoutParams().height));
                        // The fill is scaled to the Drawable level range of 0 to 10000, and the
                        // height is at least 1 px.
                        rise.setLevel(Math.round((10000.0f * fill) / width));
                    }
                    accumulated += width;
                }
                break;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (kind) {
            case 0:
                FullscreenAudioPlayerActivity activity = (FullscreenAudioPlayerActivity) this.target;
                activity.isSeeking = true;
                // The pressed style is applied while the finger is down and replaced in
                // onStopTrackingTouch.
                seekBar.setProgressDrawable(activity.getDrawable(R.drawable.player_seek_progress_drawable_2));
                ViewGroup.LayoutParams layoutParams = seekBar.getLayoutParams();
                // 16dp is converted to pixels for the current screen density.
                layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0F,
                        seekBar.getResources().getDisplayMetrics());
                seekBar.setLayoutParams(layoutParams);
                break;
            case 1:
                BasePlayerPanel panel = (BasePlayerPanel) this.target;
                panel.userSeeking = true;
                // The white theme is on only when the setting is exactly "Y"; a missing key gives
                // the dark drawable.
                boolean isWhite = Objects.equals(panel.settingsMap.get("THEME_WHITE"), "Y");
                int resource = isWhite ? R.drawable.player_seek_progress_drawable_2 : R.drawable.player_seek_resource_2;
                seekBar.setProgressDrawable(panel.activity.getDrawable(resource));
                ViewGroup.LayoutParams panelParams = seekBar.getLayoutParams();
                panelParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0F,
                        seekBar.getResources().getDisplayMetrics());
                seekBar.setLayoutParams(panelParams);
                break;
            default:
                PlayerVideoFragment fragment = (PlayerVideoFragment) this.target;
                // The fullscreen style changes on touch only when the player is expanded.
                if (fragment.isExpanded()) {
                    fragment.applyFullscreenStyle(true);
                }
                break;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (kind) {
            case 0:
                FullscreenAudioPlayerActivity activity = (FullscreenAudioPlayerActivity) this.target;
                activity.isSeeking = false;
                // With no player, only isSeeking is cleared; the drawable and the 16dp height stay
                // as they are.
                if (activity.player != null) {
                    long duration = activity.player.getDuration();
                    // Same percentage conversion as in onProgressChanged, applied once to the
                    // final thumb position.
                    long tracking = (duration * seekBar.getProgress()) / 100L;
                    FullscreenAudioPlayerActivity.updateSeekProgress(activity, tracking, true);
                    seekBar.setProgressDrawable(activity.getDrawable(R.drawable.player_seek_progress_drawable));
                    ViewGroup.LayoutParams layoutParams = seekBar.getLayoutParams();
                    layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14.0F,
                            seekBar.getResources().getDisplayMetrics());
                    seekBar.setLayoutParams(layoutParams);
                }
                break;
            case 1:
                BasePlayerPanel panel = (BasePlayerPanel) this.target;
                panel.userSeeking = false;
                if (panel.primaryPlayer != null) {
                    long duration = panel.primaryPlayer.getDuration();
                    long pos = (duration * seekBar.getProgress()) / 100L;
                    // The panel seeks here, on release, not while the thumb moves.
                    panel.seekToPosition(pos);
                    boolean isWhite = Objects.equals(panel.settingsMap.get("THEME_WHITE"), "Y");
                    int resource = isWhite ? R.drawable.player_seek_progress_drawable : R.drawable.player_seek_resource;
                    seekBar.setProgressDrawable(panel.activity.getDrawable(resource));
                    ViewGroup.LayoutParams panelParams = seekBar.getLayoutParams();
                    panelParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14.0F,
                            seekBar.getResources().getDisplayMetrics());
                    seekBar.setLayoutParams(panelParams);
                }
                break;
            default:
                PlayerVideoFragment fragment = (PlayerVideoFragment) this.target;
                if (fragment.player != null) {
                    // The fullscreen style is always turned off on release when a player exists,
                    // even if it was not switched on at touch start.
                    fragment.applyFullscreenStyle(false);
                    long total = fragment.getDuration();
                    long pos = (total * seekBar.getProgress()) / 100L;
                    fragment.updateProgress(true, pos);
                    total = fragment.getDuration();
                    pos = (total * seekBar.getProgress()) / 100L;
                    // The chapter segments are redrawn for the released position in milliseconds.
                    fragment.drawChapterSegments(AppUtils.indexOfFirstGreater(pos, fragment.chapterStartTimes));
                }
                break;
        }
    }
}
