/*
 * Keeps AlbumNoFragment's selected album in step with scrolling. When newState is 0, it recomputes
 * the first visible position with the same -1 fallback as
 * AlbumListFragment.getFirstVisiblePosition and stores it. It then moves the selected flag from
 * the old position to the new one, passing both indexes to the adapter's g.
 */
package io.zenderen.ygxnemoz.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

/**
 * 현재 선택 상태를 조정하기 위해 첫번째로 보이는 항목을 구한다.
 */
public final class ScrollListener extends RecyclerView.OnScrollListener {
    public final AlbumNoFragment albumFragment;

    public ScrollListener(AlbumNoFragment albumFragment) {
        this.albumFragment = albumFragment;
    }

    @Override
    public final void a(int newState, RecyclerView recyclerView) {
        if (newState == 0) {
            // 첫번째로 보이는 항목을 설정한다.
            int position = albumFragment.firstVisiblePosition;
            int tempPosition = ((LinearLayoutManager) Objects.requireNonNull(albumFragment.binding.albumRecyclerView.getLayoutManager())).W0();

            if (tempPosition == -1) {
                int lastVisibleItemPosition = ((LinearLayoutManager) Objects.requireNonNull(albumFragment.binding.albumRecyclerView.getLayoutManager())).Z0();
                tempPosition = (lastVisibleItemPosition == ((LinearLayoutManager) Objects.requireNonNull(albumFragment.binding.albumRecyclerView.getLayoutManager())).b1()) ? lastVisibleItemPosition : tempPosition;
            }

            albumFragment.firstVisiblePosition = tempPosition;

            // Nothing is reselected when the position is unchanged or either side is -1, yet
            // firstVisiblePosition is still stored, even as -1. Example: moving from 2 to 4 clears
            // album 2 and selects album 4.
            if (position != albumFragment.firstVisiblePosition && position != -1 && albumFragment.firstVisiblePosition != -1) {
                albumFragment.albums.get(position).selected = false;
                albumFragment.albumAdapter.g(position);

                albumFragment.albums.get(albumFragment.firstVisiblePosition).selected = true;
                albumFragment.albumAdapter.g(albumFragment.firstVisiblePosition);
            }
        }
    }
}
