/*
 * Puts the activity window into and out of a fullscreen state for the player. enterFullscreen
 * records the requested orientation, the system bar appearance and behaviour, and the visibility
 * of four surrounding views; it then hides those views and locks the drawer closed. exitFullscreen
 * puts each recorded value back. isFullscreen guards both methods, so a repeated call cannot
 * overwrite the saved values, and the saved state is only meaningful after an entry. Bar calls go
 * through a controller chosen by SDK level each time. applyOrientation and the alias methods
 * combine entry with an orientation request and showSystemBars.
 */
package album.link;

import app.insets.InsetsControllerImpl20;
import app.insets.InsetsControllerImpl26;
import app.insets.InsetsControllerImpl30;
import app.insets.InsetsControllerImpl35;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.drawerlayout.widget.DrawerLayout;

import app.keyboard.KeyboardController;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import app.util.AppUtils;
import app.media.RoomHelper;

import io.zenderen.zenderen.R;

import java.util.LinkedHashMap;

/**
 * Manages fullscreen/landscape mode for the video player.
 * Handles view visibility, system bar appearance, and drawer locking.
 */
public final class FullscreenController {

    public final Activity activity;
    /**
     * Maps each hidden view to the visibility it had before. LinkedHashMap restores them in the
     * order they were hidden. The map is cleared after each exit.
     */
    public final LinkedHashMap<View, Integer> hiddenViews = new LinkedHashMap<>();
    public final View playerView;
    /**
     * Copy of the player container's layout params as they were before the constructor rewrote
     * them.
     */
    public CoordinatorLayout.LayoutParams savedLayoutParams;
    public int savedOrientation;
    public boolean savedLightStatusBars, savedLightNavigationBars;
    public int savedSystemBarsBehavior;

    public int savedDrawerLockMode;

    public boolean isFullscreen;

    public FullscreenController(Activity activity) {
        this.activity = activity;
        playerView = activity.findViewById(R.id.player_fragment_container);

        // Only when the container exists and sits in a CoordinatorLayout. The params are copied
        // once into savedLayoutParams and again for editing, so the edits below do not change the
        // saved copy. Anchor -1 removes the anchor, and the container is set to fill the parent
        // from the top-start corner.
        if (playerView != null && playerView.getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
            // 초기에 Player 레이아웃 설정 반영
            CoordinatorLayout.LayoutParams currentLp = (CoordinatorLayout.LayoutParams) playerView.getLayoutParams();
            savedLayoutParams = new CoordinatorLayout.LayoutParams(currentLp);
            currentLp = new CoordinatorLayout.LayoutParams(currentLp);
            currentLp.setAnchorId(-1);
            currentLp.gravity = Gravity.TOP | Gravity.START;
            currentLp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            currentLp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            playerView.setLayoutParams(currentLp);
        }
    }

