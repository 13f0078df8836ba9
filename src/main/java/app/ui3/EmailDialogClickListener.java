/*
 * Dialog click handler that, when the stored API response passes AppUtils.isSuccess00, moves the
 * intro navigation from the first to the second password-reset screen with the email as its
 * argument. For any other response the click does nothing here.
 */
package app.ui3;

import io.zenderen.zenderen.R;
import util.AppUtils;

import android.content.DialogInterface;
import android.os.Bundle;

import api.ApiResponse;
import androidx.navigation.NavController;

import io.zenderen.zenderen.activity.IntroActivity;

import java.util.HashMap;

public final class EmailDialogClickListener implements DialogInterface.OnClickListener {

    public final ApiResponse response;
    public final String email;

    public EmailDialogClickListener(ApiResponse response, String email) {
        this.response = response;
        this.email = email;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        ApiResponse apiResponse = this.response;
        if (AppUtils.isSuccess00(apiResponse)) {
            // Navigation goes through the controller held statically on IntroActivity, so that
            // activity must have set it before the dialog is clicked.
            NavController introNavigator = IntroActivity.navController;
            HashMap hashMap = new HashMap();
            String email = this.email;
            if (email != null) {
                hashMap.put("email", email);
                Bundle bundle = new Bundle();
                if (hashMap.containsKey("email")) {
                    bundle.putString("email", (String) hashMap.get("email"));
                }
                introNavigator.navigate(R.id.action_resetPassword01_to_resetPassword02 /* R.id.action_resetPassword01_to_resetPassword02 */, bundle, null);
                return;
            }
            // A null email is rejected only on the success path; when the response check fails it
            // is never looked at.
            throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
        }
    }
}
