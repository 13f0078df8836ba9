package helper;

import android.app.Activity;

import java.util.ArrayList;

import app.viewmodel.UserSession;
import app.zenderen.util.ContentRepository;
import util.AppUtils;

/**
 * Helpers for a card's content: the names of the languages a card is offered in.
 */
public final class ContentUtils {

    private ContentUtils() {
    }

    /**
     * The sorted names of the card's languages (its list of language codes, as
     * AppUtils.getSortedLanguageNames gives them); the card screen lists these names to pick from.
     */
    public static ArrayList parseImageList(ArrayList languageCodes) {
        return AppUtils.getSortedLanguageNames(languageCodes == null ? new ArrayList() : languageCodes);
    }

    /** The full name of the language with this code; an unknown code gives English. */
    public static String getLanguageName(String languageCode) {
        ArrayList codes = new ArrayList();
        codes.add(languageCode);
        return (String) AppUtils.getSortedLanguageNames(codes).get(0);
    }

    /**
     * Puts the fetched tracks on the member's playlists by content type, as the other library
     * lists do with AppUtils.loadByContentType (audio, video and story each as their own group).
     */
    public static void downloadTracks(Activity activity, ContentRepository contentRepository, UserSession userSession, ArrayList tracks, String cloudFrontCookie, boolean isFree) {
        AppUtils.loadByContentType(activity, contentRepository, userSession, tracks, cloudFrontCookie, isFree);
    }
}
