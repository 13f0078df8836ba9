package l7;

import android.os.Handler;
import android.os.Looper;

import java.util.Timer;

import A0.SharedLock;

/**
 * Stand-in for a controller of a library merged into the program's Dispatcher, which no
 * counterpart was found for in the served jars: its session with a timeout timer, a lock held
 * while it waits, and the handler its events are delivered on.
 */
public class Controller {

    /** The controller's session and its timeout timer. */
    public static class Session {
        public final Timer timer = new Timer(true);
    }

    public final Session session = new Session();
    public final SharedLock lock = new SharedLock();
    public final Handler handler = new Handler(Looper.getMainLooper());
}
