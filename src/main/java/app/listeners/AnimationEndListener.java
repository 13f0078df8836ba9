/*
 * Reacts to the end of a view animation in one of two ways, chosen by type. Type 0 is set up by
 * AlbumRegisterAnimatorListener once the second frame finishes scaling. It makes the first frame
 * clickable, may show an info dialog, swaps the frame's click handler, fades in the sixth image
 * and starts the progress blink. Every other type casts target to FullscreenAudioPlayerActivity
 * and crossfades its images.
 */
package app.listeners;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import app.player.AppPreferences;
import app.player.UserPrefs;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.AlbumRegisterActivity;
import io.zenderen.zenderen.activity.FullscreenAudioPlayerActivity;

public final class AnimationEndListener implements Animation.AnimationListener {
    public final int type;
    /**
     * Must be an AlbumRegisterAnimatorListener for type 0 and a FullscreenAudioPlayerActivity for
     * any other type, or the cast in onAnimationEnd throws ClassCastException.
     */
    public final Object target;

    public AnimationEndListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        switch (this.type) {
            case 0:
                AlbumRegisterAnimatorListener albumRegisterAnimatorListener = (AlbumRegisterAnimatorListener) target;
                AlbumRegisterActivity activity = albumRegisterAnimatorListener.holder.activity;
                activity.binding.firstFrame.setClickable(true);
                AppPreferences.getInstance();
                UserPrefs.getInstance();
                // Both getInstance results are discarded, and the calls run before the static
                // prefs field is read. The dialog shows unless IS_IGNORED_ALBUMREGISTER is stored
                // as true; a missing key counts as false.
                if (!AppPreferences.prefs.getBoolean("IS_IGNORED_ALBUMREGISTER", false)) activity.showInfoDialog();
                // From here on, taps on the first frame go to an AlbumRegisterClickListener of
                // type 2 instead of any earlier handler.
                activity.binding.firstFrame.setOnClickListener(new AlbumRegisterClickListener(activity, 2));
                activity.binding.sixthImage.setImageResource(R.drawable.album_register_6);
                YoYo.with(Techniques.FadeIn)
                        .duration(500L)
                        .interpolate(new AccelerateDecelerateInterpolator())
                        .playOn(activity.binding.sixthImage);
                AlbumRegisterActivity.blinkProgress(activity.binding.progressBar);
                break;
            default:
                FullscreenAudioPlayerActivity.crossfadeImages((FullscreenAudioPlayerActivity) this.target);
                break;
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
