/*
 * Handles the clicks on the serial registration screen. Kind 0 shows the edit field next to its
 * label. Any other kind logs an event, trims the typed serial, hides the keyboard and goes back,
 * then hands the serial to MainActivity.handleSerial.
 */
package app.ui3;

import app.databinding.SearchFormBaseBinding;

import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import io.zenderen.zenderen.activity.MainActivity;
import io.zenderen.zenderen.fragment.RegisterSerialFragment;

import java.util.Objects;

public final class SerialRegisterClickListener implements View.OnClickListener {
	public final int kind;
	public final RegisterSerialFragment fragment;
	public SerialRegisterClickListener(RegisterSerialFragment registerSerialFragment, int kind) {
		this.kind = kind;
		this.fragment = registerSerialFragment;
	}
	public final void onClick(View view) {
		SearchFormBaseBinding binding;
		switch(this.kind) {
			case 0:
				SearchFormBaseBinding serialBinding = this.fragment.binding;
				util.AppUtils.showEditText(serialBinding.editText, serialBinding.label);
				return;
			default:
				RegisterSerialFragment registerSerialFragment = this.fragment;
				util.AppUtils.logEvent(registerSerialFragment.activity, "시리얼번호로_앨범등록", "앨범_등록하기");
				binding = registerSerialFragment.binding;
				Editable editable = binding.editText.getText();
				Objects.requireNonNull(editable);
				String serialNumber = editable.toString().trim();
				// The keyboard is hidden using the edit field's window token, which needs the
				// field still attached, so this runs before the back press.
				InputMethodManager inputMethodManager = (InputMethodManager)registerSerialFragment.activity.getSystemService("input_method");
				EditText editText = binding.editText;
				inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
				// The back press comes before handleSerial, and the activity is cast to
				// MainActivity, which handleSerial requires.
				registerSerialFragment.activity.onBackPressed();
				((MainActivity)registerSerialFragment.activity).handleSerial(serialNumber, null, null);
		}
	}
}
