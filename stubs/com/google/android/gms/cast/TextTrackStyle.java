package com.google.android.gms.cast;

/**
 * Stand-in for the Google Cast text track style (the Cast SDK is not served): the caption look the
 * video player sends with a cast item, read from the system caption settings. Only the members the
 * program sets: font scale, background, foreground and edge colour as fields, and edge type, font
 * family and font style through their setters.
 */
public class TextTrackStyle {
    /** The font scale. */
    public float fontScale = 1.0F;
    /** The foreground colour. */
    public int foregroundColor;
    /** The background colour. */
    public int backgroundColor;
    /** The edge colour. */
    public int edgeColor;
    /** The edge type: 0 none, 1 outline, 2 drop shadow. */
    public int edgeType;
    /** The generic font family: 0 sans serif, 1 monospaced sans serif, 2 serif. */
    public int fontGenericFamily;
    /** The font style: 0 normal, 1 bold, 2 italic, 3 bold italic. */
    public int fontStyle;

    /** Sets the edge type. */
    public final void setEdgeType(int edgeType) {
        this.edgeType = edgeType;
    }

    /** Sets the generic font family. */
    public final void setFontGenericFamily(int fontGenericFamily) {
        this.fontGenericFamily = fontGenericFamily;
    }

    /** Sets the font style. */
    public final void setFontStyle(int fontStyle) {
        this.fontStyle = fontStyle;
    }
}
