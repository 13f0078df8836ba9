package app.parcel;

/**
 * Stand-in for an internal class of the Google Cast SDK, which no registry serves.
 *
 * The look of a text track (MultiTypeCreator kind 2): scale, colours, edge and window style,
 * corner radius, font and custom data.
 */
public final class TrackStyle {

    public final float scale;
    public final int foregroundColor;
    public final int backgroundColor;
    public final int edgeType;
    public final int edgeColor;
    public final int windowType;
    public final int windowColor;
    public final int cornerRadius;
    public final String fontName;
    public final int fontFamily;
    public final int fontStyle;
    public final String customData;

    public TrackStyle(float scale, int foregroundColor, int backgroundColor, int edgeType, int edgeColor, int windowType, int windowColor, int cornerRadius, String fontName, int fontFamily, int fontStyle, String customData) {
        this.scale = scale;
        this.foregroundColor = foregroundColor;
        this.backgroundColor = backgroundColor;
        this.edgeType = edgeType;
        this.edgeColor = edgeColor;
        this.windowType = windowType;
        this.windowColor = windowColor;
        this.cornerRadius = cornerRadius;
        this.fontName = fontName;
        this.fontFamily = fontFamily;
        this.fontStyle = fontStyle;
        this.customData = customData;
    }
}
