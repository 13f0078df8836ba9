package download;

import android.app.Activity;

import app.heartbeat.DialogsAndFlags;

/**
 * The album's download by mail, as the swiper's "EMAIL" action asks for it.
 */
public final class AlbumDownloader {

    /**
     * Shows the sheet that tells the member the album's download link goes to their email, and on
     * its confirm button requests that mail for the album and card (DialogsAndFlags'
     * showInquiryDialog; card 0 picks the first of its two texts).
     */
    public static void downloadAlbum(Activity activity, int albumNo, int cardNo) {
        DialogsAndFlags.showInquiryDialog(activity, albumNo, cardNo);
    }
}
