package helper;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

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

    /**
     * Shows the side of a flip card that is up in the card's image view: the front image, or the
     * back image when showBack, each with its own placeholder while it loads. flipType, how the
     * card turns, is the flip animation's business and changes nothing here.
     */
    public static void loadFlipImages(Activity activity, String flipType, ImageView imageView, String frontImage, int frontPlaceholder, String backImage, int backPlaceholder, boolean showBack) {
        Glide.with(activity).load(showBack ? backImage : frontImage).placeholder(showBack ? backPlaceholder : frontPlaceholder).into(imageView);
    }
}
