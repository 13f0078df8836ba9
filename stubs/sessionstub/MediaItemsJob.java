package sessionstub;

import java.util.List;

/**
 * Stand-in for the runnable of the served media3 session stub (a private lambda there) that the
 * program's merged media items task (MultiTask mode 4) runs on the session's thread: hands the
 * resolved media items of a controller's request to the session, unless the session is released.
 */
public class MediaItemsJob implements Runnable {

    public final SessionState session;
    public final Object request;
    public final Object controller;
    public final List mediaItems;
    public final int kind;

    public MediaItemsJob(SessionState session, Object request, Object controller, List mediaItems, int kind) {
        this.session = session;
        this.request = request;
        this.controller = controller;
        this.mediaItems = mediaItems;
        this.kind = kind;
    }

    /** Keeps the media items as the request's result on the session. */
    @Override
    public void run() {
        if (!this.session.released) {
            this.session.mediaItems.put(this.request, this.mediaItems);
        }
    }
}
