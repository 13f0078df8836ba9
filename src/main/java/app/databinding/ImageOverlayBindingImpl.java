package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Concrete binding for the two-image overlay; views come from the caller rather than a scan.
 */
public final class ImageOverlayBindingImpl extends ImageOverlayBinding {
   public static final SparseIntArray sViewsWithIds;

   public long mDirtyFlags;

   // view id -> slot in the scanned bindings array
   static {
      // Only the two images have table entries; the frame is the root of the layout.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(2131362381, 1);
      sViewsWithIds.put(2131362396, 2);
   }

   /**
    * Parameters are front image, back image, then frame, matching the base class; the two image
    * views share a type, so their order matters.
    */
   public ImageOverlayBindingImpl(
         Z.c_2 component,
         View view,
         AppCompatImageView frontimage,
         AppCompatImageView backimage,
         ConstraintLayout layout
   ) {
      super(component, view, frontimage, backimage, layout);
   }

   @Override
   public void h() {
      synchronized (this) {
         mDirtyFlags = 0;
      }
   }

   @Override
   public boolean v() {
      synchronized (this) {
         if (mDirtyFlags != 0) {
            return true;
         }
      }
      return false;
   }

   @Override
   public void w() {
      synchronized (this) {
         mDirtyFlags = 1;
      }
      B();
   }

   @Override
   public boolean z(Z.a_2 observable, int index) {
      return false;
   }
}
