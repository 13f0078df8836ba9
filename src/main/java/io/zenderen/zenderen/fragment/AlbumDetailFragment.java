/*
 * Screen for a single album: it reads the album number from its arguments, takes an
 * AlbumDetailViewModel scoped to the host activity, and builds two tabs over a view pager. The
 * album's data is then observed for as long as the view lives. The binding exists only between
 * onCreateView and onDestroyView, and onViewCreated depends on it being set.
 */
package io.zenderen.zenderen.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.google.android.material.tabs.TabLayout;

import app.adapter.AlbumPagerAdapter;
import callbacks.ViewListener;
import app.databinding.ProfileTabBindingBase;
import io.zenderen.zenderen.R;
import app.listeners.ScreenObserver;
import app.listeners.TabSelectedListener;
import prefs.PrefsWriter;
import app.ui3.BaseViewModelFragment;
import util.AppUtils;
import viewmodel.AlbumDetailViewModel;



public class AlbumDetailFragment extends BaseViewModelFragment {
    public ProfileTabBindingBase binding;
    public AlbumDetailViewModel viewModel;
    /**
     * Stays 0 when the fragment has no arguments bundle.
     */
    public int albumNo = 0;
    public AlbumPagerAdapter musicPlayer;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) this.albumNo = args.getInt("album_no");

        ComponentActivity owner = requireActivity();
        ViewModelStore store = owner.getViewModelStore();
        ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
        // The provider is built on the activity's ViewModelStore, so the ViewModel outlives this
        // fragment's view and is shared with anything else using the same store and key.
        ViewModelProvider provider = PrefsWriter.createViewModelProvider(
                factory,
                "factory",
                store,
                factory,
                owner.getDefaultViewModelCreationExtras()
        );
        Class<AlbumDetailViewModel> modelClass = AlbumDetailViewModel.class;
        String qualifiedName = modelClass.getCanonicalName();
        // getCanonicalName returns null for local and anonymous classes, and without it no key
        // could be built. The check keeps the same error message as the standard
        // ViewModelProvider.
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key is the same default key ViewModelProvider.get(Class) would build. Both ways of
        // asking for AlbumDetailViewModel therefore return one shared instance.
        AlbumDetailViewModel localVar = provider.get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);
        this.viewModel = localVar;

        TabLayout tabLayout = this.binding.tabLayout;
        TabLayout.Tab tab = tabLayout.newTab();
        tab.setText(this.getResources().getString(R.string.title_tab_album_track));
        tabLayout.addTab(tab);

        TabLayout tabLayout1 = this.binding.tabLayout;
        TabLayout.Tab tab1 = tabLayout1.newTab();
        tab1.setText(this.getResources().getString(R.string.title_tab_album_lyric));
        tabLayout1.addTab(tab1);

        // setTabTextColors takes the unselected color first, so unselected tabs show blue and the
        // selected tab shows grey.
        this.binding.tabLayout.setTabTextColors(
            this.activity.getColor(R.color.blue), this.activity.getColor(R.color.zenderenGrey)
        );
        this.binding.tabLayout.addOnTabSelectedListener(new TabSelectedListener(2, this));
        // A limit of 2 keeps both pages (track and lyric) alive, so switching tabs does not
        // rebuild them.
        this.binding.viewPager.setOffscreenPageLimit(2);
        // The pager's first child gets OVER_SCROLL_NEVER, which removes the overscroll glow at the
        // ends of paging.
        this.binding.viewPager.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
        this.binding.viewPager.registerOnPageChangeCallback(new ViewListener(3, this));
        // Observing with the view lifecycle owner stops delivery once the view is destroyed, so
        // the observer does not reach the binding after it is cleared.
        albumViewModel.getAlbum(this.activity, this.albumNo).observe(this.getViewLifecycleOwner(), new ScreenObserver(7, this));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AppUtils.trackScreen(this.activity, "앨범상세", "AlbumDetail");
        // Runs before onViewCreated, which reads binding.tabLayout and binding.viewPager.
        this.binding = DataBindingUtil.inflate(inflater, R.layout.profile_tab, container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the destroyed view hierarchy can be released while the fragment instance
        // lives on.
        this.binding = null;
    }
}
