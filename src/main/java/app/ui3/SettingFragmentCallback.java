/*
 * Download manager listener that handles a removed download for one of two fragments, picked by
 * kind. Kind 0 treats the fragment as a SettingFragment and posts BackgroundTask 4 to the UI
 * thread once the download manager has no current downloads left. Every other kind treats it as a
 * SwiperFragment and posts a DispatchRunnable carrying the removed download. A kind that does not
 * match the fragment's real type fails at the cast with ClassCastException.
 */
package app.ui3;

import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadManager;
import app.player.MediaHelper;
import app.dispatch3.DispatchRunnable;
import io.zenderen.zenderen.fragment.SettingFragment;
import io.zenderen.zenderen.fragment.SwiperFragment;

public final class SettingFragmentCallback implements DownloadManager.Listener {
    public final int kind;
    public final BaseViewModelFragment fragment;

    public SettingFragmentCallback(BaseViewModelFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onDownloadRemoved(DownloadManager downloadManager, Download databaseRow) {
        switch (kind) {
            case 0:
                SettingFragment settingFragment = (SettingFragment) fragment;
                // The manager is fetched through MediaHelper for this activity, and the task runs
                // only when its current download list is empty, so removals that leave downloads
                // behind do nothing.
                if (MediaHelper.getDownloadManager(settingFragment.activity).getCurrentDownloads().isEmpty()) {
                    settingFragment.activity.runOnUiThread(new BackgroundTask(4, this));
                    return;
                }
                return;
            default:
                SwiperFragment swiperFragment = (SwiperFragment) fragment;
                // The removed Download is handed to the runnable, so the UI work knows which row
                // went away; runOnUiThread keeps that work on the main thread whichever thread
                // calls the listener.
                swiperFragment.activity.runOnUiThread(new DispatchRunnable(17, this, databaseRow));
                return;
        }
    }
}
