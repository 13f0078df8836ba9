package app.parcel;

/**
 * Stand-in for an internal class of the Google Cast SDK, which no registry serves.
 *
 * The cast client of RequestQueue under the name DispatchRunnable's status updates use.
 */
public final class ListGalleryFragment extends RequestQueue {
}
