package j4;

import android.content.Context;
import android.os.IInterface;

/**
 * Stand-in for an internal class of the Google Cast SDK, which no registry serves: only the members
 * the program calls. The cast client of v_2 under the names IncludedLayouts uses (context,
 * getService()).
 */
public final class ClientRequest extends v_2 {

    public final Context context;

    public ClientRequest(Context context, IInterface service) {
        super(context, service);
        this.context = context;
    }

    /** The proxy of the connected service. */
    public final IInterface getService() {
        return u();
    }
}
