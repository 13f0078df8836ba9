/*
 * Receives the status bar height and the insets a view applied as padding.
 */
package album.link;

import androidx.core.graphics.Insets;

public interface InsetsPaddingCallback {
    void onInsetsApplied(int statusInset, Insets navInsets);
}
