package io.zenderen.zenderen.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * The video card the full-screen player is started with and hands back in its result (the "card"
 * extra): its card and album numbers, title, artist, stream and thumbnail URLs, orientation, frame
 * size, caption languages, length in seconds and whether it may be cast.
 */
public class VideoCard implements Parcelable {
    public static final Parcelable.Creator<VideoCard> CREATOR = new Parcelable.Creator<VideoCard>() {
        @Override
        public VideoCard createFromParcel(Parcel in) {
            return new VideoCard(in);
        }

        @Override
        public VideoCard[] newArray(int size) {
            return new VideoCard[size];
        }
    };

    public int cardNo;
    public int albumNo;
    public String title;
    public String artist;
    public String videoUrl;
    public String thumbnailUrl;
    public String orientation = "horizontal";
    public int width;
    public int height;
    public ArrayList<String> languages = new ArrayList<>();
    public int duration;
    public boolean castable;

    public VideoCard() {
    }

    /** Reads a card written by writeToParcel. */
    public VideoCard(Parcel in) {
        this.cardNo = in.readInt();
        this.albumNo = in.readInt();
        this.title = in.readString();
        this.artist = in.readString();
        this.videoUrl = in.readString();
        this.thumbnailUrl = in.readString();
        this.orientation = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
        this.languages = in.createStringArrayList();
        this.duration = in.readInt();
        this.castable = in.readInt() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.cardNo);
        out.writeInt(this.albumNo);
        out.writeString(this.title);
        out.writeString(this.artist);
        out.writeString(this.videoUrl);
        out.writeString(this.thumbnailUrl);
        out.writeString(this.orientation);
        out.writeInt(this.width);
        out.writeInt(this.height);
        out.writeStringList(this.languages);
        out.writeInt(this.duration);
        out.writeInt(this.castable ? 1 : 0);
    }
}
