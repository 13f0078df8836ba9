package app.recycler;


/**
 * Layout params for a list placed in its screen's vertical layout (width, height in pixels or
 * MATCH_PARENT/WRAP_CONTENT), as the offline album detail sizes its track list.
 */
public class ListLayoutParams extends android.widget.LinearLayout.LayoutParams {
    public ListLayoutParams(int width, int height) {
        super(width, height);
    }
}
