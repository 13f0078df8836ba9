package support;

import android.app.Activity;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import util.AppUtils;

/**
 * Files a web page links to are saved through the system download manager under the name the
 * server gives them.
 */
public final class WebDownloadListener implements DownloadListener {

    public final Activity activity;

    public WebDownloadListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        AppUtils.downloadFile(activity, URLUtil.guessFileName(url, contentDisposition, mimetype), url);
    }
}
