package repository;

import app.viewmodel.UserSession;

import io.zenderen.zenderen.models.DetailResponse;

/**
 * Where a card that was added is handed on for playback; UserSession implements it.
 */
public interface CardStore {

    /** Makes the added card's detail the current one, as UserSession.startDownload does. */
    static void save(DetailResponse detail) {
        UserSession.startDownload(detail);
    }
}
