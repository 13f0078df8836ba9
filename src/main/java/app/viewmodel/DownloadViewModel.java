package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import io.zenderen.zenderen.models.DetailResponse;

/**
 * The player view model as the play-request callers see it (UserSession implements it): the
 * current request and the submission of a new one.
 */
public interface DownloadViewModel {

    /** The current play request (a DetailResponse). */
    static MutableLiveData getState() {
        return UserSession.getState();
    }

    /** Asks for the given request to be played. */
    static void submit(DetailResponse request) {
        UserSession.submit(request);
    }
}
