/*
 * Shows the hidden album management screen. Building the fragment marks that screen as visited in
 * AppState. When the view is created, it calls getAlbumList on the repository's apiService with
 * the current token and 1. AlbumListCallback delivers the reply into a MutableLiveData made for
 * that view, which is observed against the view lifecycle. Each new view therefore sends its own
 * request.
 */
package io.zenderen.ygxnemoz.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import databinding.FragmentAlbumHiddenBinding;

import io.zenderen.ygxnemoz.R;

import q0.d_2;

import repository.AlbumListCallback;
import repository.AlbumRepository;

import state.AppState;

import util.AppUtils;

import viewmodel.AlbumViewModel;
import viewmodel.AudioViewModel;

public class AlbumHiddenFragment extends Fragment {
    public Activity activity;
    public FragmentAlbumHiddenBinding binding;
    public AudioViewModel albumListViewModel;
    public AlbumViewModel viewModel;

    public AlbumHiddenFragment() {
        AppState.getInstance();
        // The flag is set at construction, before the fragment is attached or shown.
        AppState.hiddenAlbumVisited = true;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        AppUtils.logScreenView(this.activity, "숨김앨범관리", "AlbumHidden");
        FragmentAlbumHiddenBinding hiddenBinding = (FragmentAlbumHiddenBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_album_hidden, viewGroup, false, null);
        this.binding = hiddenBinding;
        // Returns the binding root y. The binding stays set until F clears it.
        return hiddenBinding.y;
    }

    @Override // androidx.fragment.app.Fragment
    public void F() {
        this.Y = true;
        this.binding = null;
    }

    @Override // androidx.fragment.app.Fragment
    public void O() {
        this.Y = true;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        this.viewModel = (AlbumViewModel) new ViewModelProvider((ViewModelStoreOwner) this.activity).get(AlbumViewModel.class);
        this.albumListViewModel = (AudioViewModel) new ViewModelProvider((ViewModelStoreOwner) this.activity).get(AudioViewModel.class);
        AlbumRepository albumRepository = this.viewModel.albumRepository;
        // A fresh LiveData for each view means a reply to an earlier view's request never reaches
        // this one.
        MutableLiveData liveData = new MutableLiveData<>();
        String token = f3.g_2.a();
        albumRepository.apiService.getAlbumList(token, 1).w(new AlbumListCallback(this.activity, liveData));
        // This observer is bound to the fragment's view lifecycle, so it is removed when the
        // view is destroyed.
        liveData.observe((LifecycleOwner) getViewLifecycleOwner(), new d_2(14, this));
    }
}
