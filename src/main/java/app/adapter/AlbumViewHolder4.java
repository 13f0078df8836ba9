/*
 * Holds one album row, which can use either of two layouts. A PlayerControlsBinding2 row wires
 * five click targets and a PhotoItemBinding row wires two; the binding's runtime type decides
 * which. updateVisibility switches the controls between shown and hidden states. It posts
 * AnimationRunnable work to the UI thread and cancels any hide task still waiting on the holder's
 * handler. DelayedHideAnimatorListener writes that task into hideRunnable, and
 * ModeAnimatorListener calls updateVisibility after reading the album's stored state. The holder's
 * context must be an Activity.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

import app.databinding.PlayerControlsBinding2;
import app.databinding.PhotoItemBinding;

import app.dispatch.DispatchTask;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.RequestManager;

import io.zenderen.zenderen.database.AppDatabase;
import io.zenderen.zenderen.fragment.AlbumListFragment;

import java.util.ArrayList;

public final class AlbumViewHolder4 extends RecyclerView.ViewHolder {
  /**
   * new Handler() binds to the Looper of the thread that builds the holder. Holders created in
   * onCreateViewHolder therefore get the main Looper. Delayed hide tasks are posted here and
   * removed here.
   */
  public final Handler handler = new Handler();
  public final AppDatabase database;
  public final RequestManager glideManager;
  public final ArrayList items;
  public final Context context;
  /**
   * The latest task posted by DelayedHideAnimatorListener, or null until the first one. It is not
   * reset after the task runs or is removed.
   */
  public DispatchTask hideRunnable;
  /**
   * Set only for controls rows; it stays null for photo rows.
   */
  public PlayerControlsBinding2 binding;
  /** The controls binding, under the name the show and hide animations read it by. */
  public PlayerControlsBinding2 playerBinding;
  /**
   * Set only for photo rows; it stays null for controls rows.
   */
  public PhotoItemBinding otherBinding;

  public AlbumViewHolder4(View itemView, AppDatabase zenderenRoomDb, RequestManager glide, ArrayList list, ViewDataBinding binding, AlbumListFragment fragment) {
    super(itemView);
    this.database = zenderenRoomDb;
    this.glideManager = glide;
    this.items = list;
    Context context = itemView.getContext();
    this.context = context;
    // Any other binding type leaves both binding fields null and attaches no listeners.
    if (binding instanceof PlayerControlsBinding2) {
      PlayerControlsBinding2 controlsBinding = (PlayerControlsBinding2)binding;
      this.binding = controlsBinding;
      this.playerBinding = controlsBinding;
      View.OnClickListener itemListener = new ItemClickListener3(this,list,0);
      ViewGroup container = controlsBinding.controls;
      container.setOnClickListener(itemListener);
      View.OnClickListener cardClickListener = new HelpClickListener(this,0);
      this.binding.buttonRowLayout.setOnClickListener(cardClickListener);
      View.OnClickListener adContainerListener = new HelpClickListener(this,1);
      this.binding.adContainerLayout.setOnClickListener(adContainerListener);
      View.OnClickListener adClosePopupListener = new AlbumItemClickListener(this, fragment, list, 0);
      ConstraintLayout rootView = this.binding.rootView;
      rootView.setOnClickListener(adClosePopupListener);
      View.OnClickListener waitPhoneListener = new AlbumItemClickListener(this, fragment, list, 1);
      this.binding.playButton.setOnClickListener(waitPhoneListener);
    } else if (binding instanceof PhotoItemBinding) {
      PhotoItemBinding photoItemBinding = (PhotoItemBinding)binding;
      this.otherBinding = photoItemBinding;
      View.OnClickListener adClickListener = new ItemClickListener3(this,list,1);
      ConstraintLayout container = photoItemBinding.container;
      container.setOnClickListener(adClickListener);
      View.OnClickListener showOnlyWhenLandscapeListener = new AlbumItemClickListener(this,fragment,list,2);
      this.otherBinding.menuButton.setOnClickListener(showOnlyWhenLandscapeListener);
    }
  }

  /**
   * With animate and show both true, it cancels the pending hide and runs AnimationRunnable mode 0
   * on the UI thread. With animate true and show false, it shows the controls root and hides the
   * play button at once. With animate false, it cancels the pending hide and runs
   * AnimationRunnable mode 1, whatever show is. For example, ModeAnimatorListener passes
   * (collected=true, downloaded=false), which takes the middle branch.
   */
  public final void updateVisibility(boolean animate, boolean show) {
    Handler handler = this.handler;
    Context context = this.context;
    if (animate && show) {
      DispatchTask hideRunnable = this.hideRunnable;
      // Removing the waiting task stops an earlier delayed hide from firing after the state chosen
      // here.
      if (hideRunnable != null) {
        handler.removeCallbacks(hideRunnable);
      }
      // Throws ClassCastException if the item view's context is not an Activity, for example a
      // wrapped context.
      Activity activity = (Activity) context;
      AnimationRunnable showAnimationRunnable = new AnimationRunnable(this, 0);
      activity.runOnUiThread(showAnimationRunnable);
    } else if (animate && !show) {
      // The binding field is read without a null check, so this branch requires a controls row.
      PlayerControlsBinding2 controlsBinding = this.binding;
      controlsBinding.rootView.setVisibility(View.VISIBLE);
      PlayerControlsBinding2 controlsBinding2 = this.binding;
      controlsBinding2.playButton.setVisibility(View.INVISIBLE);
    } else if (!animate) {
      DispatchTask hideRunnable = this.hideRunnable;
      if (hideRunnable != null) {
        handler.removeCallbacks(hideRunnable);
      }
      Activity activity = (Activity) context;
      AnimationRunnable hideAnimationRunnable = new AnimationRunnable(this, 1);
      activity.runOnUiThread(hideAnimationRunnable);
    }
  }
}
