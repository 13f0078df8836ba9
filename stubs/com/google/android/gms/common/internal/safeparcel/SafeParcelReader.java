package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;

/**
 * Stand-in for Google Play services' safe-parcel reader: only the error it throws on a malformed
 * parcel, which the program's own parcel readers raise.
 */
public class SafeParcelReader {

    /** A parcel whose header or field sizes do not match what is read; keeps the parcel's size and position in the message. */
    public static class ParseException extends RuntimeException {
        public ParseException(String message, Parcel parcel) {
            super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
        }
    }
}
