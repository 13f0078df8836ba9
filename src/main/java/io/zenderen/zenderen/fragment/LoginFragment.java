/*
 * Runs the login screen. It binds loginForm to the layout, fills the email from the arguments or
 * from the last saved login, and passes clicks and text changes to listener objects tagged with
 * this fragment. requestLogin puts the button into its loading state, then sends the form through
 * the view model on an IO thread and receives the result on the main thread. The result observer
 * is kept in the inherited observer field. Construction also asks Firebase Messaging for the
 * device token.
 */
package io.zenderen.zenderen.fragment;

import prefs.PrefsWriter;

import util.AppUtils;

import app.listeners.InputTextWatcher;

import app.player.AppPreferences;

import app.databinding.LoginBaseBinding;
import app.databinding.EditProfileBinding;

import app.crashlytics.events.ContentCommitCallback;

import app.ui3.LoginClickListener;
import app.ui3.LoginResultObserver;
import app.ui3.BaseViewModelFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.messaging.FirebaseMessaging;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.IntroActivity;
import io.zenderen.zenderen.models.ItemModel;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class LoginFragment extends BaseViewModelFragment {

    public LoginBaseBinding binding;

    public String lastEmail;
    public final ItemModel loginForm = new ItemModel();
    /** loginForm under the name the registered-device dialog reads (email and password). */
    public final ItemModel loginInfo = loginForm;

    /**
     * Cleared in onDestroyView; requestLogin does not add its observer here.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The token request starts at construction, before any view exists, and the success callback
     * receives this fragment.
     */
    public LoginFragment() {
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(new ContentCommitCallback(3, this));
    }

    /**
     * setLoading(true) runs first and needs a live binding. The login request then runs on the IO
     * scheduler, and LoginResultObserver receives its result on the main thread.
     */
    public static void requestLogin(final LoginFragment self) {
        self.setLoading(true);
        Single single = self.playerViewModel.login(self.loginForm);
        Single modelSingle = single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        LoginResultObserver feed = new LoginResultObserver(self, 1);
        modelSingle.subscribe(feed);
        // Kept in the inherited observer field rather than in disposables, so the clear() in
        // onDestroyView does not dispose it.
        self.observer = feed;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {


        // bind the form model and request a rebind
        EditProfileBinding formBinding = (EditProfileBinding) binding;
        // Registering loginForm at slot 0 makes its property changes trigger rebinds. viewModel is
        // assigned directly, so the dirty bit, notifyChange and requestRebind below are what make
        // the view pick it up.
        formBinding.updateRegistration(0, loginForm);
        formBinding.viewModel = loginForm;
        synchronized (formBinding) {
            formBinding.dirtyFlags |= 1L;
        }
        formBinding.notifyChange();
        formBinding.requestRebind();

        // The form is bound, styled and given its listeners whether or not arguments were passed.

        AppUtils.applyTextStyle(binding.titleText);
        AppUtils.applyTextStyle(binding.errorText);

        String email;
        // A non-null "email" argument is used first; otherwise the last saved login email is used,
        // or "" when none was saved.
        if (getArguments() != null && getArguments().getString("email") != null) {
            email = getArguments().getString("email");
        } else {
            PrefsWriter.init(); email = AppPreferences.prefs.getString("lastlogin_email", "");
        }
        loginForm.email = email;

        binding.toggleIcon.setOnClickListener(new LoginClickListener(this, 0));
        binding.emailLayout.setOnClickListener(new LoginClickListener(this, 1));
        binding.linkText.setOnClickListener(new LoginClickListener(this, 2));
        binding.emailEdit.addTextChangedListener(new InputTextWatcher(this, binding.emailEdit, 4));
        binding.passwordEdit.addTextChangedListener(new InputTextWatcher(this, binding.passwordEdit, 4));
        binding.formLayout.setOnClickListener(new LoginClickListener(this, 3));
        binding.buttonLayout.setOnClickListener(new LoginClickListener(this, 4));
        binding.iconView.setOnClickListener(new LoginClickListener(this, 5));
        binding.submitButton.setOnClickListener(new LoginClickListener(this, 6));



    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.logScreen(activity, "로그인", "Login");
        binding = LoginBaseBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Each resume hides the host's overlay view. The cast requires the host activity to be an
     * IntroActivity.
     */
    @Override
    public final void onResume() {
        super.onResume();
        ((IntroActivity) activity).binding.overlayView.setVisibility(View.GONE);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
        binding = null;
    }


    /**
     * While loading, the submit button is disabled, its text emptied and the progress indicator
     * shown. Turning loading off restores the R.string.login text. Both paths need a live binding.
     */
    public final void setLoading(boolean loading) {
        if (loading) {
            binding.submitButton.setEnabled(false);
            binding.submitButton.setText("");
            binding.progressIndicator.setVisibility(View.VISIBLE);
        } else {
            binding.submitButton.setEnabled(true);
            binding.submitButton.setText(getResources().getString(R.string.login));
            binding.progressIndicator.setVisibility(View.GONE);
        }
    }

}
