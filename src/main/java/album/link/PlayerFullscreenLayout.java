/*
 * Switches the video player's MotionLayout between its normal layout and a fullscreen
 * ConstraintSet. enterFullscreenMode saves the motion_start set and three panel backgrounds,
 * widens the top spacer margins, then calls applyFullscreenLayout. That method builds a fullscreen
 * set from a clone of the saved one and jumps to it. exitFullscreenMode restores margins,
 * backgrounds and the motion_start set and nulls savedConstraints. Both methods return early while
 * that field is null. controlsVisible, bottomInfoVisible and sideViewsVisible are read on each
 * rebuild, so a change to them shows on the next applyFullscreenLayout call.
 */
package album.link;

import androidx.constraintlayout.widget.ConstraintSet;
import app.databinding.PlayerControlsBinding5;
import util.AppUtils;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.control.PlayerVideoMotionLayout;

/**
 * Manages the ConstraintSet transitions for the video player's fullscreen layout.
 */
public final class PlayerFullscreenLayout {

    public final PlayerControlsBinding5 binding;
    public final View topSpacer;
    /**
     * Read in the constructor, before any fullscreen change, so exit always returns the spacer to
     * the margins the layout started with.
     */
    public final int savedTopMargin, savedEndMargin;

    /**
     * Non-null only between enterFullscreenMode and exitFullscreenMode; it serves as the
     * fullscreen flag for this class.
     */
    public ConstraintSet savedConstraints;
    public Drawable savedBannerBackground, savedTopBackground, savedBottomBackground;
    public boolean controlsHidden;
    /**
     * True shows the controller as VISIBLE. False makes it INVISIBLE, which keeps its space.
     * hideControls overrides both with GONE.
     */
    public boolean controlsVisible = true;
    public boolean bottomInfoVisible;
    public boolean sideViewsVisible;

