package client;

import android.content.Context;

import app.core.ServiceClient;

/**
 * Stand-in for an internal class of the Google Cast framework, which no registry serves: only the
 * members the program calls. The client of the cast device controller service; its service is a
 * ServiceStub once bound.
 */
public class CastClient extends ServiceClient {

    public CastClient(Context context) {
        super(context);
    }
}
