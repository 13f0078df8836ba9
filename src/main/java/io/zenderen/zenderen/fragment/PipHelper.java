package io.zenderen.zenderen.fragment;

import android.app.PictureInPictureParams;
import android.util.Rational;

/**
 * Picture-in-picture calls that exist from API 26 on, kept apart so that callers check the SDK
 * level before they reach them.
 */
public final class PipHelper {
    private PipHelper() {
    }

    /** Sets the aspect ratio the picture-in-picture window keeps. */
    public static void setAspectRatio(PictureInPictureParams.Builder builder, Rational aspectRatio) {
        builder.setAspectRatio(aspectRatio);
    }
}
