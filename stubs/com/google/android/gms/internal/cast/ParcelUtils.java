package com.google.android.gms.internal.cast;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for an internal class of the Google Cast SDK, which no registry serves: only the members
 * the program calls. Writes a parcelable that may be null into a request parcel, and reads one
 * back from a reply.
 */
public class ParcelUtils {

    /** Read by SessionConnector before a call; its value is not used. */
    public static final int castFlag = 0;

    /** Writes 1 and the value, or a lone 0 for null. */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    /** Reads what writeParcelable wrote: null after a lone 0, else the value made by the creator. */
    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
