/*
 * Serves two pages to a ViewPager2 from fragments assigned to firstFragment and secondFragment
 * before the pager asks for them; createFragment returns those instances rather than building new
 * ones.
 */
package app.adapter;

import androidx.fragment.app.FragmentManager;

import app.ui3.AlbumFragment;
import app.ui3.BaseViewModelFragment;
import app.ui3.TrackDetailFragment;

import io.zenderen.zenderen.fragment.AlbumHiddenFragment;
import io.zenderen.zenderen.fragment.MemberAlbumFragment;

public final class AlbumPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    public final int pageType;
    public BaseViewModelFragment firstFragment;
    public BaseViewModelFragment secondFragment;

    public AlbumPagerAdapter(FragmentManager fragmentManager, androidx.lifecycle.Lifecycle lifecycle, int pageType) {
        super(fragmentManager, lifecycle);
        this.pageType = pageType;
    }

    @Override
    public final int getItemCount() {
        switch (pageType) {
            case 0:
                return 2;
            default:
                return 2;
        }
    }

    @Override
    public final BaseViewModelFragment createFragment(int pos) {
        switch (pageType) {
            case 0:
                // For pageType 0, position 1 is firstFragment as a TrackDetailFragment and
                // position 0 is secondFragment as an AlbumFragment. The other type swaps which
                // field each position uses, and a fragment of another class fails the cast.
                if (pos == 1) {
                    return (TrackDetailFragment) firstFragment;
                }
                return (AlbumFragment) secondFragment;
            default:
                if (pos == 1) {
                    return (AlbumHiddenFragment) secondFragment;
                }
                return (MemberAlbumFragment) firstFragment;
        }
    }
}
