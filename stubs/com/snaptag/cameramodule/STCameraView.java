package com.snaptag.cameramodule;

import android.content.Context;
import android.provider.Settings;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the camera module's STCameraView (not served): a preview frame with no camera
 * behind it that keeps the zoom and flash it is given, reports this device's id, and answers a
 * code its detection finds (found) as the module's server does, with the code's link.
 */
public class STCameraView extends FrameLayout {
    private float startZoom = 1.0f;
    private boolean startFlash;
    private boolean flash;
    private boolean started;

    /** True once the preview has been started; the activity restarts and tears down only then. */
    public boolean cameraStarted;

    /** True while code detection runs; the activity clears it when it tears the preview down. */
    public boolean detecting;

    /** The listener told about detected codes (found). */
    public scanning.ScanListener scanListener;

    /** The preview surface this frame holds; the stand-in has no camera, so there is none. */
    public android.view.View previewView;

    /** The module's registered credentials; the stand-in registers none, so both stay null. */
    public final Credentials credentials = new Credentials();

    /** The client the module's usage reports are sent through (DispatchRunnable kind 17). */
    public final ReportClient reportClient = new ReportClient();

    /** Holds the API service (an api.ApiService) the module's reports are posted with. */
    public static final class ReportClient {
        public Object api;
    }

    /** Credentials registered with the camera module: the key and the token. */
    public static final class Credentials {
        String key;
        String token;

        /** Returns the registered key, or null if none was registered. */
        public String getKey() {
            return key;
        }

        /** Returns the registered token, or null if none was registered. */
        public String getToken() {
            return token;
        }
    }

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
        cameraStarted = true;
        detecting = true;
    }

    /** Resumes scanning on a started preview: detection runs again until it is torn down. */
    public void resumeDetection() {
        if (cameraStarted) {
            detecting = true;
        }
    }

    /** Turns the flash on or off. */
    public void setFlash(boolean on) {
        flash = on;
    }

    /**
     * What the module does when its detection finds a code while detection runs: detection stops
     * (detecting), and its server's answer for the code, the link printed with it, goes to the
     * module's answer handler (ZxingCallbackAdapter kind 17), which hands it to the scanListener.
     */
    public void found(String link) {
        if (!detecting) {
            return;
        }
        detecting = false;
        com.google.gson.JsonObject data = new com.google.gson.JsonObject();
        data.addProperty("url", link);
        new app.decoder.zxing.ZxingCallbackAdapter(17, this).onResponse(null, retrofit2.Response.success(new api.ApiResponse("success", "200", data)));
    }

    /** Returns this device's id, sent with scan reports. */
    public String getDeviceID() {
        return Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
