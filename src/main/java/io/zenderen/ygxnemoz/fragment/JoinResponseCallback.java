/*
 * Retrofit callback that pairs with JoinFragment02. It removes the credentials that fragment saved
 * and navigates through IntroActivity's static NavController, so it needs no fragment reference.
 */
package io.zenderen.ygxnemoz.fragment;

import android.os.Bundle;

import androidx.navigation.NavController;

import helper.SessionManager;

import io.zenderen.ygxnemoz.R;
import io.zenderen.ygxnemoz.activity.IntroActivity;

import java.util.HashMap;

import response.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * After the sign-up call succeeds, clears stored credentials and moves to the login screen.
 */
public final class JoinResponseCallback implements Callback<ApiResponse> {

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // Responses outside the 2xx range leave the saved credentials and the current screen
        // untouched.
        if (!response.isSuccessful()) {
            return;
        }
        // 설정된 이메일과 인증 번호가 있다면 해당 정보를 제거한다.
        SessionManager.getInstance().clearCredentials();

        // Navigate
        NavController navController = IntroActivity.navController;
        HashMap map = new HashMap<>();
        map.put("email", "");
        Bundle bundle = new Bundle();
        // The map always holds "email", so the login screen always receives that key.
        if (map.containsKey("email")) {
            bundle.putString("email", (String) map.get("email"));
        }
        // The action id is resolved from the current destination, so this must run while
        // joinFragment02 is the shown destination.
        navController.navigate(R.id.action_joinFragment02_to_loginFragment, bundle, null);
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable throwable) {

    }
}
