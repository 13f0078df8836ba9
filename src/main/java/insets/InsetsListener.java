package insets;

import androidx.core.view.OnApplyWindowInsetsListener;

/**
 * Window-insets callback that screens set on a view: onApplyWindowInsets(view, insets) returns
 * the insets it passes on.
 */
public interface InsetsListener extends OnApplyWindowInsetsListener {
}
