package io.zenderen.zenderen.models;

/**
 * A shop category: its number, name and depth in the category tree.
 */
public class CategoryItem {
    public int categoryNo;
    public String title;
    /** The category's depth in the tree. */
    public int type;

    public CategoryItem(int categoryNo, String title, int type) {
        this.categoryNo = categoryNo;
        this.title = title;
        this.type = type;
    }
}
