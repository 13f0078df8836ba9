package options;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Stand-in for an internal class of the Google Cast framework, which no registry serves: only the
 * members the program calls. A numeric option of the cast settings (field 18), one int in parcel
 * field 2.
 */
public final class LevelSetting extends AbstractSafeParcelable {

    /** Rebuilds an instance from a parcel (MultiTypeCreator kind 9). */
    public static final Parcelable.Creator CREATOR = new MultiTypeCreator(9);

    public final int level;

    public LevelSetting(int level) {
        this.level = level;
    }

    /** Writes the level at the field number MultiTypeCreator reads it from. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 2, this.level);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
