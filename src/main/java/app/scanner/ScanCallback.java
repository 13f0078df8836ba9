package app.scanner;

/**
 * Receives what the camera screen returns: the result of the capture activity it started.
 */
public interface ScanCallback {
    void onActivityResult(Object result);
}
