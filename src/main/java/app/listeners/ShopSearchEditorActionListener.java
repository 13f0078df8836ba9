/*
 * Submits ShopSearchActivity's query, trimmed of surrounding spaces, when the keyboard's search
 * action or a hardware Enter press arrives; for example "  jazz " becomes "jazz".
 */
package app.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import io.zenderen.zenderen.activity.ShopSearchActivity;

public final class ShopSearchEditorActionListener implements TextView.OnEditorActionListener {

    public final ShopSearchActivity activity;

    public ShopSearchEditorActionListener(ShopSearchActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        String[] labels = ShopSearchActivity.SECTION_LABELS;

        boolean pressed = actionId == EditorInfo.IME_ACTION_SEARCH;

        // event is null for many soft-keyboard actions, hence the null check; only ACTION_DOWN
        // counts, so one Enter press submits once instead of on both key down and key up.
        boolean nullab = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN;
        if (!pressed && !nullab) {
            // Returning false leaves other actions to the default handling; true marks the event
            // as consumed.
            return false;
        } else {
            this.activity.submitSearch(v.getText().toString().trim());
            return true;
        }
    }
}
