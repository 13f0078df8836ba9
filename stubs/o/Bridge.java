package o;

import java.util.List;

/**
 * Stand-in for a listener interface of a library merged into the program's Dispatcher, which no
 * counterpart was found for in the served jars: told of a pager's scroll state, its selected and
 * scrolled page, and a change of its list. The program's implementation ignores all four.
 */
public interface Bridge {

    /** The pager's scroll state changed. */
    void onScrollStateChanged(int state);

    /** The page at the position was selected. */
    void onPageSelected(int position);

    /** The pager scrolled to the position plus the offset. */
    void onPageScrolled(int position, float offset);

    /** The list changed. */
    void onListChanged(List list);
}
