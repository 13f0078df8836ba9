package app.observer;

import app.listeners.CameraResultObserver;
import io.zenderen.zenderen.activity.CameraActivity;

/**
 * The camera screen's observer of a serial check (kind 1 of CameraResultObserver): a serial
 * found is handed back to the screen that opened the camera, otherwise the album is reported
 * as invalid.
 */
public class SerialObserver extends CameraResultObserver {

    public SerialObserver(CameraActivity activity, int kind) {
        super(activity, kind);
    }
}
