/*
 * Finishes the slide-out that BottomBarController.setBottomBarVisible starts. It makes the bar
 * INVISIBLE and sets PlayerState.animationIdle back to true. It then re-shows the bar without
 * animation if it should still be on screen. That happens only when UserSession.memberLiveData
 * holds a value, the current destination is in AppUtils.getButtonIdsFirst(), the bar is still not
 * visible, and the player in the container does not report itself expanded.
 */
package album.link;

import app.ui3.AudioPlayerFragment;
import app.ui3.PlayerVoiceFragment;
import app.ui3.VoicePlayerFragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import androidx.appcompat.app.AppCompatActivity;
import app.databinding.MainActivityBinding;
import androidx.fragment.app.Fragment;
import app.player.PlayerState;
import app.viewmodel.UserSession;
import util.AppUtils;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.fragment.OfflinePlayerAudioFragment;
import io.zenderen.zenderen.fragment.PlayerVideoFragment;

/**
 * Animator listener that runs when the bottom nav slide-out animation ends.
 * Hides the bottom nav, then shows it again if it should still be visible for the current destination.
 */
public final class BottomBarHideListener extends AnimatorListenerAdapter {

    public final BottomBarController controller;
    public final MainActivityBinding binding;
    public final Activity activity;

    public BottomBarHideListener(BottomBarController controller, MainActivityBinding binding, Activity activity) {
        this.controller = controller;
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        binding.bottomNav.setVisibility(View.INVISIBLE);
        // Stays false when the container holds none of the player types below. Each matching check
        // overwrites it: the video fragment is read through isExpanded(), the others through
        // consumeExpandState().
        boolean wasExpanded = false;
        PlayerState.getInstance().animationIdle = true;

        // 플레이어 프래그먼트별 상태 확인
        Fragment playerFragment = ((AppCompatActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.player_fragment_container);

        if (playerFragment instanceof AudioPlayerFragment) {
            wasExpanded = ((AudioPlayerFragment) playerFragment).consumeExpandState();
        }
        if (playerFragment instanceof OfflinePlayerAudioFragment) {
            wasExpanded = ((OfflinePlayerAudioFragment) playerFragment).consumeExpandState();
        }
        if (playerFragment instanceof PlayerVideoFragment) {
            wasExpanded = ((PlayerVideoFragment) playerFragment).isExpanded();
        }
        if (playerFragment instanceof PlayerVoiceFragment) {
            wasExpanded = ((PlayerVoiceFragment) playerFragment).consumeExpandState();
        }
        if (playerFragment instanceof VoicePlayerFragment) {
            wasExpanded = ((VoicePlayerFragment) playerFragment).consumeExpandState();
        }

        // ── 연타 케이스 보완: Hide → Show ──
        // 회원 LiveData가 없으면 생성
        if (UserSession.memberLiveData == null) {
            UserSession.memberLiveData = new MutableLiveData();
        }
        if (UserSession.memberLiveData.getValue() != null
                && AppUtils.getButtonIdsFirst().contains(
                NavigationController.getInstance().getRouter().getCurrentBackStackEntry().getDestination().getId())
                && binding.bottomNav.getVisibility() != View.VISIBLE
                && !wasExpanded) {
            Log.d("TAG_APP", "// 하단내비 : Hide -> Show === 연타 케이스 보완");
            // Margin and bar are applied with animate false, so no new animator is started and
            // animationIdle stays true.
            BottomBarController.animatePlayerMargin(activity, true, false);
            BottomBarController.slideBottomBar(binding, 1.0f, false);
            binding.bottomNav.setVisibility(View.VISIBLE);
        }
    }
}
