package app.decoder.zxing;

import android.util.Log;

import java.util.HashSet;
import java.util.Set;

import app.client.RemoteClient;
import com.google.android.gms.internal.cast.CastHandler;

/**
 * Stand-in for an internal class of the Google Cast SDK, which no registry serves:
 * a session with a cast receiver: its status index, the fanouts told of its events, its binder
 * proxy and remote client, the handler of its cast tasks, and the results of its calls.
 */
public class ReceiverSession {

    /** The session log (tag CastSession). */
    public static final SessionLog LOG = new SessionLog("CastSession");

    /** A log that formats its message with the values given. */
    public static final class SessionLog {
        public final String tag;

        public SessionLog(String tag) {
            this.tag = tag;
        }

        public final void error(Throwable error, String format, Object... values) {
            Log.e(this.tag, String.format(format, values), error);
        }

        public final void debug(String format, Object... values) {
            Log.d(this.tag, String.format(format, values));
        }
    }

    public final Set<ListenerFanout> fanouts = new HashSet<>();

    public Object proxy;

    public RemoteClient remoteClient;

    public CastHandler castHandler;

    /** The last status index reported. */
    public int index;

    /** The last status reported. */
    public int status;

    /** The last result of each call, by call name. */
    public final java.util.Map<String, Object> results = new java.util.HashMap<>();

    public static void updateIndex(ReceiverSession session, int index) {
        session.index = index;
    }

    public void onStatusChanged(int status) {
        this.status = status;
    }

    /** Keeps the result of the named call and logs it. */
    public static void handleResult(ReceiverSession session, String callName, Object result) {
        session.results.put(callName, result);
        LOG.debug("%s finished: %s", callName, result);
    }
}
