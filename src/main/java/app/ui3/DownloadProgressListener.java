package app.ui3;

import android.app.Activity;
import android.os.Handler;

import app.album.AlbumPlayHelper;
import app.async.AsyncConfig;
import app.async.AsyncDefaults;
import app.async.AsyncRunner;
import app.callback.DelayedRunnable;
import util.AppUtils;
import app.player.MediaHelper;
import app.service.ServiceHolder;
import app.dispatch.TaskRunnable;
import app.media.RoomHelper;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.common.AppController;
import io.zenderen.zenderen.fragment.SwiperFragment;
import io.zenderen.zenderen.models.MediaItem;

import java.util.ArrayList;
import java.util.HashMap;

public final class DownloadProgressListener implements T0.k {
    public final int kind;
    public final Object target;

    @Override
    public final void a(T0.m_2 downloadManager, T0.c_2 downloadProgress) {
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                // Player panel: resume playback once the pending downloads are done
                ServiceHolder serviceToken = (ServiceHolder) target;
                BasePlayerPanel basePlayerPanel = (BasePlayerPanel) serviceToken.player;
                int i = basePlayerPanel.pendingIndex;
                // The first report with a positive length records how many downloads were queued
                // then, giving a baseline that later sizes are subtracted from.
                if (i == -1 && downloadProgress.e > 0) {
                    basePlayerPanel.pendingIndex = downloadManager.l.size();
                }
                BasePlayerPanel currentPanel = (BasePlayerPanel) serviceToken.player;
                int pendingIndex = currentPanel.pendingIndex;
                // lastIndex counts the downloads finished so far (baseline minus the current queue
                // size). The body runs only when that count changes, so repeated reports at the
                // same queue size are ignored.
                if (pendingIndex > 0 && currentPanel.lastIndex != pendingIndex - downloadManager.l.size()) {
                    currentPanel.lastIndex = currentPanel.pendingIndex - downloadManager.l.size();
                    // Track ids are assumed to start with a numeric album id before the first
                    // underscore; any other prefix makes parseInt throw.
                    int parseInt = Integer.parseInt(downloadProgress.a.t.split("_")[0]);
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
                    // lastIndex equals pendingIndex only once the queue is empty, so the player is
                    // restarted and this listener is removed exactly once.
                    if (currentPanel.lastIndex == currentPanel.pendingIndex) {
                        ((J0.D_2) currentPanel.primaryPlayer).T1();
                        if (((J0.D_2) currentPanel.primaryPlayer).M0.f != null) {
                            ((J0.D_2) currentPanel.primaryPlayer).b();
                            ((J0.D_2) currentPanel.primaryPlayer).s(true);
                            currentPanel.resetPlayback(true);
                        }
                        MediaHelper.getDownloadManager(currentPanel.activity).d(this);
                    }
                }
                break;
            }
            default: {
                // Swiper screen: collect file sizes and report when every download is finished
                SwiperFragment swiperFragment = (SwiperFragment) target;
                if (swiperFragment.binding != null) {
                    long length = downloadProgress.e;
                    T0.q_2 track = downloadProgress.a;
                    // A negative length means the size is unknown. Each id's main part and inst
                    // part are counted into the total at most once, guarded by the per-part maps.
                    if (length > -1) {
                        String id = RoomHelper.toId(track.t);
                        // A track id with no underscore makes index 1 out of bounds.
                        String str = track.t.split("_")[1];
                        if ("main".equals(str) && !swiperFragment.trackNoMap.containsKey(id)) {
                            swiperFragment.trackNoMap.put(id, Long.valueOf(length));
                            HashMap map = swiperFragment.trackProgressMap;
                            map.put(id, Long.valueOf(((Long) map.getOrDefault(id, 0L)).longValue() + length));
                        } else if ("inst".equals(str) && !swiperFragment.trackStateMap.containsKey(id)) {
                            swiperFragment.trackStateMap.put(id, Long.valueOf(length));
                            HashMap map = swiperFragment.trackProgressMap;
                            map.put(id, Long.valueOf(((Long) map.getOrDefault(id, 0L)).longValue() + length));
                        }
                    }
                    // Each track id schedules exactly one task; the map keeps later reports from
                    // posting the same task again.
                    if (!swiperFragment.trackIdMap.containsKey(track.t)) {
                        TaskRunnable taskRunnable = new TaskRunnable(11, this, downloadManager, downloadProgress, false);
                        swiperFragment.trackIdMap.put(track.t, taskRunnable);
                        swiperFragment.handler.post(taskRunnable);
                    }
                    if (length > 0 && swiperFragment.downloadTotal != downloadManager.l.size()) {
                        // The queue shrank, so at least one download finished. A downloadable
                        // track is marked 100% and counted as complete.
                        if (swiperFragment.downloadTotal > downloadManager.l.size()) {
                            new Handler().postDelayed(new DelayedRunnable(16, this, downloadProgress), 1000L);
                            int parseInt = Integer.parseInt(RoomHelper.toId(track.t));
                            AlbumPlayHelper albumHelper = swiperFragment.albumHelper;
                            T0.m_2 swiperDownloadManager = MediaHelper.getDownloadManager(swiperFragment.activity);
                            ArrayList arrayList = swiperFragment.downloadableTracks;
                            albumHelper.getClass();
                            if (AlbumPlayHelper.isDownloadable(swiperDownloadManager, arrayList, parseInt)) {
                                swiperFragment.updateTrackProgress(parseInt, 100, false);
                                swiperFragment.completedTrackCount++;
                                swiperFragment.updateProgressUi();
                            }
                        }
                        swiperFragment.downloadTotal = downloadManager.l.size();
                        // Once the queue is empty, both listeners are removed and the panel is
                        // hidden. The success toast needs both an activity and an album.
                        if (swiperFragment.downloadTotal == 0) {
                            swiperFragment.updateProgressUi();
                            AsyncConfig asyncConfig = AsyncDefaults.config;
                            new AsyncRunner().execute(new DeferredAction(5, this));
                            if (MediaHelper.getDownloadManager(swiperFragment.activity) != null) {
                                MediaHelper.getDownloadManager(swiperFragment.activity).d(swiperFragment.downloadListener);
                                MediaHelper.getDownloadManager(swiperFragment.activity).d(swiperFragment.progressListener);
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

    public DownloadProgressListener(int i, Object envModeService) {
        this.kind = i;
        this.target = envModeService;
    }
}
