/*
 * Shows the screen used when there are no albums to display. onViewCreated fills its own albums
 * list with a single Album(0) and clears AppSettings. It then observes AlbumViewModel's album
 * result and asks CommonViewModel for albums with a ListRequest(true, false). O handles the same
 * one-shot AppSettings flags as AlbumListFragment, closing the drawer or refetching albums once.
 * firstVisiblePosition starts at 0, and ScrollListener keeps it current.
 */
package io.zenderen.ygxnemoz.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import adapter.AlbumAdapter;

import databinding.FragmentAlbumNoBinding;

import io.zenderen.ygxnemoz.activity.MainActivity;

import java.util.ArrayList;

import model.Album;
import model.ListRequest;

import settings.AppSettings;

import viewmodel.AlbumViewModel;
import viewmodel.CommonViewModel;

public class AlbumNoFragment extends Fragment {
    public static final int INITIAL_POSITION = 0;
    public Activity activity;
    public FragmentAlbumNoBinding binding;
    public AlbumViewModel albumViewModel;
    public AlbumAdapter albumAdapter;
    public ArrayList<Album> albums;
    public int firstVisiblePosition = INITIAL_POSITION;

    // Overrides

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAlbumNoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public final void F() {
        super.F();
        binding = null;
    }

    @Override
    public final void O() {
        super.O();

        if (AppSettings.getInstance().closeDrawerOnResume) {
            ((MainActivity) activity).binding.drawerLayout.s(Gravity.RIGHT, false);
            AppSettings.getInstance().closeDrawerOnResume = false;
        }

        if (AppSettings.getInstance().refreshAlbumsOnResume) {
            // Cleared before the fetch so that a repeated O call does not fetch again.
            AppSettings.getInstance().refreshAlbumsOnResume = false;

            // 앨범 정보를 조회한다.
            albumViewModel.fetchAlbums(activity, AppSettings.getInstance().sortType).observe((LifecycleOwner) getViewLifecycleOwner(), new v4.b_2(19, this));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        albumViewModel = new ViewModelProvider((ViewModelStoreOwner) activity).get(AlbumViewModel.class);
        albums = new ArrayList<>();
        // With one entry, index 0, which is the starting firstVisiblePosition, is valid for
        // ScrollListener's albums.get calls.
        albums.add(new Album(0));

        // AppSettings is cleared before the observer is registered and before the album request is
        // sent.
        AppSettings.getInstance().clear();
        albumViewModel.getAlbumResult().observe(getViewLifecycleOwner(), new q0.d_2(15, this));

        CommonViewModel commonViewModel = new ViewModelProvider((ViewModelStoreOwner) activity).get(CommonViewModel.class);
        CommonViewModel.requestAlbums(new ListRequest(true, false));
    }
}
