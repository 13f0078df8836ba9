/*
 * Click handler for ShopSearchActivity: action 0 closes the screen, and any other value wipes the
 * recent-search history.
 */
package app.listeners;

import android.view.View;

import io.zenderen.zenderen.activity.ShopSearchActivity;

import java.util.ArrayList;

public final class ShopSearchClickListener implements View.OnClickListener {

    public final ShopSearchActivity activity;
    public final int action;

    public ShopSearchClickListener(ShopSearchActivity activity, int action) {
        super();
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                String[] labels = ShopSearchActivity.SECTION_LABELS;
                this.activity.finish();
                break;
            }
            default: {
                ArrayList recentSearches = this.activity.recentSearches;
                // The activity's own list is cleared in place before saving, so the stored copy
                // and the in-memory list are both empty when refreshRecentSearches updates the
                // display.
                recentSearches.clear();
                ShopSearchActivity.saveRecentSearches(recentSearches);
                this.activity.refreshRecentSearches();
                break;
            }
        }
    }
}
