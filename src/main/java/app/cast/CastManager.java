package app.cast;

import android.content.Context;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.SessionManager;

/**
 * The process's cast objects for the video player: the cast context, its session manager and the
 * cast player of the current session. One instance is shared; the player clears instance when it
 * releases the cast player, so the next getInstance builds a fresh one.
 */
public final class CastManager {
    public static CastManager instance;

    public final CastContext castContext;
    public final SessionManager sessionManager;
    /** The cast player of the current cast session, or null while nothing is cast. */
    public Object castPlayer;
    /** The current cast session's player (castPlayer), as the video screens read it. */
    public Object session;

    private CastManager(Context context) {
        this.castContext = CastContext.getSharedInstance(context.getApplicationContext());
        this.sessionManager = this.castContext.getSessionManager();
        // castPlayer and session stay null: the cast player library (media3-cast) is not served,
        // so no cast player is made and the video screens play locally.
    }

    /** The shared instance, made on the first call after start or after instance was cleared. */
    public static synchronized CastManager getInstance(Context context) {
        if (instance == null) {
            instance = new CastManager(context);
        }
        return instance;
    }

    /** The cast context's state; 1 means no cast device is available. */
    public final int getCastState() {
        return this.castContext.getCastState();
    }
}
