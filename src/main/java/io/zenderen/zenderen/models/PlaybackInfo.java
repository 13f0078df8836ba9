package io.zenderen.zenderen.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeCreator;

/**
 * One playable track or card as the players, playlists and the local playlist table hold it. The
 * first block of fields are the columns of the playlist table (snake_case in the database); the
 * others are filled from the server, a parcel or by the screens that show the track.
 */
public class PlaybackInfo implements Parcelable {

    /** Rebuilds an instance from a parcel (MultiTypeCreator kind 21). */
    public static final Parcelable.Creator<PlaybackInfo> CREATOR = new MultiTypeCreator(21);

    public int id;
    public int memNo;
    public String playlistType;
    public int albumNo;
    public String albumTitle;
    public int trackNo;
    public int cardNo;
    public String title;
    public String artistName;
    public String imgFrontOriginalUrl;
    public String mediaMainUrl;
    public String mediaSubUrl;
    public int mediafileLength;
    public int endtime;
    public String lang;
    public boolean isLeadSingle;
    public boolean isZenderenOnly;
    public boolean recordingPermit;
    public boolean isStoryContent;
    public boolean isSelected;
    public int listOrder;
    public String registerDate;
    public String screenType;

    public int albumId;
    public String albumName;
    public String artist;
    public String artistLine;
    public String captionUrl;
    public int cardId;
    public int conceptNo;
    public int contentId;
    public int contentNo;
    public String contentType;
    public String coverImage;
    public String coverUrl;
    public String createdAt;
    public String credits;
    public String description;
    public String detail;
    public boolean downloaded;
    public int duration;
    public int entryId;
    public int episodeId;
    public String extraInfo;
    public boolean firstIconFlag;
    public boolean hasSubtitle;
    public int height;
    public String imageUrl;
    public String instUrl;
    public boolean isAdult;
    public boolean isAppOnly;
    public boolean isDownloaded;
    public boolean isHidden;
    public boolean isLiked;
    public boolean isLocked;
    public boolean isNew;
    public boolean isPlayable;
    public boolean isPlaying;
    public String label;
    public String language;
    public int lastPosition;
    public boolean logo;
    public String lyricLanguage;
    public String lyrics;
    public String lyricsUrl;
    public int mediaId;
    public String mediaTitle;
    public String mediaType;
    public String mediaUrl;
    public boolean musicMode;
    public boolean muted;
    public String name;
    public int number;
    public int order;
    public int playTime;
    public boolean playing;
    public int playlistNo;
    public int position;
    public boolean resumable;
    public boolean saveHistory;
    public boolean secondIconFlag;
    public boolean selectMode;
    public boolean selected;
    public boolean showTranscode;
    public String songId;
    public String songTitle;
    public String streamUrl;
    public String subLabel;
    public String subTitle;
    public String subtitle;
    public String subtitleUrl;
    public String summary;
    public String thumbnailUrl;
    public int trackId;
    public int trackNumber;
    public String trackTitle;
    public boolean translucentLogo;
    public String type;
    /** The number of the video the item belongs to, which the locker download fetches. */
    public int videoNo;
    public int width;

    /** Leaves every field at its default. */
    public PlaybackInfo() {}

