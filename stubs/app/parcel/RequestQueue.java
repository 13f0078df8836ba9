package app.parcel;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.core.Logger;
import app.listener.StatusListener;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for an internal class of the Google Cast SDK, which no registry serves.
 *
 * A cast client: the requests it has sent and not yet seen answered (IncludedLayouts kind 20 and
 * the join kind: one pending launch, and pending joins by request id), and the last device and
 * application status it saw (DispatchRunnable kinds 6 and 7 compare each update with these and
 * tell the listener what changed; the first update of each kind is always told). connectionState
 * is the connection state; 1 means there is no active connection.
 */
public class RequestQueue {

    public static final com.google.android.gms.cast.internal.Logger LOG = new com.google.android.gms.cast.internal.Logger("CastClient");
    /** The log the status updates are written to. */
    public static final Logger logger = new Logger();

    /** The connection state; 1 until a connection is active. */
    public int connectionState = 1;
    /** Guards pendingLaunch. */
    public final Object launchLock = new Object();
    public TaskCompletionSource pendingLaunch;
    /** The last request id handed out. */
    public final AtomicLong requestIdCounter = new AtomicLong();
    /** The task of each join request, by request id. */
    public final HashMap pendingJoins = new HashMap();

    public StatusListener listener;
    /** The receiver application's metadata and the device settings last seen. */
    public VolumeState lastVolume;
    public PowerState lastPower;
    public double lastLevel;
    public boolean lastMuted;
    public int lastInput = -1;
    public int lastStandby = -1;
    public String lastApp;
    public boolean firstDeviceUpdate = true;
    public boolean firstAppUpdate = true;

    /** Throws IllegalStateException when there is no active connection. */
    public final void checkConnected() {
        if (this.connectionState == 1) {
            throw new IllegalStateException("Not active connection");
        }
    }

    /** Fails the pending launch with the given status code and forgets it. */
    public final void failPendingLaunch(int statusCode) {
        synchronized (this.launchLock) {
            if (this.pendingLaunch != null) {
                this.pendingLaunch.setException(new ApiException(new Status(statusCode)));
                this.pendingLaunch = null;
            }
        }
    }
}
