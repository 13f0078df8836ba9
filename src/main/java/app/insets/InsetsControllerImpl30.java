package app.insets;

import android.view.Window;

import app.keyboard.KeyboardController;
import app.util.AppUtils;

/**
 * The insets controller FullscreenController picks on API 30 to 34; the
 * compat controller underneath applies the calls the way the running API level needs.
 */
public final class InsetsControllerImpl30 extends AppUtils {
    public InsetsControllerImpl30(Window window, KeyboardController keyboardController) {
        super(window, keyboardController);
    }
}
