package app.parcel;

/**
 * Stand-in for the Google Cast framework's text track style (the Cast SDK is not served): the
 * caption look the video player sends with a cast item, read from the system caption settings.
 * Only the members the program sets: font scale (t), background (w), foreground (v) and edge
 * colour (y) as fields, and edge type, font family and font style through their setters.
 */
public class r_2 {
    /** The font scale. */
    public float t = 1.0F;
    /** The foreground colour. */
    public int v;
    /** The background colour. */
    public int w;
    /** The edge colour. */
    public int y;
    /** The edge type: 0 none, 1 outline, 2 drop shadow. */
    public int edgeType;
    /** The generic font family: 0 sans serif, 1 monospaced sans serif, 2 serif. */
    public int fontFamily;
    /** The font style: 0 normal, 1 bold, 2 italic, 3 bold italic. */
    public int fontStyle;

    /** Sets the edge type. */
    public final void t(int edgeType) {
        this.edgeType = edgeType;
    }

    /** Sets the generic font family. */
    public final void u(int fontFamily) {
        this.fontFamily = fontFamily;
    }

    /** Sets the font style. */
    public final void v(int fontStyle) {
        this.fontStyle = fontStyle;
    }
}
