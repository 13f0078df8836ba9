package app.adapter;

import java.util.ArrayList;

import app.player.MediaHelper;
import app.viewmodel.UserSession;
import app.zenderen.util.ContentRepository;

import io.reactivex.rxjava3.functions.Consumer;

import io.zenderen.zenderen.models.DetailResponse;
import io.zenderen.zenderen.models.PlaybackInfo;

/**
 * Receives the playable models loaded for a track row's action button (AppUtils.loadModelsAsync)
 * and makes the first of them the current one, as CardAddConsumer does for an added card.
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
        DetailResponse detail = new DetailResponse((PlaybackInfo) models.get(0), 0L, true, true, true);
        UserSession.startDownload(detail);
        MediaHelper.refresh(this.holder.context);
    }
}
