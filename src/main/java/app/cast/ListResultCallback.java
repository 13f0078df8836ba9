package app.cast;

import androidx.lifecycle.MutableLiveData;

import api.ApiResponse;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import io.zenderen.zenderen.models.Option;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback of the nation list request (member/join/national_list): each entry of the response's
 * data becomes an Option (code, name) added to list, and list is published to result; a failed
 * request or an answer without a data array publishes null, which the join screen reports.
 */
public final class ListResultCallback implements Callback {
    public final ArrayList list;
    public final MutableLiveData result;
    public final boolean flag;

    public ListResultCallback(ArrayList list, MutableLiveData result, boolean flag) {
        this.list = list;
        this.result = result;
        this.flag = flag;
    }

    @Override
    public void onResponse(Call call, Response response) {
        ApiResponse body = (ApiResponse) response.body();
        if (body == null || body.getData() == null) {
            this.result.setValue(null);
            return;
        }
        Gson gson = new Gson();
        JsonElement data = gson.toJsonTree(body.getData());
        if (!data.isJsonArray()) {
            this.result.setValue(null);
            return;
        }
        JsonArray entries = data.getAsJsonArray();
        for (int i = 0; i < entries.size(); i++) {
            this.list.add(gson.fromJson(entries.get(i), Option.class));
        }
        this.result.setValue(this.list);
    }

    @Override
    public void onFailure(Call call, Throwable error) {
        this.result.setValue(null);
    }
}
