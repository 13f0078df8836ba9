/*
 * Shows the user's albums as two tabs over a ViewPager2: the first page is a MemberAlbumFragment
 * and the second an AlbumHiddenFragment. Tab taps go to TabSelectedListener mode 5 and page
 * changes go to ViewListener mode 4. The binding lives only between onCreateView and
 * onDestroyView.
 */
package io.zenderen.zenderen.fragment;

import io.zenderen.zenderen.R;
import util.AppUtils;

import callbacks.ViewListener;

import app.listeners.TabSelectedListener;

import app.adapter.AlbumPagerAdapter;

import app.databinding.TabPagerBindingBase2;

import app.ui3.BaseViewModelFragment;

import androidx.databinding.DataBindingUtil;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;


public class MyAlbumFragment extends BaseViewModelFragment {

    public TabPagerBindingBase2 binding;

    public MyAlbumFragment() {}

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.trackScreen(activity, "나의앨범", "MyAlbum");

        binding = (TabPagerBindingBase2) DataBindingUtil.inflate(inflater, R.layout.fragment_my_album, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Tabs are added in the same order as the adapter's pages, so tab index and page index
        // match.
        TabLayout.Tab allTab = binding.tabLayout.newTab();
        allTab.setText(getResources().getString(R.string.my_album));
        binding.tabLayout.addTab(allTab);
        TabLayout.Tab hiddenTab = binding.tabLayout.newTab();
        hiddenTab.setText(getResources().getString(R.string.my_album_2));
        binding.tabLayout.addTab(hiddenTab);

        int firstColor = activity.getColor(R.color.my_album_first_color);
        int secondColor = activity.getColor(R.color.album_duration_text);
        // setTabTextColors takes the normal colour first and the selected colour second, so
        // secondColor marks the current tab.
        binding.tabLayout.setTabTextColors(firstColor, secondColor);

        // 탭클릭 리스너 등록
        binding.tabLayout.addOnTabSelectedListener(new TabSelectedListener(5, this));

        // A limit of 2 keeps both pages built, so switching tabs does not recreate either one.
        binding.viewPager.setOffscreenPageLimit(2);
        // A ViewPager2's first child is its inner RecyclerView; turning off its overscroll removes
        // the edge glow.
        binding.viewPager.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);

        binding.viewPager.registerOnPageChangeCallback(new ViewListener(4, this));

        if (binding == null) return;

        // Uses the child fragment manager and this fragment's lifecycle, so the page fragments
        // belong to this fragment.
        AlbumPagerAdapter albumPagerAdapter = new AlbumPagerAdapter(getChildFragmentManager(), getLifecycle(), 1);
        albumPagerAdapter.firstFragment = new MemberAlbumFragment();
        albumPagerAdapter.secondFragment = new AlbumHiddenFragment();
        binding.viewPager.setAdapter(albumPagerAdapter);
    }
}
