package com.google.android.gms.cast.internal;

import android.content.Context;
import android.os.IInterface;

/**
 * Stand-in for an internal class of the Google Cast SDK, which no registry serves: only the members
 * the program calls. A connected client of the cast device controller service: its context and its
 * service proxy (getService(), a CastServiceProxy).
 */
public class ClientRequest {

    public final Context context;
    public final IInterface service;

    public ClientRequest(Context context, IInterface service) {
        this.context = context;
        this.service = service;
    }

    /** The proxy of the connected service. */
    public final IInterface getService() {
        return this.service;
    }
}
