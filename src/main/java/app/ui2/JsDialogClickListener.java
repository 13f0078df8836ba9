/*
 * Answers a WebView JavaScript dialog from a button of the dialog FullscreenVideoChromeClient
 * builds, choosing confirm or cancel by kind.
 */
package app.ui2;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsDialogClickListener implements DialogInterface.OnClickListener {
    // 0 and 1 confirm the JavaScript dialog, anything else cancels it
    public final int kind;
    public final JsResult result;

    public JsDialogClickListener(JsResult jsResult, int kind) {
        this.kind = kind;
        this.result = jsResult;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The pressed button index is ignored; each button gets its own listener with its own
        // kind.
        switch (this.kind) {
            case 0:
                this.result.confirm();
                return;
            case 1:
                this.result.confirm();
                return;
            default:
                this.result.cancel();
                return;
        }
    }
}
