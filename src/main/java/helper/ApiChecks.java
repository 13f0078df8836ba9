package helper;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import util.AppUtils;

/**
 * Input helpers of the password reset screens.
 */
public final class ApiChecks {
    private ApiChecks() {
    }

    /** Puts the code field back in place of its label and focuses it, as AppUtils.showEditText does. */
    public static void clearInput(AppCompatEditText edit, TextView label) {
        AppUtils.showEditText(edit, label);
    }
}