    /**
     * A playlist row without its id: the member, playlist type, album and track, the card, its texts
     * and URLs, the file length and end time, the language, the four flags, the screen type, the
     * selection, the list order and the register date.
     */
    public PlaybackInfo(int memNo, String playlistType, int albumNo, String albumTitle, int trackNo, int cardNo, String title, String artistName, String imgFrontOriginalUrl, String mediaMainUrl, String mediaSubUrl, int mediafileLength, int endtime, String lang, boolean isLeadSingle, boolean isZenderenOnly, boolean recordingPermit, boolean isStoryContent, String screenType, boolean isSelected, int listOrder, String registerDate) {
        this.memNo = memNo;
        this.playlistType = playlistType;
        this.albumNo = albumNo;
        this.albumTitle = albumTitle;
        this.trackNo = trackNo;
        this.cardNo = cardNo;
        this.title = title;
        this.artistName = artistName;
        this.imgFrontOriginalUrl = imgFrontOriginalUrl;
        this.mediaMainUrl = mediaMainUrl;
        this.mediaSubUrl = mediaSubUrl;
        this.mediafileLength = mediafileLength;
        this.endtime = endtime;
        this.lang = lang;
        this.isLeadSingle = isLeadSingle;
        this.isZenderenOnly = isZenderenOnly;
        this.recordingPermit = recordingPermit;
        this.isStoryContent = isStoryContent;
        this.screenType = screenType;
        this.isSelected = isSelected;
        this.listOrder = listOrder;
        this.registerDate = registerDate;
        joinNames();
    }

    /**
     * Gives the stored columns the names the players, the playlist screen and the session read
     * them by: the playlist type is the item's type (type, mediaType, contentType), the album and
     * card numbers its albumId and cardId, the album title its albumName, the artist its artist
     * and subtitle, the main and sub media its mediaUrl and instUrl, the front image its image,
     * cover and thumbnail, the file length its duration and play time, the language its
     * language, the track number its trackNumber, the card number its trackId and episodeId (the
     * video player asks for the card, deletes a missing one, casts it and asks for its PC code by
     * them, as getTrackId gives it) and the selected flag (the row the music service plays) its
     * playing, as the playlist screen marks, deletes and passes on the playing row.
     */
    public final PlaybackInfo joinNames() {
        this.type = this.playlistType;
        this.mediaType = this.playlistType;
        this.contentType = this.playlistType;
        this.albumId = this.albumNo;
        this.cardId = this.cardNo;
        this.albumName = this.albumTitle;
        this.artist = this.artistName;
        this.subtitle = this.artistName;
        this.subTitle = this.artistName;
        this.mediaUrl = this.mediaMainUrl;
        this.instUrl = this.mediaSubUrl;
        this.imageUrl = this.imgFrontOriginalUrl;
        this.coverUrl = this.imgFrontOriginalUrl;
        this.coverImage = this.imgFrontOriginalUrl;
        this.thumbnailUrl = this.imgFrontOriginalUrl;
        this.duration = this.mediafileLength;
        this.playTime = this.mediafileLength;
        this.language = this.lang;
        this.trackNumber = this.trackNo;
        this.trackId = this.cardNo;
        this.episodeId = this.cardNo;
        this.playing = this.isSelected;
        return this;
    }

    /** The album number the track belongs to. */
    public final int getAlbumId() {
        return this.albumNo;
    }

    /** The card number that names the track on the server. */
    public final int getTrackId() {
        return this.cardNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the fields in the order MultiTypeCreator reads them back; flags as "Y" or "N". */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.id);
        parcel.writeString(this.title);
        parcel.writeInt(this.albumId);
        parcel.writeString(this.albumTitle);
        parcel.writeInt(this.duration);
        parcel.writeInt(this.position);
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.thumbnailUrl);
        parcel.writeString(this.mediaUrl);
        parcel.writeString(this.artist);
        parcel.writeString(this.type);
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
        parcel.writeString(this.lyrics);
        parcel.writeString(this.isLiked ? "Y" : "N");
        parcel.writeString(this.isDownloaded ? "Y" : "N");
        parcel.writeString(this.isPlayable ? "Y" : "N");
        parcel.writeString(this.isLocked ? "Y" : "N");
        parcel.writeString(this.subtitleUrl);
        parcel.writeString(this.hasSubtitle ? "Y" : "N");
        parcel.writeInt(this.order);
        parcel.writeString(this.createdAt);
        parcel.writeString(this.isNew ? "Y" : "N");
        parcel.writeString(this.isHidden ? "Y" : "N");
    }
}
