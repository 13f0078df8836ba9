/*
 * Two-tab album screen in which a TabLayout with active and hidden album tabs is kept in step with
 * a ViewPager2 filled by MyAlbumPagerAdapter. Construction sets AppState.isSubScreen, and
 * onViewCreated sets a ScreenState(false, true) through CommonViewModel before building the tabs.
 * Picking a tab moves the pager, and selecting a page selects a tab, so either control can start a
 * change. The activity captured in onAttach supplies logging, colors and the ViewModel store.
 */
package io.zenderen.ygxnemoz.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import adapter.MyAlbumPagerAdapter;

import common.AppState;

import databinding.FragmentMyAlbumBinding;

import io.zenderen.ygxnemoz.R;

import model.ScreenState;

import util.AppUtils;

import viewmodel.CommonViewModel;

public class MyAlbumFragment extends Fragment {
    public Activity activity;
    public FragmentMyAlbumBinding binding;

    public MyAlbumFragment() {
        AppState.getInstance();
        // Set in the constructor, so the static flag changes as soon as an instance exists, before
        // attach or view creation.
        AppState.isSubScreen = true;
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 화면 로그
        AppUtils.logScreen(activity, "나의앨범", "MyAlbum");
        // View
        binding = FragmentMyAlbumBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        CommonViewModel viewModel = new ViewModelProvider((ViewModelStoreOwner) activity).get(CommonViewModel.class);
        CommonViewModel.setScreenState(new ScreenState(false, true));

        // Active album tab
        TabLayout.Tab tabLeft = binding.tabLayout.newTab();
        // Tabs are added in this order, which fixes their positions: the active album tab comes
        // first and the hidden album tab second.
        tabLeft.setText(getResources().getString(R.string.my_album_tab_activealbum));
        binding.tabLayout.addTab(tabLeft);
        // Hidden album tab
        TabLayout.Tab tabRight = binding.tabLayout.newTab();
        tabRight.setText(getResources().getString(R.string.my_album_tab_hiddenalbum));
        binding.tabLayout.addTab(tabRight);
        // Tab text colors
        binding.tabLayout.setTabTextColors(TabLayout.createColorStateList(
            d0.b_2.d_2.a(activity, R.color.gray68_opa50),
            d0.b_2.d_2.a(activity, R.color.gray68)
        ));
        // Only b(tab) reacts, moving the pager to the item given by tab.e; a() and c(tab) are left
        // empty.
        binding.tabLayout.a(new TabLayout.d_2() {
            @Override
            public final void b(TabLayout.Tab tab) {
                binding.viewPager.setCurrentItem(tab.e);
            }

            @Override
            public final void a() { }

            @Override
            public final void c(TabLayout.Tab tab) { }
        });

        // ViewPager
        binding.viewPager.setOffscreenPageLimit(2);
        // The ViewPager2's first child is its internal RecyclerView; turning off overscroll there
        // removes the edge glow at the first and last page.
        binding.viewPager.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public final void onPageSelected(int position) {
                // Keeps the tab strip in step when the user swipes. Tabs are looked up by
                // position, so this relies on the tab count matching the adapter's page count.
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position), true);
            }
        });
        // ViewPager with MyAlbumPagerAdapter
        if (binding != null) {
            // The adapter uses this fragment's child fragment manager with this fragment's lifecycle.
            MyAlbumPagerAdapter adapter = new MyAlbumPagerAdapter(getChildFragmentManager(), getLifecycle());
            binding.viewPager.setAdapter(adapter);
        }
    }
}
