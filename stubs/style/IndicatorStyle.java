package style;

/**
 * Stand-in for an internal class of the viewpager indicator library (IndicatorView), which no
 * registry serves: only the members the program calls.
 * The page indicator's settings under the names some callers use: the colours of the current and
 * other dots, their widths, the space between them, their shape (gravity) and how the current dot
 * moves (slideMode). IndicatorOptions extends it, and the indicator reads whichever set was filled.
 */
public class IndicatorStyle {
    public int activeColor;
    public int inactiveColor;
    public float inactiveRadius;
    public float activeRadius;
    public float spacing;
    public int gravity;
    public int slideMode;
}
