package app.parcel;

/**
 * The receiver application's metadata as a device status carries it (DispatchRunnable reads it
 * from DeviceStatus.volume); AppMetadata is the one kind there is.
 */
public interface VolumeState {
}
