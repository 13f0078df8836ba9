package app.scan;

/**
 * The QR scan screen's image analyzer as its dynamic-link result handler (IndexedRunnable's default
 * onSuccess kind) uses it: the scan activity that a recognised link finishes.
 */
public class ScanAnalyzer {

    /** The scan screen (a QrScanActivity). */
    public final Object activity;

    public ScanAnalyzer(Object activity) {
        this.activity = activity;
    }
}
