package api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The interceptor that the app's Retrofit clients (LoadCallback's main client and JsonUtil's shop
 * client) put in front of every call; kind 0 asks for a JSON answer, which both clients' Gson
 * converters read.
 */
public final class ApiHeaderInterceptor implements Interceptor {
    public final int kind;

    public ApiHeaderInterceptor(int kind) {
        this.kind = kind;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        if (this.kind == 0 && request.header("Accept") == null) {
            request = request.newBuilder().header("Accept", "application/json").build();
        }
        return chain.proceed(request);
    }
}
