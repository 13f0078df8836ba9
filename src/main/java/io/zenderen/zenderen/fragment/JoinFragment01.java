/*
 * Sets up the first signup screen: it checks the navigation arguments, binds a form model to the
 * layout and wires clicks, checkbox changes, focus changes and text edits to small listener
 * objects that carry this fragment and an integer code. joinForm is the shared state: the
 * listeners and the server check read it, and updateSubmitButton combines it with three checkbox
 * states to enable or disable submit. The nickname check runs through RxJava on an IO thread and
 * delivers on the main thread. It is tracked in disposables, so destroying the view cancels it.
 * binding is created in onCreateView, so it exists by the time onViewCreated runs.
 */
package io.zenderen.zenderen.fragment;

import util.AppUtils;


import app.ui3.CheckedChangeListener;
import app.ui3.FocusChangeHandler2;
import app.ui3.JoinFragment01Args;
import app.ui3.JoinFragmentClickListener;
import app.ui3.JoinSingleObserver;
import app.ui3.ShopFilterFunction;
import app.ui3.BaseViewModelFragment;

import app.listeners.InputTextWatcher;
import app.listeners.ScreenObserver;

import app.databinding.AccountFormBinding;
import app.databinding.FormScreenBaseBinding;

import api.ApiService;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import io.zenderen.zenderen.models.ItemModel;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

/**
 * Collects the signup email from its arguments, a nickname checked against the server, a country
 * and consent checkboxes, and enables submit only once all required fields are set.
 */
public class JoinFragment01 extends BaseViewModelFragment {

    /**
     * Set in onCreateView and nulled in onDestroyView, so code that reads it must run while the
     * view exists.
     */
    public FormScreenBaseBinding binding;

    public String userName, birthDate, referralCode;
    public String searchQuery;

    /**
     * While true, checkEmailAvailability returns before sending a request.
     */
    public boolean searching = false;

    public ArrayList results = new ArrayList<>();

    public final ArrayList entries = new ArrayList<>();

    /**
     * Holds the nickname-check subscription; clear() in onDestroyView disposes it but leaves the
     * container usable for a recreated view.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Form model bound to the layout; updateSubmitButton and the nickname check read its fields.
     */
    public final ItemModel joinForm = new ItemModel();

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        // email must be present and non-null. ldh_user_no must be present as a key, but its value
        // is copied even when null. Either missing key throws IllegalArgumentException before any
        // view is touched.
        final Bundle args = getArguments();
        JoinFragment01Args fragmentArgs = new JoinFragment01Args();
        // Bundle.setClassLoader sets the loader the bundle uses when it unparcels its values, so
        // it has to run before the first read.
        args.setClassLoader(JoinFragment01Args.class.getClassLoader());
        String email;
        if (args.containsKey("email")) {
            email = args.getString("email");
            if (email == null) {
                throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
            }
            fragmentArgs.args.put("email", email);
        } else {
            throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
        }
        if (args.containsKey("ldh_user_no")) {
            fragmentArgs.args.put("ldh_user_no", args.getString("ldh_user_no"));
        } else {
            throw new IllegalArgumentException("Required argument \"ldh_user_no\" is missing and does not have an android:defaultValue");
        }

        final ItemModel fm = joinForm;
        fm.email = fragmentArgs.getEmail();

        AccountFormBinding formBinding = (AccountFormBinding) binding;
        // Registering fm at slot 0 makes property changes on the form trigger rebinds. mModel is
        // assigned directly, so the view picks up the new model only through the dirty bit,
        // notifyChange and requestRebind that follow.
        formBinding.updateRegistration(0, fm);
        formBinding.mModel = fm;
        // Mark the form variable as changed before requesting a rebind
        synchronized (formBinding) {
            formBinding.dirtyFlags |= 1L;
        }
        formBinding.notifyChange();
        formBinding.requestRebind();

        // The agreement flag starts as "N" each time the view is created.
        joinForm.agreeYn = "N";

        binding.includedBinding.backButton.setOnClickListener(new JoinFragmentClickListener(this, 0));
        binding.checkLabel1.setOnClickListener(new JoinFragmentClickListener(this, 7));

        binding.checkDetail1.setOnClickListener(new JoinFragmentClickListener(this, 16));
        binding.checkLabel2.setOnClickListener(new JoinFragmentClickListener(this, 17));
        binding.checkDetail2.setOnClickListener(new JoinFragmentClickListener(this, 18));
        binding.checkLabel3.setOnClickListener(new JoinFragmentClickListener(this, 19));
        binding.checkDetail3.setOnClickListener(new JoinFragmentClickListener(this, 20));
        binding.checkLabel4.setOnClickListener(new JoinFragmentClickListener(this, 21));
        binding.checkDetail4.setOnClickListener(new JoinFragmentClickListener(this, 22));


        binding.checkBox1.setOnCheckedChangeListener(new CheckedChangeListener(this, 3));
        binding.checkBox2.setOnCheckedChangeListener(new CheckedChangeListener(this, 4));
        binding.checkBox3.setOnCheckedChangeListener(new CheckedChangeListener(this, 0));
        binding.checkBox4.setOnCheckedChangeListener(new CheckedChangeListener(this, 1));
        binding.checkBox1.setOnClickListener(new JoinFragmentClickListener(this, 8));
        binding.checkBox2.setOnClickListener(new JoinFragmentClickListener(this, 9));
        binding.checkBox3.setOnClickListener(new JoinFragmentClickListener(this, 10));
        binding.checkBox4.setOnClickListener(new JoinFragmentClickListener(this, 11));
        binding.checkDetail5.setOnClickListener(new JoinFragmentClickListener(this, 12));
        binding.checkLabel5.setOnClickListener(new JoinFragmentClickListener(this, 13));


