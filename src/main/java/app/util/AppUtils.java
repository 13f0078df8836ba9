package app.util;

import android.view.Window;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import app.keyboard.KeyboardController;

/**
 * The window-insets controller that FullscreenController declares its controllers as: system bar
 * visibility, behaviour and light appearance of one window, driven through the compat controller
 * of the window and the keyboard controller's view.
 */
public abstract class AppUtils {
    public final WindowInsetsControllerCompat controller;

    public AppUtils(Window window, KeyboardController keyboardController) {
        this.controller = new WindowInsetsControllerCompat(window, keyboardController.view);
    }

    /** Shows the bars of the given type mask (519 = all system bars). */
    public void showBars(int types) {
        controller.show(types);
    }

    /**
     * Hides the system bars for fullscreen; with behaviour 2 set first, a swipe shows them for a
     * moment.
     */
    public void updateBars() {
        controller.hide(WindowInsetsCompat.Type.systemBars());
    }

    public void setSystemBarsBehavior(int behavior) {
        controller.setSystemBarsBehavior(behavior);
    }

    public int getSystemBarsBehavior() {
        return controller.getSystemBarsBehavior();
    }

    public boolean isLightStatusBars() {
        return controller.isAppearanceLightStatusBars();
    }

    public void setLightStatusBars(boolean isLight) {
        controller.setAppearanceLightStatusBars(isLight);
    }

    public boolean isLightNavigationBars() {
        return controller.isAppearanceLightNavigationBars();
    }

    public void setLightNavigationBars(boolean isLight) {
        controller.setAppearanceLightNavigationBars(isLight);
    }
}
