package recycler;

/**
 * One adapter change handed to a list's update dispatch: the command (1 add, 2 remove, 4 update,
 * 8 move), the first position it touches and how many items it covers.
 */
public final class UpdateOp {
    public int cmd;
    public int positionStart;
    public int itemCount;

    public UpdateOp(int cmd, int positionStart, int itemCount) {
        this.cmd = cmd;
        this.positionStart = positionStart;
        this.itemCount = itemCount;
    }
}
