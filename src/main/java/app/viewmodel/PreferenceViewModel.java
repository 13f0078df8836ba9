/*
 * Application-scoped ViewModel whose only work is creating one JsonUtil, built with argument 6,
 * and keeping it for its lifetime.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.cast.JsonUtil;

public class PreferenceViewModel extends AndroidViewModel {
    public final JsonUtil preferences;

    public PreferenceViewModel(Application application) {
        super(application);
        this.preferences = new JsonUtil(6);
    }
}
