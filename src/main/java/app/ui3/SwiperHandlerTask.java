/*
 * Posts a list update to the main thread. run() builds a ListUpdateHandler on the main Looper with
 * the fragment, the position and the adapter, passing 0 or 1 according to type, and sends it an
 * empty message. The handler therefore handles the message on the main thread, whichever thread
 * calls run().
 */
package app.ui3;

import android.os.Looper;

import io.zenderen.zenderen.fragment.SwiperFragment;

import app.adapter.MixedListAdapter;

import java.util.HashMap;

// 메인 루퍼의 핸들러로 목록 갱신을 요청한다
public final class SwiperHandlerTask implements Runnable {

    public final int type;
    public final SwiperFragment fragment;
    public final int position;
    public final MixedListAdapter listener;

    public SwiperHandlerTask(SwiperFragment fragment, int position, MixedListAdapter listener, int type) {
        this.type = type;
        this.fragment = fragment;
        this.position = position;
        this.listener = listener;
    }

    @Override  // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                HashMap hashMap = SwiperFragment.iconResIds;
                ListUpdateHandler listUpdateHandler = new ListUpdateHandler(this.fragment, Looper.getMainLooper(), position, listener, 0);
                // The message's what value is 0 in both branches; only the type argument given to
                // the handler differs.
                listUpdateHandler.sendEmptyMessage(0);
                return;
            default:
                HashMap hashMap2 = SwiperFragment.iconResIds;
                ListUpdateHandler listUpdateHandler2 = new ListUpdateHandler(this.fragment, Looper.getMainLooper(), position, listener, 1);
                listUpdateHandler2.sendEmptyMessage(0);
                return;
        }
    }
}
