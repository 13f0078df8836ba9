package app.parcel;

/**
 * The device settings as a device status carries them (DispatchRunnable reads them from
 * DeviceStatus.power); DeviceSettings is the one kind there is.
 */
public interface PowerState {
}
