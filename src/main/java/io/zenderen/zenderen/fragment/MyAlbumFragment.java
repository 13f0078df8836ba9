package io.zenderen.zenderen.fragment;

import util.AppUtils;

import pager.ViewListener;

import app.listeners.TabSelectedListener;

import app.adapter.AlbumPagerAdapter;

import app.databinding.TabPagerBindingBase2;

import app.ui3.BaseViewModelFragment;

import Z.d_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;

import i.i_2;

import u5.g_2;

/**
 * Hosts two tabs over a view pager: all albums first, then hidden albums.
 */
public class MyAlbumFragment extends BaseViewModelFragment {

    public TabPagerBindingBase2 binding;

    public MyAlbumFragment() {}

    @Override
    public final void B() {
        a0 = true;
        binding = null;
    }

    @Override
    public final View z(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.trackScreen(activity, "나의앨범", "MyAlbum");

        binding = (TabPagerBindingBase2) d_2.b(inflater, 2131558543, container, false);
        return binding.y;
    }

    @Override
    public final void K(View view, Bundle savedInstanceState) {
        g_2 allTab = binding.tabLayout.j();
        allTab.b(o().getString(2132017937));
        binding.tabLayout.b(allTab);
        g_2 hiddenTab = binding.tabLayout.j();
        hiddenTab.b(o().getString(2132017938));
        binding.tabLayout.b(hiddenTab);

        int firstColor = activity.getColor(2131099837);
        int secondColor = activity.getColor(2131099836);
        binding.tabLayout.setTabTextColors(TabLayout.g(firstColor, secondColor));

        // 탭클릭 리스너 등록
        binding.tabLayout.a(new TabSelectedListener(5, this));

        // A limit of 2 keeps both pages of this two-tab pager alive, so switching tabs does not
        // rebuild them.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);

        binding.viewPager.b(new ViewListener(4, this));

        if (binding == null) return;

        AlbumPagerAdapter albumPagerAdapter = new AlbumPagerAdapter(((i_2) activity).p(), k0, 1);
        // Page order must match the tab order added above: member albums first, hidden albums
        // second.
        albumPagerAdapter.firstFragment = new MemberAlbumFragment();
        albumPagerAdapter.secondFragment = new AlbumHiddenFragment();
        binding.viewPager.setAdapter(albumPagerAdapter);
    }
}
