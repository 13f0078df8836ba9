package handlers;

import android.content.DialogInterface;

import app.bridge.ClickListener;

import io.zenderen.zenderen.activity.QrScanActivity;

/**
 * Dialog callbacks of the scan screens; the int picks which one.
 * Kind 13 answers the not-supported-link dialog of the QR scanner: the dialog closes and the
 * scanner resumes, so another code can be scanned.
 */
public final class ReleaseDialogListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final Object target;

    public ReleaseDialogListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (kind != 13) return;
        dialog.dismiss();
        QrScanActivity activity = (QrScanActivity) ((ClickListener) target).target;
        activity.binding.barcodeScanner.resume();
    }
}
