/*
 * On a click, logs an analytics event, builds the inquiry text from the fragment's serial number
 * and the stored member email, and sends it through the service held by the view model's included
 * layouts. The request runs on the io scheduler and its answer arrives on the main thread. The
 * observer is also left on the fragment.
 */
package report;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;

import api.ApiResponse;
import api.ApiService;

import app.helper.UiHelper;
import app.player.UserPrefs;
import app.player.ZenderenUrls;
import app.viewmodel.AccountManager;
import app.zenderen.util.IncludedLayouts;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.fragment.AlbumRegisterFragment;

import prefs.PrefsWriter;

import util.AppUtils;

/**
 * The report link of the album register screen's invalid-album state (kind 7): sends a "REPORT"
 * inquiry with the serial number, as the register activity does, and shows the answer in a
 * dialog whose button leaves the screen; a "05" answer opens the session dialog.
 */
public final class AlbumRegReportListener implements View.OnClickListener {
    public final int kind;
    public final AlbumRegisterFragment fragment;

    public AlbumRegReportListener(int kind, AlbumRegisterFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // A final local, so the anonymous observer and the button lambda can both reach the
        // fragment after onClick returns.
        final AlbumRegisterFragment fragment = this.fragment;
        UiHelper.logEvent(fragment.activity, "앨범등록", "문의하기");
        String infoText = "시리얼넘버 : " + fragment.serialNumber;
        String memberEmail = UserPrefs.getMemberEmail();
        // The member email is passed both here and in two slots of the request; the last AppUtils
        // argument is an empty string.
        String builtText = AppUtils.buildShareText(fragment.activity, infoText, memberEmail, "");
        AccountManager accountManager = fragment.playerViewModel;
        IncludedLayouts layouts = accountManager.includedLayouts;
        // Because of observeOn(mainThread), both callbacks run on the UI thread, which the dialog
        // building below needs.
        DisposableSingleObserver observer = new DisposableSingleObserver() {
            @Override
            public void onSuccess(Object value) {
                ApiResponse response = (ApiResponse) value;
                // The "05" check comes first and returns, so a session-expired answer shows only
                // the session dialog and never the message dialog.
                if (AppUtils.isSuccess05(response)) {
                    AppUtils.showSessionExpiredDialog(fragment.activity);
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.activity);
                builder.setMessage(response.getMessage());
                // Not cancelable: the dialog closes only through its button, which leaves the screen.
                builder.setPositiveButton(fragment.getResources().getString(R.string.text_ok), (dialog, which) -> fragment.onBackPressed());
                builder.setCancelable(false);
                builder.show();
            }

            @Override
            public void onError(Throwable error) {
                // A failed request is only logged: no dialog appears and the screen stays open.
                Log.d("TAG_ZENDEREN", "onError : " + error.getMessage());
            }
        };
        ((ApiService) layouts.service).sendReport("YG", "a", "1.7.8", ZenderenUrls.domain, ZenderenUrls.host, ZenderenUrls.shareHost, UiHelper.getClientInfo(), "REPORT", memberEmail, "", memberEmail, builtText, PrefsWriter.getExtraInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        // Assigned after subscribe, replacing any observer the fragment held from an earlier
        // click.
        fragment.observer = observer;
    }
}
