package io.zenderen.zenderen.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A voice card, smart photo card or playlist entry: the card's numbers, texts and images, its
 * audio with the enabled languages and lyric texts, and the flags the voice screens set. The
 * card constructors fill every name the screens read a value under.
 */
public class Playlist implements Parcelable {

    /** Rebuilds an instance from a parcel (MultiTypeCreator kind 22). */
    public static final Parcelable.Creator<Playlist> CREATOR = new MultiTypeCreator(22);

    public int id;
    public int albumId;
    public int albumNo;
    public int cardNo;
    public int kind;
    public int artistCardNo;
    public int albumArtistNo;
    public int trackCount;
    public int number;
    public int sequence;
    /** The card number under the name the main screen's serial look-up reads (= cardNo). */
    public int playlistNo;
    public int count;
    public int order;
    public int duration;
    public String title = "";
    public String subtitle;
    public String description = "";
    public String summary;
    public String detail;
    public String type;
    public String typeText;
    public String artist;
    public String groupName;
    public String releaseDate;
    public String imageUrl;
    public String coverUrl;
    public String thumbnailUrl;
    public String backImageUrl;
    public String defaultLanguage;
    public String fileUrl;
    public String author;
    public String specialDate = "";
    public String openDate = "";
    public String code;
    public String status;
    public String createdAt;
    public String updatedAt;
    public ArrayList<String> languages = new ArrayList<>();
    public ArrayList texts = new ArrayList();
    public ArrayList<String> tags = new ArrayList<>();
    public ArrayList<HashMap<String, String>> mediaList = new ArrayList<>();
    public ArrayList tracks = new ArrayList();
    public boolean saved;
    public boolean isSaved;
    public boolean selected;
    public boolean isSelected;
    public boolean altLayout;
    /** The card number under the name the save screens read (= cardNo). */
    public int no;
    /** The card number in the voice-card file names (= cardNo). */
    public int itemNo;
    /** The member name in the voice-card file names (= artist); empty falls back to defaultName. */
    public String displayName = "";
    /** The group name the file names fall back to (= groupName). */
    public String defaultName = "";
    /** Whether the card may be downloaded (file_download_permit). */
    public boolean downloadable;
    /** Whether the voice player shows its compact controls (speed hidden, quality shown). */
    public boolean compactMode;

    public Playlist() {
    }

    /**
     * A card with its album artist: card, album, artist card, album artist and track numbers,
     * types, names, release date, front, thumbnail and back images, language, length, audio
     * file, enabled languages, lyric texts, whether it is collected and may be downloaded.
     */
    public Playlist(int cardNo, int albumNo, int artistCardNo, int albumArtistNo, int trackNo, String type, String typeText, String artist, String groupName, String releaseDate, String imageUrl, String thumbnailUrl, String backImageUrl, String lang, int length, String fileUrl, ArrayList<String> languages, ArrayList texts, boolean saved, boolean downloadable) {
        this(cardNo, albumNo, artistCardNo, trackNo, type, typeText, artist, groupName, releaseDate, imageUrl, thumbnailUrl, backImageUrl, lang, length, fileUrl, languages, texts, "", saved, downloadable);
        this.albumArtistNo = albumArtistNo;
    }

    /**
     * A card of a list: the same values without the album artist, with the date it was saved.
     */
    public Playlist(int cardNo, int albumNo, int artistCardNo, int trackNo, String type, String typeText, String artist, String groupName, String releaseDate, String imageUrl, String thumbnailUrl, String backImageUrl, String lang, int length, String fileUrl, ArrayList<String> languages, List texts, String specialDate, boolean saved, boolean downloadable) {
        this.id = cardNo;
        this.cardNo = cardNo;
        this.kind = cardNo;
        this.number = cardNo;
        this.playlistNo = cardNo;
        this.albumNo = albumNo;
        this.albumId = albumNo;
        this.artistCardNo = artistCardNo;
        this.trackCount = trackNo;
        this.type = type;
        this.typeText = typeText;
        this.artist = artist;
        this.groupName = groupName;
        this.releaseDate = releaseDate;
        this.imageUrl = imageUrl;
        this.coverUrl = imageUrl;
        this.thumbnailUrl = thumbnailUrl;
        this.backImageUrl = backImageUrl;
        this.defaultLanguage = lang;
        this.subtitle = lang;
        this.duration = length;
        this.order = length;
        this.fileUrl = fileUrl;
        this.author = fileUrl;
        this.languages = languages;
        this.texts = new ArrayList(texts);
        this.specialDate = specialDate;
        this.saved = saved;
        this.isSaved = saved;
        this.no = cardNo;
        this.itemNo = cardNo;
        this.displayName = artist == null ? "" : artist;
        this.defaultName = groupName;
        this.downloadable = downloadable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the fields in the order MultiTypeCreator reads them back. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.id);
        parcel.writeInt(this.albumId);
        parcel.writeInt(this.count);
        parcel.writeInt(this.order);
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.thumbnailUrl);
        parcel.writeString(this.description);
        parcel.writeString(this.type);
        parcel.writeString(this.createdAt);
        parcel.writeString(this.updatedAt);
        parcel.writeString(this.code);
        parcel.writeInt(this.duration);
        parcel.writeString(this.status);
        parcel.writeStringList(this.tags);
        parcel.writeInt(this.mediaList.size());
        for (HashMap<String, String> media : this.mediaList) {
            parcel.writeInt(media.size());
            Iterator<Map.Entry<String, String>> it = media.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, String> entry = it.next();
                parcel.writeString(entry.getKey());
                parcel.writeString(entry.getValue());
            }
        }
    }
}
