/*
 * Runs one of four deferred jobs on a video player fragment, chosen by id. Each job first checks
 * that the fragment's current binding is the same object captured at construction, so a job for a
 * binding that has since been replaced does nothing. Id 0 moves the mini content guideline in the
 * home state. Id 1 re-applies the layout for fullscreen or normal mode, id 2 redraws the chapter
 * segments, and any other id switches to fullscreen.
 */
package app.ui3;

import album.link.BottomBarController;
import util.AppUtils;
import app.databinding.PlayerControlsBinding5;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.MainActivity;
import io.zenderen.zenderen.fragment.PlayerVideoFragment;

public final class PlayerRunnable implements Runnable {

    public final int id;
    public final PlayerVideoFragment target;
    public final PlayerControlsBinding5 binding;

    public PlayerRunnable(PlayerVideoFragment target, PlayerControlsBinding5 binding, int id) {
        this.id = id;
        this.target = target;
        this.binding = binding;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                PlayerVideoFragment player = this.target;
                // Id 0 also does nothing while the fragment is in fullscreen or in
                // picture-in-picture.
                if (player.binding == this.binding && !player.isFullscreen && !player.isInPictureInPicture) {
                    int contentWidth = player.screenWidth;

                    androidx.constraintlayout.widget.ConstraintSet constraints = player.binding.motionLayout.getConstraintSet(R.id.state_home);
                    int controlsHeight = player.binding.overlayPanel.getMeasuredHeight();
                    // Height is the width scaled by the aspect ratio, plus the overlay panel's
                    // measured height, plus 5dp. Example: width 1080, ratio 16:9, panel 120px, and
                    // 5dp at 3x density is 15px; 1080*9/16 = 607 after integer division, so the
                    // total is 742. Math.max(1, ...) keeps a width ratio of 0 from dividing by
                    // zero.
                    int playerHeight = contentWidth * player.aspectRatioHeight / Math.max(1, player.aspectRatioWidth) + controlsHeight + (int) AppUtils.dpToPx(player.activity, 5.0F);

                    constraints.getConstraint(R.id.mini_content).layout.guideBegin = playerHeight;
                    // Setting guideEnd and guidePercent to -1 clears those modes, so guideBegin
                    // alone places the guideline.
                    constraints.getConstraint(R.id.mini_content).layout.guideEnd = -1;
                    constraints.getConstraint(R.id.mini_content).layout.guidePercent = -1.0F;

                    player.binding.motionLayout.updateState(R.id.state_home, constraints);
                }
                return;
            case 1:
                PlayerVideoFragment player2 = this.target;
                if (player2.binding == this.binding) {
                    // In fullscreen, the system bars come back only when not in
                    // picture-in-picture. Otherwise the fullscreen layout is rebuilt and the
                    // bottom bar is slid to match the motion layout's current progress.
                    if (player2.isFullscreen) {
                        player2.controlsLayout.setPictureInPicture(player2.isInPictureInPicture);
                        if (!player2.isInPictureInPicture) {
                            player2.orientationHelper.showSystemBars();
                        }
                    } else {
                        player2.setFullscreenLayout(player2.isInPictureInPicture);

                        MainActivity mainActivity = player2.mainActivity;
                        if (mainActivity != null) {
                            float currentProgress = player2.binding.motionLayout.getProgress();
                            BottomBarController.slideBottomBar(mainActivity.mainBinding, currentProgress, false);
                        }
                    }
                    // Both the fullscreen and the normal path end by refreshing the overlay.
                    player2.refreshOverlay();
                }
                return;
            case 2:
                PlayerVideoFragment player3 = this.target;
                if (player3.binding == this.binding) {
                    player3.drawChapterSegments();
                }
                return;
            default:
                PlayerVideoFragment player4 = this.target;
                if (player4.binding == this.binding) {
                    player4.setFullscreen(true);
                    return;
                }
                return;
        }
    }
}
