package support;

import android.content.Context;

import java.util.ArrayList;

import app.ui3.RxCallback;
import app.ui4.DispatchConsumer;
import app.viewmodel.UserSession;
import app.zenderen.util.ContentRepository;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;

import io.zenderen.zenderen.models.PlaybackInfo;

/**
 * Receives the playlist entries stored for one content group of AppUtils.loadByContentType (kind 0
 * audio, 1 video, 2 story). When play is asked for and the group holds the type of the first
 * chosen item, that item (the group's first entry) is selected and published to the session, as
 * the category version (MatchingItemConsumer) does; otherwise the entries just stay stored.
 */
public final class ContentLoadedConsumer implements Consumer {
    public final String contentType;
    public final boolean play;
    public final ContentRepository repo;
    public final UserSession session;
    public final Context context;
    public final int kind;

    public ContentLoadedConsumer(String contentType, boolean play, ContentRepository repo, UserSession session, Context context, int kind) {
        this.contentType = contentType;
        this.play = play;
        this.repo = repo;
        this.session = session;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void accept(Object result) {
        ArrayList list = (ArrayList) result;
        String groupType = this.kind == 0 ? "AUDIO" : this.kind == 1 ? "VIDEO" : "STORY";
        if (!this.play || !groupType.equals(this.contentType) || list.isEmpty()) {
            return;
        }
        PlaybackInfo first = (PlaybackInfo) list.get(0);
        CompositeDisposable disposable = new CompositeDisposable();
        disposable.add(this.repo.fetchDetail(first.mediaId).subscribe(new DispatchConsumer(0, this.session, this.context, list), new RxCallback(24)));
    }
}
