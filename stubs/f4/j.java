package f4;

import android.os.IBinder;

/**
 * Stand-in for an internal class of the Google Cast framework (the proxy of the cast context's
 * remote side), which no registry serves: only the members the program calls, which it inherits.
 */
public class j extends C4.a_2 implements l_2 {

    public j(IBinder remote) {
        super(remote, l_2.class.getName());
    }
}
