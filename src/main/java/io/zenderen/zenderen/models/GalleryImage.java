package io.zenderen.zenderen.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeCreator;

/**
 * One image of a gallery (content/gallery/list, as JsonUtil reads it) or of a card: its gallery
 * number, size, category, list (thumbnail) and origin (full size) addresses, whether it is
 * zenderen-only and may be downloaded, and the flags the gallery screens set while showing,
 * selecting and saving it.
 */
public class GalleryImage implements Parcelable {

    /** Rebuilds an instance from a parcel (MultiTypeCreator kind 20). */
    public static final Parcelable.Creator<GalleryImage> CREATOR = new MultiTypeCreator(20);

    public int galleryNo;
    public int width;
    public int height;
    public String list;
    public String origin;
    public String category;
    public boolean zenderenOnly;
    public boolean downloadAvailable;
    public boolean featured;
    public boolean selected;
    public boolean saving;
    public boolean checkable;
    public boolean clickable;

    public GalleryImage() {
    }

    /** An image known only by its (full size) address; its size unknown, it is fitted to the screen as a portrait one. */
    public GalleryImage(String imageUrl) {
        this.origin = imageUrl;
        this.height = 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the fields in the order MultiTypeCreator reads them back. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.galleryNo);
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
        parcel.writeString(this.category);
        parcel.writeString(this.zenderenOnly ? "Y" : "N");
        parcel.writeString(this.list);
        parcel.writeString(this.origin);
        parcel.writeString(this.selected ? "Y" : "N");
        parcel.writeString(this.downloadAvailable ? "Y" : "N");
    }
}
