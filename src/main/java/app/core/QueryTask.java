/*
 * Callable that, once the bridged service is ready, queries its remote client with three strings:
 * modes 0 and 1 return loadEntries, while mode 2 and any other value return loadRecords. Each
 * branch repeats the same steps: verifyReady, then read remoteClient, then pass it to checkNotNull
 * before querying.
 */
package app.core;

import java.util.concurrent.Callable;

public final class QueryTask implements Callable {
    public final String first;
    public final int mode;
    public final String third;
    public final ServiceBridge service;
    public final String second;

    public QueryTask(ServiceBridge bridge, String first, String second, String third, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.service = bridge;
    }

    @Override
    public final Object call() {
        RemoteClient rc;
        ServiceBridge bridge;
        switch (this.mode) {
            case 0:
                bridge = this.service;
                // verifyReady runs before remoteClient is read, in every branch.
                bridge.service.verifyReady();
                rc = bridge.service.remoteClient;
                TriggerService.checkNotNull(rc);
                // The strings go to the remote call in the order first, second, third.
                return rc.loadEntries(this.first, this.second, this.third);
            case 1:
                bridge = this.service;
                bridge.service.verifyReady();
                rc = bridge.service.remoteClient;
                TriggerService.checkNotNull(rc);
                return rc.loadEntries(this.first, this.second, this.third);
            case 2:
                bridge = this.service;
                bridge.service.verifyReady();
                rc = bridge.service.remoteClient;
                TriggerService.checkNotNull(rc);
                return rc.loadRecords(this.first, this.second, this.third);
            default:
                bridge = this.service;
                bridge.service.verifyReady();
                rc = bridge.service.remoteClient;
                TriggerService.checkNotNull(rc);
                return rc.loadRecords(this.first, this.second, this.third);
        }
    }
}
