package j4;

import android.content.Context;
import android.os.IInterface;

/**
 * Stand-in for an internal class of the Google Cast SDK, which no registry serves: only the members
 * the program calls. A connected cast client: its context (w) and its service proxy (u()).
 */
public class v_2 {

    public final Context w;
    public final IInterface service;

    public v_2(Context context, IInterface service) {
        this.w = context;
        this.service = service;
    }

    /** The proxy of the connected service. */
    public final IInterface u() {
        return this.service;
    }
}
