/*
 * Barcode callback for the ticket screen. It takes the first decoded text, and only if that text
 * has 12 characters does it ask the API to check the ticket; any other code shows the invalid-QR
 * dialog. The activity's scanning flag blocks further results until something else clears it.
 */
package app.listeners;

import api.ApiService;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import app.ui2.EntryDialog;
import io.zenderen.zenderen.activity.TicketScanActivity;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class QrScanResultListener implements BarcodeCallback {
    public final TicketScanActivity activity;

    public QrScanResultListener(TicketScanActivity activity1) {
        activity = activity1;
    }

    @Override
    public void barcodeResult(BarcodeResult result) {
        String code = result.getText();
        // Results with no text, and results that arrive while a scan is being handled, are
        // dropped.
        if (code == null || activity.scanning) {
            return;
        }
        // The flag is set before any network call, so repeated frames of the same code do not
        // start duplicate requests.
        activity.scanning = true;
        activity.lastCode = code;
        // Ticket codes are exactly 12 characters long
        if (activity.lastCode.length() == 12) {
            // The request runs on the IO scheduler and its result is delivered on the Android main
            // thread.
            Single single = ((ApiService) activity.apiHolder.repository.api).scanTicket(activity.lastCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            ResultObserver observer = new ResultObserver(4, this);
            single.subscribe(observer);
            // The observer is kept on the activity so the request can be disposed later.
            activity.disposable = observer;
        } else {
            // Codes of any other length get the INVALID_QR dialog with no network call.
            activity.resultDialog = new EntryDialog(activity, "INVALID_QR");
            TicketScanActivity.showScanResult(activity);
        }
    }
}
