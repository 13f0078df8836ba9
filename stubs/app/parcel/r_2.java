package app.parcel;

/**
 * Stand-in for an internal class of the Google Cast framework (the text track style sent to a cast
 * receiver), which no registry serves: only the members the program calls: font scale, colours,
 * edge type, font family and font style.
 */
public class r_2 {
    /** Font scale, 1 by default. */
    public float t = 1.0F;
    /** Foreground colour. */
    public int v;
    /** Background colour. */
    public int w;
    /** Edge colour. */
    public int y;
    public int edgeType;
    public int fontGenericFamily;
    public int fontStyle;

    /** The edge type: 0 none, 1 outline, 2 drop shadow. */
    public final void t(int edgeType) {
        this.edgeType = edgeType;
    }

    /** The font family: 0 sans serif, 1 monospaced sans serif, 2 serif. */
    public final void u(int family) {
        this.fontGenericFamily = family;
    }

    /** The font style: 0 normal, 1 bold, 2 italic, 3 bold italic. */
    public final void v(int style) {
        this.fontStyle = style;
    }
}
