package lifecycle;

import androidx.core.widget.NestedScrollView;

/**
 * Told when a scroll view moves, with its new vertical scroll position.
 */
public interface Lifecycle {

    void onScrollChange(NestedScrollView v, int scrollY);
}
