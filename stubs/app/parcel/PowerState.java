package app.parcel;

/**
 * Stand-in for an internal interface of the Google Cast SDK, which no registry serves.
 *
 * The device settings as a device status carries them (DispatchRunnable reads them from
 * DeviceStatus.power); DeviceSettings is the one kind there is.
 */
public interface PowerState {
}
