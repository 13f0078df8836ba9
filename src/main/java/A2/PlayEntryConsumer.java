package A2;

import api.ApiResponse;
import app.viewmodel.UserSession;
import io.reactivex.rxjava3.functions.Consumer;
import io.zenderen.zenderen.models.DetailResponse;
import io.zenderen.zenderen.models.PlaybackInfo;
import util.AppUtils;

/**
 * Merged consumer picked by kind. Kind 29 (AppUtils.subscribeRequest) takes the answer to making a
 * stored entry the member's selected one: on a "00" success the session plays that entry from the
 * start, expanded, as the voice book list does after the same call.
 */
public final class PlayEntryConsumer implements Consumer {

    public final int kind;
    public final UserSession session;
    public final PlaybackInfo entry;

    public PlayEntryConsumer(int kind, UserSession session, PlaybackInfo entry) {
        this.kind = kind;
        this.session = session;
        this.entry = entry;
    }

    /** A response that is no "00" success plays nothing. */
    @Override
    public final void accept(Object obj) {
        if (!AppUtils.isSuccess00((ApiResponse) obj)) {
            return;
        }
        this.session.getClass();
        UserSession.startDownload(new DetailResponse(this.entry, 0L, true, true, true));
    }
}
