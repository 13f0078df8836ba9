package material;

import android.content.Context;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Stand-in for AppBarLayout of the served Material Components as its window insets listener
 * (merged into the program's TaggedDispatcher kind 24) uses it: the layout is public there, but
 * the last insets it applied and the top inset it derives from them are private or
 * package-private: an app bar with the insets it last got.
 */
public class AppBarInsetsState extends AppBarLayout {

    /** The insets last applied, or null when the bar does not fit system windows. */
    public WindowInsetsCompat lastInsets;

    public AppBarInsetsState(Context context) {
        super(context);
    }

    /** The system window inset at the top of the last insets; 0 without insets. */
    public int getTopInset() {
        return this.lastInsets != null ? this.lastInsets.getSystemWindowInsetTop() : 0;
    }
}
