package linkdata;

import android.net.Uri;
import android.os.Bundle;

/**
 * Stand-in for an internal class of Firebase Dynamic Links, which no registry serves.
 *
 * The data of an opened link (MultiTypeCreator kind 11): the link text, the deep link it leads
 * to, the minimum app version, the click time, extra values and the redirect address.
 */
public final class LinkData {

    public String text;
    /** The deep link; AlbumLinkHandler reads its last path segment and query. */
    public String deepLink;
    public int version;
    public long timestamp;
    public Bundle extras;
    public Uri uri;
}
