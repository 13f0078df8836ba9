package app.parcel;

/** The cast client of RequestQueue under the name DispatchRunnable's status updates use. */
public final class ListGalleryFragment extends RequestQueue {
}
