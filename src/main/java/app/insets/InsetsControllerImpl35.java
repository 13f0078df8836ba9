package app.insets;

import android.view.Window;

import app.keyboard.KeyboardController;
import app.util.AppUtils;

/**
 * The insets controller FullscreenController picks on API 35 and above; the
 * compat controller underneath applies the calls the way the running API level needs.
 */
public final class InsetsControllerImpl35 extends AppUtils {
    public InsetsControllerImpl35(Window window, KeyboardController keyboardController) {
        super(window, keyboardController);
    }
}
