package app.barcode;

import app.barcodeinfo.UrlInfo;

/**
 * One scanned code, as the scan listeners receive it: barcode.rawValue is the text read
 * (QrScanActivity checks it as a URL). urlInfo is set when a URL is given; no code reads it now
 * (the camera and scan-analyzer paths take a resolved dynamic link, links.PendingLink).
 */
public class ScanResult {
    /** The raw content of the scanned code. */
    public static class Barcode {
        public final String rawValue;

        public Barcode(String rawValue) {
            this.rawValue = rawValue;
        }
    }

    public final Barcode barcode;
    public final UrlInfo urlInfo;

    public ScanResult(String rawValue, String url) {
        this.barcode = new Barcode(rawValue);
        this.urlInfo = url != null ? new UrlInfo(url) : null;
    }
}
