/*
 * ViewPager2 adapter for the add-track screen with two pages: position 0 holds an
 * AlbumAddTrackFragment2 and position 1 holds an AlbumAddTrackFragment. Because getItemCount
 * returns 2, the pager only asks for positions 0 and 1. The page classes must stay in line with
 * the casts the add-track click handler makes on tags f0 and f1.
 */
package app.listeners;

import app.ui3.AlbumAddTrackFragment;
import app.ui3.AlbumAddTrackFragment2;
import app.ui3.BaseViewModelFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class TabPagerAdapter extends FragmentStateAdapter {
   // Page 1 uses the second track list; every other position uses the first
   @Override
   public final BaseViewModelFragment createFragment(int position) {
      BaseViewModelFragment fragment;
      if (position != 0) {
         if (position != 1) {
            fragment = new AlbumAddTrackFragment2();
         } else {
            fragment = new AlbumAddTrackFragment();
         }
      } else {
         fragment = new AlbumAddTrackFragment2();
      }

      return fragment;
   }

   @Override
   public final int getItemCount() {
      // If this count is raised, the new positions fall to the fallback branch in createFragment
      // and get an AlbumAddTrackFragment2.
      return 2;
   }

   public TabPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
      super(fragmentManager, lifecycle);
   }
}
