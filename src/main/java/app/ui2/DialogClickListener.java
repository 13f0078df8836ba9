/*
 * Handles clicks on the views of a ConfirmDialog; the mode fixed at construction chooses the
 * action. Most modes report the click to the dialog's callback with an integer argument: 0 by
 * default, 1 for modes 12 and 23, and the stored deviceNo for mode 18, which DeviceCheckListener
 * fills in when a device is checked. The other modes act inside the dialog: mode 10 closes it,
 * mode 11 saves a checkbox state to preferences and updates a label, mode 21 passes the click on
 * to the confirm button, and mode 22 opens a web page.
 */
package app.ui2;

import app.player.ZenderenUrls;
import android.content.Intent;
import android.view.View;

import app.player.AppPreferences;
import prefs.PrefsWriter;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.WebviewActivity;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value not listed, including negative ones, falls to the
     * default branch, which behaves like mode 0.
     */
    public final int mode;
    public final ConfirmDialog owner;

    public DialogClickListener(ConfirmDialog owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ConfirmDialog confirmDialog = this.owner;
                // Modes 0 through 9 behave alike: the dialog itself and 0 go to the callback, so
                // callback must be non-null by the time the click arrives.
                confirmDialog.callback.onClick(confirmDialog, 0);
                return;
            case 1:
                ConfirmDialog confirmDialog2 = this.owner;
                confirmDialog2.callback.onClick(confirmDialog2, 0);
                return;
            case 2:
                ConfirmDialog confirmDialog3 = this.owner;
                confirmDialog3.callback.onClick(confirmDialog3, 0);
                return;
            case 3:
                ConfirmDialog confirmDialog4 = this.owner;
                confirmDialog4.callback.onClick(confirmDialog4, 0);
                return;
            case 4:
                ConfirmDialog confirmDialog5 = this.owner;
                confirmDialog5.callback.onClick(confirmDialog5, 0);
                return;
            case 5:
                ConfirmDialog confirmDialog6 = this.owner;
                confirmDialog6.callback.onClick(confirmDialog6, 0);
                return;
            case 6:
                ConfirmDialog confirmDialog7 = this.owner;
                confirmDialog7.callback.onClick(confirmDialog7, 0);
                return;
            case 7:
                ConfirmDialog confirmDialog8 = this.owner;
                confirmDialog8.callback.onClick(confirmDialog8, 0);
                return;
            case 8:
                ConfirmDialog confirmDialog9 = this.owner;
                confirmDialog9.callback.onClick(confirmDialog9, 0);
                return;
            case 9:
                ConfirmDialog confirmDialog10 = this.owner;
                confirmDialog10.callback.onClick(confirmDialog10, 0);
                return;
            case 10:
                // Closes the dialog without calling the callback at all.
                this.owner.dismiss();
                return;
            case 11:
                ConfirmDialog confirmDialog11 = this.owner;
                // Reads the checkbox state at the moment of the click and saves it under
                // IS_ALLOW_ADD_DUPLICATE_CONTENT; apply writes the change asynchronously.
                boolean isChecked = confirmDialog11.binding.checkBox.isChecked();
                PrefsWriter.getInstance();
                AppPreferences.prefs.edit().putBoolean("IS_ALLOW_ADD_DUPLICATE_CONTENT", isChecked).apply();
                // The label switches between two string resources: the second text when the box is
                // checked, the first when it is not.
                confirmDialog11.binding.textView.setText(confirmDialog11.context.getResources().getString(isChecked ? R.string.auto_choose_detail_checkbox_text_2 : R.string.auto_choose_detail_checkbox_text_1));
                return;
            case 12:
                ConfirmDialog confirmDialog12 = this.owner;
                // Mode 12, like mode 23, reports 1 instead of 0, so the callback can tell this
                // view from the ones that report 0.
                confirmDialog12.callback.onClick(confirmDialog12, 1);
                return;
            case 13:
                ConfirmDialog confirmDialog13 = this.owner;
                confirmDialog13.callback.onClick(confirmDialog13, 0);
                return;
            case 14:
                ConfirmDialog confirmDialog14 = this.owner;
                confirmDialog14.callback.onClick(confirmDialog14, 0);
                return;
            case 15:
                ConfirmDialog confirmDialog15 = this.owner;
                confirmDialog15.callback.onClick(confirmDialog15, 0);
                return;
            case 16:
                ConfirmDialog confirmDialog16 = this.owner;
                confirmDialog16.callback.onClick(confirmDialog16, 0);
                return;
            case 17:
                ConfirmDialog confirmDialog17 = this.owner;
                confirmDialog17.callback.onClick(confirmDialog17, 0);
                return;
            case 18:
                ConfirmDialog confirmDialog18 = this.owner;
                // Sends the device number last stored by DeviceCheckListener; if no device was
                // checked yet, the field's earlier value is sent.
                confirmDialog18.callback.onClick(confirmDialog18, confirmDialog18.deviceNo);
                return;
            case 19:
                ConfirmDialog confirmDialog19 = this.owner;
                confirmDialog19.callback.onClick(confirmDialog19, 0);
                return;
            case 20:
                ConfirmDialog confirmDialog20 = this.owner;
                confirmDialog20.callback.onClick(confirmDialog20, 0);
                return;
            case 21:
                // Routes this click through the confirm button, so both views run whatever
                // listener the confirm button carries.
                this.owner.binding.confirmButton.performClick();
                return;
            case 22:
                ConfirmDialog confirmDialog21 = this.owner;
                // Starts WebviewActivity from the dialog's context, with a title taken from a
                // string resource and the extras show_close false and show_header true.
                Intent intent = new Intent(confirmDialog21.context, (Class<?>) WebviewActivity.class);
                intent.putExtra("title", confirmDialog21.context.getResources().getString(R.string.privacy_agree));
                // The page address joins the base URL, a fixed path and query, the domain value as
                // the lang parameter, and type=privacy at the end.
                intent.putExtra("url", ZenderenUrls.baseUrl + "customer/terms?app=SAMPLE&os=a&version=1.7.8&lang=" + ZenderenUrls.domain + "&type=privacy");
                intent.putExtra("show_close", false);
                intent.putExtra("show_header", true);
                confirmDialog21.context.startActivity(intent);
                return;
            case 23:
                ConfirmDialog confirmDialog22 = this.owner;
                confirmDialog22.callback.onClick(confirmDialog22, 1);
                return;
            case 24:
                ConfirmDialog confirmDialog23 = this.owner;
                confirmDialog23.callback.onClick(confirmDialog23, 0);
                return;
            case 25:
                ConfirmDialog confirmDialog24 = this.owner;
                confirmDialog24.callback.onClick(confirmDialog24, 0);
                return;
            case 26:
                ConfirmDialog confirmDialog25 = this.owner;
                confirmDialog25.callback.onClick(confirmDialog25, 0);
                return;
            default:
                ConfirmDialog confirmDialog26 = this.owner;
                confirmDialog26.callback.onClick(confirmDialog26, 0);
                return;
        }
    }
}
