package adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list adapter of the member's bookmarks (MemberBookmarkFragment): each page that arrives is
 * added to the fragment's items and the adapter is told the data changed.
 */
public abstract class BookmarkAdapter extends RecyclerView.Adapter {
}
