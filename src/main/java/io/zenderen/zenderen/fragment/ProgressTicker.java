/*
 * Repeats every 200 ms on the fragment's handler. Once totalFileCount is known and an activity
 * exists, it posts a UiUpdateRunnable to the UI thread. onDownloadComplete stops it by removing it
 * from the handler.
 */
package io.zenderen.zenderen.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;

import ticker.UiUpdateRunnable;

public final class ProgressTicker implements Runnable {
    public final AlbumRegisterFragment fragment;

    public ProgressTicker(final AlbumRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint({"SetTextI18n"})
    @Override
    public void run() {
        final AlbumRegisterFragment fragment = this.fragment;
        if (fragment.totalFileCount > 0) {
            final Activity activity = fragment.activity;
            if (activity != null) {
                activity.runOnUiThread(new UiUpdateRunnable(12, this));
            }
        }
        // Reposts itself every time, even before the total is known or when there is no activity.
        fragment.handler.postDelayed(this, 200L);
    }
}
