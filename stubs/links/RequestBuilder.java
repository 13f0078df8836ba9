package links;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import linkdata.LinkData;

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

    /**
     * A finished task whose result is the pending link: with no link service to expand it, the
     * link is its own deep link.
     */
    public Task getDynamicLink(Uri link) {
        String url = link != null ? link.toString() : null;
        LinkData data = new LinkData();
        data.text = url;
        data.deepLink = url;
        return Tasks.forResult(new PendingLink(data));
    }
}
