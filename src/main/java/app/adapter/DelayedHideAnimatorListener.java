/*
 * When the animation ends, it creates a DispatchTask tied to this listener and posts it on the
 * holder's handler to run 500 ms later.
 */
package app.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;

import app.dispatch.DispatchTask;

public final class DelayedHideAnimatorListener extends AnimatorListenerAdapter {
  public final AlbumViewHolder4 holder;

  public DelayedHideAnimatorListener(AlbumViewHolder4 holder) {
    this.holder = holder;
  }

  @Override public final void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
    DispatchTask task = new DispatchTask( 15,this);
    // The task is stored on the holder before it is posted, so a later updateVisibility call can
    // remove exactly this task.
    holder.hideRunnable = task;
    Handler handler = holder.handler;
    long delayMillis = 500;
    handler.postDelayed(task, delayMillis);
  }
}
