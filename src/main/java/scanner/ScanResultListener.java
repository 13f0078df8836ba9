package scanner;

import app.barcode.ScanResult;

/** Gets each barcode the scanner decodes (app.bridge.ClickListener: QrScanActivity's scan handling). */
public interface ScanResultListener {
    void onScanResult(ScanResult scanResult);
}
