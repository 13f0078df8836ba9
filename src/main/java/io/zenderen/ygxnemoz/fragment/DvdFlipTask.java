/*
 * One-shot timer task that marks a DVD card as playing. run() is called on the Timer's thread, so
 * it hands the work to a Handler on the main looper, where the card's flag is set and
 * adapter.g(index) is called.
 */
package io.zenderen.ygxnemoz.fragment;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import adapter.CardAdapter;

import java.util.TimerTask;

public final class DvdFlipTask extends TimerTask {
  public final SwiperFragment fragment;
  public final int index;
  public final CardAdapter adapter;

  public DvdFlipTask(int index, CardAdapter adapter, SwiperFragment fragment) {
    this.fragment = fragment;
    this.index = index;
    this.adapter = adapter;
  }

  @Override
  public final void run() {
    new Handler(Looper.getMainLooper()) {
      @Override
      public final void handleMessage(@NonNull Message msg) {
        // index is not range-checked here, so cards must still hold that position when the message
        // is handled.
        fragment.cards.get(index).isPlaying = true;
        adapter.g(index);
      }
    }.sendEmptyMessage(fragment.DEFAULT_VALUE);
  }
}
