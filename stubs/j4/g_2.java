package j4;

import android.os.IBinder;

/**
 * Stand-in for an internal class of the Google Cast SDK, which no registry serves: only the members
 * the program calls. CastServiceProxy under the name TypedHolder and JsonUtil use.
 */
public final class g_2 extends CastServiceProxy {

    public g_2(IBinder remote) {
        super(remote);
    }
}
