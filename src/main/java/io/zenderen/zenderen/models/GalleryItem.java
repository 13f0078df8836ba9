package io.zenderen.zenderen.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One image of a gallery, handed to the image page in its arguments.
 */
public class GalleryItem implements Parcelable {
    public int id;
    public String imageUrl;

    public GalleryItem() {
    }

    public GalleryItem(Parcel in) {
        this.id = in.readInt();
        this.imageUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.imageUrl);
    }

    public static final Parcelable.Creator<GalleryItem> CREATOR = new Parcelable.Creator<GalleryItem>() {
        @Override
        public GalleryItem createFromParcel(Parcel in) {
            return new GalleryItem(in);
        }

        @Override
        public GalleryItem[] newArray(int size) {
            return new GalleryItem[size];
        }
    };
}
