/*
 * A single scroll listener class serves many screens; kind picks both how target is cast and what
 * each callback does. For most kinds, onScrolled does endless paging: it checks that screen's
 * loading flag and end-of-data marker, then raises its page counter and calls its loader. Kind 0
 * instead toggles bottom-sheet dragging, and the default branch sizes fast-scroll thumbs.
 * onScrollStateChanged moves kind 2's highlight and records kind 7's state. If kind and target
 * don't match, the first callback throws ClassCastException.
 */
package app.ui2;

import app.ui3.BasePlayerPanel;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;


import io.zenderen.zenderen.fragment.AlbumListFragment;
import io.zenderen.zenderen.fragment.LibraryListFragment;
import io.zenderen.zenderen.fragment.MemberAlbumFragment;
import io.zenderen.zenderen.fragment.MyAlbumDetailFragment;
import io.zenderen.zenderen.fragment.MyAlbumEditFragment;
import io.zenderen.zenderen.fragment.ShopCategoryProductFragment;
import io.zenderen.zenderen.fragment.ShopMainFragment;
import io.zenderen.zenderen.models.AlbumInfo;
import io.zenderen.zenderen.models.Album;
import io.zenderen.zenderen.models.AlbumList;

import java.util.ArrayList;

/**
 * kind 값으로 대상 화면을 구분하는 스크롤 리스너.
 * 목록 끝에 가까워지면 대상 화면의 다음 페이지를 불러온다.
 */
