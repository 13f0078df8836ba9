package common;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.zenderen.zenderen.fragment.MemberBookmarkFragment;

/**
 * Scroll listener that asks for the next page of a list; the kind says whose list. Kind 2 is the
 * member's bookmarks: when the last row shows and no page is loading, the next page is loaded.
 */
public final class PagingListener extends RecyclerView.OnScrollListener {
    public final int kind;
    public final Object target;

    public PagingListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (this.kind) {
            default: {
                MemberBookmarkFragment fragment = (MemberBookmarkFragment) this.target;
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (!fragment.loading && layoutManager != null
                        && layoutManager.findLastVisibleItemPosition() >= fragment.items.size() - 1) {
                    fragment.page++;
                    fragment.loadBookmarks();
                }
            }
        }
    }
}
