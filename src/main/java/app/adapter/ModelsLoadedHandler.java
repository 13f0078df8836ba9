package app.adapter;

import java.util.ArrayList;

import app.ui3.RxCallback;
import app.ui4.DispatchConsumer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.viewmodel.UserSession;
import app.zenderen.util.ContentRepository;

import io.reactivex.rxjava3.functions.Consumer;

import io.zenderen.zenderen.models.PlaybackInfo;

/**
 * Receives the playable models loaded for a track row's action button (AppUtils.loadModelsAsync)
 * and makes the first of them the selected entry and the current one, as ContentLoadedConsumer
 * does for a card's play.
 */
public final class ModelsLoadedHandler implements Consumer {
    public final int kind;
    public final ItemClickViewHolder holder;
    public final ContentRepository repository;
    public final UserSession session;

    public ModelsLoadedHandler(ItemClickViewHolder holder, ContentRepository repository, UserSession session, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.repository = repository;
        this.session = session;
    }

    @Override
    public final void accept(Object obj) {
        ArrayList models = (ArrayList) obj;
        // Nothing loaded (the track has no stored models) leaves the player as it is.
        if (models == null || models.isEmpty()) {
            return;
        }
        // The stored entry becomes the member's selected one first (the player reads the selected
        // entry), then it is published, as ContentLoadedConsumer does for a card's play.
        new CompositeDisposable().add(this.repository.fetchDetail(((PlaybackInfo) models.get(0)).mediaId)
                .subscribe(new DispatchConsumer(0, this.session, this.holder.context, models), new RxCallback(24)));
    }
}
