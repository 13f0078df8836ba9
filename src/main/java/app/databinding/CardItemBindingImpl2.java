package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

/**
 * Concrete binding for a card item; unlike the scanned bindings it takes already resolved views
 * from its caller.
 */
public final class CardItemBindingImpl2 extends ConstraintItemBinding {
   public static final SparseIntArray sViewsWithIds;

   /**
    * Stays 0 after construction because this constructor never calls invalidateAll(), so nothing is pending
    * until invalidateAll() is called.
    */
   public long mDirtyFlags;

   // view id -> slot in the scanned bindings array
   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(2131362375, 1);
      sViewsWithIds.put(2131362732, 2);
      sViewsWithIds.put(2131362809, 3);
      sViewsWithIds.put(2131362342, 4);
      sViewsWithIds.put(2131362565, 5);
      sViewsWithIds.put(2131363354, 6);
      sViewsWithIds.put(2131363242, 7);
      sViewsWithIds.put(2131363240, 8);
   }

   public CardItemBindingImpl2(DataBindingComponent component, View view, ConstraintLayout layout) {
      super(component, view, layout);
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
