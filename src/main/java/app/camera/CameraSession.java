package app.camera;

import android.hardware.camera2.CameraDevice;
import android.os.Handler;

/**
 * What opening the camera needs: which camera, the callback told of its state and the handler
 * that callback runs on.
 */
public class CameraSession {
    public String cameraId;
    public CameraDevice.StateCallback stateCallback;
    public Handler handler;
}
