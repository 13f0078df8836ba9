package io.zenderen.zenderen.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeCreator;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One item of an album: a track or card with its media, images and texts, as the album screens,
 * players, galleries and the offline track table hold it. The first block of fields are the
 * columns of the offline track table; the card constructors fill them from the card JSON.
 */
public class MediaItem extends Album implements Parcelable {

    /** Rebuilds an instance from a parcel (MultiTypeCreator kind 19). */
    public static final Parcelable.Creator<MediaItem> CREATOR = new MultiTypeCreator(19);

    public int trackNo;
    public String imgFrontOriginalUrl;
    public String lang;
    public int mediafileLength;
    public boolean isLeadSingle;
    public boolean isZenderenOnly;
    public boolean isStoryContent;
    public boolean isCdOnly;
    public boolean recordingPermit;
    public String audioSubFileType;
    public String audioStreamingUrl;
    public String audioInstUrl;
    public String part;

    public boolean adult;
    public int albumId;
    public String animatedUrl;
    public ArrayList artists;
    public HashMap attributes;
    public String backExtra;
    public String backImage;
    public String backImageUrl;
    public String backgroundUrl;
    public boolean buffering;
    public boolean checked;
    public ArrayList childList;
    public int contentId;
    public int contentNo;
    public int count;
    public String createdAt;
    public String credits;
    public int currentIndex;
    public boolean downloading;
    public boolean drama;
    public String durationText;
    public boolean emphasized;
    public boolean explicit;
    public String externalUrl;
    public String extraInfo;
    public boolean featured;
    public String fileName;
    /** The card's media file: an audio card's stream, a video card's animated front; empty when it has none. */
    public String files = "";
    public String flipType;
    public boolean free;
    public String frontExtra;
    public String frontImage;
    public String frontImageUrl;
    public int groupId;
    public String groupName;
    public boolean hasNext;
    public int height;
    public boolean highlight;
    public boolean highlighted;
    public ArrayList imageList;
    public ArrayList images;
    public int index;
    public String instMediaUrl;
    public boolean isAnimated;
    public boolean isDownloaded;
    public boolean isFavorite;
    public boolean isLastViewed;
    public boolean isLiked;
    public boolean isPlayable;
    public boolean isPlayed;
    public boolean isPreview;
    public boolean isSelected;
    public boolean isStory;
    public int itemId;
    public HashMap languageNames;
    public int loadProgress;
    public boolean loaded;
    public String lyrics;
    public String lyricsInfo;
    public String mainMediaUrl;
    public int mediaNo;
    public String mediaType;
    public String mediaUrl;
    public int order;
    public String orientation;
    public boolean pcEnabled;
    public String platform;
    public boolean playing;
    public int progressPercent;
    public int progressValue;
    public String provider;
    public boolean ready;
    public ArrayList relatedList;
    public String sectionName;
    public boolean showBadge;
    public boolean showIcon;
    public int sortNo;
    public String source;
    public String state;
    public String streamUrl;
    public String subTitle;
    public String suffix;
    public ArrayList tags;
    public HashMap textByLanguage;
    public boolean toggled;
    public int trackId;
    public int trackNumber;
    public boolean trackProgress;
    public ArrayList tracks;
    public String url;
    public int width;

    /** Card JSON values that only the card constructors set. */
    public String subType;
    public String subTypeText;
    public String imgBackOriginalUrl;
    public String screenType;
    public ArrayList excludedLanguages;
    public HashMap subtitleUrls;
    /** Where the member's playback of the track last ended, as the server gives it ("endtime"). */
    public int endtime;

    /** Leaves every field at its default. */
    public MediaItem() {}

    /** An item with the given id; MultiTypeCreator fills the rest from the parcel. */
    public MediaItem(int id) {
        this.id = id;
    }

    /**
     * A banner card of an album (content/card/banner), which the album's card lists show among its
     * cards: its number, text, image, link and type ("BANNER").
     */
    public MediaItem(int cardNo, String title, String imageUrl, String linkUrl, String type) {
        this.cardNo = cardNo;
        this.title = title;
        this.imageUrl = imageUrl;
        this.linkUrl = linkUrl;
        this.url = linkUrl;
        this.type = type;
        this.contentType = type;
    }

