package com.google.android.datatransport.runtime.backends;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for the data-transport library's backend discovery service (datatransport is not
 * served): a service that is never bound; the manifest entry for it carries the backend names as
 * metadata.
 */
public class TransportBackendDiscovery extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
