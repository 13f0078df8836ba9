package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;

import io.zenderen.zenderen.control.PlayerSmartPhotoCardMotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

/**
 * Concrete player control binding; it receives every view from its caller and forwards them
 * unchanged to the base class.
 */
public final class PlayerBinding4 extends PlayerControlBinding {
   public static final SparseIntArray sViewsWithIds;

   /**
    * Begins at 0; no pending state is reported until invalidateAll() is called, since this constructor does
    * not call it.
    */
   public long mDirtyFlags;

   // view id -> slot in the scanned bindings array
   static {
      // Maps 46 view ids to slots 1 to 46; a scan using this table would need 47 slots including
      // the root at 0.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(2131362361, 1);
      sViewsWithIds.put(2131361954, 2);
      sViewsWithIds.put(2131362805, 3);
      sViewsWithIds.put(2131362816, 4);
      sViewsWithIds.put(2131363039, 5);
      sViewsWithIds.put(2131362753, 6);
      sViewsWithIds.put(2131362515, 7);
      // Some ids here also appear in other bindings' tables, since slot numbers are per table and
      // one id may be used in several layouts.
      sViewsWithIds.put(2131363242, 8);
      sViewsWithIds.put(2131361984, 9);
      sViewsWithIds.put(2131363115, 10);
      sViewsWithIds.put(2131362514, 11);
      sViewsWithIds.put(2131363241, 12);
      sViewsWithIds.put(2131362010, 13);
      sViewsWithIds.put(2131361996, 14);
      sViewsWithIds.put(2131362605, 15);
      sViewsWithIds.put(2131363432, 16);
      sViewsWithIds.put(2131363245, 17);
      sViewsWithIds.put(2131362541, 18);
      sViewsWithIds.put(2131362358, 19);
      sViewsWithIds.put(2131362027, 20);
      sViewsWithIds.put(2131362024, 21);
      sViewsWithIds.put(2131362025, 22);
      sViewsWithIds.put(2131362028, 23);
      sViewsWithIds.put(2131362604, 24);
      sViewsWithIds.put(2131362308, 25);
      sViewsWithIds.put(2131363319, 26);
      sViewsWithIds.put(2131362707, 27);
      sViewsWithIds.put(2131363430, 28);
      sViewsWithIds.put(2131362513, 29);
      sViewsWithIds.put(2131363240, 30);
      sViewsWithIds.put(2131361962, 31);
      sViewsWithIds.put(2131363243, 32);
      sViewsWithIds.put(2131363382, 33);
      sViewsWithIds.put(2131363383, 34);
      sViewsWithIds.put(2131363035, 35);
      sViewsWithIds.put(2131362009, 36);
      sViewsWithIds.put(2131362436, 37);
      sViewsWithIds.put(2131362424, 38);
      sViewsWithIds.put(2131362418, 39);
      sViewsWithIds.put(2131362014, 40);
      sViewsWithIds.put(2131362589, 41);
      sViewsWithIds.put(2131362750, 42);
      sViewsWithIds.put(2131362143, 43);
      sViewsWithIds.put(2131362450, 44);
      sViewsWithIds.put(2131361997, 45);
      sViewsWithIds.put(2131362426, 46);
   }

   public PlayerBinding4(DataBindingComponent component, View view, android.view.View topOverlay, android.view.View bottomOverlay, AppCompatImageView coverImage, AppCompatImageButton playButton, AppCompatImageButton nextButton, AppCompatImageButton previousButton, AppCompatImageButton repeatButton, AppCompatImageView lockIcon, AppCompatImageView shareIcon, AppCompatImageView moreIcon, AppCompatImageView lyricsIcon, AppCompatImageView castIcon, AppCompatImageView qualityIcon, AppCompatImageView volumeIcon, AppCompatImageView closeIcon, AppCompatImageView expandIcon, AppCompatImageView zoomIcon, AppCompatImageView fullscreenIcon, AppCompatImageView rotateIcon, AppCompatImageView pipIcon, AppCompatImageView genderIcon, LinearLayoutCompat controlsContainer, ConstraintLayout seekContainer, LinearLayoutCompat speedContainer, ConstraintLayout qualityContainer, FlexboxLayout tagList, LinearLayoutCompat menuRowOne, LinearLayoutCompat menuRowTwo, LinearLayoutCompat menuRowThree, ConstraintLayout infoPanel, ProgressBar loadingBar, ConstraintLayout rootLayout, PlayerSmartPhotoCardMotionLayout motionLayout, SeekBar progressSeekBar, SeekBar volumeSeekBar, SeekBar brightnessSeekBar, TextView titleText, TextView artistText, TextView albumText, TextView timeText, TextView durationText, TextView lyricsText, TextView speedText, TextView qualityText, TextView counterText, TextView statusText) {
                 // Forwards all views in the base constructor's order, including the view the base
                 // class does not keep.
                 super(component, view, topOverlay, bottomOverlay, coverImage, playButton, nextButton, previousButton, repeatButton, lockIcon, shareIcon, moreIcon, lyricsIcon, castIcon, qualityIcon, volumeIcon, closeIcon, expandIcon, zoomIcon, fullscreenIcon, rotateIcon, pipIcon, genderIcon, controlsContainer, seekContainer, speedContainer, qualityContainer, tagList, menuRowOne, menuRowTwo, menuRowThree, infoPanel, loadingBar, rootLayout, motionLayout, progressSeekBar, volumeSeekBar, brightnessSeekBar, titleText, artistText, albumText, timeText, durationText, lyricsText, speedText, qualityText, counterText, statusText);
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
