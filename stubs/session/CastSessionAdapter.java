package session;

import com.google.android.gms.cast.framework.CastContext;

/**
 * Stand-in for an internal class of the Google Cast SDK (not served): the session side of the cast
 * context that the service host keeps once casting is set up. No cast device is ever found, so it
 * never has a session.
 */
public class CastSessionAdapter {
    public final CastContext castContext;

    public CastSessionAdapter(CastContext castContext) {
        this.castContext = castContext;
    }
}
