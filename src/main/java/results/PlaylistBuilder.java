package results;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Result consumer for requests whose reply the caller does not use: kind 27 (the join mail resend
 * from the join screen's dialog) takes the reply and does nothing with it.
 */
public final class PlaylistBuilder implements Consumer {
    public final int kind;

    public PlaylistBuilder(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
    }
}
