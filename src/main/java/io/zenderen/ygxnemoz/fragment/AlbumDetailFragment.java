/*
 * Shows one album's detail screen with two tabs, a card list and an introduction, kept in step
 * with a ViewPager2. Choosing a tab turns the page, and swiping a page selects its tab. The album
 * number comes from the fragment's arguments. Both view models come from the hosting activity, so
 * their state is shared with other screens of that activity. The binding exists only from
 * onCreateView until F clears it, and album detail data is observed against the view lifecycle.
 */
package io.zenderen.ygxnemoz.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import databinding.FragmentAlbumDetailBinding;

import io.zenderen.ygxnemoz.R;

import model.ScreenState;

import util.AppUtils;

import viewmodel.AlbumViewModel;
import viewmodel.CommonViewModel;

public class AlbumDetailFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;
    public Activity activity;
    public FragmentAlbumDetailBinding binding;
    public int albumNo = 0;
    public AlbumViewModel viewModel;

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        AppUtils.logScreenView(this.activity, "앨범상세", "AlbumDetail");
        FragmentAlbumDetailBinding detailBinding = (FragmentAlbumDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_album_detail, viewGroup, false, null);
        this.binding = detailBinding;
        // Returns the binding's root field y as the fragment's view.
        return detailBinding.y;
    }

    @Override // androidx.fragment.app.Fragment
    public void F() {
        this.Y = true;
        // Sets Y and drops the binding reference, so the inflated views are no longer held by this
        // fragment.
        this.binding = null;
    }

    @Override // androidx.fragment.app.Fragment
    @SuppressLint({"ClickableViewAccessibility"})
    public void onViewCreated(View view, Bundle bundle) {
        this.viewModel = (AlbumViewModel) new ViewModelProvider((ViewModelStoreOwner) this.activity).get(AlbumViewModel.class);
        CommonViewModel commonViewModel = (CommonViewModel) new ViewModelProvider((ViewModelStoreOwner) this.activity).get(CommonViewModel.class);
        // Publishes ScreenState(false, true) for this screen through CommonViewModel's static
        // method.
        CommonViewModel.updateScreenState(new ScreenState(false, true));
        Bundle bundle2 = this.A;
        // Without arguments albumNo keeps its initial 0, and album 0 is the one requested below.
        if (bundle2 != null) {
            this.albumNo = bundle2.getInt("album_no");
        }
        TabLayout tabLayout = this.binding.tabLayout;
        TabLayout.Tab cardListTab = tabLayout.newTab();
        // The card list tab is added first, so it gets index 0 and maps to page 0. The intro tab
        // gets index 1 and page 1.
        cardListTab.setText(r().getString(R.string.album_detail_tab_cardlist));
        tabLayout.addTab(cardListTab);
        TabLayout tabLayout2 = this.binding.tabLayout;
        TabLayout.Tab introTab = tabLayout2.newTab();
        introTab.setText(r().getString(R.string.album_detail_tab_intro));
        tabLayout2.addTab(introTab);
        // Unselected tabs use the half-opaque gray68 color and the selected tab uses plain gray68.
        this.binding.tabLayout.setTabTextColors(TabLayout.createColorStateList(r().getColor(R.color.gray68_opa50), r().getColor(R.color.gray68)));
        this.binding.tabLayout.addOnTabSelectedListener(new TabLayout.d_2() {
            @Override // com.google.android.material.tabs.TabLayout.d_2
            public void a() {
            }

            @Override // com.google.android.material.tabs.TabLayout.d_2
            public void c(TabLayout.Tab tab) {
            }

            @Override // com.google.android.material.tabs.TabLayout.d_2
            public void b(TabLayout.Tab tab) {
                // The selected tab's index e is used directly as the page number.
                AlbumDetailFragment.this.binding.viewPager.setCurrentItem(tab.e);
            }
        });
        // With only two pages, a limit of 2 keeps both pages created while the other one is shown.
        this.binding.viewPager.setOffscreenPageLimit(2);
        // Mode 2 is View.OVER_SCROLL_NEVER. It is set on the pager's inner child view, so page
        // scrolling shows no overscroll effect.
        this.binding.viewPager.getChildAt(0).setOverScrollMode(2);
        this.binding.viewPager.w.a.add(new ViewPager2.e() {
            @Override // androidx.viewpager2.widget.ViewPager2.e
            public void c(int position) {
                TabLayout tabLayout3 = AlbumDetailFragment.this.binding.tabLayout;
                // Keeps the tab strip in step when the page changes by swiping.
                tabLayout3.selectTab(tabLayout3.getTabAt(position), true);
            }
        });
        // The view is the lifecycle owner, so this observer is removed when this view is destroyed.
        this.viewModel.getAlbumDetail(this.activity, this.albumNo).observe(getViewLifecycleOwner(), new q4.a_2(15, this));
    }
}