    /**
     * An audio card: album, track and card numbers, type and sub type, part, title, artist, the
     * front and back images (original, high resolution, animated), language, length, the stream,
     * instrumental and download URLs, the mixing type, the video link and its thumbnail, the five
     * flags, the subtitle languages offered and excluded, and the card's message per language.
     * The card view reads the high-resolution images as the sides' download images (frontImageUrl,
     * backImageUrl), the animated ones as frontExtra and backExtra, and the messages as
     * textByLanguage.
     */
    public MediaItem(int albumNo, int trackNo, int cardNo, String type, String subType, String subTypeText, String part, String title, String artistName, String imgFrontOriginalUrl, String imgFrontHighresUrl, String imgFrontGifUrl, String imgBackOriginalUrl, String imgBackHighresUrl, String imgBackGifUrl, String lang, int mediafileLength, String audioStreamingUrl, String audioInstUrl, String downloadUrl, String audioSubFileType, String videoUrl, String thumbnailUrl, boolean isLeadSingle, boolean isZenderenOnly, boolean isStoryContent, boolean isCdOnly, boolean recordingPermit, ArrayList<String> languages, ArrayList<String> excludedLanguages, HashMap<String, String> textByLanguage) {
        this.albumNo = albumNo;
        this.trackNo = trackNo;
        this.cardNo = cardNo;
        this.type = type;
        this.subType = subType;
        this.subTypeText = subTypeText;
        this.part = part;
        this.title = title;
        this.artistName = artistName;
        this.imgFrontOriginalUrl = imgFrontOriginalUrl;
        this.frontImageUrl = imgFrontHighresUrl;
        this.frontExtra = imgFrontGifUrl;
        this.imgBackOriginalUrl = imgBackOriginalUrl;
        this.backImageUrl = imgBackHighresUrl;
        this.backExtra = imgBackGifUrl;
        this.lang = lang;
        this.mediafileLength = mediafileLength;
        this.audioStreamingUrl = audioStreamingUrl;
        this.audioInstUrl = audioInstUrl;
        this.downloadUrl = downloadUrl;
        this.audioSubFileType = audioSubFileType;
        this.videoUrl = videoUrl;
        this.thumbnailUrl = thumbnailUrl;
        this.isLeadSingle = isLeadSingle;
        this.isZenderenOnly = isZenderenOnly;
        this.isStoryContent = isStoryContent;
        this.isCdOnly = isCdOnly;
        this.recordingPermit = recordingPermit;
        this.languages = languages;
        this.excludedLanguages = excludedLanguages;
        this.textByLanguage = textByLanguage;
        joinCardNames();
    }

    /**
     * A video card: album, track and card numbers, type, part, title, artist, language, screen
     * type and size, the thumbnail, length, the five flags (the last one allows PC playback), the
     * HLS URL, the subtitle languages and the subtitle path per language.
     */
    public MediaItem(int albumNo, int trackNo, int cardNo, String type, String part, String title, String artistName, String lang, String screenType, int width, int height, String imgFrontOriginalUrl, int mediafileLength, boolean isLeadSingle, boolean isZenderenOnly, boolean isStoryContent, boolean isCdOnly, boolean pcEnabled, String streamUrl, ArrayList<String> languages, HashMap<String, String> subtitleUrls) {
        this.albumNo = albumNo;
        this.trackNo = trackNo;
        this.cardNo = cardNo;
        this.type = type;
        this.part = part;
        this.title = title;
        this.artistName = artistName;
        this.lang = lang;
        this.screenType = screenType;
        this.width = width;
        this.height = height;
        this.imgFrontOriginalUrl = imgFrontOriginalUrl;
        this.mediafileLength = mediafileLength;
        this.isLeadSingle = isLeadSingle;
        this.isZenderenOnly = isZenderenOnly;
        this.isStoryContent = isStoryContent;
        this.isCdOnly = isCdOnly;
        this.pcEnabled = pcEnabled;
        this.streamUrl = streamUrl;
        this.languages = languages;
        this.subtitleUrls = subtitleUrls;
        joinCardNames();
    }

    /**
     * A video track of one of the member's own albums: album, track and card numbers, type, title,
     * artist, screen type, front image, length, three flags, the end time, the HLS URL and the
     * number of the entry in the member's album (trackId, which the edit screens send back).
     */
    public MediaItem(int albumNo, int trackNo, int cardNo, String type, String title, String artistName, String screenType, String imgFrontOriginalUrl, int mediafileLength, boolean isLeadSingle, boolean isZenderenOnly, boolean isStoryContent, int endtime, String streamUrl, int trackId) {
        this.albumNo = albumNo;
        this.trackNo = trackNo;
        this.cardNo = cardNo;
        this.type = type;
        this.title = title;
        this.artistName = artistName;
        this.screenType = screenType;
        this.imgFrontOriginalUrl = imgFrontOriginalUrl;
        this.mediafileLength = mediafileLength;
        this.isLeadSingle = isLeadSingle;
        this.isZenderenOnly = isZenderenOnly;
        this.isStoryContent = isStoryContent;
        this.endtime = endtime;
        this.streamUrl = streamUrl;
        this.trackId = trackId;
    }

