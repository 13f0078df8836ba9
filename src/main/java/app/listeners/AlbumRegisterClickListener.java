/*
 * Handles clicks on the album-registration screen by a type code fixed when the listener is built.
 * Code 0 goes back. Code 1 sends a report request carrying the screen's serial number and the
 * member's email. Any other code either requests registration at once or first shows an info
 * dialog, depending on a stored preference. The report request runs on the I/O scheduler and
 * delivers its result on the main thread to an observer, which the activity then keeps in its
 * reportObserver field.
 */
package app.listeners;

import android.view.View;

import prefs.PrefsWriter;
import app.helper.UiHelper;
import app.viewmodel.AccountManager;
import util.AppUtils;
import app.zenderen.util.IncludedLayouts;
import app.player.AppPreferences;
import app.player.ZenderenUrls;
import app.player.UserPrefs;
import api.ApiService;
import io.zenderen.zenderen.activity.AlbumRegisterActivity;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * One instance serves one button; the type code stored here chooses the branch taken in onClick.
 */
public final class AlbumRegisterClickListener implements View.OnClickListener {
    public final AlbumRegisterActivity activity;
    public final int type;

    public AlbumRegisterClickListener(AlbumRegisterActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AlbumRegisterActivity activity = this.activity;

        switch (this.type) {
            case 0:
                AlbumRegisterActivity.invokeSuperOnBackPressed(activity);
                break;

            case 1:
                StringBuilder sb = new StringBuilder();
                int defaultSerialFlag = AlbumRegisterActivity.DEFAULT_SERIAL_FLAG;
                activity.getClass();
                UiHelper.logEvent(activity, "앨범등록", "문의하기");
                // The report text is a fixed label followed by the activity's serial number;
                // buildShareText then combines it with the member email.
                sb.append("시리얼넘버 : ");
                sb.append(activity.serialNumber);
                String infoText = sb.toString();

                UserPrefs.getInstance().getClass();
                String memberEmail = UserPrefs.getMemberEmail();

                String baseUrl = ZenderenUrls.baseUrl;

                String builtText = AppUtils.buildShareText(activity, infoText, memberEmail, "");

                AccountManager accountManager = activity.accountManager;
                UserPrefs.getInstance().getClass();
                String email = UserPrefs.getMemberEmail();

                UserPrefs.getInstance().getClass();
                String email2 = UserPrefs.getMemberEmail();

                String extraInfo = PrefsWriter.getExtraInfo();

                IncludedLayouts accountLayouts = accountManager.includedLayouts;
                Single single;
                accountLayouts.getClass();

                String domain = ZenderenUrls.domain;
                String host = ZenderenUrls.host;
                String shareHost = ZenderenUrls.shareHost;

                String clientInfo = UiHelper.getClientInfo();

                // subscribeOn(io) keeps the network call off the main thread, and
                // observeOn(mainThread) lets the observer update views when the result arrives.
                single = ((ApiService) accountLayouts.service).sendReport("YG", "a", "1.7.8", domain, host, shareHost, clientInfo, "REPORT", email, "", email2, builtText, extraInfo)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());

                // Observer type 3 is the one that handles this report result.
                AlbumRegisterObserver observer = new AlbumRegisterObserver(activity, 3);

                single.subscribe(observer);
                // The activity keeps a reference to the observer of the request that was just
                // subscribed, so it can reach it after this method returns.
                activity.reportObserver = observer;
                break;

            default:
                int defaultSerialFlag2 = AlbumRegisterActivity.DEFAULT_SERIAL_FLAG;
                activity.getClass();
                UserPrefs.getInstance().getClass();

                AppPreferences.getInstance().getClass();

                // An absent key reads as false, so the info dialog is shown until this preference
                // has been stored as true.
                boolean isIgnored = AppPreferences.prefs.getBoolean("IS_IGNORED_ALBUMREGISTER", false);

                if (isIgnored) {
                    activity.requestAlbumRegister();
                } else {
                    activity.showInfoDialog();
                }
                break;
        }
    }
}
