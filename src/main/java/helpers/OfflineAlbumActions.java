package helpers;

import android.app.Activity;

import app.viewmodel.UserSession;
import app.zenderen.util.ContentRepository;
import util.AppUtils;

import java.util.ArrayList;

/**
 * What the play button of a stored offline album does (ClickListener kind 21).
 */
public final class OfflineAlbumActions {

    private OfflineAlbumActions() {
    }

    /**
     * Plays the album's tracks: each group of the list (audio, video and story) is loaded under the
     * album's title and handed to the session, as AppUtils.loadByContentType does for the other
     * lists. The list must not be empty (the first track's type is read).
     */
    public static void apply(Activity activity, UserSession session, ContentRepository repository, ArrayList tracks, String albumTitle, boolean isFree) {
        AppUtils.loadByContentType(activity, repository, session, tracks, albumTitle, isFree);
    }
}
