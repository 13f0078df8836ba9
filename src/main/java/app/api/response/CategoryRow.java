package app.api.response;

/**
 * One shop category as the category list returns it: number, name, display flag ("T" shown),
 * depth in the tree and the parent's number.
 */
public final class CategoryRow {
    public final int no;
    public final String name;
    public final String useDisplay;
    public final int depth;
    public final int parentNo;

    public CategoryRow(int no, String name, String useDisplay, int depth, int parentNo) {
        this.no = no;
        this.name = name;
        this.useDisplay = useDisplay;
        this.depth = depth;
        this.parentNo = parentNo;
    }
}
