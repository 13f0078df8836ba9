package j4;

import android.os.IBinder;

/**
 * Stand-in for an internal class of the Google Cast SDK, which no registry serves: only the members
 * the program calls. The proxy of the cast service that launch and join requests go to.
 */
public class CastServiceProxy extends C4.a_2 {

    public CastServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.cast.internal.ICastDeviceController");
    }
}
