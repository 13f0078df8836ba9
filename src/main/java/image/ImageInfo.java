package image;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** An image of a cast device or app: its address and size (parcel fields 2 to 4). */
public final class ImageInfo extends AbstractSafeParcelable {

    /** Reads an image back in the form writeToParcel writes it; unknown fields are skipped. */
    public static final Parcelable.Creator<ImageInfo> CREATOR = new Parcelable.Creator<ImageInfo>() {
        @Override
        public ImageInfo createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            Uri url = null;
            int width = 0;
            int height = 0;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 2:
                        url = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                        break;
                    case 3:
                        width = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 4:
                        height = SafeParcelReader.readInt(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new ImageInfo(url, width, height);
        }

        @Override
        public ImageInfo[] newArray(int size) {
            return new ImageInfo[size];
        }
    };

    public final Uri url;
    public final int width;
    public final int height;

    public ImageInfo(Uri url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeParcelable(dest, 2, this.url, flags, false);
        SafeParcelWriter.writeInt(dest, 3, this.width);
        SafeParcelWriter.writeInt(dest, 4, this.height);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
