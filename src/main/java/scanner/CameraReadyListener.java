package scanner;

/**
 * Told when the camera guide is done and the camera view may start.
 */
public interface CameraReadyListener {
    void onCameraReady();
}
