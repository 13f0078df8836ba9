package app.device;

import app.parcel.PowerState;
import app.parcel.VolumeState;

/**
 * Stand-in for an internal class of the Google Cast framework, which no registry serves: only the
 * members the program calls. The status a cast device reports (MultiTypeCreator kind 25 reads it
 * from a parcel): the receiver application's metadata (volume), the volume level and mute state,
 * the volume step (headroom), the active input, the standby state and the device settings (power).
 */
public final class DeviceStatus {
    public VolumeState volume;
    public double level;
    public boolean muted;
    public double headroom;
    public int activeInput;
    public int standby;
    public PowerState power;
}