        binding.checkBox5.setOnClickListener(new JoinFragmentClickListener(this, 14));
        binding.checkBox5.setOnCheckedChangeListener(new CheckedChangeListener(this, 2));
        // Disabled first, then recomputed by updateSubmitButton once every listener is in place.
        binding.submitButton.setEnabled(false);
        binding.optionButton1.setOnClickListener(new JoinFragmentClickListener(this, 15));
        binding.optionButton3.setOnClickListener(new JoinFragmentClickListener(this, 1));
        binding.optionButton4.setOnClickListener(new JoinFragmentClickListener(this, 2));
        binding.optionButton2.setOnClickListener(new JoinFragmentClickListener(this, 3));

        binding.editText4.setOnFocusChangeListener(new FocusChangeHandler2(this, 0));
        binding.editText5.setOnFocusChangeListener(new FocusChangeHandler2(this, 1));
        binding.editText3.setOnFocusChangeListener(new FocusChangeHandler2(this, 2));
        binding.checkButton.setOnClickListener(new JoinFragmentClickListener(this, 4));

        // All four text fields share watcher code 3; each watcher also receives its own field.
        binding.editText1.addTextChangedListener(new InputTextWatcher(this, binding.editText1, 3));
        binding.editText4.addTextChangedListener(new InputTextWatcher(this, binding.editText4, 3));
        binding.editText5.addTextChangedListener(new InputTextWatcher(this, binding.editText5, 3));
        binding.editText3.addTextChangedListener(new InputTextWatcher(this, binding.editText3, 3));


        binding.imageLeft.setOnClickListener(new JoinFragmentClickListener(this, 5));
        binding.imageRight.setOnClickListener(new JoinFragmentClickListener(this, 6));
        binding.linkButton1.setOnClickListener(new JoinFragmentClickListener(this, 23));
        binding.linkButton2.setOnClickListener(new JoinFragmentClickListener(this, 24));
        binding.editText1.setOnFocusChangeListener(new FocusChangeHandler2(this, 3));
        binding.editText4.setOnFocusChangeListener(new FocusChangeHandler2(this, 4));
        binding.editText5.setOnFocusChangeListener(new FocusChangeHandler2(this, 5));
        binding.editText3.setOnFocusChangeListener(new FocusChangeHandler2(this, 6));

        binding.submitButton.setOnClickListener(new JoinFragmentClickListener(this, 25));

        // Runs last so the button reflects the email already in the form and the current checkbox
        // states.
        updateSubmitButton();
        // Observed with the view lifecycle owner, so delivery stops when the view is destroyed and
        // a recreated view registers its own observer.
        playerViewModel.getResultData().observe(getViewLifecycleOwner(), new ScreenObserver(13, this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.logScreen(activity, "회원가입_01", "Join01");
        binding = FormScreenBaseBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // clear() disposes a nickname check still in flight, so its result is not delivered after
        // the view is gone. Nulling binding releases the view hierarchy.
        disposables.clear();
        binding = null;
    }

    /**
     * Acts only when a field has lost focus: it returns while the passed view still has focus,
     * when editText3 is blank after trimming, or while searching is true. The blank check reads
     * editText3, but the request sends the trimmed joinForm.nickname.
     */
    public final void checkEmailAvailability(View view) {
        if (view.hasFocus()) {
            return;
        }
        Editable text = binding.editText3.getText();
        // A null Editable throws NullPointerException here instead of being treated as blank.
        Objects.requireNonNull(text);
        if (text.toString().trim().isEmpty()) {
            return;
        }
        if (searching) {
            return;
        }

        // The keyboard is hidden through editText3's window token before the request goes out.
        InputMethodManager inputMethodManager =
                ((InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE));
        inputMethodManager.hideSoftInputFromWindow(binding.editText3.getWindowToken(), 0);

        // Reset before each request, so a value from an earlier check does not carry into this
        // one.
        searchQuery = null;

        // Check the entered value on the server, map the response and deliver it on the main thread
        String nickname = joinForm.nickname.trim();
        Single single = ((ApiService) playerViewModel.repository.apiService).checkNickname(nickname);
        // subscribeOn puts the network call and the ShopFilterFunction mapping on the IO
        // scheduler. observeOn moves delivery to JoinSingleObserver onto the main thread, where
        // views may be touched.
        Single mapped = new SingleMap<>(single, new ShopFilterFunction(this, 1)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        JoinSingleObserver resultObserver = new JoinSingleObserver(this, 4);
        mapped.subscribe(resultObserver);
        // Adding the observer to disposables is what lets onDestroyView cancel it, so the observer
        // also has to be a Disposable.
        disposables.add(resultObserver);

    }

    /**
     * Email, password, password confirmation, nickname and country must be non-empty, and checkBox1
     * to checkBox3 checked; checkBox4 and checkBox5 do not affect the button.
     */
    public final void updateSubmitButton() {
        // Reads the checkboxes through binding, so it needs a live view. Example: all five text
        // values set but checkBox2 unchecked gives a disabled button; checking it and calling this
        // again enables it.
        ItemModel fm = joinForm;
        String email;
        email = fm.email;
        if (AppUtils.isNotEmpty(email) && AppUtils.isNotEmpty(fm.password) && AppUtils.isNotEmpty(fm.passwordConfirm) && AppUtils.isNotEmpty(fm.nickname) && AppUtils.isNotEmpty(fm.country) && binding.checkBox1.isChecked() && binding.checkBox2.isChecked() && binding.checkBox3.isChecked()) {
            AppUtils.setButtonEnabled(activity, binding.submitButton, true);
        } else {
            AppUtils.setButtonEnabled(activity, binding.submitButton, false);
        }
    }


}
