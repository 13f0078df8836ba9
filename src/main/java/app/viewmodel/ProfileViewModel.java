package app.viewmodel;

import androidx.lifecycle.ViewModel;

import app.cast.JsonUtil;

/**
 * Activity-scoped model that holds the shop repository the shop screens load banners and products
 * through.
 */
public class ProfileViewModel extends ViewModel {
    public final JsonUtil repository = new JsonUtil(6);
}
