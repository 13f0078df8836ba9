/*
 * Observer that acts once a member record arrives. A null value runs onEmpty. Otherwise the member
 * is stored in UserPrefs, the session is saved when a token is present, and a card download key
 * request is started for the account.
 */
package app.api.response;

import androidx.lifecycle.Observer;

import api.ApiService;

import app.cast.ContentDao;
import app.zenderen.util.IncludedLayouts;
import app.player.UserPrefs;

import io.zenderen.zenderen.models.ItemModel;

public final class SessionObserver implements Observer {

    public final IncludedLayouts store;
    public final Runnable onEmpty;
    public final String token;
    public final String accountId;
    public final Runnable onComplete;

    public SessionObserver(IncludedLayouts store, Runnable onEmpty, String token, String accountId, Runnable onComplete) {
        this.store = store;
        this.onEmpty = onEmpty;
        this.token = token;
        this.accountId = accountId;
        this.onComplete = onComplete;
    }

    @Override
    public final void onChanged(Object value) {
        // The cast assumes the observed LiveData carries an ItemModel; any other type throws
        // ClassCastException.
        ItemModel memberItem = (ItemModel) value;
        IncludedLayouts store = this.store;
        Runnable onEmpty = this.onEmpty;
        if (memberItem == null) {
            onEmpty.run();
            return;
        }
        UserPrefs.getInstance().setMember(memberItem);
        String token = this.token;
        String accountId = this.accountId;
        // Only the token gates saving; accountId is passed as given. The key request that follows
        // runs whether or not anything was saved, and onEmpty and onComplete are handed to its
        // callback.
        if (token != null) store.saveSession(accountId, token);
        ((ApiService) store.apiService).getCardDownloadKey(accountId)
                .enqueue(new ContentDao(5, onEmpty, onComplete));
    }

}
