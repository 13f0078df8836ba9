package app.listeners;

import app.bridge.TaggedDispatcher;
import app.dispatch2.CallbackDispatcher;
import androidx.media3.exoplayer.offline.DownloadManager;
import util.AppUtils;
import app.playback.AlbumPlayHelper;

import io.zenderen.zenderen.activity.SplashActivity;
import io.zenderen.zenderen.fragment.AlbumListFragment;
import io.zenderen.zenderen.models.MediaItem;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

/**
 * The kind code fixes the types of target and extra; a mismatched pairing fails with
 * ClassCastException in accept.
 */
public final class MultiConsumer implements Consumer {
    // 0 = AlbumPlayHelper.preparePlayback 호출, 1 = 프래그먼트 플래그 set, 기타 = 다운로드 체크
    public final int kind;
    // kind==0 구간에서 사용: parent(AlbumLoadObserver)
    // kind==1 구간에서 사용: 프래그먼트
    // default 구간에서 사용: MediaDataSource
    public final Object target;
    // kind==0 구간에서 사용: albumNos(ArrayList)
    // kind==1 구간에서 사용: 다운로드된 카드 번호(ArrayList)
    // default 구간에서 사용: 결과 플래그(AtomicBoolean)
    public final Serializable extra;

    // ───────── kind == 0 : AlbumPlayHelper.preparePlayback 호출 ─────────
    public MultiConsumer(AlbumLoadObserver parent, ArrayList albumNos, AlbumPlayHelper helper) {
        this.kind = 0;
        this.target = parent;
        this.extra = albumNos; // helper 는 사용하지 않음
    }

    public MultiConsumer(Object target, Serializable extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            // kind==0 : AlbumPlayHelper.preparePlayback 호출
            case 0:
                // forEach 에서 받은 MediaItem
                MediaItem item = (MediaItem) o;

                // albumNos.contains(앨범번호) 인 항목만
                AlbumLoadObserver parent = (AlbumLoadObserver) target;
                // Matching relies on albumNo equality with the list entries, so boxed type
                // mismatches never match.
                if (((ArrayList) extra).contains(item.albumNo)) {
                    // Items with no tracks are skipped, so preparePlayback never receives an empty
                    // track list.
                    if (!item.tracks.isEmpty()) {
                        BaseActivity activity = ((SplashActivity) (((CallbackDispatcher) ((MultiHandler) ((TaggedDispatcher) parent.parent).target).target)).target);
                        AlbumPlayHelper.preparePlayback(activity, activity.appController, item);
                    }
                }
                break;

            // kind==1 : 프래그먼트 isInitialized set
            case 1:
                // forEach 에서 받은 MediaItem
                MediaItem itemF = (MediaItem) o;

                ArrayList sortTitles = AlbumListFragment.sortTitles;
                AlbumListFragment frag = ((AlbumListFragment) target);

                // Only a track whose card number (its id, the download ids' prefix) is downloaded
                if (((ArrayList) extra).contains(itemF.id)) {
                    // Only ever sets the flag to true; nothing here resets it.
                    frag.isInitialized = true;
                }
                break;

            // default : 다운로드 여부 검사
            default:
                MediaItem mediaItem = (MediaItem) o;
                DownloadManager dm = ((DownloadManager) target);
                // The flag is only cleared, never set, so the caller must start it at true; any
                // item with its download present clears it.
                AtomicBoolean missing = ((AtomicBoolean) extra);

                try {
                    if (!AppUtils.isDownloadMissing(dm, mediaItem)) {
                        missing.set(false);
                    }
                } catch (IOException e) {
                    // IOException is rethrown unchecked, which aborts the surrounding forEach on
                    // the first failure.
                    throw new RuntimeException(e);
                }
                break;
        }
    }
}
