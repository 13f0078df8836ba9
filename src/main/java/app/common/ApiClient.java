package app.common;

import api.ApiService;
import loading.LoadCallback;
import retrofit2.Retrofit;

/**
 * A view model's handle on the backend: service is the API proxy built from the shared Retrofit
 * instance, which getInstance and getRetrofit hand out for other services.
 */
public final class ApiClient {
    /** The ApiService proxy (typed Object as its callers cast it). */
    public final Object service = LoadCallback.getInstance().create(ApiService.class);

    /** The app's shared Retrofit instance. */
    public static Retrofit getInstance() {
        return LoadCallback.getInstance();
    }

    /** The app's shared Retrofit instance. */
    public static Retrofit getRetrofit() {
        return LoadCallback.getInstance();
    }
}
