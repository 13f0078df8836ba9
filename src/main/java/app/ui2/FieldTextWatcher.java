package app.ui2;

import app.databinding.SearchBarBaseBinding;
import app.databinding.SearchBarBindingBase;

import helpers.InputUtils;

import util.AppUtils;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SearchView;

import com.google.android.material.button.MaterialButton;

import app.ui.SearchDropdown;

import io.zenderen.zenderen.fragment.ResetPasswordFragment02;

import java.util.Objects;

import o.N0_2;

/**
 * One watcher class serves several targets. kind decides how target is cast, so a target that does
 * not match its kind throws ClassCastException.
 */
public final class FieldTextWatcher implements TextWatcher {
    public final Object target;
    public final int kind;

    public FieldTextWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void unusedTextChangeHandler(int start, int before, int count, CharSequence charSequence) {
    }

    private final void unusedTextEditHandler(int start, int before, int count, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Only kinds 0 and 1 react here. Each enables its button only while the field text passes
        // isValidInput, and re-checks after every edit.
        switch (this.kind) {
            case 0:
                InputFragment inputFragment = (InputFragment) this.target;
                Activity activity = inputFragment.activity;
                SearchBarBaseBinding searchBarBaseBinding = inputFragment.binding;
                MaterialButton materialButton = searchBarBaseBinding.submitButton;
                Editable text = searchBarBaseBinding.secondInputField.getText();
                Objects.requireNonNull(text);
                AppUtils.setButtonEnabled(activity, materialButton, InputUtils.isValidInput(text.toString()));
                return;
            case 1:
                ResetPasswordFragment02 resetPasswordFragment02 = (ResetPasswordFragment02) this.target;
                Activity activity2 = resetPasswordFragment02.activity;
                SearchBarBindingBase searchBarBindingBase = resetPasswordFragment02.binding;
                MaterialButton materialButton2 = searchBarBindingBase.actionButton;
                Editable text2 = searchBarBindingBase.searchField.getText();
                Objects.requireNonNull(text2);
                AppUtils.setButtonEnabled(activity2, materialButton2, InputUtils.isValidInput(text2.toString()));
                return;
            default:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.kind) {
            case 0:
                AppCompatEditText appCompatEditText = ((InputFragment) this.target).binding.secondInputField;
                Editable text = appCompatEditText.getText();
                Objects.requireNonNull(text);
                // An empty field gets letter spacing -0.05 and any typed text gets 0. Both cases
                // are set on every change, so clearing the field restores the first value.
                appCompatEditText.setLetterSpacing(text.toString().isEmpty() ? -0.05f : 0.0f);
                return;
            case 1:
                return;
            case 2:
                Z.e_2 dataBinding = ((Z.e_2) this.target);
                // Only kind 2 accepts a null target, and then it does nothing.
                if (dataBinding != null) {
                    dataBinding.s();
                    return;
                }
                return;
            default:
                SearchView searchView = (SearchView) this.target;
                // The current text is stored in v0 before the emptiness test uses it.
                boolean isEmpty = TextUtils.isEmpty(searchView.v0 = searchView.J.getText());
                searchView.x(!isEmpty);
                boolean buttonEnabled = searchView.t0;
                // 8 is View.GONE and 0 is View.VISIBLE.
                int visibility = 8;
                // Q becomes visible only when t0 is set, m0 is not, and the text is empty. In that
                // case O is hidden.
                if (buttonEnabled && !searchView.m0 && isEmpty) {
                    searchView.O.setVisibility(8);
                    visibility = 0;
                }
                searchView.Q.setVisibility(visibility);
                searchView.t();
                searchView.w();
                // The listener runs only when the text differs from u0, the last text seen, so
                // repeated identical callbacks do not refilter.
                if (searchView.h0 != null && !TextUtils.equals(charSequence, searchView.u0)) {
                    N0_2 queryListener = searchView.h0;
                    String query = charSequence.toString();
                    // The listener must be a SearchDropdown; any other N0_2 throws
                    // ClassCastException.
                    SearchDropdown searchDropdown = (SearchDropdown) queryListener;
                    searchDropdown.getClass();
                    // An empty query clears the dropdown filter
                    if (!TextUtils.isEmpty(query)) {
                        ((ArrayAdapter) searchDropdown.resultList.getAdapter()).getFilter().filter(query);
                    } else {
                        ((ArrayAdapter) searchDropdown.resultList.getAdapter()).getFilter().filter((CharSequence) null);
                    }
                }
                // Recorded after the listener call so the comparison above always sees the
                // previous text.
                searchView.u0 = charSequence.toString();
                return;
        }
    }

    private final void unusedTextInputHandler(int start, int before, int count, CharSequence charSequence) {
    }

    private final void unusedTextUpdateHandler(int start, int before, int count, CharSequence charSequence) {
    }

    private final void unusedAfterText(Editable editable) {
    }

    private final void unusedBeforeText(int start, int before, int count, CharSequence charSequence) {
    }

    private final void unusedAfterTextEdit(Editable editable) {
    }
}
