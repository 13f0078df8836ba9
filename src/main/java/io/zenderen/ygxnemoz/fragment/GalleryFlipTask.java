/*
 * Repeating timer task that steps a gallery card to its next image. Each run posts to a
 * main-looper Handler, which updates the card and calls adapter.g(index) on the main thread.
 */
package io.zenderen.ygxnemoz.fragment;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import adapter.CardAdapter;

import java.util.TimerTask;

import model.Card;

public final class GalleryFlipTask extends TimerTask {
  public final SwiperFragment fragment;
  public final int index;
  public final CardAdapter adapter;

  public GalleryFlipTask(int index, CardAdapter adapter, SwiperFragment fragment) {
    this.fragment = fragment;
    this.index = index;
    this.adapter = adapter;
  }

  @Override
  public final void run() {
    new Handler(Looper.getMainLooper()) {
      @Override
      public final void handleMessage(@NonNull Message msg) {
        // The range check skips the update if the card list has shrunk since the task was
        // scheduled.
        if (index < fragment.cards.size()) {
          Card card = fragment.cards.get(index);
          // The index wraps to zero after the last image; with 3 images, index 2 becomes 3, which
          // equals size(), so it resets to 0. isFlipped toggles on every step.
          card.imageIndex = ++card.imageIndex == card.images.size() ? fragment.DEFAULT_VALUE : card.imageIndex;
          card.isFlipped = !card.isFlipped;
          adapter.g(index);
        }
      }
    }.sendEmptyMessage(fragment.DEFAULT_VALUE);
  }
}
