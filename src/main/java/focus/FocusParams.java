package focus;

/**
 * The bounds a child view is checked against (ServiceHost's bounds check, as the RecyclerView
 * layout managers have it): the parent's start and end and the child's start and end, and the
 * flags that tell which relations must hold. Each relation of a child edge to a parent edge takes
 * three bits (greater 1, equal 2, less 4): child start to parent start at bit 0, child start to
 * parent end at bit 4, child end to parent start at bit 8 and child end to parent end at bit 12.
 */
public final class FocusParams {
    public int parentLeft;
    public int parentTop;
    public int childLeft;
    public int childTop;
    /** The flags of the relations that must hold. */
    public int direction;

    /** Whether every relation named in the flags holds for the current bounds. */
    public final boolean check() {
        int flags = this.direction;
        if ((flags & 7) != 0 && (flags & compare(this.childLeft, this.parentLeft)) == 0) {
            return false;
        }
        if ((flags & (7 << 4)) != 0 && (flags & (compare(this.childLeft, this.parentTop) << 4)) == 0) {
            return false;
        }
        if ((flags & (7 << 8)) != 0 && (flags & (compare(this.childTop, this.parentLeft) << 8)) == 0) {
            return false;
        }
        return (flags & (7 << 12)) == 0 || (flags & (compare(this.childTop, this.parentTop) << 12)) != 0;
    }

    /** 1 when x is greater than y, 2 when equal, 4 when less. */
    public static int compare(int x, int y) {
        if (x > y) {
            return 1;
        }
        return x == y ? 2 : 4;
    }
}
