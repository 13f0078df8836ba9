/*
 * Hands WebView downloads to the system DownloadManager. It shows a toast, then builds a request
 * for the URL that carries the WebView's cookies and user agent. It names the file from the URL,
 * Content-Disposition and MIME type, and queues it into the public Downloads directory.
 */
package app.ui4;

import android.app.Activity;
import android.app.DownloadManager;
import android.net.Uri;
import android.os.Environment;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import io.zenderen.zenderen.R;
import util.AppUtils;

public final class FileDownloadListener implements DownloadListener {
    public final Activity activity;
    public FileDownloadListener(Activity activity) {
        this.activity = activity;
    }
    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        var activity1 = activity;
        var resources = activity1.getResources();
        var downloadingFile = resources.getString(R.string.file_download_downloading_file);
        AppUtils.showToast(activity1, downloadingFile);
        var parse = Uri.parse(url);
        var request1 = new DownloadManager.Request(parse);
        // The guessed name serves both as the notification title and as the saved file name.
        var guessFileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
        // Cookies stored for this URL are copied into the request so the download is sent with the
        // page's session; the contentLength argument is not used.
        var cookie = CookieManager.getInstance().getCookie(url);
        request1.addRequestHeader("cookie", cookie);
        request1.addRequestHeader("User-Agent", userAgent);
        request1.setDescription("Downloading file..");
        request1.setTitle(guessFileName);
        request1.allowScanningByMediaScanner();
        // 1 is DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED: the notification shows
        // during the download and stays after it completes.
        request1.setNotificationVisibility(1);
        request1.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, guessFileName);
        var service = activity1.getSystemService("download");
        var downloadManager = (DownloadManager)service;
        downloadManager.enqueue(request1);
    }
}
