/*
 * Binds a card layout through ConstraintItemBinding and keeps one dirty flag that invalidateAll
 * sets and executeBindings clears, both under the instance lock. A rebind writes to no view. The
 * flag only tells the data binding runtime whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;

public final class CardItemBindingImpl2 extends ConstraintItemBinding {
   public static final SparseIntArray sViewsWithIds;

   /**
    * Stays 0 after construction because this constructor never calls invalidateAll(), so nothing is pending
    * until invalidateAll() is called.
    */
   public long mDirtyFlags;

   // view id -> slot in the scanned bindings array
   static {
      // Slots run from 1 to 8 with one id each. A SparseIntArray put for an id that is already
      // present replaces its slot instead of adding a second one.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.voicecardCollectImage1, 1);
      sViewsWithIds.put(R.id.voicecardCollectLayout2, 2);
      sViewsWithIds.put(R.id.voicecardCollectLottieAnimation3, 3);
      sViewsWithIds.put(R.id.voicecardCollectImage4, 4);
      sViewsWithIds.put(R.id.voicecardCollectRow5, 5);
      sViewsWithIds.put(R.id.mainSubtitleText, 6);
      sViewsWithIds.put(R.id.albumText, 7);
      sViewsWithIds.put(R.id.titleText, 8);
   }

   public CardItemBindingImpl2(DataBindingComponent component, View view, ConstraintLayout layout) {
      super(component, view, layout);
   }

   @Override
   public void executeBindings() {
      synchronized (this) {
         // Resetting the flag is the whole rebind, because the class holds no values to copy into
         // views.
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
         // The flag is overwritten, not OR-ed, so it is 1 after any number of calls. requestRebind
         // then schedules executeBindings, which sets it back to 0.
         mDirtyFlags = 1;
      }
      requestRebind();
   }

   @Override
   public boolean onFieldChange(Observable observable, int index) {
      // Because this always returns false, a change reported by an observable never marks this
      // binding dirty.
      return false;
   }
}
