package app.parcel;

/**
 * Stand-in for an internal class of the Google Cast SDK, which no registry serves.
 *
 * Hands the device and application status updates of a cast connection to its client
 * (DispatchRunnable kinds 6 and 7 compare them with the client's last values).
 */
public final class DeviceStatusUpdateCallback {

    public final RequestQueue fragment;

    public DeviceStatusUpdateCallback(RequestQueue fragment) {
        this.fragment = fragment;
    }
}
