package app.listeners;

import app.ui3.AlbumAddTrackFragment;
import app.ui3.AlbumAddTrackFragment2;
import app.ui3.BaseViewModelFragment;
import app.fragment.FragmentRegistry;
import pager.FragmentPagerBase;
import state.LifecycleHolder;

/**
 * Two pages for the add-track screen, whose fragments are looked up by the tags "f0" and "f1".
 */
public final class TabPagerAdapter extends FragmentPagerBase {
   // Page 1 uses the second track list; every other position uses the first
   @Override
   public final BaseViewModelFragment createFragment(int position) {
      BaseViewModelFragment fragment;
      // Position 1 gets AlbumAddTrackFragment; position 0 and any other position get
      // AlbumAddTrackFragment2.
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
   public final int getCount() {
      // Fixed at two, so only positions 0 and 1 are requested.
      return 2;
   }

   public TabPagerAdapter(FragmentRegistry fragmentRegistry, LifecycleHolder lifecycleHolder) {
      super(fragmentRegistry, lifecycleHolder);
   }
}
