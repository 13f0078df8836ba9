package app.listeners;

import android.view.View;

import io.zenderen.zenderen.activity.ShopWebviewActivity;

/**
 * Clicks on the shop web view's bar; the int picks the view. 0 goes back in the page history,
 * or closes the screen when there is none; 2 closes the screen. The actions of views 1, 3 and 4
 * cannot be told from their callers and they do nothing.
 */
public final class ShopWebviewClickListener implements View.OnClickListener {

    public final ShopWebviewActivity activity;
    public final int kind;

    public ShopWebviewClickListener(ShopWebviewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ShopWebviewActivity.goBackOrClose(activity);
                return;
            case 2:
                activity.finish();
                return;
            default:
                return;
        }
    }
}