    public final void enterFullscreen() {
        // Without this guard, a second call while fullscreen would record the already-hidden views
        // and changed bars as the state to restore.
        if (isFullscreen) return;
        isFullscreen = true;

        // 방향 저장
        savedOrientation = activity.getRequestedOrientation();

        // 시스템 바 상태 저장
        Window window = activity.getWindow();
        View decorView = activity.getWindow().getDecorView();
        KeyboardController keyboardController = new KeyboardController(decorView);
        int sdk = Build.VERSION.SDK_INT;
        AppUtils wic;
        // Picks the insets controller for this SDK: the 35 implementation for API 35 and up, then
        // 30, then 26, and the 20 implementation below API 26.
        if (sdk >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            wic = new InsetsControllerImpl35(window, keyboardController);
        } else if (sdk >= Build.VERSION_CODES.R) {
            wic = new InsetsControllerImpl30(window, keyboardController);
        } else if (sdk >= Build.VERSION_CODES.O) {
            wic = new InsetsControllerImpl26(window, keyboardController);
        } else {
            wic = new InsetsControllerImpl20(window, keyboardController);
        }
        savedLightStatusBars = wic.isLightStatusBars();
        savedLightNavigationBars = wic.isLightNavigationBars();
        savedSystemBarsBehavior = wic.getSystemBarsBehavior();

        // 상위 뷰 숨기기
        int[] viewIds = {
                R.id.app_bar_main, R.id.nav_container, R.id.toolbar, R.id.mainFragmentContainerView
        };
        for (int viewId : viewIds) {
            View v = activity.findViewById(viewId);
            // Views that are not found are neither hidden nor recorded, so exitFullscreen touches
            // only views that were found here.
            if (v != null) {
                hiddenViews.put(v, v.getVisibility());
                v.setVisibility(View.INVISIBLE);
            }
        }

        // 전체화면 진입 시 DrawerLayout 잠금
        View rootContent = activity.findViewById(R.id.drawer_layout);
        if (rootContent instanceof DrawerLayout) {
            DrawerLayout drawerLayout = (DrawerLayout) rootContent;
            // Only the START edge's mode is read, but setDrawerLockMode without a gravity applies
            // the lock to every drawer edge, and the restore does the same.
            savedDrawerLockMode = drawerLayout.getDrawerLockMode(Gravity.START);
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    public final void exitFullscreen() {
        if (!isFullscreen) return;
        isFullscreen = false;

        // 상위 뷰 복원
        for (var entry : hiddenViews.entrySet()) {
            entry.getKey().setVisibility(entry.getValue());
        }
        // Clearing keeps a later exit from restoring views recorded for an earlier session.
        hiddenViews.clear();

        // DrawerLayout 잠금 해제 및 상태 복원
        View rootContent = activity.findViewById(R.id.drawer_layout);
        if (rootContent instanceof DrawerLayout) {
            ((DrawerLayout) rootContent).setDrawerLockMode(savedDrawerLockMode);
        }

        RoomHelper.setFitsSystemWindows(activity.getWindow(), false);

        // 시스템 바 상태 복원
        Window window = activity.getWindow();
        View decorView = activity.getWindow().getDecorView();
        KeyboardController keyboardController = new KeyboardController(decorView);
        int sdk = Build.VERSION.SDK_INT;
        AppUtils wic;
        if (sdk >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            wic = new InsetsControllerImpl35(window, keyboardController);
        } else if (sdk >= Build.VERSION_CODES.R) {
            wic = new InsetsControllerImpl30(window, keyboardController);
        } else if (sdk >= Build.VERSION_CODES.O) {
            wic = new InsetsControllerImpl26(window, keyboardController);
        } else {
            wic = new InsetsControllerImpl20(window, keyboardController);
        }
        // 519: 시스템 바 타입 마스크
        wic.showBars(519);
        // Puts back the appearance and behaviour captured in enterFullscreen. Calls to
        // showSystemBars in between change only the behaviour, so these saved values still hold.
        wic.setLightStatusBars(savedLightStatusBars);
        wic.setLightNavigationBars(savedLightNavigationBars);
        wic.setSystemBarsBehavior(savedSystemBarsBehavior);

        // Skips the orientation request while the activity is finishing.
        if (!activity.isFinishing()) {
            activity.setRequestedOrientation(savedOrientation);
        }
    }

    /** Enters fullscreen and applies portrait or sensor-landscape orientation. */
    public final void applyOrientation(boolean portrait) {
        // When already fullscreen this call returns at once. Switching between portrait and
        // landscape therefore only changes the orientation and shows the bars, and the state saved
        // on first entry is kept.
        enterFullscreen();
        int orientation = portrait
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        activity.setRequestedOrientation(orientation);

        showSystemBars();
    }

    /** applyOrientation under the name the video player calls: portrait for a vertical video. */
    public final void enterFullscreen(boolean portrait) {
        applyOrientation(portrait);
    }

    /**
     * Hides the views around the player and locks the drawer (enterFullscreen) when picture-in-picture
     * starts; exitFullscreen brings them back.
     */
    public final void hideControls() {
        enterFullscreen();
    }

    /** showSystemBars under the name the video player calls. */
    public final void restoreSystemBars() {
        showSystemBars();
    }

    /** showSystemBars under the name the player's dialogs call when they close in fullscreen. */
    public final void restore() {
        showSystemBars();
    }

    /**
     * Sets the swipe-to-reveal behaviour and calls updateBars through a controller chosen for this
     * SDK level. It saves nothing, so it can run any number of times between entry and exit.
     */
    public final void showSystemBars() {
        Window window = activity.getWindow();
        View decorView = activity.getWindow().getDecorView();
        KeyboardController keyboardController = new KeyboardController(decorView);
        int sdk = Build.VERSION.SDK_INT;
        AppUtils wic1;
        if (sdk >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            wic1 = new InsetsControllerImpl35(window, keyboardController);
        } else if (sdk >= Build.VERSION_CODES.R) {
            wic1 = new InsetsControllerImpl30(window, keyboardController);
        } else if (sdk >= Build.VERSION_CODES.O) {
            wic1 = new InsetsControllerImpl26(window, keyboardController);
        } else {
            wic1 = new InsetsControllerImpl20(window, keyboardController);
        }
        // 2: 스와이프 시 시스템 바 일시 표시
        wic1.setSystemBarsBehavior(2);
        wic1.updateBars();
    }
}
