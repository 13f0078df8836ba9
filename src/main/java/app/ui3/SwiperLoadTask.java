/*
 * Prepares playback for the track at a position in SwiperFragment. It first checks whether all
 * main and inst tracks are downloaded. When some are not and checkDuplicates is set, it either
 * warns about a restricted track or starts downloading the first track not yet downloaded, and
 * then stops. Otherwise it gathers the content ids of the main, pending and inst tracks and loads
 * their content on a new thread into a LiveData. A MediaTypeObserver receives that result together
 * with the position, the content type and the current track.
 */
package app.ui3;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.fragment.SwiperFragment;
import io.zenderen.zenderen.models.MediaItem;

import app.dispatch.TaskRunnable;
import app.listeners.MultiConsumer;
import app.player.MediaHelper;
import app.ui2.IdMatchPredicate;
import util.AppUtils;
import androidx.media3.exoplayer.offline.DownloadManager;
import app.zenderen.util.ContentRepository;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.concurrent.atomic.AtomicBoolean;

// 현재 포지션의 트랙을 찾고, 다운로드 상태에 따라 다운로드를 시작하거나 콘텐츠 ID 목록을 조회
public final class SwiperLoadTask implements Runnable {

    public final SwiperFragment fragment;
    public final int position;
    public final boolean checkDuplicates;

    public SwiperLoadTask(SwiperFragment fragment, int position, boolean checkDuplicates) {
        this.fragment = fragment;
        this.position = position;
        this.checkDuplicates = checkDuplicates;
    }

    @Override
    public final void run() {
        // 1. 전체 트랙 목록에서 현재 포지션에 해당하는 트랙 찾기
        ArrayList<MediaItem> mediaItems = fragment.allTracks;
        // currentTrack is null when no track satisfies IdMatchPredicate for this position, and
        // getContentType then receives null.
        MediaItem currentTrack = (MediaItem) mediaItems.stream().filter(new IdMatchPredicate(position, 1))
                                           .findFirst().orElse(null);
        String getTrackFolder = AppUtils.getContentType(currentTrack);

        // 2. 메인 트랙과 인스트 트랙을 함께 모은다
        ArrayList<MediaItem> mainTracks = fragment.mainTracks;
        ArrayList<MediaItem> instTracks = fragment.instTracks;
        ArrayList<MediaItem> targetTracks = new ArrayList();
        targetTracks.addAll(mainTracks);
        targetTracks.addAll(instTracks);
        if (!targetTracks.isEmpty()) {
            // 3. 다운로드 상태 확인
            DownloadManager downloadStore = MediaHelper.getDownloadManager(fragment.activity);
            // Starts true and is handed, with the download manager, to MultiConsumer type 2, which
            // runs once for each main and inst track.
            AtomicBoolean isAllDownloaded = new AtomicBoolean(true);
            targetTracks.forEach(new MultiConsumer(downloadStore, isAllDownloaded, 2));

            // The scan below walks allTracks, while the download check above covered only the main
            // and inst tracks.
            if (!isAllDownloaded.get() && checkDuplicates) {
                AtomicBoolean isRestricted = new AtomicBoolean(false);
                int downloadIndex = -1;
                // A single pass records whether any track is restricted and the index of the first
                // track not downloaded. For example, downloaded flags true, false, false give
                // index 1.
                for (int i = 0; i < mediaItems.size(); i++) {
                    MediaItem item = mediaItems.get(i);

                    if (item.restricted) {
                        isRestricted.set(true);
                    }

                    if (!item.downloaded && downloadIndex == -1) {
                        downloadIndex = i;
                    }
                }

                // 제한된 트랙이 있으면 알림만 표시
                if (isRestricted.get()) {

                    String itemName = fragment.getResources().getString(R.string.tiny_album_alert_track_play);

                    AppUtils.showToast(fragment.activity, itemName);
                    return;
                }

                // 다운로드되지 않은 첫 번째 트랙부터 다운로드
                if (downloadIndex != -1) {
                    // At most one download starts per run, and the task then returns without
                    // loading content.
                    fragment.checkNetworkAndDownload(mediaItems.get(downloadIndex));
                    return;
                }
            }
        }

        // 메인, 대기, 인스트 트랙의 콘텐츠 ID를 중복 없이 순서대로 모은다
        ArrayList contentIds = new ArrayList();
        // LinkedHashSet keeps the first-seen order and drops repeats. For example, main ids [a,
        // b], pending [b, c] and inst [d] give [a, b, c, d].
        LinkedHashSet orderedIds = new LinkedHashSet();

        int size = mainTracks.size();
        for (int i = 0; i < size; i++) {
            MediaItem item = mainTracks.get(i);
            orderedIds.add(item.contentId);
        }

        ArrayList<MediaItem> pendingTracks = fragment.pendingTracks;
        int size3 = pendingTracks.size();
        for (int i = 0; i < size3; i++) {
            MediaItem item = pendingTracks.get(i);
            orderedIds.add(item.contentId);
        }

        int size5 = instTracks.size();
        for (int i = 0; i < size5; i++) {
            MediaItem item = instTracks.get(i);
            orderedIds.add(item.contentId);
        }

        contentIds.addAll(orderedIds);
        // 백그라운드 스레드에서 콘텐츠를 조회하고 결과를 관찰한다
        ContentRepository contentRepository = fragment.libraryViewModel;
        androidx.lifecycle.MutableLiveData engResults = new androidx.lifecycle.MutableLiveData();
        // The lookup runs off the main thread; TaskRunnable type 20 receives the repository, the
        // ordered ids and the LiveData.
        Thread thread = new Thread(new TaskRunnable(contentRepository, contentIds, engResults, 20));
        thread.start();

        MediaTypeObserver contentTypeObserver = new MediaTypeObserver(fragment, engResults, contentIds, position, getTrackFolder, currentTrack);
        // Observing on the view lifecycle stops delivery once the view is destroyed. Registering
        // after start() still works, because LiveData hands its latest value to a new observer
        // when the owner is active.
        engResults.observe(fragment.getViewLifecycleOwner(), contentTypeObserver);
    }
}
