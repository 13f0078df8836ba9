/*
 * Concrete profile-card binding that forwards the given views to ProfileCardBinding5 and keeps one
 * dirty flag under the instance lock. invalidateAll sets the flag to 1 and requests a rebind.
 * executeBindings only resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.makeramen.roundedimageview.RoundedImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;

public final class ProfileCardBindingImpl extends ProfileCardBinding5 {
   public static final SparseIntArray sViewsWithIds;

   /**
    * This defaults to 0, so hasPendingBindings returns false until invalidateAll is called.
    */
   public long mDirtyFlags;

   // view id -> slot in the scanned bindings array
   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.avatarImage, 1);
      sViewsWithIds.put(R.id.titleText, 2);
      sViewsWithIds.put(R.id.timeText, 3);
      sViewsWithIds.put(R.id.voiceArtistGridCountText, 4);
   }

   public ProfileCardBindingImpl(
         DataBindingComponent component,
         View view,
         RoundedImageView avatarImage,
         LinearLayoutCompat profileInfoContainer,
         android.widget.TextView nameText,
         android.widget.TextView subtitleText,
         android.widget.TextView countText
   ) {
      // profileInfoContainer goes to the base's infoContainer. The base then sets descriptionText
      // to subtitleText and image to avatarImage.
      super(component, view, avatarImage, profileInfoContainer, nameText, subtitleText, countText);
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
      // Because this always returns false, a change reported by an observable never marks this
      // binding dirty.
      return false;
   }
}
