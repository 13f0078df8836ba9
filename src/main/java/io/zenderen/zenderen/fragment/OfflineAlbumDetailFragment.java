package io.zenderen.zenderen.fragment;

import io.zenderen.zenderen.R;
import util.AppUtils;

import app.databinding.HomeBindingBase;

import app.ui3.OfflineAlbumDetailObserver;
import app.ui3.BaseViewModelFragment;

import app.viewmodel.AlbumHolder;
import app.viewmodel.UserSession;
import app.zenderen.util.ContentRepository;

import androidx.databinding.DataBindingUtil;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.zenderen.zenderen.models.Album;

import java.util.ArrayList;

/**
 * Shows one stored offline album, looked up by the "album_no" argument.
 */
public class OfflineAlbumDetailFragment extends BaseViewModelFragment {

    public HomeBindingBase binding;
    public ArrayList items;
    public int pageNo;
    public int pageSize;
    public Album albumInfo;
    public int albumNo;
    /** The stored album, once OfflineAlbumDetailObserver has loaded it. */
    public Album album;
    /** Size of the cover in px, chosen by the screen width when the album arrives. */
    public int imageWidth;
    public int imageHeight;
    /** The album's stored tracks, as the track query returned them. */
    public ArrayList trackList;
    /** The album number the track query is run for: the "album_no" argument. */
    public int albumId;
    /** The session and repository OfflineAlbumDetailObserver hands to the track adapter; the base fragment's, set in onViewCreated. */
    public UserSession adapterModel;
    public ContentRepository adapterCallback;

    public OfflineAlbumDetailFragment() {
        this.albumNo = 0;
        new ArrayList<>();
        new ArrayList<>();
    }
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.trackScreen(activity, "앨범상세_오프라인", "OfflineAlbumDetail");
        binding = (HomeBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_offline_album_detail, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Without arguments albumNo stays 0, and the lookup below still runs with 0.
        if (bundle != null) {
            albumNo = bundle.getInt("album_no");
        }
        albumId = albumNo;
        adapterModel = userSession;
        adapterCallback = contentRepository;

        AppUtils.setupView(activity, binding.closeIcon);

        AlbumHolder albumViewModel = this.albumViewModel;
        int albumNo = this.albumNo;
        albumViewModel.repository.getOfflineAlbum(albumNo).observe(getViewLifecycleOwner(), new OfflineAlbumDetailObserver(this, 0));
    }
}
