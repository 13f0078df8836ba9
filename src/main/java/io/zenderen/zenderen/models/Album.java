package io.zenderen.zenderen.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeCreator;

import java.util.ArrayList;

/**
 * One album (or card, track row or banner entry that the lists show like an album), as the album
 * lists, detail screens and players hold it. The first block of fields are the columns of the
 * offline album table; the rest come from the server's JSON or are set by the screens.
 */
public class Album implements Parcelable {

    /** Rebuilds an instance from a parcel (MultiTypeCreator kind 18). */
    public static final Parcelable.Creator<Album> CREATOR = new MultiTypeCreator(18);

    public int id;
    public int memNo;
    public int albumNo;
    public String albumTitle;
    public String artistName;
    public String albumType;
    public String albumTypeText;
    public String albumKind;
    public String releaseDate;
    public String saleType;
    public String imgFrontUrl;

    public String albumId;
    public int cardNo;
    public int conceptNo;
    public int no;
    public int linkNo;
    public int startIndex;
    public int state;
    public int statusCode;
    public int typeCode;
    public int viewType;
    public int position;
    public int playCount;
    public int progress;
    public int totalDuration;
    public int trackCount;
    public int duration;
    public String title;
    public String subtitle;
    public String name;
    public String headline;
    public String artist;
    public String code;
    public String type;
    public String cardType;
    public String contentType;
    public String category;
    public String label;
    public String date;
    public String description;
    public String imageUrl;
    public String thumbnail;
    public String thumbnailUrl;
    public String coverUrl;
    public String genre;
    public String lyricist;
    public String composer;
    public String accessType;
    public String badgeType;
    public String format;
    public String audioFormat;
    public String audioUrl;
    public String videoUrl;
    public String instUrl;
    public String rewindUrl;
    public String lyricsUrl;
    public String captionUrl;
    public String downloadUrl;
    public String subMediaUrl;
    public String subMediaType;
    public String songId;
    public String songTitle;
    public String defaultLanguage;
    public ArrayList<String> languages = new ArrayList<>();
    public String emailYn;
    public String status;
    public String statusFlag;
    public String typeFlag;
    public String link;
    public String linkType;
    public String linkUrl;
    public String shopUrl;
    public String webTitle;
    public String lyricsOnly;
    public String lastPlayedAt;
    public String progressText;
    public String noticeMessage;
    public String releaseMessage;
    public String releaseNotice;
    public String demoAlbumType;
    public String serviceReleaseDate;
    public Boolean owned = Boolean.FALSE;
    public Boolean isHidden = Boolean.FALSE;
    public Boolean isLocked = Boolean.FALSE;
    public Boolean isSelected = Boolean.FALSE;
    public Boolean highlighted = Boolean.FALSE;
    public boolean isChecked;
    public boolean isHighlighted;
    public boolean isComingSoon;
    public boolean isReleased;
    public boolean released;
    public boolean restricted;
    public boolean active;
    public boolean selected;
    public boolean expanded;
    public boolean inPlaylist;
    public boolean downloaded;
    public boolean collected;
    public boolean audioRequired;
    public boolean fromPlaylist;
    public boolean opensInApp;
    public boolean showProgress;

    public Album() {
    }

    /**
     * An album of the album list: its number, types, titles, dates, whether the member may open
     * it, sale type and front image, then the play position, last play time, play count and
     * whether it is active.
     */
    public Album(int albumNo, String albumType, String type, String albumTypeText, String demoAlbumType, String albumKind, String albumTitle, String artistName, String releaseDate, String serviceReleaseDate, boolean owned, String saleType, String imgFrontUrl, int position, String lastPlayedAt, int playCount, boolean active) {
        this.albumNo = albumNo;
        this.albumType = albumType;
        // The album list's rows read the album's type (nemocard, smini, ...) as its card type.
        this.cardType = albumType;
        this.type = type;
        this.albumTypeText = albumTypeText;
        this.demoAlbumType = demoAlbumType;
        this.albumKind = albumKind;
        this.albumTitle = albumTitle;
        this.artistName = artistName;
        this.releaseDate = releaseDate;
        this.serviceReleaseDate = serviceReleaseDate;
        this.owned = Boolean.valueOf(owned);
        this.saleType = saleType;
        this.imgFrontUrl = imgFrontUrl;
        this.position = position;
        this.lastPlayedAt = lastPlayedAt;
        this.playCount = playCount;
        this.active = active;
        // The list rows, the album sheet, the row click and the show/hide requests read the same
        // values under these names.
        this.no = albumNo;
        this.cardType = albumType;
        this.contentType = type;
        this.category = albumTypeText;
        this.label = albumTypeText;
        this.title = albumTitle;
        this.artist = artistName;
        this.subtitle = artistName;
        this.date = releaseDate;
        this.imageUrl = imgFrontUrl;
        this.opensInApp = active;
    }

    /** A stored album of the member memNo: its texts, dates and number. */
    public Album(String title, String artist, String coverUrl, String genre, String description, String releaseDate, String lyricist, String composer, int memNo, int albumNo) {
        this.title = title;
        this.artist = artist;
        this.coverUrl = coverUrl;
        this.genre = genre;
        this.description = description;
        this.releaseDate = releaseDate;
        this.lyricist = lyricist;
        this.composer = composer;
        this.memNo = memNo;
        this.albumNo = albumNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the fields in the order MultiTypeCreator reads them back. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.code);
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.thumbnailUrl);
        parcel.writeString(this.type);
        parcel.writeString(this.releaseDate);
        parcel.writeString(this.description);
    }
}
