/*
 * Shows the login form in IntroActivity and starts the login request. onViewCreated binds the
 * UserForm loginRequest to the layout, prefills its email from A, and wires buttons and text
 * watchers to listener classes that take this fragment plus an int code. performLogin enters the
 * loading state and subscribes a LoginResponseObserver to viewModel.login(loginRequest).
 * LoginResultObserver calls setLoading(false) to leave that state.
 */
package io.zenderen.ygxnemoz.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.firebase.messaging.FirebaseMessaging;

import databinding.FragmentLoginBinding;

import io.zenderen.ygxnemoz.R;
import io.zenderen.ygxnemoz.activity.IntroActivity;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import listener.LoginClickListener;
import listener.LoginResponseObserver;
import listener.LoginTextWatcher;
import listener.SignUpClickListener;

import model.UserForm;

import push.TokenListener;

import util.AppUtils;

import viewmodel.AudioViewModel;

public class LoginFragment extends Fragment {

    /**
     * Int code 0 given to the listener classes; the back and login buttons pass 1 instead.
     */
    public static final int DEFAULT_INT = 0;

    public FragmentLoginBinding binding;
    public Activity activity;
    public AudioViewModel viewModel;

    /**
     * The same instance is set on the binding and sent by performLogin, and being final it is
     * never replaced.
     */
    public final UserForm loginRequest = new UserForm();

    public String pendingEmail;

    /**
     * LoginResultObserver calls e on this when a response arrives.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Registers a TokenListener with code 13 and this fragment on the FirebaseMessaging instance
     * as soon as the fragment is constructed, before any view exists.
     */
    public LoginFragment() {
        FirebaseMessaging.getInstance().d().c(new TokenListener(13, this));
    }

    /**
     * binding must still be set; after F clears it, any call here throws NullPointerException.
     */
    public final void setLoading(boolean isLoading) {

        if (isLoading) {

            binding.btnLogin.setEnabled(false);
            binding.btnLogin.setText("");
            binding.progressBar.setVisibility(View.VISIBLE);

        } else {

            binding.btnLogin.setEnabled(true);
            // The label is read back from resources because the loading branch blanked the text.
            binding.btnLogin.setText(r().getString(R.string.btn_login));
            binding.progressBar.setVisibility(View.GONE);

        }

    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        if (context instanceof Activity) this.activity = (Activity) context;
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        AppUtils.logScreen(activity, "로그인", "Login");
        binding = (FragmentLoginBinding) ViewDataBinding.l(inflater, R.layout.fragment_login, container, false, null);
        return binding.y;
    }

    @Override
    public final void F() {
        super.F();
        binding = null;
    }

    @Override
    public final void O() {
        super.O();
        // Hides the host's top bar; the host must be an IntroActivity or the cast throws
        // ClassCastException.
        IntroActivity introActivity = (IntroActivity) activity;
        introActivity.binding.topBar.setVisibility(View.GONE);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {

        binding.setUserForm(loginRequest);

        viewModel = new ViewModelProvider(((ViewModelStoreOwner) activity)).get(AudioViewModel.class);

        // An absent email key yields an empty string, so loginRequest.email is not null after this
        // line.
        loginRequest.email = A.getString("email") != null ? A.getString("email") : "";

        binding.btnClearEmail.setOnClickListener(new LoginClickListener(this, DEFAULT_INT));
        binding.btnClearPassword.setOnClickListener(new SignUpClickListener(this, DEFAULT_INT));

        binding.etEmail.addTextChangedListener(new LoginTextWatcher(this, binding.etEmail));
        binding.etPassword.addTextChangedListener(new LoginTextWatcher(this, binding.etPassword));
        binding.btnFindPassword.setOnClickListener(new action.ActionClickListener(20, this));
        binding.btnSignUp.setOnClickListener(new control.ControlClickListener(10, this));
        binding.btnBack.setOnClickListener(new LoginClickListener(this, 1));
        binding.btnLogin.setOnClickListener(new SignUpClickListener(this, 1));

    }

    /**
     * LoginResultObserver calls this when a successful response has use_app false.
     */
    public static void performLogin(LoginFragment fragment) {

        // Loading starts before the request is built, so a second tap finds the button already
        // disabled.
        fragment.setLoading(true);

        io.reactivex.rxjava3.internal.operators.single.e loginSingle = fragment.viewModel.login(fragment.loginRequest)
                .b(Schedulers.b);
        Scheduler mainThread = AndroidSchedulers.mainThread();

        new io.reactivex.rxjava3.internal.operators.single.c_2<>(loginSingle, mainThread)
                .subscribe(new LoginResponseObserver(fragment));

    }

}
