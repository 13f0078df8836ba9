/*
 * Action-mode callback for SelectiveCopyActivity's text selection that acts on one menu item only.
 * onCreateActionMode returns true so the selection mode starts. Clicking the item whose id is
 * 16908321 passes that id to messageView.onTextContextMenuItem and then closes the screen.
 */
package app.listeners;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import io.zenderen.zenderen.activity.SelectiveCopyActivity;

public final class SelectionCopyCallback extends ActionMode.Callback2 {
    public final SelectiveCopyActivity activity;

    public SelectionCopyCallback(SelectiveCopyActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return true;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        boolean handled;
        if (item.getItemId() == 16908321) {
            this.activity.messageView.onTextContextMenuItem(16908321);
            this.activity.finish();
            handled = true;
        } else {
            // Other items return false, so the framework handles them as usual.
            handled = false;
        }

        return handled;
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // false tells the framework the menu was not changed.
        return false;
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
    }
}
