package io.zenderen.zenderen.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeCreator;

/**
 * One image of a gallery or a card: its numbers, size, addresses and the flags the gallery screens
 * set while showing, selecting and saving it.
 */
public class GalleryImage implements Parcelable {

    /** Rebuilds an instance from a parcel (MultiTypeCreator kind 20). */
    public static final Parcelable.Creator<GalleryImage> CREATOR = new MultiTypeCreator(20);

    public int id;
    public int no;
    public int itemId;
    public int galleryNo;
    public int order;
    public int width;
    public int height;
    public String imageUrl;
    public String url;
    public String thumbUrl;
    public String thumbnailUrl;
    public String list;
    public String origin;
    public String category;
    public String type;
    public boolean zenderenOnly;
    public boolean downloadAvailable;
    public boolean downloadable;
    public boolean isDownloadable;
    public boolean isMain;
    public boolean isVisible;
    public boolean visible;
    public boolean featured;
    public boolean selected;
    public boolean saving;
    public boolean checkable;
    public boolean clickable;

    public GalleryImage() {
    }

    /** An image known only by its address. */
    public GalleryImage(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the fields in the order MultiTypeCreator reads them back. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.id);
        parcel.writeInt(this.itemId);
        parcel.writeInt(this.order);
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.isMain ? "Y" : "N");
        parcel.writeString(this.thumbnailUrl);
        parcel.writeString(this.type);
        parcel.writeString(this.isVisible ? "Y" : "N");
        parcel.writeString(this.isDownloadable ? "Y" : "N");
    }
}
