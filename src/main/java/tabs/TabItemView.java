package tabs;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * A tab whose indicator spans only its content (PlaybackHelper.getTabIndicatorBounds): it tells
 * the width and height of what it shows, so the indicator can be drawn under the content rather
 * than across the whole tab.
 */
public abstract class TabItemView extends LinearLayout {

    /** A tab in the given context. */
    public TabItemView(Context context) {
        super(context);
    }

    /** The width of the tab's content in pixels. */
    public abstract int getContentWidth();

    /** The height of the tab's content in pixels. */
    public abstract int getContentHeight();
}
