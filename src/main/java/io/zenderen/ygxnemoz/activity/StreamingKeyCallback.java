package io.zenderen.ygxnemoz.activity;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import api.ApiResponse;

import org.json.JSONException;
import org.json.JSONObject;

import store.UserData;

import th.b_2;
import th.d_2;
import th.z;

/**
 * Callback for the streaming key request. It stores the signed streaming key values and then sets
 * up the media session and the players.
 */
public final class StreamingKeyCallback implements d_2<ApiResponse> {
    private final MainActivity activity;

    public StreamingKeyCallback(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * On a failure no new keys are stored, but the media session and players are still set up,
     * with the keys stored before.
     */
    @Override
    public final void a(@NonNull b_2<ApiResponse> call, @NonNull Throwable t) {
        activity.appController.initMediaSession();
        activity.appController.initPlayers();
    }

    @Override
    public final void b(@NonNull b_2<ApiResponse> call, @NonNull z<ApiResponse> response) {
        MainActivity mainActivity = this.activity;

        // An error status has no body; the players are then set up as on a failure.
        if (response.b == null) {
            mainActivity.appController.initMediaSession();
            mainActivity.appController.initPlayers();
            return;
        }

        // The response body data is serialised back to JSON so its fields can be read by key.
        String apiData = new Gson().e(response.b.getData());
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(apiData);

            // The keys are optional. Without them the players are still set up, but a
            // JSONException skips the setup.
            if (jsonObject.has("streaming_key")) {
                JSONObject json = jsonObject.getJSONObject("streaming_key");
                UserData.getInstance();
                UserData.setStreamingKeys(json.getString("CloudFront-Key-Pair-Id"),
                        json.getString("CloudFront-Policy"),
                        json.getString("CloudFront-Signature"));
            }

            // 세션 및 플레이어 초기화
            mainActivity.appController.initMediaSession();
            mainActivity.appController.initPlayers();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
