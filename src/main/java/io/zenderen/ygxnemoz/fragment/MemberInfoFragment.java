/*
 * Edits the signed-in member's profile. onViewCreated wires the gender, country, birth, logout,
 * password, quit, save and back controls and the name, phone and email fields to listener classes
 * that take this fragment plus an int code. It then fetches the member's info from the
 * activity-scoped AudioViewModel with the UserSession id and key and hands it to
 * MemberInfoResultObserver. updateSubmitButton enables btnSave only when email, name and phone all
 * pass AppUtils.isValid.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import io.zenderen.ygxnemoz.R;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import session.UserSession;
import session.TextFormatter;

import java.util.ArrayList;

import databinding.FragmentMemberInfoBinding;

import listener.InfoActionListener;
import listener.InfoClickListener;
import listener.InfoFocusListener;
import listener.InfoSaveListener;
import listener.InfoTextWatcher;
import listener.InfoToggleListener;
import listener.MemberInfoResultObserver;
import listener.NameFocusListener;

import model.MemberOption;
import model.UserForm;

import action.ActionFocusListener;
import action.EditFocusListener;

import util.AppUtils;
import util.PlayerUtils;

import viewmodel.AudioViewModel;

public class MemberInfoFragment extends Fragment {

    /**
     * Int code 0 for the listener classes; other controls pass 1 or 2 to the same classes.
     */
    public static final int DEFAULT_INT = 0;

    public Activity activity;
    public FragmentMemberInfoBinding binding;
    public AudioViewModel viewModel;

    /**
     * updateSubmitButton reads its email, name and phone, so it must be set before that method
     * runs.
     */
    public UserForm infoRequest;
    public String originalName;
    public boolean isEdited = false;
    public String originalPhone;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public ArrayList<MemberOption> selectedItems = new ArrayList<>();
    public final ArrayList<String> optionNames = new ArrayList<>();

    /**
     * Constructing the screen sets UserSession.memberScreenOpened to true; nothing in this class
     * sets it back.
     */
    public MemberInfoFragment() {
        UserSession.getInstance().getClass();
        UserSession.memberScreenOpened = true;
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        if (context instanceof Activity) this.activity = (Activity) context;
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        AppUtils.logScreen(activity, "개인정보수정", "MemberInfo");
        binding = (FragmentMemberInfoBinding) ViewDataBinding.l(inflater, R.layout.fragment_memberinfo, container, false, null);
        // The activity, not the view, is the binding's lifecycle owner, so bound LiveData updates
        // follow the activity's lifecycle.
        binding.setLifecycleOwner((LifecycleOwner) activity);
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
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {

        viewModel = new ViewModelProvider(((ViewModelStoreOwner) activity)).get(AudioViewModel.class);

        // InfoClickListener gets 0 for male and 1 for female; InfoSaveListener gets 0 for the
        // country button and 1 for the birth button.
        binding.btnMale.setOnClickListener(new InfoClickListener(this, DEFAULT_INT));
        binding.btnFemale.setOnClickListener(new InfoClickListener(this, 1));
        binding.btnCountry.setOnClickListener(new InfoSaveListener(this, DEFAULT_INT));

        binding.etName.setOnFocusChangeListener(new EditFocusListener(1, this));

        binding.etPhone.setOnFocusChangeListener(new NameFocusListener(1, this));

        binding.etEmail.setOnFocusChangeListener(new InfoFocusListener(this, DEFAULT_INT));
        binding.btnBirth.setOnClickListener(new InfoSaveListener(this, 1));

        // One watcher class serves all three fields, told apart by the EditText passed in.
        binding.etName.addTextChangedListener(new InfoTextWatcher(this, binding.etName));
        binding.etPhone.addTextChangedListener(new InfoTextWatcher(this, binding.etPhone));
        binding.etEmail.addTextChangedListener(new InfoTextWatcher(this, binding.etEmail));
        binding.btnLogout.setOnClickListener(new InfoActionListener(this, 2));
        binding.btnChangePassword.setOnClickListener(new InfoToggleListener(this, 1));

        binding.etName.setOnFocusChangeListener(new InfoFocusListener(this, 1));

        binding.etPhone.setOnFocusChangeListener(new ActionFocusListener(2, this));

        // The quit label is passed through TextFormatter before it is shown.
        binding.tvQuit.setText(TextFormatter.getInstance().format(r().getString(R.string.memberinfo_quit)));
        binding.tvQuit.setOnClickListener(new InfoActionListener(this, 1));
        binding.btnSave.setOnClickListener(new InfoToggleListener(this, DEFAULT_INT));

        UserSession.getInstance().getClass();
        String userId = UserSession.getUserId();
        UserSession.getInstance().getClass();
        // Observed with the view's lifecycle as owner, so MemberInfoResultObserver stops receiving
        // once the view is destroyed.
        viewModel.getMemberInfo(activity, userId, UserSession.getUserKey()).observe((LifecycleOwner) getViewLifecycleOwner(), new MemberInfoResultObserver(this));

        binding.btnBack.setOnClickListener(new InfoActionListener(this, DEFAULT_INT));

    }

    public final void updateSubmitButton() {

        // If email and name are valid but phone is not, the chain is false and btnSave is
        // disabled; && stops at the first invalid field.
        boolean isAllInputFilled = AppUtils.isValid(infoRequest.email) && AppUtils.isValid(infoRequest.name) && AppUtils.isValid(infoRequest.phone);

        PlayerUtils.setButtonEnabled(activity, binding.btnSave, isAllInputFilled);

    }
}
