/*
 * Feeds album data from live data into the album list fragment's shared list and adapter, in one
 * of two modes set at construction. Mode 0 takes paged AlbumInfo responses and keeps requesting
 * pages until one is marked last, so the adapter sees the list only after the final page arrives.
 * Any other mode merges a list of AlbumData into the same list and skips album numbers already
 * present. Both paths clear the fragment's loading flag, refresh the adapter and then pass the
 * activity's launch extras to handleDeepLink at most once.
 */
package app.ui3;

import androidx.lifecycle.Observer;

import app.adapter.AlbumAdapter;
import io.zenderen.zenderen.R;
import util.AppUtils;
import io.zenderen.zenderen.activity.MainActivity;
import io.zenderen.zenderen.fragment.AlbumListFragment;
import io.zenderen.zenderen.models.Album;
import io.zenderen.zenderen.models.AlbumData;
import io.zenderen.zenderen.models.AlbumInfo;

import java.util.ArrayList;
import java.util.Iterator;

public final class AlbumListObserver implements Observer {
    public final int mode;
    public final AlbumListFragment fragment;

    public AlbumListObserver(AlbumListFragment albumListFragment, int mode) {
        this.mode = mode;
        this.fragment = albumListFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        AlbumListFragment albumListFragment = this.fragment;
        switch (this.mode) {
            case 0:
                AlbumInfo albumInfo = (AlbumInfo) obj;
                // A null value means no data came back: a toast is shown, and the loading flag and
                // the list are left as they were.
                if (albumInfo == null) {
                    ArrayList arrayList = AlbumListFragment.sortTitles;
                    AppUtils.showToast(albumListFragment.activity, albumListFragment.getResources().getString(R.string.live_data_toast));
                    return;
                }
                albumListFragment.isLoading = false;
                int i = albumListFragment.nextPage;
                albumListFragment.loadedPage = i;
                albumListFragment.currentResponse = albumInfo;
                // nextPage is copied into loadedPage first. Page 1 starts a fresh list, while
                // later pages append to what earlier pages added.
                if (i == 1) {
                    albumListFragment.albumList.clear();
                }
                albumListFragment.albumList.addAll(albumListFragment.currentResponse.albums);
                if (albumListFragment.nextPage == 1) {
                    albumListFragment.updateTabsEnabled();
                }
                // On tab 0 the first album is marked selected after every page, so the first row
                // stays selected as pages accumulate.
                if (albumListFragment.tabIndex == 0) {
                    ArrayList arrayList2 = albumListFragment.albumList;
                    if (arrayList2 != null && !arrayList2.isEmpty()) {
                        ((Album) albumListFragment.albumList.get(0)).isSelected = Boolean.TRUE;
                    }
                }
                // For example, with three pages the first two end here after asking for the next
                // page, and only the third reaches the adapter update below.
                if (!albumListFragment.currentResponse.isLast) {
                    albumListFragment.loadMoreAlbums();
                    return;
                }
                AlbumAdapter albumAdapter = albumListFragment.adapter;
                albumAdapter.items = albumListFragment.albumList;
                albumAdapter.notifyDataSetChanged();
                ActivityCallback activityCallback = albumListFragment.listener;
                if (activityCallback == null) {
                    return;
                }
                // The listener must be a MainActivity or this cast throws. The flag is checked and
                // then set, so handleDeepLink runs on the first delivery from either mode and is
                // skipped after that.
                MainActivity mainActivity = (MainActivity) activityCallback;
                if (!mainActivity.pipRequested) {
                    mainActivity.handleDeepLink(mainActivity.getIntent().getExtras());
                }
                mainActivity.pipRequested = true;
                return;
            default:
                ArrayList arrayList3 = (ArrayList) obj;
                if (arrayList3 == null) {
                    ArrayList arrayList4 = AlbumListFragment.sortTitles;
                    AppUtils.showToast(albumListFragment.activity, albumListFragment.getResources().getString(R.string.live_data_toast));
                    return;
                }
                albumListFragment.isLoading = false;
                // Each incoming entry is compared by number against every album in the list,
                // including ones added earlier in this loop. For example, a list holding 5 and 7
                // with incoming 7, 9, 9 gains only one album, 9.
                for (int index = 0; index < arrayList3.size(); index++) {
                    AlbumData albumData = (AlbumData) arrayList3.get(index);
                    Iterator it = albumListFragment.albumList.iterator();
                    // Add the album only if it is not in the list yet
                    while (true) {
                        if (it.hasNext()) {
                            if (((Album) it.next()).albumNo == albumData.no) {
                                break;
                            }
                        } else {
                            ArrayList arrayList5 = albumListFragment.albumList;
                            Boolean bool = Boolean.FALSE;
                            int albumNo = albumData.no;
                            // New albums start unchecked and unselected. AlbumData fields map onto
                            // Album fields, with imageUrl going to thumbnail and text going to
                            // title.
                            Album album = new Album();
                            album.isChecked = bool;
                            album.albumNo = albumNo;
                            album.artist = albumData.artist;
                            album.releaseDate = albumData.releaseDate;
                            album.thumbnail = albumData.imageUrl;
                            album.title = albumData.text;
                            album.albumType = albumData.type;
                            album.isSelected = bool;
                            arrayList5.add(album);
                            break;
                        }
                    }
                }
                // This mode has no paging, so the merged list goes to the adapter on every
                // delivery.
                AlbumAdapter albumAdapter2 = albumListFragment.adapter;
                albumAdapter2.items = albumListFragment.albumList;
                albumAdapter2.notifyDataSetChanged();
                ActivityCallback activityCallback2 = albumListFragment.listener;
                if (activityCallback2 == null) {
                    return;
                }
                MainActivity mainActivity2 = (MainActivity) activityCallback2;
                if (!mainActivity2.pipRequested) {
                    mainActivity2.handleDeepLink(mainActivity2.getIntent().getExtras());
                }
                mainActivity2.pipRequested = true;
                return;
        }
    }
}
