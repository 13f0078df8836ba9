/*
 * First sign-up step. It collects referrer, nickname, password, email and birth date into a
 * JoinForm bound to the layout, along with five agreement switches. Many click, checked, focus and
 * text listeners receive this fragment, so they share its public state. updateSubmitButton enables
 * submit only once the required fields and agreements are present. checkEmailDuplicate sends an
 * email check through the activity-scoped AudioViewModel's repository and shows any resulting
 * error on the email field. Sign-up results arrive through the ViewModel's result LiveData, which
 * JoinStateObserver handles.
 */
package io.zenderen.ygxnemoz.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.b_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import tools.SystemUtils;

import controls.TermsCheckedListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

import databinding.FragmentJoin01Binding;

import ui.EmailCheckMapper;
import ui.FocusCheckListener;
import ui.FocusFormatListener;
import ui.FocusValidateListener;
import ui.JoinActionClickListener;
import ui.JoinAgreeCheckedListener;
import ui.JoinArguments;
import ui.JoinCheckedListener;
import ui.JoinFieldClickListener;
import ui.JoinStateObserver;
import ui.JoinStepClickListener;
import ui.JoinTextWatcher;
import ui.JoinToggleClickListener;

import model.JoinForm;
import model.JoinTerm;

import handlers.EmailFocusListener;

import response.ApiResponse;

import util.AppUtils;
import util.PlayerUtils;

import viewmodel.AudioViewModel;

public class JoinFragment01 extends Fragment {

    public Activity activity;
    public FragmentJoin01Binding binding;
    public AudioViewModel viewModel;

    public String referrer;
    public String nickname;
    public String password;

    /**
     * Email-check error text. It is reset to null before each check, so onSuccess shows only a
     * message set after that reset.
     */
    public String errorMessage;

    /**
     * While this is true, checkEmailDuplicate starts no new request.
     */
    public boolean emailChecking = false;
    public ArrayList<JoinTerm> validationErrors = new ArrayList<>();

    public final ArrayList<String> selectedItems = new ArrayList<>();
    /**
     * Holds the pending email-check observer. onDestroyView and the observer's own callbacks both
     * act on it.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The one form object bound to the layout. updateSubmitButton reads its fields.
     */
    public final JoinForm form = new JoinForm();

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        if(context instanceof Activity)
            this.activity = (Activity) context;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        AppUtils.logScreenView((Activity) this.activity, "회원가입_01", "Join01");

        binding = FragmentJoin01Binding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs before binding is nulled. An email check that completes later finds binding null
        // and skips the field error.
        disposables.e();
        binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Arguments
        String referrer = JoinArguments.fromBundle(A).getReferrer();
        // The argument value goes only into form.referrer, which is the value updateSubmitButton
        // checks. The referrer field is not set here.
        form.referrer = referrer;
        // The form is attached before any listener is wired, so the layout and the listeners work
        // on this same object.
        binding.setForm(this.form);

        //viewModel 선언
        viewModel = new ViewModelProvider((ViewModelStoreOwner) this.activity).get(AudioViewModel.class);

        // Variables
        form.marketingAgreement = "N";  //초기값

        // Views
        binding.header.btnBack.setOnClickListener(new JoinStepClickListener(this, 0));
        binding.textAgreeFirst.setOnClickListener(new JoinToggleClickListener(this, 2));
        binding.btnAgreeDetailFirst.setOnClickListener(new JoinStepClickListener(this, 6));
        binding.textAgreeSecond.setOnClickListener(new JoinToggleClickListener(this, 5));
        binding.btnAgreeDetailSecond.setOnClickListener(new JoinFieldClickListener(this, 5));
        binding.textAgreeThird.setOnClickListener(new JoinActionClickListener(this, 3));
        binding.btnAgreeDetailThird.setOnClickListener(new JoinStepClickListener(this, 7));
        binding.textAgreeFourth.setOnClickListener(new JoinToggleClickListener(this, 6));
        binding.btnAgreeDetailFourth.setOnClickListener(new JoinFieldClickListener(this, 6));

        // 스위치 리스너
        binding.checkAgreeFirst.setOnCheckedChangeListener(new JoinCheckedListener(this, 2));
        binding.checkAgreeSecond.setOnCheckedChangeListener(new TermsCheckedListener(1, this));
        binding.checkAgreeThird.setOnCheckedChangeListener(new JoinAgreeCheckedListener(this));
        binding.checkAgreeFourth.setOnCheckedChangeListener(new JoinCheckedListener(this, 0));

        // 클릭 리스너
        binding.checkAgreeFirst.setOnClickListener(new JoinStepClickListener(this, 4));
        binding.checkAgreeSecond.setOnClickListener(new JoinToggleClickListener(this, 3));
        binding.checkAgreeThird.setOnClickListener(new JoinFieldClickListener(this, 3));
        binding.checkAgreeFourth.setOnClickListener(new JoinActionClickListener(this, 2));
        binding.btnAgreeDetailFifth.setOnClickListener(new JoinStepClickListener(this, 5));
        binding.textAgreeFifth.setOnClickListener(new JoinToggleClickListener(this, 4));
        binding.checkAgreeFifth.setOnClickListener(new JoinFieldClickListener(this, 4));
        binding.checkAgreeFifth.setOnCheckedChangeListener(new JoinCheckedListener(this, 1));

        // Disabled first. The updateSubmitButton call at the end of this method sets the real
        // state once every listener is attached.
        binding.btnSubmit.setEnabled(false);

