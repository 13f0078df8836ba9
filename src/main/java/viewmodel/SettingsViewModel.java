package viewmodel;

import androidx.lifecycle.ViewModel;

import app.cast.JsonUtil;

/**
 * Activity-scoped view model for settings and shop order look-ups; layouts pairs the main
 * ApiService with the playlist service.
 */
public class SettingsViewModel extends ViewModel {
    public final JsonUtil layouts = new JsonUtil(6);
}
