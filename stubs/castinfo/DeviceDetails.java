package castinfo;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Stand-in for an internal class of the Google Cast SDK, which no registry serves.
 *
 * Extra details of a cast device (MultiTypeCreator kind 24): a number, two flags, five texts and
 * a last flag, in parcel fields 2 to 10.
 */
public final class DeviceDetails extends AbstractSafeParcelable {

    /** Rebuilds an instance from a parcel (MultiTypeCreator kind 24). */
    public static final Parcelable.Creator<DeviceDetails> CREATOR = new MultiTypeCreator(24);

    public final int number;
    public final boolean flag;
    public final boolean flag2;
    public final String text;
    public final String text2;
    public final String text3;
    public final String text4;
    public final String text5;
    public final boolean flag3;

    public DeviceDetails(int number, boolean flag, boolean flag2, String text, String text2, String text3, String text4, String text5, boolean flag3) {
        this.number = number;
        this.flag = flag;
        this.flag2 = flag2;
        this.text = text;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.flag3 = flag3;
    }

    /** Writes the fields at the numbers MultiTypeCreator reads them from. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 2, this.number);
        SafeParcelWriter.writeBoolean(dest, 3, this.flag);
        SafeParcelWriter.writeBoolean(dest, 4, this.flag2);
        SafeParcelWriter.writeString(dest, 5, this.text, false);
        SafeParcelWriter.writeString(dest, 6, this.text2, false);
        SafeParcelWriter.writeString(dest, 7, this.text3, false);
        SafeParcelWriter.writeString(dest, 8, this.text4, false);
        SafeParcelWriter.writeString(dest, 9, this.text5, false);
        SafeParcelWriter.writeBoolean(dest, 10, this.flag3);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
