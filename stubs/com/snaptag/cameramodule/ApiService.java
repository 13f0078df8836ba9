package com.snaptag.cameramodule;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Stand-in for the camera module's own report API (the module is not served by any registry): the
 * usage report the camera view posts once per scan session (DispatchRunnable kind 17).
 */
public interface ApiService {

    /** Posts a usage report (project keys, flags and the device id) with a bearer token. */
    @FormUrlEncoded
    @POST("report")
    Call<Object> postReport(@Header("Authorization") String authorization, @FieldMap HashMap<String, String> params);
}
