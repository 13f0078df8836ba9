/*
 * Follows a media download manager and updates one of two screens as downloads change, chosen by
 * kind. Kind 0 works on a player panel reached through a ServiceHolder. It records how many
 * downloads were queued, counts completions against that number and refreshes the panel when a
 * finished download belongs to the current album. On the last download it re-prepares a failed
 * player and unregisters itself. Any other kind works on a SwiperFragment: it sums file sizes per
 * track and schedules per-download work, and when the queue empties it hides the download panel
 * and stops listening.
 */
package app.ui3;

import android.app.Activity;
import android.os.Handler;

import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.offline.DownloadRequest;

import app.playback.AlbumPlayHelper;
import concurrent.BackgroundExecutor;
import app.callback.DelayedRunnable;
import util.AppUtils;
import app.player.MediaHelper;
import app.service.ServiceHolder;
import app.task.TaskRunnable;
import app.media.RoomHelper;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.common.AppController;
import io.zenderen.zenderen.fragment.SwiperFragment;
import io.zenderen.zenderen.models.MediaItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executor;

public final class DownloadProgressListener implements DownloadManager.Listener {
    /**
     * 0 selects the player panel path; any other value selects the swiper path.
     */
    public final int kind;
    /**
     * A ServiceHolder for kind 0, a SwiperFragment otherwise; it is cast on each callback.
     */
    public final Object target;

