package io.zenderen.zenderen.models;

/**
 * One timed line of lyrics or captions, with the display state the lyric lists keep for it.
 */
public class LyricLine {

    public long startTime;
    public long endTime;
    public String text;
    /** A second text (e.g. the translation) shown instead of text when useAltText is set. */
    public String altText;
    public boolean useAltText;
    public String languageCode;
    public boolean showTranslation;
    public boolean showIcon;
    public boolean showBadge;
    public boolean highlighted;
    public boolean passed;
    public boolean selected;
    public boolean expanded;
}
