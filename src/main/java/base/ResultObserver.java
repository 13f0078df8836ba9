package base;

import androidx.lifecycle.Observer;

import io.zenderen.zenderen.fragment.MemberBookmarkFragment;

import java.util.ArrayList;

/**
 * The LiveData observer of the member list screens, one kind per screen: 15 receives a page of
 * MemberBookmarkFragment's bookmarks, 18 the member's album list of MyAlbumListFragment.
 */
public final class ResultObserver implements Observer<Object> {
    public final int kind;
    public final Object target;

    public ResultObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 15:
                MemberBookmarkFragment fragment = (MemberBookmarkFragment) this.target;
                // The page has arrived: the paging listener may ask for the next one again.
                fragment.loading = false;
                // Pages are appended; onViewCreated clears the list before the first page.
                if (value instanceof ArrayList) {
                    fragment.items.addAll((ArrayList) value);
                }
                if (fragment.adapter != null) {
                    fragment.adapter.notifyDataSetChanged();
                }
                return;
            case 18:
                // MyAlbumListFragment keeps no list or adapter of its own in this tree, so what it
                // shows from the reply is not known yet; the reply is only received here.
                return;
            default:
                return;
        }
    }
}
