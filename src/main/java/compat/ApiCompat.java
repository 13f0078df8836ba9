package compat;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.os.VibrationEffect;
import android.util.Rational;

/**
 * Platform calls of the full-screen video player that exist from API 26 on, kept apart so that
 * callers check the SDK level before they reach them.
 */
public final class ApiCompat {
    private ApiCompat() {
    }

    /** Sets the aspect ratio the picture-in-picture window keeps. */
    public static void applyAspectRatio(PictureInPictureParams.Builder builder, Rational aspectRatio) {
        builder.setAspectRatio(aspectRatio);
    }

    /** Applies the picture-in-picture parameters to the activity. */
    public static void applyPipParams(Activity activity, PictureInPictureParams params) {
        activity.setPictureInPictureParams(params);
    }

    /** The short tap vibration: 10 ms at the default amplitude. */
    public static VibrationEffect createVibrationEffect() {
        return VibrationEffect.createOneShot(10L, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}
