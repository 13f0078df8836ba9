/*
 * Handles the single response to an album-hide request for AlbumListFragment. An expired session
 * opens the session dialog, and any other failure shows the server message in a toast. On success
 * it removes the album at albumPosition from the fragment's list and sends the "PLUS" event. It
 * then updates the adapter for the current view type and switches to the empty-album screen when
 * no visible album remains. Errors are only logged under "TAG_APP".
 */
package io.zenderen.ygxnemoz.fragment;

import android.support.v4.media.b_2;
import android.widget.Toast;

import f3.g_2;

import io.zenderen.ygxnemoz.activity.MainActivity;

import model.Album;

import response.ApiResponse;

import util.PlayerUtils;

/**
 * 앨범 숨김 요청 옵저버를 선언한다.
 */
public final class DeleteObserver extends io.reactivex.rxjava3.observers.a_2 {
    public final AlbumListFragment listFragment;
    /**
     * Index into listFragment.albums taken when the request was made. The list must still hold
     * that entry when the response arrives.
     */
    public final int albumPosition;

    public DeleteObserver(AlbumListFragment listFragment, int albumPosition) {
        this.listFragment = listFragment;
        this.albumPosition = albumPosition;
    }

    @Override
    public final void onSuccess(Object response) {
        ApiResponse apiResponse = (ApiResponse) response;

        if (PlayerUtils.isSessionExpired(apiResponse)) {
            PlayerUtils.showSessionExpiredDialog(listFragment.activity);
        } else if (!PlayerUtils.isSuccess(apiResponse)) {
            Toast.makeText(listFragment.activity, apiResponse.getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            // 앨범 정보를 삭제한다.
            listFragment.albums.remove(albumPosition);

            // 이벤트를 전송한다.
            listFragment.audioViewModel.sendEvent("PLUS");

            // 노출되는 앨범이 있는지 확인한다.
            int visibleAlbums = 0;

            // Counted after the removal, so only the remaining albums decide whether the empty
            // screen is shown.
            for (Album album : listFragment.albums) {
                if (album.visible) {
                    visibleAlbums++;
                }
            }

            // 어댑터를 갱신한다.
            if (listFragment.viewType == 0) {
                // albums has already lost the entry, so the adapter is notified against the
                // shortened list.
                listFragment.albumAdapter.a.e(albumPosition, 1);

                if (listFragment.albums.size() > 0) {
                    listFragment.firstVisiblePosition = AlbumListFragment.getFirstVisiblePosition(listFragment);

                    // The selection steps back one from the first visible item: a first visible
                    // position of 3 selects 2, while 0 stays 0.
                    if (listFragment.firstVisiblePosition > 0) {
                        listFragment.firstVisiblePosition--;
                    }

                    listFragment.albums.get(listFragment.firstVisiblePosition).selected = true;
                    listFragment.albumAdapter.g(listFragment.firstVisiblePosition);
                }
            } else if (listFragment.viewType == 1) {
                listFragment.albumListAdapter.a.e(albumPosition, 1);
                listFragment.albumListAdapter.g(0);
            }

            // 노출되는 앨범이 없으면 앨범 없음 화면으로 전환한다.
            if (visibleAlbums == 0) {
                ((MainActivity) listFragment.activity).showAlbumNoFragment();
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
        b_2.p(e, g_2.e(e, "onError : "), "TAG_APP");
    }
}
