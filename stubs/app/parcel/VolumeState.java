package app.parcel;

/**
 * Stand-in for an internal interface of the Google Cast SDK, which no registry serves.
 *
 * The receiver application's metadata as a device status carries it (DispatchRunnable reads it
 * from DeviceStatus.volume); AppMetadata is the one kind there is.
 */
public interface VolumeState {
}
