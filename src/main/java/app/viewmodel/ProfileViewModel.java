package app.viewmodel;

import androidx.lifecycle.ViewModel;

import repository.ShopRepository;

/**
 * Activity-scoped model that holds the shop repository the shop screens load banners and products
 * through.
 */
public class ProfileViewModel extends ViewModel {
    public final ShopRepository repository = new ShopRepository();
}
