package com.google.android.gms.internal.cast;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for an internal class of the Google Cast SDK, which no registry serves: only the members
 * the program calls. ParcelUtils under the name TypedHolder, JsonUtil and SessionConnector use.
 */
public final class B_2 {

    /** Read by SessionConnector before a call; its value is not used. */
    public static final int a = 0;

    private B_2() {
    }

    /** Writes 1 and the value, or a lone 0 for null (ParcelUtils.writeParcelable). */
    public static void c(Parcel parcel, Parcelable value) {
        ParcelUtils.writeParcelable(parcel, value);
    }

    /** Reads what c wrote: null after a lone 0, else the value made by the creator. */
    public static <T extends Parcelable> T a(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    /** Writes a request's data in the same form as c (ClickListener's cast request). */
    public static void d(Parcel parcel, Parcelable value) {
        ParcelUtils.writeParcelable(parcel, value);
    }
}
