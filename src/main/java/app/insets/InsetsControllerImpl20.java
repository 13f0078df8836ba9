package app.insets;

import android.view.Window;

import app.keyboard.KeyboardController;
import app.util.AppUtils;

/**
 * The insets controller FullscreenController picks on API levels below 26; the
 * compat controller underneath applies the calls the way the running API level needs.
 */
public final class InsetsControllerImpl20 extends AppUtils {
    public InsetsControllerImpl20(Window window, KeyboardController keyboardController) {
        super(window, keyboardController);
    }
}