    public PlayerFullscreenLayout(PlayerControlsBinding5 binding) {
        this.binding = binding;
        topSpacer = binding.playerView.findViewById(R.id.top_spacer);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) topSpacer.getLayoutParams();
        savedTopMargin = params.topMargin;
        savedEndMargin = params.getMarginEnd();
    }

    public final void enterFullscreenMode() {
        controlsVisible = true;
        // Fullscreen spacer margins of 34 dp and 30 dp, rounded to pixels; at density 3 that is
        // 102 px and 90 px.
        int newTopMargin = Math.round(AppUtils.dpToPx(topSpacer.getContext(), 34f));
        int newEndMargin = Math.round(AppUtils.dpToPx(topSpacer.getContext(), 30f));
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) topSpacer.getLayoutParams();
        params.topMargin = newTopMargin;
        params.setMarginEnd(newEndMargin);
        topSpacer.setLayoutParams(params);

        // 배경 변경
        savedBannerBackground = binding.seekPanel.getBackground();
        savedTopBackground = binding.centerPanel.getBackground();
        savedBottomBackground = binding.menuPanel.getBackground();
        binding.seekPanel.setBackground(new ColorDrawable(Color.TRANSPARENT));
        binding.centerPanel.setBackground(new ColorDrawable(Color.TRANSPARENT));
        binding.menuPanel.setBackground(new ColorDrawable(Color.TRANSPARENT));

        // The motion_start set is the template every fullscreen rebuild clones, and the set
        // restored on exit.
        savedConstraints = binding.motionLayout.getConstraintSet(R.id.motion_start);
        PlayerVideoMotionLayout motionLayout = binding.motionLayout;
        // Touch-driven transitions stay off while fullscreen and are turned back on in
        // exitFullscreenMode.
        motionLayout.setInteractionEnabled(false);
        motionLayout.setFullscreen(true);

        binding.scrollView.setVisibility(View.GONE);
        binding.playerView.setBackgroundColor(Color.BLACK);
        binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        binding.playerView.setControllerHideOnTouch(true);
        binding.qualityView.setImageResource(R.drawable.ic_music_player_video_fold);
        applyFullscreenLayout(false);
    }

    public final void exitFullscreenMode() {
        // Does nothing unless enterFullscreenMode has run since the last exit.
        if (savedConstraints == null) return;

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) topSpacer.getLayoutParams();
        params.topMargin = savedTopMargin;
        params.setMarginEnd(savedEndMargin);
        topSpacer.setLayoutParams(params);

        binding.motionLayout.setFullscreen(false);
        PlayerVideoMotionLayout motionLayout = binding.motionLayout;
        // Restores the motion_start set and resets the start-to-collapsed transition at progress
        // 0, so the player shows its normal layout and can be dragged again.
        motionLayout.updateState(R.id.motion_start, savedConstraints);
        motionLayout.setTransition(R.id.motion_start, R.id.motion_collapsed);
        motionLayout.setProgress(0f);
        motionLayout.setInteractionEnabled(true);
        binding.scrollView.setVisibility(View.VISIBLE);
        binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
        binding.playerView.setControllerHideOnTouch(false);
        binding.qualityView.setImageResource(R.drawable.ic_music_player_video_enter);
        motionLayout.setBackgroundColor(Color.TRANSPARENT);
        // Shuffle and side views are hidden on exit whatever sideViewsVisible says.
        binding.shuffleView.setVisibility(View.GONE);
        binding.sideView.setVisibility(View.GONE);

        binding.seekPanel.setBackground(savedBannerBackground);
        binding.centerPanel.setBackground(savedTopBackground);
        binding.menuPanel.setBackground(savedBottomBackground);

        savedConstraints = null;
    }

    /** enterFullscreenMode under the name the video player calls. */
    public final void attach() {
        enterFullscreenMode();
    }

    /** exitFullscreenMode under the name the video player calls. */
    public final void detach() {
        exitFullscreenMode();
    }

    /** applyFullscreenLayout under the name the video player calls: picture-in-picture hides the controls. */
    public final void setPictureInPicture(boolean pictureInPicture) {
        applyFullscreenLayout(pictureInPicture);
    }

    public final void applyFullscreenLayout(boolean hideControls) {
        // Stored even when not fullscreen, before the early return.
        controlsHidden = hideControls;

        if (savedConstraints == null) return;
        PlayerView playerView = binding.playerView;
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        ConstraintSet cs = new ConstraintSet();
        cs.clone(savedConstraints);

        // In ConstraintLayout a size of 0 means match-constraint, so the section stretches between
        // the parent connections made next.
        cs.getConstraint(R.id.video_section).layout.mWidth = 0;
        cs.getConstraint(R.id.video_section).layout.mHeight = 0;
        cs.connect(R.id.video_section, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        cs.connect(R.id.video_section, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        cs.clear(R.id.textureView);
        cs.connect(R.id.textureView, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        cs.connect(R.id.textureView, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
        cs.connect(R.id.textureView, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        cs.connect(R.id.textureView, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        cs.getConstraint(R.id.textureView).layout.mWidth = 0;
        cs.getConstraint(R.id.textureView).layout.mHeight = 0;
        // Clearing the ratio lets the video section fill the parent instead of keeping its normal
        // aspect.
        cs.setDimensionRatio(R.id.video_section, null);
        cs.connect(R.id.video_section, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        cs.connect(R.id.video_section, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);

        cs.setVisibility(R.id.direct_play_button, View.GONE);
        cs.setVisibility(R.id.img_lyric, View.GONE);
        cs.setVisibility(R.id.pip_button, View.GONE);

        cs.setVisibility(R.id.sub_action_container, View.GONE);
        cs.setVisibility(R.id.qualityView, View.GONE);
        cs.setVisibility(R.id.videoDeleteIcon, View.GONE);
        cs.setVisibility(R.id.voiceMemoList, View.GONE);

        cs.clear(R.id.player_controller, ConstraintSet.TOP);
        // -2 is WRAP_CONTENT. With its top constraint cleared, the controller hugs the bottom of
        // the parent at its own height.
        cs.getConstraint(R.id.player_controller).layout.mHeight = -2;
        cs.connect(R.id.player_controller, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);

        // Worked cases: hideControls true gives GONE. Otherwise controlsVisible true gives VISIBLE
        // and false gives INVISIBLE. The seek bar and total time take the same value.
        int controllerVis = hideControls ? View.GONE : (controlsVisible ? View.VISIBLE : View.INVISIBLE);
        cs.setVisibility(R.id.player_controller, controllerVis);

        cs.clear(R.id.seek_bar, ConstraintSet.TOP);
        int topMarginPx = (int) AppUtils.dpToPx(binding.anchorView.getContext(), 24f);
        // The seek bar gets a fixed height of 24 dp (72 px at density 3) and sits directly above
        // the controller.
        cs.getConstraint(R.id.seek_bar).layout.mHeight = topMarginPx;
        cs.connect(R.id.seek_bar, ConstraintSet.BOTTOM, R.id.player_controller, ConstraintSet.TOP);
        cs.setVisibility(R.id.seek_bar, controllerVis);
        cs.setVisibility(R.id.total_playTime, controllerVis);

        // These two views are set directly, not through the set. They follow the controller only
        // while sideViewsVisible is true and are GONE otherwise.
        int barVis = sideViewsVisible ? controllerVis : View.GONE;
        binding.shuffleView.setVisibility(barVis);
        binding.sideView.setVisibility(barVis);

        cs.clear(R.id.banner_container, ConstraintSet.TOP);
        cs.clear(R.id.banner_container, ConstraintSet.BOTTOM);
        int marginPx = (int) AppUtils.dpToPx(binding.anchorView.getContext(), 30f);
        // With bottomInfoVisible, the banner is pinned 30 dp below the top of the video. Otherwise
        // it sits 30 dp above the seek bar when the controller is VISIBLE, or 30 dp above the
        // bottom of the video when the controller is GONE or INVISIBLE.
        cs.setMargin(R.id.banner_container, ConstraintSet.TOP, bottomInfoVisible ? marginPx : 0);
        cs.setMargin(R.id.banner_container, ConstraintSet.BOTTOM, bottomInfoVisible ? 0 : marginPx);
        if (bottomInfoVisible) {
            cs.connect(R.id.banner_container, ConstraintSet.TOP, R.id.textureView, ConstraintSet.TOP);
        } else {
            boolean ctrlVisible = !hideControls && controlsVisible;
            cs.connect(R.id.banner_container, ConstraintSet.BOTTOM, ctrlVisible ? R.id.seek_bar : R.id.textureView, ctrlVisible ? ConstraintSet.TOP : ConstraintSet.BOTTOM);
        }

        cs.connect(R.id.playback_controller_container, ConstraintSet.BOTTOM, R.id.seek_bar, ConstraintSet.TOP);

        PlayerVideoMotionLayout motionLayout = binding.motionLayout;
        // Replaces the fullscreen state with the new set and points the transition from
        // motion_start to it. Progress 1 jumps straight to the fullscreen end.
        motionLayout.updateState(R.id.fullscreen, cs);
        motionLayout.setTransition(R.id.motion_start, R.id.fullscreen);
        motionLayout.setProgress(1f);
        motionLayout.setBackgroundColor(Color.BLACK);
    }
}
