package options;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Stand-in for an internal class of the Google Cast framework, which no registry serves: only the
 * members the program calls. An on/off option of the cast settings (field 17), one boolean in
 * parcel field 2.
 */
public final class ToggleSetting extends AbstractSafeParcelable {

    /** Rebuilds an instance from a parcel (MultiTypeCreator kind 8). */
    public static final Parcelable.Creator CREATOR = new MultiTypeCreator(8);

    public final boolean enabled;

    public ToggleSetting(boolean enabled) {
        this.enabled = enabled;
    }

    /** Writes the flag at the field number MultiTypeCreator reads it from. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeBoolean(dest, 2, this.enabled);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