    @Override
    public final void onDownloadChanged(DownloadManager downloadManager, Download downloadProgress, Exception finalException) {
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                // Player panel: resume playback once the pending downloads are done
                ServiceHolder serviceToken = (ServiceHolder) target;
                BasePlayerPanel basePlayerPanel = (BasePlayerPanel) serviceToken.player;
                // While pendingIndex is -1, the first change with a positive content length
                // records the current queue size as the number of downloads to wait for.
                int i = basePlayerPanel.pendingIndex;
                if (i == -1 && downloadProgress.contentLength > 0) {
                    basePlayerPanel.pendingIndex = downloadManager.getCurrentDownloads().size();
                }
                BasePlayerPanel currentPanel = (BasePlayerPanel) serviceToken.player;
                int pendingIndex = currentPanel.pendingIndex;
                // lastIndex counts finished downloads as the recorded total minus what is still
                // queued, and the body runs only when that count moves. Example: a total of 4 with
                // 3 still queued gives lastIndex 1.
                if (pendingIndex > 0 && currentPanel.lastIndex != pendingIndex - downloadManager.getCurrentDownloads().size()) {
                    currentPanel.lastIndex = currentPanel.pendingIndex - downloadManager.getCurrentDownloads().size();
                    // The request id must start with a numeric album id before the first
                    // underscore; a non-numeric prefix throws NumberFormatException.
                    int parseInt = Integer.parseInt(downloadProgress.request.id.split("_")[0]);
                    MediaItem mediaItem = currentPanel.currentAlbum;
                    if (mediaItem.id == parseInt) {
                        BasePlayerPanel.refreshSwiperPosition(currentPanel);
                        if (((String) serviceToken.kind).equals("MEDIA")) {
                            AlbumPlayHelper albumHelper = currentPanel.albumHelper;
                            Activity activity = currentPanel.activity;
                            AppController appController = currentPanel.appController;
                            mediaItem = currentPanel.currentAlbum;
                            albumHelper.getClass();
                            AlbumPlayHelper.handleSelection(activity, appController, mediaItem);
                        }
                    }
                    // lastIndex equals pendingIndex only once the queue is empty. Then a player
                    // left in error is prepared and restarted, and this listener detaches so later
                    // downloads are ignored.
                    if (currentPanel.lastIndex == currentPanel.pendingIndex) {
                        if (currentPanel.primaryPlayer.getPlayerError() != null) {
                            currentPanel.primaryPlayer.prepare();
                            currentPanel.primaryPlayer.setPlayWhenReady(true);
                            currentPanel.resetProgress(true);
                        }
                        MediaHelper.getDownloadManager(currentPanel.activity).removeListener(this);
                    }
                }
                break;
            }
            default: {
                // Swiper screen: collect file sizes and report when every download is finished
                SwiperFragment swiperFragment = (SwiperFragment) target;
                // A null binding means the view is gone, so the event is ignored.
                if (swiperFragment.binding != null) {
                    long length = downloadProgress.contentLength;
                    DownloadRequest track = downloadProgress.request;
                    // A negative length is not counted. The part of the request id after the first
                    // underscore names the track type. Each id adds its "main" size once and its
                    // "inst" size once to trackProgressMap, guarded by trackNoMap and
                    // trackStateMap. Example: main 300 and inst 200 leave 500 for that id.
                    if (length > -1) {
                        String id = RoomHelper.toId(track.id);
                        String trackType = track.id.split("_")[1];
                        if ("main".equals(trackType) && !swiperFragment.trackNoMap.containsKey(id)) {
                            swiperFragment.trackNoMap.put(id, Long.valueOf(length));
                            HashMap map = swiperFragment.trackProgressMap;
                            map.put(id, Long.valueOf(((Long) map.getOrDefault(id, 0L)).longValue() + length));
                        } else if ("inst".equals(trackType) && !swiperFragment.trackStateMap.containsKey(id)) {
                            swiperFragment.trackStateMap.put(id, Long.valueOf(length));
                            HashMap map = swiperFragment.trackProgressMap;
                            map.put(id, Long.valueOf(((Long) map.getOrDefault(id, 0L)).longValue() + length));
                        }
                    }
                    // Each request id gets exactly one TaskRunnable posted on the fragment's
                    // handler; trackIdMap blocks a second one on repeat events.
                    if (!swiperFragment.trackIdMap.containsKey(track.id)) {
                        TaskRunnable taskRunnable = new TaskRunnable(11, this, downloadManager, downloadProgress, false);
                        swiperFragment.trackIdMap.put(track.id, taskRunnable);
                        swiperFragment.handler.post(taskRunnable);
                    }
                    // Runs when a sized download changes and the queue size differs from the last
                    // seen downloadTotal.
                    if (length > 0 && swiperFragment.downloadTotal != downloadManager.getCurrentDownloads().size()) {
                        // A smaller queue means a download left it. A delayed task is posted for
                        // one second later, and if isDownloadable accepts the track id, the track
                        // is set to 100 percent and counted as completed.
                        if (swiperFragment.downloadTotal > downloadManager.getCurrentDownloads().size()) {
                            new Handler().postDelayed(new DelayedRunnable(16, this, downloadProgress), 1000L);
                            int parseInt = Integer.parseInt(RoomHelper.toId(track.id));
                            AlbumPlayHelper albumHelper = swiperFragment.albumHelper;
                            DownloadManager swiperDownloadManager = MediaHelper.getDownloadManager(swiperFragment.activity);
                            ArrayList arrayList = swiperFragment.downloadableTracks;
                            albumHelper.getClass();
                            if (AlbumPlayHelper.isDownloadable(swiperDownloadManager, arrayList, parseInt)) {
                                swiperFragment.updateTrackProgress(parseInt, 100, false);
                                swiperFragment.completedTrackCount++;
                                swiperFragment.updateProgressUi();
                            }
                        }
                        // downloadTotal is refreshed so the next event compares against the
                        // current queue size.
                        swiperFragment.downloadTotal = downloadManager.getCurrentDownloads().size();
                        // An empty queue ends the session: the progress UI is refreshed, a
                        // background task starts, both listeners are removed, a success message is
                        // shown if the album is still set, and the panel is hidden.
                        if (swiperFragment.downloadTotal == 0) {
                            swiperFragment.updateProgressUi();
                            Executor asyncConfig = BackgroundExecutor.executor;
                            new BackgroundExecutor().execute(new BackgroundTask(5, this));
                            if (MediaHelper.getDownloadManager(swiperFragment.activity) != null) {
                                MediaHelper.getDownloadManager(swiperFragment.activity).removeListener(swiperFragment.downloadListener);
                                MediaHelper.getDownloadManager(swiperFragment.activity).removeListener(swiperFragment.progressListener);
                            }
                            if (swiperFragment.activity != null && swiperFragment.album != null) {
                                AppUtils.showMessage(swiperFragment.activity, swiperFragment.getResources().getString(R.string.toast_download_success));
                            }
                            swiperFragment.setDownloadPanelVisible(false);
                            break;
                        }
                    }
                }
                break;
            }
        }
    }

    public DownloadProgressListener(int kind, Object envModeService) {
        this.kind = kind;
        this.target = envModeService;
    }
}
