package com.snaptag.cameramodule;

import android.content.Context;
import android.provider.Settings;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the camera module's STCameraView (not served): a preview frame with no camera
 * behind it that keeps the zoom and flash it is given and reports this device's id.
 */
public class STCameraView extends FrameLayout {
    private float startZoom = 1.0f;
    private boolean startFlash;
    private boolean flash;
    private boolean started;

    public STCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the zoom the preview starts with. */
    public void setStartZoom(float zoom) {
        startZoom = zoom;
    }

    /** Sets whether the flash is on when the preview starts. */
    public void setStartFlash(boolean on) {
        startFlash = on;
    }

    /** Starts the preview with the start zoom and flash. */
    public void startCamera() {
        started = true;
        flash = startFlash;
    }

    /** Turns the flash on or off. */
    public void setFlash(boolean on) {
        flash = on;
    }

    /** Returns this device's id, sent with scan reports. */
    public String getDeviceID() {
        return Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
