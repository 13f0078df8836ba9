package http;

import java.io.IOException;

import okhttp3.Call;

/** Told how a web socket upgrade call ended: with the server's response, or with a failure. */
public interface SocketListener {
    /** The server answered the upgrade request. */
    void onWebSocketResponse(Call call, HttpRequest2 response);

    /** The upgrade call failed. */
    void onCallFailure(Call call, IOException e);
}