    /**
     * An audio track of one of the member's own albums: album, track and card numbers, type,
     * title, artist, language, front image, the stream and instrumental URLs, length, four flags,
     * the end time and the number of the entry in the member's album (trackId).
     */
    public MediaItem(int albumNo, int trackNo, int cardNo, String type, String title, String artistName, String lang, String imgFrontOriginalUrl, String audioStreamingUrl, String audioInstUrl, int mediafileLength, boolean isLeadSingle, boolean isZenderenOnly, boolean isStoryContent, boolean recordingPermit, int endtime, int trackId) {
        this.albumNo = albumNo;
        this.trackNo = trackNo;
        this.cardNo = cardNo;
        this.type = type;
        this.title = title;
        this.artistName = artistName;
        this.lang = lang;
        this.imgFrontOriginalUrl = imgFrontOriginalUrl;
        this.audioStreamingUrl = audioStreamingUrl;
        this.audioInstUrl = audioInstUrl;
        this.mediafileLength = mediafileLength;
        this.isLeadSingle = isLeadSingle;
        this.isZenderenOnly = isZenderenOnly;
        this.isStoryContent = isStoryContent;
        this.recordingPermit = recordingPermit;
        this.endtime = endtime;
        this.trackId = trackId;
        // The track rows (my-album detail and edit, add-track pages) read the title, artist,
        // length, type and image under these names.
        this.name = title;
        this.artist = artistName;
        this.duration = mediafileLength;
        this.mediaType = type;
        this.contentType = type;
        this.thumbnailUrl = imgFrontOriginalUrl;
    }

    /**
     * Gives a card's values the names the card pager, the download and play tasks and the players
     * read them by: the card number is its id (id, groupId, itemId, contentId), the album number
     * its albumId, the type its contentType, mediaType and albumType, the length its duration,
     * the story flag isStory (and isPlayed, which keeps story cards apart from audio ones), the
     * front image its image, the title and artist its songId and songTitle (the download's
     * names) and its fileName; the stream is its mediaUrl (audio: also audioUrl, mainMediaUrl
     * and its one file; video: videoUrl), the instrumental its instUrl, instMediaUrl and
     * subMediaUrl ("" when none) of the mixing type subMediaType, its language the default
     * one, the artist name its artist and the screen type its orientation (the video player's
     * names). A card names no outside platform.
     */
    public final void joinCardNames() {
        this.id = this.cardNo;
        this.groupId = this.cardNo;
        this.itemId = this.cardNo;
        this.contentId = this.cardNo;
        this.albumId = this.albumNo;
        this.contentType = this.type;
        this.mediaType = this.type;
        this.albumType = this.type;
        this.duration = this.mediafileLength;
        this.isStory = this.isStoryContent;
        this.isPlayed = this.isStoryContent;
        this.imageUrl = this.imgFrontOriginalUrl;
        this.songId = this.title;
        this.songTitle = this.artistName;
        this.fileName = this.title;
        if (this.audioStreamingUrl != null) {
            this.mediaUrl = this.audioStreamingUrl;
            this.audioUrl = this.audioStreamingUrl;
            this.mainMediaUrl = this.audioStreamingUrl;
            this.files = this.audioStreamingUrl;
        } else if (this.streamUrl != null) {
            this.mediaUrl = this.streamUrl;
            this.videoUrl = this.streamUrl;
        } else {
            this.mediaUrl = "";
        }
        String inst = this.audioInstUrl == null ? "" : this.audioInstUrl;
        this.instUrl = inst;
        this.instMediaUrl = inst;
        this.subMediaUrl = inst;
        this.subMediaType = this.audioSubFileType == null ? "" : this.audioSubFileType;
        this.defaultLanguage = this.lang;
        this.artist = this.artistName;
        this.orientation = this.screenType;
        this.platform = "";
        this.source = "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the order MultiTypeCreator reads them back; the last five are the
     * card's album and card numbers, card type and front and back images, which the card view
     * gets from the Intent.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.id);
        parcel.writeInt(this.albumId);
        parcel.writeInt(this.groupId);
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.artist);
        parcel.writeString(this.durationText);
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.thumbnailUrl);
        parcel.writeString(this.mediaUrl);
        parcel.writeString(this.streamUrl);
        parcel.writeString(this.type);
        parcel.writeString(this.createdAt);
        parcel.writeStringList(this.tags);
        parcel.writeMap(this.attributes);
        parcel.writeString(this.lyrics);
        parcel.writeInt(this.trackNumber);
        parcel.writeString(this.composer);
        parcel.writeString(this.lyricist);
        parcel.writeInt(this.order);
        parcel.writeInt(this.count);
        parcel.writeTypedList(this.images);
        parcel.writeString(this.description);
        parcel.writeString(this.linkUrl);
        parcel.writeString(this.code);
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
        parcel.writeInt(this.albumNo);
        parcel.writeInt(this.cardNo);
        parcel.writeString(this.cardType);
        parcel.writeString(this.imgFrontOriginalUrl);
        parcel.writeString(this.imgBackOriginalUrl);
    }
}
