/*
 * Concrete player-control binding that takes every view as a constructor argument and passes them
 * unchanged, in the same order, to PlayerControlBinding. That class stores the views and derives
 * its alias fields. This class adds one dirty flag, read and written under the instance lock.
 * invalidateAll sets the flag and requests a rebind, executeBindings clears it without writing to
 * any view, and hasPendingBindings reports whether it is set. Changes reported by observables
 * never set it, because onFieldChange always returns false.
 */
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

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.control.PlayerSmartPhotoCardMotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

public final class PlayerBinding4 extends PlayerControlBinding {
   public static final SparseIntArray sViewsWithIds;

   /**
    * Begins at 0; no pending state is reported until invalidateAll() is called, since this constructor does
    * not call it.
    */
   public long mDirtyFlags;

   // view id -> slot in the scanned bindings array
   static {
      // Slots run from 1 to 46 with one id each and no repeats, leaving slot 0 unassigned. A
      // second put for the same id would replace its slot rather than add one.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.expandIcon, 1);
      sViewsWithIds.put(R.id.topOverlay, 2);
      sViewsWithIds.put(R.id.loadingBar, 3);
      sViewsWithIds.put(R.id.lyrics_panel, 4);
      sViewsWithIds.put(R.id.volumeBar, 5);
      sViewsWithIds.put(R.id.infoPanel, 6);
      sViewsWithIds.put(R.id.speedContainer, 7);
      sViewsWithIds.put(R.id.albumText, 8);
      sViewsWithIds.put(R.id.playerSmartphotocardCoverImage, 9);
      sViewsWithIds.put(R.id.brightnessSeekBar, 10);
      sViewsWithIds.put(R.id.seekContainer, 11);
      sViewsWithIds.put(R.id.text1, 12);
      sViewsWithIds.put(R.id.lyricsIcon, 13);
      sViewsWithIds.put(R.id.imageView1, 14);
      sViewsWithIds.put(R.id.infoBar, 15);
      sViewsWithIds.put(R.id.statusText, 16);
      sViewsWithIds.put(R.id.textView2, 17);
      sViewsWithIds.put(R.id.contentPane, 18);
      sViewsWithIds.put(R.id.image_view, 19);
      sViewsWithIds.put(R.id.nextButton, 20);
      sViewsWithIds.put(R.id.playButton, 21);
      sViewsWithIds.put(R.id.prevButton, 22);
      sViewsWithIds.put(R.id.repeatButton, 23);
      sViewsWithIds.put(R.id.thirdRow, 24);
      sViewsWithIds.put(R.id.volumeIcon, 25);
      sViewsWithIds.put(R.id.lyricsText, 26);
      sViewsWithIds.put(R.id.panel, 27);
      sViewsWithIds.put(R.id.textView, 28);
      sViewsWithIds.put(R.id.controlsContainer, 29);
      sViewsWithIds.put(R.id.titleText, 30);
      sViewsWithIds.put(R.id.bottomOverlay, 31);
      sViewsWithIds.put(R.id.timeText, 32);
      sViewsWithIds.put(R.id.durationText, 33);
      sViewsWithIds.put(R.id.lyricText, 34);
      sViewsWithIds.put(R.id.progressBar, 35);
      sViewsWithIds.put(R.id.shuffleIcon, 36);
      sViewsWithIds.put(R.id.endIcon, 37);
      sViewsWithIds.put(R.id.startIcon, 38);
      sViewsWithIds.put(R.id.bottomIcon, 39);
      sViewsWithIds.put(R.id.moreIcon, 40);
      sViewsWithIds.put(R.id.tagList, 41);
      sViewsWithIds.put(R.id.actionBar, 42);
      sViewsWithIds.put(R.id.likeIcon, 43);
      sViewsWithIds.put(R.id.backIcon, 44);
      sViewsWithIds.put(R.id.playerSmartphotocardShareIcon, 45);
      sViewsWithIds.put(R.id.sleepIcon, 46);
   }

   /**
    * Every argument is positional, and most share a type: there are many AppCompatImageView,
    * TextView and SeekBar values. Two swapped arguments therefore compile but land in each other's
    * fields and in the aliases built from them. For example, swapping closeIcon and rotateIcon
    * also swaps collapseButton and inactiveIcon.
    */
   public PlayerBinding4(DataBindingComponent component, View view, android.view.View topOverlay, android.view.View bottomOverlay, AppCompatImageView coverImage, AppCompatImageButton playButton, AppCompatImageButton nextButton, AppCompatImageButton previousButton, AppCompatImageButton repeatButton, AppCompatImageView lockIcon, AppCompatImageView shareIcon, AppCompatImageView moreIcon, AppCompatImageView lyricsIcon, AppCompatImageView castIcon, AppCompatImageView qualityIcon, AppCompatImageView volumeIcon, AppCompatImageView closeIcon, AppCompatImageView expandIcon, AppCompatImageView zoomIcon, AppCompatImageView fullscreenIcon, AppCompatImageView rotateIcon, AppCompatImageView pipIcon, AppCompatImageView genderIcon, LinearLayoutCompat controlsContainer, ConstraintLayout seekContainer, LinearLayoutCompat speedContainer, ConstraintLayout qualityContainer, FlexboxLayout tagList, LinearLayoutCompat menuRowOne, LinearLayoutCompat menuRowTwo, LinearLayoutCompat menuRowThree, ConstraintLayout infoPanel, ProgressBar loadingBar, ConstraintLayout rootLayout, PlayerSmartPhotoCardMotionLayout motionLayout, SeekBar progressSeekBar, SeekBar volumeSeekBar, SeekBar brightnessSeekBar, TextView titleText, TextView artistText, TextView albumText, TextView timeText, TextView durationText, TextView lyricsText, TextView speedText, TextView qualityText, TextView counterText, TextView statusText) {
                 // The base constructor looks up cardContainer by id inside view. That field is
                 // non-null only if view is the inflated root containing the thirdRow id.
                 super(component, view, topOverlay, bottomOverlay, coverImage, playButton, nextButton, previousButton, repeatButton, lockIcon, shareIcon, moreIcon, lyricsIcon, castIcon, qualityIcon, volumeIcon, closeIcon, expandIcon, zoomIcon, fullscreenIcon, rotateIcon, pipIcon, genderIcon, controlsContainer, seekContainer, speedContainer, qualityContainer, tagList, menuRowOne, menuRowTwo, menuRowThree, infoPanel, loadingBar, rootLayout, motionLayout, progressSeekBar, volumeSeekBar, brightnessSeekBar, titleText, artistText, albumText, timeText, durationText, lyricsText, speedText, qualityText, counterText, statusText);
   }

   @Override
   public void executeBindings() {
      synchronized (this) {
         // Setting the flag to 0 is the whole rebind here, and the flag is the only state this
         // changes.
         mDirtyFlags = 0;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         // Trace: a new instance has 0, so this returns false. After invalidateAll the flag is 1,
         // so it returns true. After executeBindings it is 0 again, so it returns false.
         if (mDirtyFlags != 0) {
            return true;
         }
      }
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // This assigns 1 instead of OR-ing, so repeated calls before a rebind leave the same
         // single value. requestRebind then schedules the rebind.
         mDirtyFlags = 1;
      }
      requestRebind();
   }

   @Override
   public boolean onFieldChange(Observable observable, int index) {
      // The base passes 0 observed fields to ViewDataBinding, so there are no field indexes to
      // handle here.
      return false;
   }
}