        binding.optionFirst.setOnClickListener(new JoinFieldClickListener(this, 0));

        binding.optionThird.setOnClickListener(new JoinFieldClickListener(this, 1));
        binding.optionFourth.setOnClickListener(new JoinActionClickListener(this, 1));

        binding.optionSecond.setOnClickListener(new JoinStepClickListener(this, 2));

        // 아래 포커스 리스너는 뒤에서 다시 설정된다.
        binding.editPassword.setOnFocusChangeListener(new FocusCheckListener(this, 1));
        binding.editPasswordConfirm.setOnFocusChangeListener(new FocusValidateListener(this, 1));
        binding.editEmail.setOnFocusChangeListener(new FocusFormatListener(this, 1));

        binding.btnNicknameAction.setOnClickListener(new JoinStepClickListener(this, 3));

        // Text watchers accumulate, unlike focus listeners, so each of the four inputs gets
        // exactly one JoinTextWatcher tied to its own field.
        binding.editNickname.addTextChangedListener(new JoinTextWatcher(this, binding.editNickname));
        binding.editPassword.addTextChangedListener(new JoinTextWatcher(this, binding.editPassword));
        binding.editPasswordConfirm.addTextChangedListener(new JoinTextWatcher(this, binding.editPasswordConfirm));
        binding.editEmail.addTextChangedListener(new JoinTextWatcher(this, binding.editEmail));

        binding.btnPasswordConfirmAction.setOnClickListener(new JoinToggleClickListener(this, 1));

        binding.btnBirthDate.setOnClickListener(new JoinFieldClickListener(this, 2));
        binding.btnEmailAction.setOnClickListener(new JoinActionClickListener(this, 0));
        binding.btnPasswordAction.setOnClickListener(new JoinStepClickListener(this, 1));

        // Focus Listeners
        binding.editNickname.setOnFocusChangeListener(new FocusCheckListener(this, 0));
        // A view keeps only one OnFocusChangeListener. These replace the ones set earlier for
        // editPassword, editPasswordConfirm and editEmail, while editNickname gets its only focus
        // listener on the line above.
        binding.editPassword.setOnFocusChangeListener(new FocusValidateListener(this,  0));
        binding.editPasswordConfirm.setOnFocusChangeListener(new FocusFormatListener(this, 0));
        binding.editEmail.setOnFocusChangeListener(new EmailFocusListener(1, this));

        binding.btnSubmit.setOnClickListener(new JoinToggleClickListener(this, 0));

        // Computes the initial submit state from whatever the form and the switches already hold.
        updateSubmitButton();

        // Observed with the view's lifecycle as owner, so it stops receiving results once this view
        // is gone.
        viewModel.getResult().observe(getViewLifecycleOwner(), new JoinStateObserver(this));   //listener 선언
    }

    /**
     * Enables submit only when referrer, nickname, password, email and birth date all have text
     * and the first three agreement switches are on. Example: all five fields filled, switches one
     * and two on but three off gives false, so submit stays disabled. The fourth and fifth
     * switches never change the result.
     */
    public void updateSubmitButton() {
        boolean isReferrerValid = AppUtils.hasText(form.referrer);
        boolean isNicknameValid = AppUtils.hasText(form.nickname);
        boolean isPasswordValid = AppUtils.hasText(form.password);
        boolean isEmailValid = AppUtils.hasText(form.email);
        boolean isBirthDateValid = AppUtils.hasText(form.birthDate);

        boolean isMandatoryAgreeChecked = binding.checkAgreeFirst.isChecked()
                && binding.checkAgreeSecond.isChecked()
                && binding.checkAgreeThird.isChecked();

        boolean isActivate = isReferrerValid && isNicknameValid && isPasswordValid && isEmailValid && isBirthDateValid && isMandatoryAgreeChecked;
        PlayerUtils.setButtonEnabled(this.activity, binding.btnSubmit, isActivate);
    }

    /**
     * Starts a duplicate-email check only when the given view has lost focus, the email input has
     * non-blank text and emailChecking is false. form.email must be non-null, because it is the
     * value trimmed and sent rather than the EditText text.
     */
    public void checkEmailDuplicate(View view) {
        if (!(view.hasFocus()) && (binding.editEmail.getText().toString().trim().length() > 0) && (!this.emailChecking)) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(binding.editEmail.getWindowToken(), 0);
            // Cleared so the success path can tell whether this check produced an error message.
            errorMessage = null;

            DisposableSingleObserver<ApiResponse> observer = new DisposableSingleObserver<ApiResponse>() {
                @Override
                public void onError(Throwable e) {
                    disposables.e();
                    // A failed request is only logged, and the email field shows no error.
                    b_2.p(e, SystemUtils.formatError(e, "onError : "), "TAG_YGxZENDEREN");
                }

                @Override
                public void onSuccess(ApiResponse apiResponse) {
                    disposables.e();
                    // binding is null once the view is destroyed, and errorMessage is null when
                    // this check set none. Either case skips the field error.
                    if (binding != null && errorMessage != null) {
                        PlayerUtils.showFieldError(activity, binding.editEmail, binding.textEmailError, errorMessage);
                    }
                }
            };

            // EmailCheckMapper receives this fragment and maps the raw response before onSuccess.
            // Results are delivered on the main thread, so the view calls in the observer run
            // there.
            viewModel.repository
                    .apiService
                    .checkEmail(form.email.trim())
                    .map(new EmailCheckMapper(this, 1))
                    .subscribeOn(Schedulers.b)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
            disposables.b(observer);
        }
    }


}
