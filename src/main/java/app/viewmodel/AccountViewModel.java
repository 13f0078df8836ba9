package app.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * The account screens' view model as the login dialogs see it: the backend client of the requests
 * they send themselves (IndexedRunnable's registered-device choice). AccountManager is the one
 * the screens hold.
 */
public abstract class AccountViewModel extends ViewModel {
    /** The backend client of the requests the account screens send themselves. */
    public final app.common.ApiClient apiClient = new app.common.ApiClient();
}
