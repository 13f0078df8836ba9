package base;

import androidx.lifecycle.Observer;

import adapter.BookmarkAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;

import io.zenderen.zenderen.fragment.MemberBookmarkFragment;
import io.zenderen.zenderen.fragment.MyAlbumListFragment;
import io.zenderen.zenderen.models.AlbumInfo;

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
                } else if (fragment.binding != null) {
                    // The first page makes the list's adapter over the fragment's items.
                    fragment.adapter = new BookmarkAdapter(fragment.items);
                    fragment.binding.bookmarkList.setLayoutManager(new LinearLayoutManager(fragment.activity, LinearLayoutManager.VERTICAL, false));
                    fragment.binding.bookmarkList.setAdapter(fragment.adapter);
                }
                return;
            case 18:
                // The member's albums (the first page of the album list) are shown one per row.
                MyAlbumListFragment listFragment = (MyAlbumListFragment) this.target;
                if (value instanceof AlbumInfo && listFragment.binding != null) {
                    listFragment.binding.myAlbumList.setLayoutManager(new LinearLayoutManager(listFragment.activity, LinearLayoutManager.VERTICAL, false));
                    listFragment.binding.myAlbumList.setAdapter(new BookmarkAdapter(((AlbumInfo) value).albums));
                }
                return;
            default:
                return;
        }
    }
}
