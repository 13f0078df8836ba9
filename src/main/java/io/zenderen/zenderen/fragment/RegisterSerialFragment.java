/*
 * Screen for entering a serial number. The field is prefilled from the "serialnumber" argument,
 * and clicks and text changes go to SerialRegisterClickListener and InputTextWatcher with this
 * fragment. While the view exists the window pans for the keyboard instead of resizing. onPause
 * hides the keyboard.
 */
package io.zenderen.zenderen.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

import io.zenderen.zenderen.R;
import util.AppUtils;
import androidx.databinding.DataBindingUtil;
import app.databinding.SearchFormBaseBinding;
import app.listeners.InputTextWatcher;
import app.ui3.BaseViewModelFragment;
import app.ui3.SerialRegisterClickListener;

public class RegisterSerialFragment extends BaseViewModelFragment {

    public SearchFormBaseBinding binding;
    /**
     * Starts empty so the field shows nothing when no arguments are given.
     */
    public String serialNumber = "";

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.logScreen(this.activity, "시리얼번호로_앨범등록", "RegisterSerial");
        // ADJUST_PAN shifts the window so the focused field stays visible without resizing the
        // layout. onDestroyView sets ADJUST_RESIZE, not whatever mode was set before.
        this.activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        this.binding = (SearchFormBaseBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_register_serial, container, false);
        return this.binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Kind 0 handles taps on the background layout and kind 1, below, handles the button.
        this.binding.layout.setOnClickListener(new SerialRegisterClickListener(this, 0));

        AppCompatEditText appCompatEditText = this.binding.editText;
        appCompatEditText.addTextChangedListener(new InputTextWatcher(this, appCompatEditText, 6));

        if (getArguments() != null) {
            // If the bundle exists but lacks the key, getString returns null and the field shows
            // as empty.
            this.serialNumber = getArguments().getString("serialnumber");
        }

        // Set after the watcher is added, so the watcher also sees this initial text.
        this.binding.editText.setText(this.serialNumber);
        this.binding.button.setOnClickListener(new SerialRegisterClickListener(this, 1));
    }

    @Override
    public final void onPause() {
        super.onPause();
        ((InputMethodManager) this.activity.getSystemService("input_method")).hideSoftInputFromWindow(this.binding.editText.getWindowToken(), 0);
    }
}
