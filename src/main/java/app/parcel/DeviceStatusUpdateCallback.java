package app.parcel;

/**
 * Hands the device and application status updates of a cast connection to its client
 * (DispatchRunnable kinds 6 and 7 compare them with the client's last values).
 */
public final class DeviceStatusUpdateCallback {

    public final ListGalleryFragment fragment;

    public DeviceStatusUpdateCallback(ListGalleryFragment fragment) {
        this.fragment = fragment;
    }
}
