package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Layout params for a list placed inside a RecyclerView row (width, height in pixels or
 * MATCH_PARENT/WRAP_CONTENT); the same as RecyclerView.LayoutParams, which other screens build
 * for their lists directly.
 */
public class ListLayoutParams extends RecyclerView.LayoutParams {
    public ListLayoutParams(int width, int height) {
        super(width, height);
    }
}
