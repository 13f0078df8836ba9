/*
 * Handles each card list that one splash album's LiveData emits. Every item is passed to a kind-0
 * MultiConsumer, which prepares playback for items whose album is in the list and that have
 * tracks. Then the album's detail LiveData is observed with a kind-3 LiveDataObserver that
 * receives the same load observer and the shared pending counter.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import app.bridge.TaggedDispatcher;
import app.dispatch2.CallbackDispatcher;
import app.playback.AlbumPlayHelper;

import io.zenderen.zenderen.activity.SplashActivity;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class AlbumTrackObserver implements Observer {
    public final AlbumLoadObserver loadObserver;
    public final ArrayList albumNos;
    public final AlbumPlayHelper helper;
    public final int albumNo;
    /**
     * Shared with every other album observer of the same splash load; this class only passes it on
     * and never changes it.
     */
    public final AtomicInteger pendingCount;

    public AlbumTrackObserver(AlbumLoadObserver loadObserver, ArrayList albumNos, AlbumPlayHelper helper,
            int albumNo, AtomicInteger pendingCount) {
        this.loadObserver = loadObserver;
        this.albumNos = albumNos;
        this.helper = helper;
        this.albumNo = albumNo;
        this.pendingCount = pendingCount;
    }

    @Override
    public final void onChanged(Object v) {
        // 각 항목을 MultiConsumer 로 처리
        ((ArrayList) v).forEach(new MultiConsumer(loadObserver, albumNos, helper));

        // SplashActivity 로 cast
        BaseActivity activity = ((SplashActivity) (((CallbackDispatcher) ((MultiHandler) ((TaggedDispatcher) loadObserver.parent).target).target)).target);
        activity.albumViewModel.getAlbumDetail(activity, this.albumNo).observe((SplashActivity) ((CallbackDispatcher) ((MultiHandler) ((TaggedDispatcher) this.loadObserver.parent).target).target).target,
                    new LiveDataObserver(3, this.loadObserver, this.pendingCount));
    }
}
