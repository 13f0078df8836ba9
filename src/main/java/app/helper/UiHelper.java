package app.helper;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.ImageView;

import app.player.ZenderenUrls;
import io.zenderen.zenderen.common.AppController;
import util.AppUtils;

/**
 * Screen helpers; it extends AppUtils, so the shared helpers (toasts, events, dialogs) are
 * reached under this name too.
 */
public abstract class UiHelper extends AppUtils {

    /** A name from the server with its HTML entities decoded, as AppUtils.decodeText does. */
    public static String formatName(String name) {
        return AppUtils.decodeText(name);
    }

    /** True while the activity can still show views: not null, not finishing, not destroyed. */
    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * The kind of the active network ("WIFI", "MOBILE", ...), sent as the "connection" field of
     * inquiries and reports; empty when there is none.
     */
    public static String getClientInfo() {
        ConnectivityManager manager = (ConnectivityManager) AppController.instance.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info == null ? "" : info.getTypeName();
    }

    /**
     * True for a link of the app: a short dynamic link ("page.link") or a URL on one of the
     * app's welcome hosts.
     */
    public static boolean isAppLink(String url) {
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String urlHost = uri.getHost();
        if (urlHost == null) {
            return false;
        }
        if (hostMatches(urlHost, uri.getPath(), "page.link")) {
            return true;
        }
        for (Object host : ZenderenUrls.welcomeHosts) {
            if (hostMatches(urlHost, uri.getPath(), (String) host)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The URL's host is the entry's host or a subdomain of it; an entry with a path after its host
     * (e.g. "musicapp.example/welcome") also needs the URL's path to start with that path.
     */
    private static boolean hostMatches(String urlHost, String urlPath, String entry) {
        if (entry == null) {
            return false;
        }
        int slash = entry.indexOf('/');
        String domain = slash < 0 ? entry : entry.substring(0, slash);
        return (urlHost.equals(domain) || urlHost.endsWith("." + domain))
                && (slash < 0 || String.valueOf(urlPath).startsWith(entry.substring(slash)));
    }

    /** Dims the cover behind the lyrics with a translucent black filter. */
    public static void applyColorFilter(Activity activity, ImageView view) {
        view.setColorFilter(new PorterDuffColorFilter(0x99000000, PorterDuff.Mode.SRC_ATOP));
    }
}
