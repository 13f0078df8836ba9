/*
 * Handles clicks on a ShopCategoryProductFragment: actions 0 and 1 both toggle the product layout,
 * and any other action opens the sort dialog.
 */
package app.ui3;

import android.view.View;

import app.player.UserPrefs;
import io.zenderen.zenderen.fragment.ShopCategoryProductFragment;

public final class ShopCategoryClickListener implements View.OnClickListener {

    public final int action;
    public final ShopCategoryProductFragment fragment;

    public ShopCategoryClickListener(ShopCategoryProductFragment fragment, int kind) {
        this.action = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ShopCategoryProductFragment fragment = this.fragment;
        switch (action) {
            case 0 -> fragment.updateLayoutToggle();
            case 1 -> fragment.updateLayoutToggle();
            default -> {
                // getInstance() is called before the static sortField is read. The dialog receives
                // that field as the current choice, along with the fragment's sort values and
                // labels.
                UserPrefs.getInstance();
                String sortField = UserPrefs.sortField;
                fragment.sortDialogHelper.showSortDialog(fragment.activity, fragment, ShopCategoryProductFragment.sortValues, ShopCategoryProductFragment.sortLabels, sortField);
            }
        }
    }
}
