package app.listeners;

import com.gun0912.tedpermission.PermissionListener;

import java.util.List;

/**
 * Holds a screen and a sheet mode value.
 */
public final class OwnerHolder implements PermissionListener {

    public final BaseActivity owner;
    public final int sheetMode;

    public OwnerHolder(BaseActivity owner, int mode) {
        this.owner = owner;
        this.sheetMode=mode;
    }

    /**
     * Camera access was granted. The photo-card camera (mode 0) gives its camera view the listener
     * for the codes it finds and starts it (CameraCallback.onCameraReady); the QR and ticket
     * scanners start as they resume.
     */
    @Override
    public final void onPermissionGranted() {
        if (sheetMode == 0) {
            io.zenderen.zenderen.activity.CameraActivity camera = (io.zenderen.zenderen.activity.CameraActivity) owner;
            camera.binding.cameraView.scanListener = new scanresults.ScanResultHandler(camera);
            new CameraCallback(camera).onCameraReady();
        }
    }

    /**
     * Camera access was refused (TedPermission has shown its denied message): the scan or camera
     * screen cannot work without it, so it closes.
     */
    @Override
    public final void onPermissionDenied(List<String> deniedPermissions) {
        this.owner.finish();
    }

    private final void releaseFirst() {
    }

    private final void releaseSecond() {
    }
}
