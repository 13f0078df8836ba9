/*
 * One animator listener whose mode chooses the callbacks and how its two Object fields are cast.
 * Mode 0 refreshes an album row when the animation ends. Mode 1 forwards start, end and cancel to
 * a ViewPropertyAnimatorListener, passing the view. Mode 2 completes a
 * WindowInsetsAnimationCompat. Mode 3 adds a started animator to a Transition's current animators;
 * at end, mode 3 and any other mode remove it from a running-animator map and from that
 * Transition. Every mode except 1 uses the default cancel handling.
 */
package app.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.collection.ArrayMap;
import coreview.InsetsAnimationAccess;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.transition.Transition;
import androidx.transition.TransitionAccess;

import app.cast.JsonUtil;
import prefs.PrefsWriter;

import io.zenderen.zenderen.database.AppDatabase;
import io.zenderen.zenderen.models.Album;

public final class ModeAnimatorListener extends AnimatorListenerAdapter {
  public final int mode;

  public final Object target;
  public final Object view;

  /**
   * Both constructors fill the same two fields; this overload only takes a View for the view slot.
   */
  public ModeAnimatorListener(int mode, View view, Object target) {
    this.mode = mode;

    this.target = target;
    this.view = view;
  }

  public ModeAnimatorListener(int mode, Object view, Object target) {
    this.mode = mode;

    this.view = view;
    this.target = target;
  }

  @Override public void onAnimationCancel(Animator animator) {
    switch(mode) {
      case 1:
        ViewPropertyAnimatorListener animationCallback = (ViewPropertyAnimatorListener)target;
        animationCallback.onAnimationCancel((View)view);
        break;
      default:
        super.onAnimationCancel(animator);
        break;
    }
  }

  @Override public final void onAnimationEnd(Animator animation) {
    switch(mode) {
      case 0: {
        super.onAnimationEnd(animation);
        // Mode 0 expects the view slot to hold an AlbumViewHolder4 and the target slot an Album.
        AlbumViewHolder4 albumViewHolder = (AlbumViewHolder4)view;
        AppDatabase appDatabase = albumViewHolder.database;
        JsonUtil zenderenPlaylistDao = appDatabase.getPlaylistDao();
        int user_no = PrefsWriter.getUserNo();
        Album album = (Album)target;
        int concept_no = album.conceptNo;
        // A stored record for this user and concept marks the album downloaded, and a null result
        // clears the flag. The flag is therefore recomputed at every animation end.
        Object playerStopLog = zenderenPlaylistDao.find(user_no,concept_no);
        boolean hasStopLog = playerStopLog != null;
        album.downloaded = hasStopLog;
        boolean bool = album.collected;
        boolean downloaded = album.downloaded;
        // Collected becomes the animate argument and downloaded becomes show, which chooses the
        // updateVisibility branch.
        albumViewHolder.updateVisibility(bool,downloaded);
        break;
      }
      case 1:
        ViewPropertyAnimatorListener animationCallback = (ViewPropertyAnimatorListener)target;
        animationCallback.onAnimationEnd((View)view);
        break;
      case 2: {
        WindowInsetsAnimationCompat progressHolder = (WindowInsetsAnimationCompat)target;
        // The fraction is set to 1 before the end is dispatched, so end handlers see a finished
        // animation.
        progressHolder.setFraction(1.0f);
        View progressView = (View)view;
        InsetsAnimationAccess.dispatchOnEnd(progressView, progressHolder);
        break;
      }
      default: {
        // In this branch target must be an ArrayMap and view a Transition. The animator is removed
        // from both, undoing the add made when mode 3 started.
        ArrayMap runningAnimators = (ArrayMap)target;
        runningAnimators.remove(animation);
        Transition animatorOwner = (Transition)view;
        TransitionAccess.currentAnimators(animatorOwner).remove(animation);
        break;
      }
    }
  }

  @Override public void onAnimationStart(Animator animator) {
    switch(mode) {
      case 1:
        ViewPropertyAnimatorListener animationCallback = (ViewPropertyAnimatorListener)target;
        animationCallback.onAnimationStart((View)view);
        break;
      case 3: {
        Transition animatorOwner = (Transition)view;
        TransitionAccess.currentAnimators(animatorOwner).add(animator);
        break;
      }
      default:
        super.onAnimationStart(animator);
        break;
    }
  }
}