public final class ScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Selects the branch in both callbacks; onScrolled has a case for each kind from 0 to 9, and
     * any other value falls to its fast-scroller branch.
     */
    public final int kind;
    /**
     * Cast according to kind, for example BottomSheetBehavior for 0, AlbumSelectDialog for 1 and
     * FastScrollerState for the default branch.
     */
    public final Object target;

    public ScrollListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void onIdle(RecyclerView recyclerView, int kind) {
        switch (kind) {
            case 0:
            default:
                return;
        }
    }

    private final void onSettle(RecyclerView recyclerView, int dx, int dy) {
    }

    @Override
    public void onScrollStateChanged(RecyclerView rv, int newState) {
        Object owner = this.target;
        switch (this.kind) {
            case 2: {
                AlbumListFragment albumListFragment = (AlbumListFragment) owner;
                // Only on tab 0, and only once scrolling has stopped, the album at the first
                // visible position becomes the highlighted one; sortIndex keeps that position
                // between calls, with -1 meaning none.
                if (albumListFragment.tabIndex == 0 && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int previousPosition = albumListFragment.sortIndex;
                    int firstVisiblePosition = AlbumListFragment.getFirstVisiblePosition(albumListFragment);
                    albumListFragment.sortIndex = firstVisiblePosition;
                    // The highlight moves only when both positions are valid and differ. Example:
                    // previous 3, first visible 7: album 3 gets FALSE, album 7 gets TRUE, and both
                    // rows are redrawn.
                    if (previousPosition != firstVisiblePosition && previousPosition != -1 && firstVisiblePosition != -1) {
                        ((Album) albumListFragment.albumList.get(previousPosition)).highlighted = Boolean.FALSE;
                        albumListFragment.adapter.notifyItemChanged(previousPosition);
                        ((Album) albumListFragment.albumList.get(albumListFragment.sortIndex)).highlighted = Boolean.TRUE;
                        albumListFragment.adapter.notifyItemChanged(albumListFragment.sortIndex);
                        break;
                    }
                }
                break;
            }
            case 7:
                ((BasePlayerPanel) owner).scrollOffset = newState;
                break;
        }
    }

    /**
     * Scroll callback: most list kinds request the next page when the last visible item lands
     * five or fewer before the end.
     */
    @Override
    public final void onScrolled(RecyclerView rv, int dx, int dy) {
        switch (this.kind) {
            case 0:
                ((BottomSheetBehavior) this.target).setDraggable(!rv.canScrollVertically(-1));
                return;
            case 1: {
                LinearLayoutManager layoutManager = (LinearLayoutManager) rv.getLayoutManager();
                AlbumSelectDialog albumSelectDialog = (AlbumSelectDialog) this.target;
                // The loading flag stops repeated scroll events from requesting another page while
                // a fetch is under way.
                if (!albumSelectDialog.loading && layoutManager != null) {
                    AlbumList albumList = albumSelectDialog.pageInfo;
                    ArrayList items = albumSelectDialog.items;
                    // A null pageInfo means no page has arrived yet, so loading may go ahead. When
                    // myAlbumNo is above zero, one item is left out of the count. Example: total
                    // 30, 31 items, myAlbumNo 5: 30 > 30 is false, so paging stops.
                    if (albumList == null || albumList.total > items.size() - (albumSelectDialog.myAlbumNo > 0 ? 1 : 0)) {
                        if (layoutManager.findLastVisibleItemPosition() == items.size() - 5) {
                            // requestedPage is raised before loadAlbums(false), so that the
                            // loadedPage guard in loadAlbums lets the fetch through.
                            albumSelectDialog.requestedPage++;
                            albumSelectDialog.loadAlbums(false);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 2: {
                LinearLayoutManager layoutManager = (LinearLayoutManager) rv.getLayoutManager();
                AlbumListFragment albumListFragment = (AlbumListFragment) this.target;
                if (!albumListFragment.isLoading && layoutManager != null) {
                    AlbumInfo albumInfo = albumListFragment.currentResponse;
                    // A null currentResponse means no response has come back yet; isLast on the
                    // latest response ends paging.
                    if (albumInfo == null || !albumInfo.isLast) {
                        if (layoutManager.findLastVisibleItemPosition() >= albumListFragment.albumList.size() - 5) {
                            albumListFragment.nextPage++;
                            albumListFragment.loadAlbums(false);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 3: {
                LinearLayoutManager layoutManager = (LinearLayoutManager) rv.getLayoutManager();
                LibraryListFragment libraryListFragment = (LibraryListFragment) this.target;
                if (!libraryListFragment.loading && layoutManager != null) {
                    AlbumList albumList = libraryListFragment.selectedPlaylist;
                    ArrayList items = libraryListFragment.items;
                    // Example: total 40, 20 items, last visible position 16: 40 > 20 and 16 >= 15,
                    // so page goes up and loadPlaylists(false) runs.
                    if (albumList == null || albumList.total > items.size()) {
                        if (layoutManager.findLastVisibleItemPosition() >= items.size() - 5) {
                            libraryListFragment.page++;
                            libraryListFragment.loadPlaylists(false);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 4: {
                LinearLayoutManager layoutManager = (LinearLayoutManager) rv.getLayoutManager();
                MemberAlbumFragment memberAlbumFragment = (MemberAlbumFragment) this.target;
                // Paging ends once memberInfo.isLast is set; loadAlbums here takes no reset
                // argument, unlike the other screens.
                if (!memberAlbumFragment.loading && layoutManager != null && !memberAlbumFragment.memberInfo.isLast && layoutManager.findLastVisibleItemPosition() >= memberAlbumFragment.albums.size() - 5) {
                    memberAlbumFragment.page++;
                    memberAlbumFragment.loadAlbums();
                    return;
                }
                return;
            }
            case 5: {
                LinearLayoutManager layoutManager = (LinearLayoutManager) rv.getLayoutManager();
                MyAlbumDetailFragment myAlbumDetailFragment = (MyAlbumDetailFragment) this.target;
                // While loader is null the request goes ahead; after that, pages keep coming while
                // album.trackCount is greater than the number of tracks held.
                if (!myAlbumDetailFragment.isLoading && layoutManager != null && (myAlbumDetailFragment.loader == null || myAlbumDetailFragment.album.trackCount > myAlbumDetailFragment.tracks.size())) {
                    if (layoutManager.findLastVisibleItemPosition() >= myAlbumDetailFragment.tracks.size() - 5) {
                        myAlbumDetailFragment.page++;
                        myAlbumDetailFragment.loadTracks(false);
                        return;
                    }
                    return;
                }
                return;
            }
            case 6: {
                LinearLayoutManager layoutManager = (LinearLayoutManager) rv.getLayoutManager();
                MyAlbumEditFragment myAlbumEditFragment = (MyAlbumEditFragment) this.target;
                // Same rule as kind 5, but it compares trackCount with selectedItems, counts pages
                // in nextPage and loads through loadAlbumPhotos.
                if (!myAlbumEditFragment.isLoading && layoutManager != null && (myAlbumEditFragment.albumDetail == null || myAlbumEditFragment.album.trackCount > myAlbumEditFragment.selectedItems.size())) {
                    if (layoutManager.findLastVisibleItemPosition() >= myAlbumEditFragment.selectedItems.size() - 5) {
                        myAlbumEditFragment.nextPage++;
                        myAlbumEditFragment.loadAlbumPhotos(false);
                        return;
                    }
                    return;
                }
                return;
            }
            case 7:
                // Nothing happens during the scroll itself; kind 7 only records state changes.
                return;
            case 8: {
                LinearLayoutManager layoutManager = (LinearLayoutManager) rv.getLayoutManager();
                ShopCategoryProductFragment shopCategoryProductFragment = (ShopCategoryProductFragment) this.target;
                if (!shopCategoryProductFragment.isLoading && layoutManager != null) {
                    ArrayList list = shopCategoryProductFragment.products;
                    // Loading stops once products holds totalCount entries; a totalCount of 0
                    // blocks every request.
                    if (list.size() < shopCategoryProductFragment.totalCount && layoutManager.findLastVisibleItemPosition() >= list.size() - 5) {
                        // Example: totalCount 100, 40 products, last visible position 35: 40 < 100
                        // and 35 >= 35, so the counter rises and loadProducts(false) runs.
                        shopCategoryProductFragment.totalPages++;
                        shopCategoryProductFragment.loadProducts(false);
                        return;
                    }
                    return;
                }
                return;
            }
            case 9:
                // Only downward scrolls (dy > 0) count. The threshold is six items before the
                // layout manager's item count rather than a list field, and the cast means this
                // screen's list must use a GridLayoutManager.
                if (dy > 0) {
                    ShopMainFragment shopMainFragment = (ShopMainFragment) this.target;
                    if (shopMainFragment.isPageLoading || !shopMainFragment.hasMorePages) {
                        return;
                    }
                    GridLayoutManager gridLayoutManager = (GridLayoutManager) rv.getLayoutManager();
                    // Unlike the other kinds, no page counter is advanced here before loadPage
                    // is called.
                    if (gridLayoutManager != null && gridLayoutManager.findLastVisibleItemPosition() >= gridLayoutManager.getItemCount() - 6) {
                        shopMainFragment.loadPage(false);
                        return;
                    }
                    return;
                }
                return;
            default: {
                // Fallback for every kind without its own case: it works out whether each
                // fast-scroll bar is needed and where its thumb sits, then shows or hides the
                // scroller through setState.
                app.recycler.FastScrollerState fastScroller = (app.recycler.FastScrollerState) this.target;
                int computeHorizontalScrollOffset = rv.computeHorizontalScrollOffset();
                int computeVerticalScrollOffset = rv.computeVerticalScrollOffset();
                int computeVerticalScrollRange = fastScroller.recyclerView.computeVerticalScrollRange();
                int height = fastScroller.recyclerViewHeight;
                int minSize = fastScroller.scrollbarMinimumRange;
                // A bar is needed only when the content is longer than the view and the view is at
                // least scrollbarMinimumRange long; ranges are read from the fast scroller's own
                // recyclerView, while offsets come from rv.
                fastScroller.needVerticalScrollbar = computeVerticalScrollRange - height > 0 && height >= minSize;
                int computeHorizontalScrollRange = fastScroller.recyclerView.computeHorizontalScrollRange();
                int width = fastScroller.recyclerViewWidth;
                // Same rule horizontally, using the stored width and the horizontal range.
                fastScroller.needHorizontalScrollbar = computeHorizontalScrollRange - width > 0 && width >= minSize;
                boolean verticalNeeded = fastScroller.needVerticalScrollbar;
                // With no bar needed the state drops to 0, and setState is skipped when the state
                // is already 0.
                if (!verticalNeeded && !fastScroller.needHorizontalScrollbar) {
                    if (fastScroller.state != 0) {
                        fastScroller.setState(0);
                        return;
                    }
                    return;
                }
                if (verticalNeeded) {
                    float heightF = height;
                    // The thumb center maps the viewport midpoint onto the track, and the thumb
                    // length is the view length scaled by view/range. Example: height 1000, range
                    // 4000, offset 1500: center (500+1500)*1000/4000 = 500, thumb height min(1000,
                    // 1000000/4000) = 250. Range is above height here, so the division never
                    // divides by zero.
                    int verticalCenter = (int) (((heightF / 2.0f) + computeVerticalScrollOffset) * heightF / computeVerticalScrollRange);
                    fastScroller.verticalThumbCenterY = verticalCenter;
                    fastScroller.verticalThumbHeight = Math.min(height, height * height / computeVerticalScrollRange);
                }
                if (fastScroller.needHorizontalScrollbar) {
                    float widthF = width;
                    // The horizontal thumb uses the same formula with width, the horizontal offset
                    // and the horizontal range.
                    int horizontalCenter = (int) (((widthF / 2.0f) + computeHorizontalScrollOffset) * widthF / computeHorizontalScrollRange);
                    fastScroller.horizontalThumbCenterX = horizontalCenter;
                    fastScroller.horizontalThumbWidth = Math.min(width, width * width / computeHorizontalScrollRange);
                }
                int state = fastScroller.state;
                // Only states 0 and 1 are moved to 1; any other state is left unchanged.
                if (state != 0 && state != 1) {
                    return;
                }
                fastScroller.setState(1);
                return;
            }
        }
    }
}
