package io.zenderen.zenderen.models;

import java.util.ArrayList;

/**
 * A card of an album's card list as DownloadIndexStore parses it (ALBUM, AUDIO, DVD and GALLERY
 * items). It is a MediaItem, as the screens that observe the list read it.
 */
public class ContentItem extends MediaItem {

    /** The path of an audio card's lyric file ("lyric_path"). */
    public String lyricPath;
    /** The size of a video card's front image ("origin_width", "origin_height"). */
    public int originWidth;
    public int originHeight;

    /** An ALBUM card: album and card numbers, type, part, title, artist and the front and back images. */
    public ContentItem(int albumNo, int cardNo, String type, String part, String title, String artistName, String imgFrontOriginalUrl, String imgBackOriginalUrl) {
        this.albumNo = albumNo;
        this.cardNo = cardNo;
        this.type = type;
        this.part = part;
        this.title = title;
        this.artistName = artistName;
        this.imgFrontOriginalUrl = imgFrontOriginalUrl;
        this.imgBackOriginalUrl = imgBackOriginalUrl;
        joinCardNames();
        showAs();
        this.thumbnailUrl = imgFrontOriginalUrl;
    }

    /**
     * An AUDIO card: numbers, type and sub type, part, title, artist, language, the front and back
     * images, the stream and instrumental URLs, the mixing type, length, five flags, progress, end
     * time, the grouped artists and the lyric path.
     */
    public ContentItem(int albumNo, int trackNo, int cardNo, String type, String subType, String subTypeText, String part, String title, String artistName, String lang, String imgFrontOriginalUrl, String imgFrontHighresUrl, String imgBackOriginalUrl, String imgBackHighresUrl, String audioStreamingUrl, String audioInstUrl, String audioSubFileType, int mediafileLength, boolean isLeadSingle, boolean isZenderenOnly, boolean isStoryContent, boolean isCdOnly, boolean recordingPermit, int progressPercent, int endtime, ArrayList artists, String lyricPath) {
        this.albumNo = albumNo;
        this.trackNo = trackNo;
        this.cardNo = cardNo;
        this.type = type;
        this.subType = subType;
        this.subTypeText = subTypeText;
        this.part = part;
        this.title = title;
        this.artistName = artistName;
        this.lang = lang;
        this.imgFrontOriginalUrl = imgFrontOriginalUrl;
        this.frontImageUrl = imgFrontHighresUrl;
        this.imgBackOriginalUrl = imgBackOriginalUrl;
        this.backImageUrl = imgBackHighresUrl;
        this.audioStreamingUrl = audioStreamingUrl;
        this.audioInstUrl = audioInstUrl;
        this.audioSubFileType = audioSubFileType;
        this.mediafileLength = mediafileLength;
        this.isLeadSingle = isLeadSingle;
        this.isZenderenOnly = isZenderenOnly;
        this.isStoryContent = isStoryContent;
        this.isCdOnly = isCdOnly;
        this.recordingPermit = recordingPermit;
        this.progressPercent = progressPercent;
        this.endtime = endtime;
        this.artists = artists;
        this.lyricPath = lyricPath;
        joinCardNames();
        showAs();
        // The swiper's download reads the card's media file and names it after the title.
        this.files = audioStreamingUrl;
        this.fileName = title;
        this.thumbnailUrl = imgFrontOriginalUrl;
        this.isPlayed = isStoryContent;
        this.duration = mediafileLength;
    }

    /**
     * A DVD (video) card: numbers, type and sub type, part, title, artist, screen type and size,
     * the front images (original, high resolution, animated) and the front's size, the back image,
     * length, five flags (the last allows PC playback), progress, end time, the HLS URL and the
     * grouped artists.
     */
    public ContentItem(int albumNo, int trackNo, int cardNo, String type, String subType, String subTypeText, String part, String title, String artistName, String screenType, int width, int height, String imgFrontOriginalUrl, String imgFrontHighresUrl, String imgFrontGifUrl, int originWidth, int originHeight, String imgBackHighresUrl, int mediafileLength, boolean isLeadSingle, boolean isZenderenOnly, boolean isStoryContent, boolean isCdOnly, boolean pcEnabled, int progressPercent, int endtime, String streamUrl, ArrayList artists) {
        this.albumNo = albumNo;
        this.trackNo = trackNo;
        this.cardNo = cardNo;
        this.type = type;
        this.subType = subType;
        this.subTypeText = subTypeText;
        this.part = part;
        this.title = title;
        this.artistName = artistName;
        this.screenType = screenType;
        this.width = width;
        this.height = height;
        this.imgFrontOriginalUrl = imgFrontOriginalUrl;
        this.frontImageUrl = imgFrontHighresUrl;
        this.frontExtra = imgFrontGifUrl;
        this.files = imgFrontGifUrl;
        this.originWidth = originWidth;
        this.originHeight = originHeight;
        this.backImageUrl = imgBackHighresUrl;
        this.mediafileLength = mediafileLength;
        this.isLeadSingle = isLeadSingle;
        this.isZenderenOnly = isZenderenOnly;
        this.isStoryContent = isStoryContent;
        this.isCdOnly = isCdOnly;
        this.pcEnabled = pcEnabled;
        this.progressPercent = progressPercent;
        this.endtime = endtime;
        this.streamUrl = streamUrl;
        this.artists = artists;
        joinCardNames();
        showAs();
        this.isLastViewed = pcEnabled;
        this.duration = mediafileLength;
    }

    /** A GALLERY card: album and card numbers, the image count, type and the cover images. */
    public ContentItem(int albumNo, int cardNo, int count, String type, ArrayList images) {
        this.albumNo = albumNo;
        this.cardNo = cardNo;
        this.count = count;
        this.type = type;
        this.images = images;
        joinCardNames();
        showAs();
    }

    /**
     * Fills the names the card pager reads this card by (MixedListAdapter, SwiperFragment and the
     * download keys of AppUtils) from the card's own values: the card number as its id, the
     * stream and instrumental URLs, the front image, the track number with the title, the artist,
     * the sub type, the length in seconds as text, the screen type of a video and the image count
     * of a gallery.
     */
    private void showAs() {
        this.id = this.cardNo;
        this.contentType = this.type;
        String stream = this.audioStreamingUrl != null ? this.audioStreamingUrl : this.streamUrl != null ? this.streamUrl : "";
        this.mediaUrl = stream;
        this.mainMediaUrl = stream;
        this.audioUrl = stream;
        this.instUrl = this.audioInstUrl != null ? this.audioInstUrl : "";
        this.instMediaUrl = this.instUrl;
        this.imageUrl = this.imgFrontOriginalUrl != null ? this.imgFrontOriginalUrl : "";
        this.trackNumber = this.trackNo;
        this.suffix = this.title != null ? this.title : "";
        this.label = this.artistName != null ? this.artistName : "";
        this.description = this.subTypeText != null ? this.subTypeText : "";
        this.category = String.valueOf(this.mediafileLength);
        this.platform = this.screenType != null ? this.screenType : "";
        this.loadProgress = -1;
        this.index = this.count;
        if (this.images == null) this.images = new ArrayList();
    }
}
