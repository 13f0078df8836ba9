package links;

import android.net.Uri;

import java.util.List;

/**
 * Stand-in for an internal class of Firebase Dynamic Links, which no registry serves.
 *
 * A shortened link (MultiTypeCreator kind 12): the link, its preview link and its notes.
 */
public final class LinkResult {

    public final Uri link;
    public final Uri previewLink;
    public final List<LinkNote> notes;

    public LinkResult(Uri link, Uri previewLink, List<LinkNote> notes) {
        this.link = link;
        this.previewLink = previewLink;
        this.notes = notes;
    }
}
