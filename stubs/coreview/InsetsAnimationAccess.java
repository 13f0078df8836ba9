package coreview;

import android.view.View;

import androidx.core.view.WindowInsetsAnimationCompat;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reaches what the served androidx.core keeps private in WindowInsetsAnimationCompat, for the
 * insets animation end listener that the shrinker merged into the program
 * (app.adapter.ModeAnimatorListener mode 2): the end of an insets animation is told to the
 * callbacks of a view tree by the private compat implementation for API 21 to 29 (Impl21), which
 * this calls by reflection.
 */
public final class InsetsAnimationAccess {

    private InsetsAnimationAccess() {
    }

    /** Tells the insets animation callbacks of the view and its children that the animation ended. */
    public static void dispatchOnEnd(View view, WindowInsetsAnimationCompat animation) {
        try {
            Method dispatch = Class.forName("androidx.core.view.WindowInsetsAnimationCompat$Impl21")
                    .getDeclaredMethod("dispatchOnEnd", View.class, WindowInsetsAnimationCompat.class);
            dispatch.setAccessible(true);
            dispatch.invoke(null, view, animation);
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        }
    }
}
