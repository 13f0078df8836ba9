package app.device;

import app.core.Logger;
import app.listener.StatusListener;
import app.parcel.PowerState;
import app.parcel.VolumeState;

/**
 * Stand-in for an internal class of the Google Cast framework, which no registry serves: only the
 * members the program calls. The client side of a connection to a cast device: the last device
 * and application status it saw (DispatchRunnable kinds 9 and 10 compare each update with it and
 * tell the listener what changed; the first update of each kind is always told).
 */
public final class DeviceController {

    /** The log these status updates are written to. */
    public static final Logger logger = new Logger();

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

    public DeviceController(StatusListener listener) {
        this.listener = listener;
    }
}
