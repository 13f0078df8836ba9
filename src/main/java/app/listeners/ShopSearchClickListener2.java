package app.listeners;

import android.view.View;

import io.zenderen.zenderen.activity.ShopSearchActivity;

/**
 * Click on one recent search tag of the shop search screen. Action 0 (the tag) searches its term
 * again; any other action (its delete icon) drops the term from the stored recent searches.
 */
public final class ShopSearchClickListener2 implements View.OnClickListener {

    public final ShopSearchActivity activity;
    public final String term;
    public final int action;

    public ShopSearchClickListener2(ShopSearchActivity activity, String term, int action) {
        this.activity = activity;
        this.term = term;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.activity.submitSearch(this.term);
                return;
            default:
                // The stored list is rewritten and the tags rebuilt, as the clear-all button does.
                this.activity.recentSearches.remove(this.term);
                ShopSearchActivity.saveRecentSearches(this.activity.recentSearches);
                this.activity.refreshRecentSearches();
        }
    }
}
