package app.viewmodel;

import androidx.lifecycle.G_2;
import androidx.lifecycle.a0_2;

import api.ApiService;

import loading.LoadCallback;

/**
 * Has no fields; construction only obtains an ApiService from LoadCallback.getInstance().
 */
public class SessionViewModel extends a0_2 {

    static {
        new G_2();
        new G_2();
        new G_2();
        new G_2();
    }

    public SessionViewModel() {
        ApiService apiService = (ApiService) LoadCallback.getInstance().create(ApiService.class);
    }
}
