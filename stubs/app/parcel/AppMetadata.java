package app.parcel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/**
 * Stand-in for an internal class of the Google Cast SDK, which no registry serves.
 *
 * What a cast receiver app tells about itself (MultiTypeCreator kind 1): its id and name, its
 * namespaces, the sender's name, launch address and URL, package name, two optional flags and a
 * size. The image list of field 4 is not kept.
 */
public final class AppMetadata extends AbstractSafeParcelable implements VolumeState {

    /** Rebuilds an instance from a parcel (MultiTypeCreator kind 1). */
    public static final Parcelable.Creator<AppMetadata> CREATOR = new MultiTypeCreator(1);

    public final String id;
    public final String name;
    public final List<String> namespaces;
    public final String senderName;
    public final Uri launchUri;
    public final String launchUrl;
    public final String packageName;
    public final Boolean flag;
    public final Boolean flag2;
    public final int size;

    public AppMetadata(String id, String name, List<String> namespaces, String senderName, Uri launchUri, String launchUrl, String packageName, Boolean flag, Boolean flag2, int size) {
        this.id = id;
        this.name = name;
        this.namespaces = namespaces;
        this.senderName = senderName;
        this.launchUri = launchUri;
        this.launchUrl = launchUrl;
        this.packageName = packageName;
        this.flag = flag;
        this.flag2 = flag2;
        this.size = size;
    }

    /** Writes the fields at the numbers MultiTypeCreator reads them from. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 2, this.id, false);
        SafeParcelWriter.writeString(dest, 3, this.name, false);
        SafeParcelWriter.writeStringList(dest, 5, this.namespaces, false);
        SafeParcelWriter.writeString(dest, 6, this.senderName, false);
        SafeParcelWriter.writeParcelable(dest, 7, this.launchUri, flags, false);
        SafeParcelWriter.writeString(dest, 8, this.launchUrl, false);
        SafeParcelWriter.writeString(dest, 9, this.packageName, false);
        SafeParcelWriter.writeBooleanObject(dest, 10, this.flag, false);
        SafeParcelWriter.writeBooleanObject(dest, 11, this.flag2, false);
        SafeParcelWriter.writeInt(dest, 12, this.size);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
