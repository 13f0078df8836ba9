/*
 * Handles clicks on the confirm dialogs opened by LoginResultObserver and reaches the login
 * fragment through that observer. Mode 0 continues with requestLogin. Any other mode dismisses the
 * dialog and opens the first sign-up screen with the entered email.
 */
package app.ui3;

import android.content.DialogInterface;
import android.os.Bundle;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.IntroActivity;
import io.zenderen.zenderen.fragment.LoginFragment;
import androidx.navigation.NavController;

import java.util.HashMap;

public final class LogoutDialogListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final LoginResultObserver observer;

    public LogoutDialogListener(LoginResultObserver loginResultObserver, int mode) {
        this.mode = mode;
        this.observer = loginResultObserver;
    }

    @Override // dialog.DialogClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.mode) {
            case 0:
                LoginFragment.requestLogin(this.observer.fragment);
                return;
            default:
                LoginResultObserver loginResultObserver = this.observer;
                dialogInterface.dismiss();
                NavController introNavigator = IntroActivity.navController;
                String email = loginResultObserver.fragment.loginForm.email;
                HashMap hashMap = new HashMap();
                // A null email throws IllegalArgumentException before any navigation happens.
                if (email == null) {
                    throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
                }
                // The user number is always an empty string. Both keys are in the map, so the
                // bundle always gets both values.
                hashMap.put("email", email);
                hashMap.put("ldh_user_no", "");
                introNavigator.getClass();
                Bundle bundle = new Bundle();
                if (hashMap.containsKey("email")) {
                    bundle.putString("email", (String) hashMap.get("email"));
                }
                if (hashMap.containsKey("ldh_user_no")) {
                    bundle.putString("ldh_user_no", (String) hashMap.get("ldh_user_no"));
                }
                introNavigator.navigate(R.id.action_loginFragment_to_joinFragment01, bundle, null);
                return;
        }
    }
}
