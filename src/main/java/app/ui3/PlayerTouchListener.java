/*
 * Routes touch events on the video player to one of three handlers chosen by id. Id 0 seeks to the
 * tap position on release, but only in fullscreen. Id 1 turns a horizontal drag into a progress
 * bar value and seeks on release while the player is expanded. Any other id records the named
 * region under the finger at down and at up, and runs that region's action only when the two
 * match, so a press that slides onto another control does nothing. Returning true consumes the
 * event; returning false lets the view's own handling run.
 */
package app.ui3;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import app.media.RoomHelper;
import io.zenderen.zenderen.activity.PlaylistActivity;
import io.zenderen.zenderen.fragment.PlayerVideoFragment;

public final class PlayerTouchListener implements View.OnTouchListener {

    public final int id;
    public final PlayerVideoFragment target;

    public PlayerTouchListener(PlayerVideoFragment target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (this.id) {
            case 0:
                PlayerVideoFragment ActivityPlayerVideo = this.target;
                if (!ActivityPlayerVideo.isFullscreen) {
                    // Outside fullscreen the event is passed through unconsumed.
                    return false;
                }
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // event.getX() is relative to v, so adding v.getLeft() gives the position in
                    // v's parent's coordinates.
                    ActivityPlayerVideo.handleSlideProgress(event.getX() + v.getLeft());
                }
                return true;
            case 1:
                PlayerVideoFragment ActivityPlayerVideo2 = this.target;
                if (ActivityPlayerVideo2.isExpanded()) {
                    int action = event.getAction();
                    if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
                        // Down and move both set the progress directly from the finger position.
                        // Example: x 150 on a 600px menu panel with max 100 gives 150/600*100 =
                        // 25. A negative x, or one past the width, is clamped to the range 0 to
                        // max.
                        ActivityPlayerVideo2.applyFullscreenStyle(true);
                        float dragWidth = event.getX();
                        int availableWidth = ActivityPlayerVideo2.binding.menuPanel.getWidth();
                        int maxProgress = ActivityPlayerVideo2.binding.progressBar.getMax();
                        int scaledProgress = (int) (dragWidth / availableWidth * maxProgress);
                        int clampedProgress = Math.max(0, Math.min(scaledProgress, maxProgress));
                        ActivityPlayerVideo2.binding.progressBar.setProgress(clampedProgress);
                        return true;
                    } else if (action == MotionEvent.ACTION_UP) {
                        ActivityPlayerVideo2.applyFullscreenStyle(false);
                        long percentage = ActivityPlayerVideo2.binding.progressBar.getProgress();
                        long duration = ActivityPlayerVideo2.getDuration();
                        // Progress is read as a percentage of the duration. Example: duration
                        // 200000 and progress 25 give 200000*25/100 = 50000, which is passed to
                        // updateProgress with true.
                        ActivityPlayerVideo2.updateProgress(true, (duration * percentage) / 100);
                        return false;
                    }
                }
                return false;
            default:
                PlayerVideoFragment ActivityPlayerVideo3 = this.target;
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Down records the starting region and the motion layout's current
                        // progress in the fragment.
                        ActivityPlayerVideo3.lastSource = ActivityPlayerVideo3.getTouchRegion(event);
                        ActivityPlayerVideo3.expandProgress = ActivityPlayerVideo3.binding.motionLayout.getProgress();
                        break;
                    case MotionEvent.ACTION_UP:
                        ActivityPlayerVideo3.lastTag = ActivityPlayerVideo3.getTouchRegion(event);
                        // lastSource holds the region from the latest down, so an action fires
                        // only when the finger is released in the same region it went down in.
                        if (ActivityPlayerVideo3.lastSource.equals(ActivityPlayerVideo3.lastTag)) {
                            // Mini-player regions act only while not expanded. The full controls
                            // PLAY, PREVTRACK and NEXTTRACK act only while the controller is fully
                            // visible. Any other region name matches no case and is ignored.
                            switch (ActivityPlayerVideo3.lastTag) {
                                case "MAIN":
                                    if (ActivityPlayerVideo3.isExpanded()) break;
                                    // A tap on MAIN in the collapsed state runs the motion layout
                                    // to its start state.
                                    ActivityPlayerVideo3.binding.motionLayout.transitionToStart();
                                    break;
                                case "MINIPLAY":
                                    if (ActivityPlayerVideo3.isExpanded()) break;
                                    ActivityPlayerVideo3.togglePlayPause();
                                    break;
                                case "PLAY":
                                    if (!ActivityPlayerVideo3.binding.playerView.isControllerFullyVisible()) break;
                                    ActivityPlayerVideo3.togglePlayPause();
                                    break;
                                case "MININEXT":
                                    if (ActivityPlayerVideo3.isExpanded()) break;
                                    RoomHelper.skipToNext(ActivityPlayerVideo3.player);
                                    break;
                                case "PREVTRACK":
                                    if (!ActivityPlayerVideo3.binding.playerView.isControllerFullyVisible()) break;
                                    RoomHelper.skipToPrevious(ActivityPlayerVideo3.player, ActivityPlayerVideo3.episodes);
                                    break;
                                case "NEXTTRACK":
                                    if (!ActivityPlayerVideo3.binding.playerView.isControllerFullyVisible()) break;
                                    RoomHelper.skipToNext(ActivityPlayerVideo3.player);
                                    break;
                                case "MINIPLAYLIST":
                                    if (ActivityPlayerVideo3.isExpanded()) break;
                                    // Opens the playlist screen with the VIDEO and CONTRACT
                                    // extras. Passing 0, 0 to overridePendingTransition turns off
                                    // the transition animation.
                                    Intent intent = new Intent(ActivityPlayerVideo3.activity, PlaylistActivity.class);
                                    intent.putExtra("playlist_type", "VIDEO");
                                    intent.putExtra("player_status", "CONTRACT");
                                    ActivityPlayerVideo3.startActivity(intent);
                                    ActivityPlayerVideo3.activity.overridePendingTransition(0, 0);
                                    break;
                            }
                        }
                        break;
                }
                // This branch never consumes the event, whether on down or up.
                return false;
        }
    }
}
