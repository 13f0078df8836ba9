/*
 * Builds the main screen binding by scanning an inflated root once for the ids listed below, then
 * hands the views it finds to MainBinding. The public constructor does the scan, and the private
 * one casts the slots. The private constructor then detaches the root's layout tag, records this
 * binding on the root and calls invalidateAll, so every new instance has a rebind scheduled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import io.zenderen.zenderen.R;

public final class MainAppBarBindingImpl extends MainBinding {
   public static final SparseIntArray sViewsWithIds;

   /**
    * Starts at -1 so a pending check before the constructor's invalidateAll() call already reports work to do.
    */
   public long mDirtyFlags = -1;

   // view id -> slot in the scanned bindings array
   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.mainAppBar, 1);
      sViewsWithIds.put(R.id.toolbar, 2);
      sViewsWithIds.put(R.id.offlineAlbumListView3, 3);
      sViewsWithIds.put(R.id.offlineAlbumListBackImage, 4);
      sViewsWithIds.put(R.id.rootLayout, 5);
      sViewsWithIds.put(R.id.leftIcon, 6);
      sViewsWithIds.put(R.id.mainFragmentContainerView, 7);
      sViewsWithIds.put(R.id.player_fragment_container, 8);
   }

   public MainAppBarBindingImpl(View view) {
      // 9 is one past the highest slot, 8. Slot 0 holds the root, which the cast to
      // CoordinatorLayout below relies on. An id given slot 9 or higher needs this count raised.
      this(view, mapBindings(null, view, 9, null, sViewsWithIds));
   }

   // Hands the views found in the layout scan to the base binding.
   private MainAppBarBindingImpl(View view, Object[] bindings) {
      // Slots are taken by position: for example, slot 5 is the rootLayout id and slot 0 is the
      // scanned root. If a view's class differs from its cast, construction throws
      // ClassCastException.
      super(null, view, (ConstraintLayout) bindings[5], (AppCompatImageView) bindings[6], (CoordinatorLayout) bindings[0], (FragmentContainerView) bindings[7], (Toolbar) bindings[2], (AppCompatImageView) bindings[4]);

      CoordinatorLayout rootLayout = (CoordinatorLayout) bindings[0];
      // This clears the tag the scan read from the root. setRootTag then stores this binding on
      // the root so the root view maps back to it.
      rootLayout.setTag(null);
      setRootTag(view);
      invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized (this) {
         mDirtyFlags = 0;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (mDirtyFlags != 0) {
            return true;
         }
      }
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         mDirtyFlags = 1;
      }
      requestRebind();
   }

   @Override
   public boolean onFieldChange(Observable observable, int index) {
      return false;
   }
}
