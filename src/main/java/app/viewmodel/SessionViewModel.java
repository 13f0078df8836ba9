/*
 * A ViewModel that holds no state; its constructor asks LoadCallback's shared instance to create
 * an ApiService.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import api.ApiService;

import loading.LoadCallback;

public class SessionViewModel extends ViewModel {

    static {
        new MutableLiveData();
        new MutableLiveData();
        new MutableLiveData();
        new MutableLiveData();
    }

    public SessionViewModel() {
        ApiService apiService = LoadCallback.getInstance().create(ApiService.class);
    }
}
