/*
 * Handles view clicks, with mode choosing the action. Modes 0 and 2 hide the soft keyboard for the
 * clicked view's window, and modes 1 and 3 take no visible action. The other modes navigate to
 * fixed destinations through the shared NavigationController instance.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import album.link.NavigationController;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.QrScanActivity;
import io.zenderen.zenderen.activity.SelectiveCopyActivity;
import io.zenderen.zenderen.activity.TicketScanActivity;

public final class ClickActionListener implements View.OnClickListener {

    public final int mode;

    public ClickActionListener(int mode) {
        this.mode = mode;
    }

    private void onPlainClick(View view) {

    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                int qrCodeActivityValues = QrScanActivity.defaultValue;
                // The input method service is looked up from the clicked view's context. The
                // keyboard is then hidden using the view's window token, with flag 0 for no extra
                // options.
                Object service = view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                ((InputMethodManager) service).hideSoftInputFromWindow(view.getWindowToken(), 0);
                return;
            }

            case 1: {
                int v = SelectiveCopyActivity.CODE_NONE;
                return;
            }

            case 2: {
                int v = TicketScanActivity.defaultValue;
                Object systemService = view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                ((InputMethodManager) systemService).hideSoftInputFromWindow(view.getWindowToken(), 0);
                return;
            }

            case 3:
                break;

            case 4:
                // Modes 4 and 5 lead to the same inquiry category screen, and mode 8 and any
                // unlisted value lead to the same destination. Every navigation passes no
                // arguments.
                NavigationController.getInstance().navigate(R.id.inquiryCategoryFragment, null);
                break;

            case 5:
                NavigationController.getInstance().navigate(R.id.inquiryCategoryFragment, null);
                return;

            case 6:
                NavigationController.getInstance().navigate(R.id.top_destination_5, null);
                return;

            case 7:
                NavigationController.getInstance().navigate(R.id.top_destination_4, null);
                return;

            case 8:
                NavigationController.getInstance().navigate(R.id.click_action_destination, null);
                return;

            default:
                NavigationController.getInstance().navigate(R.id.click_action_destination, null);
        }
    }
}
