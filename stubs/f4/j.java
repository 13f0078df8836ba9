package f4;

import android.os.IBinder;
import com.google.android.gms.internal.cast.CastBinderProxy;

/**
 * Stand-in for an internal class of the Google Cast framework (the proxy of the cast context's
 * remote side), which no registry serves: only the members the program calls, which it inherits.
 */
public class j extends CastBinderProxy implements l_2 {

    public j(IBinder remote) {
        super(remote, l_2.class.getName());
    }
}
