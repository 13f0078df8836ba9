package app.barcodeinfo;

/** The URL a scanned barcode carries; url is null when the code holds no URL. */
public class UrlInfo {
    public final String url;

    public UrlInfo(String url) {
        this.url = url;
    }
}
