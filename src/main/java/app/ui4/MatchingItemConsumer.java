/*
 * Consumes a freshly loaded list and, when enabled, fetches detail for the entry that matches a
 * target id, then hands the response to a mode-0 DispatchConsumer that publishes it.
 */
package app.ui4;

import app.zenderen.util.ContentRepository;
import app.viewmodel.UserSession;
import app.ui3.RxCallback;

import android.content.Context;

import io.zenderen.zenderen.models.PlaybackInfo;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.stream.IntStream;

public final class MatchingItemConsumer implements Consumer {
    public final boolean enabled;
    public final ArrayList items;
    public final int targetId;
    public final ContentRepository repo;
    public final UserSession session;
    public final Context context;
    public MatchingItemConsumer(boolean enabled, ArrayList items, int targetId, ContentRepository repo, UserSession session, Context context) {
        this.enabled = enabled;
        this.items = items;
        this.targetId = targetId;
        this.repo = repo;
        this.session = session;
        this.context = context;
    }
    @Override
    public final void accept(Object result) {
        var list = (ArrayList)result;
        if (enabled) {
            // The position is found in items but used to read the received list, so both lists
            // must share one order; ids [5, 9, 12] with targetId 9 give index 1, and no match
            // falls back to 0.
            var index = IntStream.range(0, items.size()).filter(new TargetIdPredicate(targetId, items)).findFirst().orElse(0);
            var disposable = new CompositeDisposable();
            var repository = repo;
            // An empty received list makes this get throw IndexOutOfBoundsException.
            var item = list.get(index);
            var mediaItem = (PlaybackInfo)item;
            var mediaId = mediaItem.mediaId;
            var call = repository.fetchDetail(mediaId);
            var onSuccess = new DispatchConsumer(index, session, context, list);
            var onError = new RxCallback(24);
            // Detail errors go to RxCallback(24) instead of the success consumer.
            var subscribe = call.subscribe(onSuccess, onError);
            disposable.add(subscribe);
        }
    }
}
