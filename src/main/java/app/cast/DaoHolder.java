package app.cast;

import androidx.lifecycle.MutableLiveData;

import api.ApiResponse;

import app.bridge.ClickListener;

import com.google.gson.Gson;

import io.zenderen.zenderen.database.AppDatabase_Impl;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One class for three jobs, chosen by the constructor: the LogCardPlay DAO (database and its
 * insert adapter), a repository holding the API service and the translation client, and the
 * callback of the smart photo card requests that parses the card into the result holder.
 */
public final class DaoHolder implements Callback {
    public final int kind;
    /** The database the DAO runs its statements on. */
    public AppDatabase_Impl database;
    /** Insert adapter of the LogCardPlay table. */
    public InsertionAdapters insertAdapter;
    /** The ApiService of the repository. */
    public Object service;
    /** The translation API of the repository. */
    public Object translator;
    /** service and translator under the names callers use; set together with them. */
    public Object apiService;
    public Object translationApi;
    /** The holder whose parser (parseCard) reads the card response. */
    public Object holder;
    /** The result holder the parsed card (a Playlist, or null) is published to. */
    public Object result;

    /**
     * A repository; the caller sets service and translator.
     */
    public DaoHolder(int kind) {
        this.kind = kind;
    }

    /**
     * The LogCardPlay DAO of the given database.
     */
    public DaoHolder(AppDatabase_Impl database) {
        this.kind = 0;
        this.database = database;
        this.insertAdapter = new InsertionAdapters(5);
    }

    /**
     * The callback of a smart photo card request: the response data is parsed by the holder and
     * published to result.
     */
    public DaoHolder(Object holder, Object result, int kind, boolean flag) {
        this.kind = kind;
        this.holder = holder;
        this.result = result;
    }

    @Override
    public void onResponse(Call call, Response response) {
        ApiResponse body = (ApiResponse) response.body();
        if (body == null || body.getData() == null) {
            ((MutableLiveData) this.result).setValue(null);
            return;
        }
        try {
            JSONObject json = new JSONObject(new Gson().toJson(body.getData()));
            ((MutableLiveData) this.result).setValue(ClickListener.parseCard((ClickListener) this.holder, json));
        } catch (JSONException e) {
            e.printStackTrace();
            ((MutableLiveData) this.result).setValue(null);
        }
    }

    @Override
    public void onFailure(Call call, Throwable error) {
        ((MutableLiveData) this.result).setValue(null);
    }
}
