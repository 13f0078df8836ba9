package app.cast;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import api.ApiResponse;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.zenderen.zenderen.database.AppDatabase_Impl;
import io.zenderen.zenderen.models.MediaItem;
import io.zenderen.zenderen.models.PlaylistResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds what a screen hands on: the two actions of a two-button dialog (run by its buttons), or,
 * as the data access object the database creates for voice books, the database its queries run
 * against and the adapter that inserts its rows; or the callback of one page of the member's
 * bookmark list, published as a PlaylistResponse; or the analytics connector's listener.
 */
public final class ActionHolder implements Callback {
    /** Action of the first button; a Runnable. */
    public Object primaryAction;
    /** Action of the second button; a Runnable. */
    public Object secondaryAction;

    public AppDatabase_Impl database;

    public InsertionAdapters insertionAdapter;

    /** Bookmark page: the screen that asked, and where the page is published (null on failure). */
    public Activity activity;
    public MutableLiveData data;

    /** Analytics connector: the messages handed on, in order (id 2 watched names, id 3 logged events). */
    public final ArrayList<Bundle> messages = new ArrayList<>();

    public ActionHolder() {
    }

    public ActionHolder(Activity activity, MutableLiveData data) {
        this.activity = activity;
        this.data = data;
    }

    public ActionHolder(Object primaryAction, Object secondaryAction) {
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    /**
     * The analytics connector's listener call: id 2 carries a watched event's name under
     * "events", id 3 a logged event (name, timestampInMillis, params). Each is kept, with its id
     * under "id", for whoever reads messages.
     */
    public final void dispatch(int id, Bundle extras) {
        Bundle message = new Bundle(extras);
        message.putInt("id", id);
        synchronized (this.messages) {
            this.messages.add(message);
        }
    }

    /**
     * One page of bookmarks: the data's "list" entries become MediaItems (card_no as id, type as
     * contentType, provider, title, artist_name), with "total" and "is_more"; an answer without
     * a data object publishes null, which the library screen reports.
     */
    @Override
    public void onResponse(Call call, Response response) {
        ApiResponse body = (ApiResponse) response.body();
        if (body == null || body.getData() == null) {
            this.data.setValue(null);
            return;
        }
        JsonElement tree = new Gson().toJsonTree(body.getData());
        if (!tree.isJsonObject()) {
            this.data.setValue(null);
            return;
        }
        JsonObject page = tree.getAsJsonObject();
        PlaylistResponse result = new PlaylistResponse();
        result.total = page.has("total") ? page.get("total").getAsInt() : 0;
        result.isMore = page.has("is_more") && page.get("is_more").getAsBoolean();
        JsonArray list = page.has("list") && page.get("list").isJsonArray() ? page.getAsJsonArray("list") : new JsonArray();
        for (int i = 0; i < list.size(); i++) {
            JsonObject entry = list.get(i).getAsJsonObject();
            MediaItem item = new MediaItem(entry.has("card_no") ? entry.get("card_no").getAsInt() : 0);
            item.contentType = entry.has("type") ? entry.get("type").getAsString() : "";
            item.provider = entry.has("provider") ? entry.get("provider").getAsString() : "";
            item.title = entry.has("title") ? entry.get("title").getAsString() : "";
            item.artistName = entry.has("artist_name") ? entry.get("artist_name").getAsString() : "";
            result.items.add(item);
        }
        this.data.setValue(result);
    }

    @Override
    public void onFailure(Call call, Throwable error) {
        this.data.setValue(null);
    }
}
