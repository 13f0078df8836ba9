/*
 * Retrofit callback that turns an ApiResponse's data into a list and posts it to a LiveData. The
 * kind picks the list: 0 builds AlbumData banners, and any other value builds DeviceItem entries.
 * The data object is written back to a JSON string with Gson and reparsed with org.json, so fields
 * are read by their JSON names. Both branches post an empty list when the parsed list has no
 * items. Both post null on a null body or a JSONException, and post nothing when the inner data is
 * null. onFailure sets null whatever the kind.
 */
package app.api.response;

import androidx.lifecycle.MutableLiveData;

import io.zenderen.zenderen.models.AlbumData;
import io.zenderen.zenderen.models.DeviceItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.Gson;

import api.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class BannerDeviceCallback implements Callback<ApiResponse> {
    // 0: banners, otherwise: devices
    public final int kind;
    /**
     * Receives a list of AlbumData, a list of DeviceItem, or null. Because the type is raw,
     * observers must cast according to the kind they asked for.
     */
    public final MutableLiveData callback;

    public BannerDeviceCallback(MutableLiveData callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> result) {
        switch (kind) {
            case 0:
                ArrayList<AlbumData> banners = new ArrayList<AlbumData>();
                // Early returns stand in for break here; a null body (an error HTTP status) posts
                // null, as a failed call does.
                if (result.body() == null) {
                    callback.postValue(null);
                    return;
                }

                try {
                    if (result.body().getData() == null) {
                        return;
                    }

                    // Gson serialises whatever getData returns so org.json can read it by key. If
                    // the data is not a JSON object, JSONException is thrown and null is posted.
                    JSONObject jsonObject = new JSONObject(new Gson().toJson(result.body().getData()));
                    // A missing "list" key is not an error in this branch: the empty list is still
                    // posted.
                    if (jsonObject.has("list")) {
                        JSONArray items = jsonObject.getJSONArray("list");
                        for (int i = 0; i < items.length(); i++) {
                            JSONObject item = new JSONObject(items.get(i).toString());
                            JSONObject front = item.getJSONObject("front");
                            // banner_no, text, type and front are required, and one entry missing
                            // any of them discards the whole list in favour of null. in_app_depth
                            // falls back to 0, and external_url and front.origin fall back to an
                            // empty string.
                            banners.add(new AlbumData(item.getInt("banner_no"), item.has("in_app_depth") ? item.getInt("in_app_depth") : 0, item.getString("text"), item.getString("type"), front.optString("origin", ""), item.has("external_url") ? item.getString("external_url") : ""));
                        }
                    }

                    callback.postValue(banners);
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    callback.postValue(null);
                    return;
                }
            default:
                if (result.body() != null) {
                    try {
                        if (result.body().getData() != null) {
                            JSONObject jsonObject = new JSONObject(new Gson().toJson(result.body().getData()));
                            // Unlike the banner branch, "list" is required here; when it is absent
                            // null is posted, not an empty list.
                            JSONArray items = jsonObject.getJSONArray("list");
                            ArrayList<DeviceItem> devices = new ArrayList<DeviceItem>();
                            for (int i = 0; i < items.length(); i++) {
                                JSONObject item = new JSONObject(items.get(i).toString());
                                // device_no, model, last_login, use and delete are all required.
                                // getBoolean accepts a JSON boolean or the strings "true" and
                                // "false".
                                int deviceNo = item.getInt("device_no");
                                String model = item.getString("model");
                                String lastLogin = item.getString("last_login");
                                boolean inUse = item.getBoolean("use");
                                boolean deleted = item.getBoolean("delete");
                                DeviceItem deviceItem = new DeviceItem();
                                deviceItem.deviceNo = deviceNo;
                                deviceItem.model = model;
                                deviceItem.lastLogin = lastLogin;
                                deviceItem.inUse = inUse;
                                deviceItem.deleted = deleted;
                                devices.add(deviceItem);
                            }
                            // postValue queues delivery to the main thread. The setValue in
                            // onFailure delivers at once instead and must run on the main thread.
                            this.callback.postValue(devices);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        this.callback.postValue(null);
                    }
                } else {
                    this.callback.postValue(null);
                }
                break;
        }
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable t) {
        // Both cases do the same thing, so a transport failure leaves observers with null.
        switch (kind) {
            case 0:
                callback.setValue(null);
                break;
            default:
                callback.setValue(null);
                break;
        }
    }
}
