/*
 * Lists albums saved for offline use. For a logged-in, verified user, it queries the local
 * database for that member's albums inside onViewCreated and puts the list into the repository's
 * LiveData, which ScreenObserver mode 21 then observes. Otherwise, and whenever a status is
 * reported, showStatus hides the list and shows an image and text for "LOGOUT" or "NO_ALBUM";
 * other strings change only visibility.
 */
package io.zenderen.zenderen.fragment;

import io.zenderen.zenderen.R;
import prefs.PrefsWriter;

import util.AppUtils;

import app.listeners.ScreenObserver;

import app.adapter.AlbumListAdapter;

import app.cast.PlaylistQueryTask;
import app.cast.JsonUtil;

import app.databinding.ThumbnailListBinding;

import app.ui3.BaseViewModelFragment;

import androidx.databinding.DataBindingUtil;

import app.media.RoomHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.zenderen.zenderen.database.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.List;

import app.data.ServiceHolder;

public class OfflineAlbumListFragment extends BaseViewModelFragment {

    public ThumbnailListBinding binding;
    /**
     * The same list object is handed to the adapter, so filling it and notifying the adapter
     * updates the screen.
     */
    public final ArrayList albums = new ArrayList();

    public OfflineAlbumListFragment() {}

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.trackScreen(activity, "앨범목록_오프라인", "OfflineAlbumList");

        binding = (ThumbnailListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_offline_album_list, container, false);
        binding.itemList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));

        AlbumListAdapter adapter = new AlbumListAdapter(activity, albums, this);
        binding.itemList.setAdapter(adapter);

        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        if (PrefsWriter.isLoggedIn()
                && PrefsWriter.isVerified()) {
            ServiceHolder repository = this.albumViewModel.repository;

            MutableLiveData listEvent = PrefsWriter.getLiveData(repository);
            int memberNo = PrefsWriter.getMemberNo();
            JsonUtil albumDao = (JsonUtil) repository.localDao;
            PlaylistQueryTask roomQuery =
                    new PlaylistQueryTask(memberNo, 0);
            // setValue runs before observe, and LiveData hands its current value to a new observer
            // once the lifecycle is started, so mode 21 still receives this result.
            listEvent.setValue((ArrayList) (List) RoomHelper.performQuery(albumDao.database, true, false, roomQuery));
            listEvent.observe(getViewLifecycleOwner(),  new ScreenObserver(21, this));
        } else {
            String status = "LOGOUT";
            showStatus(status);
        }
    }

    /**
     * Any status hides the list and shows the header bar. Only "LOGOUT" and "NO_ALBUM" also set
     * the image and message; any other string leaves them as they were.
     */
    public final void showStatus(String status) {
        binding.itemList.setVisibility(View.GONE);
        binding.headerBar.setVisibility(View.VISIBLE);
        if(status.equals("LOGOUT")) {
            binding.thumbnailImage.setImageResource(R.drawable.offline_album_list_thumbnail_image);
            binding.emptyText.setText(getResources().getString(R.string.offline_album_list_empty_text));
        } else if (status.equals("NO_ALBUM")){
            binding.thumbnailImage.setImageResource(R.drawable.offline_album_list_thumbnail_image_2);
            binding.emptyText.setText(getResources().getString(R.string.offline_album_list_empty_text_2));
        }
    }

    /** Shows the state screen for the given status, e.g. "NO_ALBUM". */
    public final void showEmptyState(String status) {
        showStatus(status);
    }
}
