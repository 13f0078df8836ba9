package links;

import android.net.Uri;

import app.barcode.ScanResult;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Firebase Dynamic Links, which no registry serves: only the members the program
 * calls. With no link service to expand a short link, a link resolves to itself.
 */
public final class RequestBuilder {

    private static final RequestBuilder INSTANCE = new RequestBuilder();

    private RequestBuilder() {
    }

    public static RequestBuilder getInstance() {
        return INSTANCE;
    }

    /** A finished task whose result carries the link as both its raw value and its URL. */
    public Task getDynamicLink(Uri link) {
        String url = link != null ? link.toString() : null;
        return Tasks.forResult(new ScanResult(url, url));
    }
}
