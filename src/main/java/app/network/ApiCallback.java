package app.network;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import app.cast.ActionHolder;

import io.zenderen.zenderen.models.PlaylistResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The member screens' request callback, switching on kind. Kind 4 (the bookmark screen's page
 * request) publishes the page's bookmarks as a list of MediaItems, read as ActionHolder reads a
 * bookmark page; an answer without a page, or a failed call, publishes null.
 */
public final class ApiCallback implements Callback {
    public final Activity activity;
    public final MutableLiveData data;
    public final int kind;
    public final boolean flag;

    public ApiCallback(Activity activity, MutableLiveData data, int kind, boolean flag) {
        this.activity = activity;
        this.data = data;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void onResponse(Call call, Response response) {
        MutableLiveData page = new MutableLiveData();
        new ActionHolder(this.activity, page).onResponse(call, response);
        PlaylistResponse result = (PlaylistResponse) page.getValue();
        this.data.setValue(result == null ? null : result.items);
    }

    @Override
    public void onFailure(Call call, Throwable error) {
        this.data.setValue(null);
    }
}
