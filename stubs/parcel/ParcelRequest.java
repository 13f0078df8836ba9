package parcel;

import android.os.Parcelable;

/**
 * Stand-in for an internal class of the Google Cast framework, which no registry serves: only the
 * members the program calls. The data of a request sent to the cast device.
 */
public class ParcelRequest {

    public final Parcelable data;

    public ParcelRequest(Parcelable data) {
        this.data = data;
    }
}
