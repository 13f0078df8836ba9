package loading;

import java.util.concurrent.TimeUnit;

import api.ApiHeaderInterceptor;
import app.player.ZenderenUrls;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the app's Retrofit clients: the main one on the API URL, built on first use, and the
 * playlist client that JsonUtil builds once and keeps here.
 */
public final class LoadCallback {
    public static Retrofit retrofit;
    public static Retrofit playlistRetrofit;

    private LoadCallback() {
    }

    /**
     * The main client: ZenderenUrls.apiUrl as base, 60-second timeouts, the header interceptor,
     * Gson bodies and RxJava 3 calls. It is built once, after the URLs are set.
     */
    public static synchronized Retrofit getInstance() {
        if (retrofit == null) {
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            clientBuilder.connectTimeout(60L, TimeUnit.SECONDS);
            clientBuilder.readTimeout(60L, TimeUnit.SECONDS);
            clientBuilder.writeTimeout(60L, TimeUnit.SECONDS);
            clientBuilder.interceptors().add(new ApiHeaderInterceptor(0));
            retrofit = new Retrofit.Builder()
                    .baseUrl(ZenderenUrls.apiUrl)
                    .client(clientBuilder.build())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /** The main client, as getInstance() gives it. */
    public static Retrofit getRetrofit() {
        return getInstance();
    }
}
