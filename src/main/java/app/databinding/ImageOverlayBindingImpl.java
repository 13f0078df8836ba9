/*
 * Concrete ImageOverlayBinding that receives its views from the caller and adds a single dirty
 * flag guarded by the instance lock. invalidateAll raises the flag and asks for a rebind.
 * executeBindings lowers it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;

public final class ImageOverlayBindingImpl extends ImageOverlayBinding {
   public static final SparseIntArray sViewsWithIds;

   /**
    * Java's default of 0 means hasPendingBindings reports false until invalidateAll is first
    * called.
    */
   public long mDirtyFlags;

   // view id -> slot in the scanned bindings array
   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.frontImage, 1);
      sViewsWithIds.put(R.id.backImage, 2);
   }

   public ImageOverlayBindingImpl(
         DataBindingComponent component,
         View view,
         AppCompatImageView frontimage,
         AppCompatImageView backimage,
         ConstraintLayout layout
   ) {
      super(component, view, frontimage, backimage, layout);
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
         // The flag is read under the same lock that invalidateAll and executeBindings write
         // under, so a value set on another thread is seen here.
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
