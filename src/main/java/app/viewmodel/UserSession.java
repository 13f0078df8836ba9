package app.viewmodel;

import app.adapter.AdapterFactory;
import app.cast.DaoHolder;
import app.converter.JsonConverterFactory;
import app.data.ServiceHolder;
import app.httpclient.ClientBuilder;
import app.httpclient.HttpClient;
import loading.LoadCallback;

import api.ApiService;
import api.TranslateApi;

import androidx.lifecycle.G_2;
import androidx.lifecycle.a0_2;

import io.zenderen.zenderen.models.DetailResponse;
import io.zenderen.zenderen.models.SelectionItem;

/**
 * The static fields are shared by all instances and created lazily, so the static getter and
 * setters work before any instance exists.
 */
public class UserSession extends a0_2 {
    public static G_2 data;
    public static G_2 selected;
    public static G_2 verified;
    public final DaoHolder repository;

    /**
     * repository pairs the main ApiService with a translation client built with its own base URL,
     * HTTP client, JSON converter and call adapter.
     */
    public UserSession() {
        DaoHolder repository2 = new DaoHolder(5);
        repository2.service = (ApiService) LoadCallback.getInstance().create(ApiService.class);
        // separate client for the translation service
        ServiceHolder builder = new ServiceHolder(8);
        builder.baseUrl("https://api-free.deepl.com/");
        ClientBuilder clientBuilder = new ClientBuilder();
        builder.client = new HttpClient(clientBuilder);
        builder.addConverterFactory(JsonConverterFactory.create());
        builder.addCallAdapterFactory(new AdapterFactory(0));
        repository2.translator = (TranslateApi) builder.build().create(TranslateApi.class);
        this.repository = repository2;
    }

    public static void setSelected(SelectionItem item) {
        if (selected == null) {
            selected = new G_2();
        }
        selected.k(item);
    }

    /**
     * Never returns null; the first call creates the object.
     */
    public static G_2 getData() {
        if (data == null) {
            data = new G_2();
        }
        return data;
    }

    public static void setVerified(Boolean isVerified) {
        if (verified == null) {
            verified = new G_2();
        }
        verified.k(isVerified);
    }

    public static void setData(DetailResponse newData) {
        if (data == null) {
            data = new G_2();
        }
        data.k(newData);
    }
}
