/*
 * Loads an artist's home page for the artistNo argument and keeps one photo selected, showing the
 * choice in the pager rows and in a row of indicator images. The API reply reaches
 * VoiceArtistHomeObserver through liveData, and selectPhoto then moves the selection.
 */
package io.zenderen.zenderen.fragment;

import io.zenderen.zenderen.R;
import prefs.PrefsWriter;

import util.AppUtils;

import app.adapter.CardListAdapter;

import app.cast.TypedHolder;

import app.databinding.DetailContentBindingBase;

import app.ui3.BaseViewModelFragment;
import app.ui3.VoiceArtistHomeObserver;

import api.ApiService;

import bridge.VoiceRepository;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.zenderen.zenderen.models.ArtistHeader;
import io.zenderen.zenderen.models.ArtistHome;
import io.zenderen.zenderen.models.Playlist;

import java.util.ArrayList;

public class VoiceArtistHomeFragment extends BaseViewModelFragment {

    public DetailContentBindingBase binding;
    public ArtistHeader artistInfo;
    public ArrayList photos = new ArrayList();
    public CardListAdapter pagerAdapter;
    /**
     * Starts at 0, so photos must be non-empty before the first selectPhoto.
     */
    public int selectedPosition = 0;
    public int pageCount = 0;
    public ArrayList indicatorItems = new ArrayList();

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        AppUtils.logScreen(activity, "보이스_아티스트홈", "VoiceArtistHome");

        binding = DetailContentBindingBase.inflate(layoutInflater, viewGroup, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Without arguments nothing is requested, and a missing artistNo key reads as 0.
        if (getArguments() == null) {
            return;
        }
        int artistNo = getArguments().getInt("artistNo");
        VoiceRepository repository = settingsViewModel.repository;
        MutableLiveData liveData = new MutableLiveData();
        // An ArtistHome with all three parts null is passed to the TypedHolder callback together
        // with liveData.
        ArtistHome artistHome = new ArtistHome();
        artistHome.header = null;
        artistHome.items = null;
        artistHome.images = null;
        String token = PrefsWriter.getAccessToken();
        ((ApiService) repository.apiService).getArtistHome(token, artistNo).enqueue(new TypedHolder(repository, artistHome, liveData, 15));
        liveData.observe(getViewLifecycleOwner(), new VoiceArtistHomeObserver(this, 0));
    }

    /**
     * Clears the old selection, then sets the new one and redraws both rows; choosing the current
     * index leaves it selected because the set comes after the clear.
     */
    public final void selectPhoto(int newIndex) {
        ((Playlist) photos.get(selectedPosition)).selected = false;
        pagerAdapter.notifyItemChanged(selectedPosition);
        selectedPosition = newIndex;
        ((Playlist) photos.get(newIndex)).selected = true;
        pagerAdapter.notifyItemChanged(newIndex);

        // Indicator child i gets the _2 image only when i equals newIndex, so moving from 0 to 2
        // of 4 photos lights child 2. rowOne needs at least photos.size() children, since
        // getChildAt returns null past the end.
        for (int i = 0; i < photos.size(); i++) {
            ((AppCompatImageView) binding.rowOne.getChildAt(i)).setImageResource(i == newIndex ? R.drawable.voice_artist_home_image_view_2 : R.drawable.voice_artist_home_image_view);
        }
    }
}
