package scanresults;

import io.zenderen.zenderen.activity.CameraActivity;

import scanning.ScanListener;

/** The camera view's scan listener of the camera screen: the activity a scan result goes to. */
public final class ScanResultHandler implements ScanListener {
    public final CameraActivity activity;

    /** A listener that hands results to activity. */
    public ScanResultHandler(final CameraActivity activity) {
        this.activity = activity;
    }
}
