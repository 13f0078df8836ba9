/*
 * Click handler shared by the login screen's controls, with the control chosen by a mode fixed at
 * construction. Modes 0 to 5 close the activity, reveal the email or password field, open the
 * sign-up or password-reset screen through the intro activity's NavController, or toggle password
 * visibility. Any other mode submits the login form. It sets the loading state, sends the trimmed
 * credentials on an IO thread and delivers the result on the main thread to a LoginResultObserver
 * in mode 0.
 */
package app.ui3;

import android.os.Bundle;
import android.view.View;

import api.ApiService;
import app.databinding.LoginBaseBinding;
import io.zenderen.zenderen.R;
import util.AppUtils;
import app.zenderen.util.IncludedLayouts;
import app.player.ZenderenUrls;
import io.zenderen.zenderen.activity.IntroActivity;
import io.zenderen.zenderen.fragment.LoginFragment;
import io.zenderen.zenderen.models.ItemModel;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import androidx.navigation.NavController;

import java.util.HashMap;

public final class LoginClickListener implements View.OnClickListener {
    public final int mode;
    public final LoginFragment fragment;

    public LoginClickListener(LoginFragment loginFragment, int mode) {
        this.mode = mode;
        this.fragment = loginFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.fragment.activity.finish();
                return;
            case 1:
                LoginFragment loginFragment = this.fragment;
                LoginBaseBinding loginBaseBinding = loginFragment.binding;
                // The email field is paired with the subtitle text, and the password field in the
                // next case is paired with the hint text.
                AppUtils.showEditText(loginBaseBinding.emailEdit, loginBaseBinding.subtitleText);
                return;
            case 2:
                LoginFragment loginFragment2 = this.fragment;
                LoginBaseBinding loginBaseBinding2 = loginFragment2.binding;
                AppUtils.showEditText(loginBaseBinding2.passwordEdit, loginBaseBinding2.hintText);
                return;
            case 3:
                // Logs an analytics event under two fixed labels before navigating.
                AppUtils.logEvent(this.fragment.activity, "\uB85C\uADF8\uC778", "\uD68C\uC6D0\uAC00\uC785");
                NavController introNavigator = IntroActivity.navController;
                // Both keys are put into the map, so the bundle always carries email and
                // ldh_user_no as empty strings and the sign-up screen opens with no values filled
                // in.
                HashMap map = new HashMap();
                map.put("email", "");
                map.put("ldh_user_no", "");
                introNavigator.getClass();
                Bundle bundle = new Bundle();
                if (map.containsKey("email")) {
                    bundle.putString("email", (String) map.get("email"));
                }
                if (map.containsKey("ldh_user_no")) {
                    bundle.putString("ldh_user_no", (String) map.get("ldh_user_no"));
                }
                introNavigator.navigate(R.id.action_loginFragment_to_joinFragment01, bundle, null);
                return;
            case 4:
                AppUtils.logEvent(this.fragment.activity, "\uB85C\uADF8\uC778", "\uBE44\uBC00\uBC88\uD638_\uC7AC\uC124\uC815");
                IntroActivity.navController.navigate(R.id.action_loginFragment_to_resetPassword01, null, null);
                return;
            case 5:
                LoginFragment loginFragment3 = this.fragment;
                LoginBaseBinding loginBaseBinding3 = loginFragment3.binding;
                AppUtils.togglePasswordVisibility(loginBaseBinding3.passwordEdit, loginBaseBinding3.iconView);
                return;
            default:
                LoginFragment loginFragment4 = this.fragment;
                // Loading is switched on before the request, and LoginResultObserver switches it
                // off on both success and error.
                loginFragment4.setLoading(true);
                AppUtils.logEvent(loginFragment4.activity, "\uB85C\uADF8\uC778", "\uB85C\uADF8\uC778");
                String lastEmail = loginFragment4.lastEmail;
                ItemModel itemModel = loginFragment4.loginForm;
                itemModel.lastEmail = lastEmail;
                // trim requires email and password to be non-null. The trimmed values are written
                // back into the form, so later steps see them too.
                itemModel.email = itemModel.email.trim();
                itemModel.password = itemModel.password.trim();
                IncludedLayouts includedLayouts = loginFragment4.playerViewModel.repository;
                includedLayouts.getClass();
                // The request combines fixed values and ZenderenUrls settings with the device id
                // and the credentials.
                Single request = ((ApiService) includedLayouts.apiService).login("YG", "a", "1.7.8", ZenderenUrls.domain, ZenderenUrls.host, ZenderenUrls.shareHost, AppUtils.getDeviceId(), itemModel.email, itemModel.password, ZenderenUrls.pathPrefix).subscribeOn(Schedulers.io());
                Single single = request.observeOn(AndroidSchedulers.mainThread());
                LoginResultObserver loginResultObserver = new LoginResultObserver(loginFragment4, 0);
                single.subscribe(loginResultObserver);
                // The observer is tracked in the fragment's disposables so the pending request is
                // disposed with them; on success the observer clears that set itself.
                loginFragment4.disposables.add(loginResultObserver);
                return;
        }
    }
}
