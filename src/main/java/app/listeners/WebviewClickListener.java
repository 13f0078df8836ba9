/*
 * Click listener for the web view screen: action 0 calls the compat back helper, and any other
 * action calls the plain back helper.
 */
package app.listeners;

import android.view.View;

import io.zenderen.zenderen.activity.WebviewActivity;

public final class WebviewClickListener implements View.OnClickListener {
    public final int action;
    public final WebviewActivity activity;

    /**
     * The action is fixed for the listener's whole life.
     */
    public WebviewClickListener(WebviewActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: WebviewActivity.invokeSuperOnBackPressedCompat(activity); break;
            default: WebviewActivity.invokeSuperOnBackPressed(activity);
        }
    }
}
