package app.insets;

import android.view.Window;

import app.keyboard.KeyboardController;
import app.util.AppUtils;

/**
 * The insets controller FullscreenController picks on API 26 to 29; the
 * compat controller underneath applies the calls the way the running API level needs.
 */
public final class InsetsControllerImpl26 extends AppUtils {
    public InsetsControllerImpl26(Window window, KeyboardController keyboardController) {
        super(window, keyboardController);
    }
}
