package links;

import linkdata.LinkData;

/**
 * Stand-in for an internal class of Firebase Dynamic Links, which no registry serves: only the
 * members the program calls. It is the pending link a resolved dynamic link hands to its success
 * listener, carrying the link's data.
 */
public final class PendingLink {
    /** The resolved link's data (deep link and extras); null when the link carried none. */
    public final LinkData data;

    public PendingLink(LinkData data) {
        this.data = data;
    }
}
