package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Stand-in for an internal class of the Google Cast SDK, which no registry serves.
 *
 * The launch options inside the cast settings (MultiTypeCreator kind 10, field 5): the same
 * options as LaunchOptions, read back with this CREATOR.
 */
public final class LaunchSettings extends LaunchOptions {

    /** Reads the options object and passes over its fields, none of which is kept. */
    public static final Parcelable.Creator<LaunchSettings> CREATOR = new Parcelable.Creator<LaunchSettings>() {
        @Override
        public LaunchSettings createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                SafeParcelReader.skipUnknownField(parcel, SafeParcelReader.readHeader(parcel));
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new LaunchSettings();
        }

        @Override
        public LaunchSettings[] newArray(int size) {
            return new LaunchSettings[size];
        }
    };
}
