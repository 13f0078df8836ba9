package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableString;
import android.util.Log;
import android.view.View;

import api.ApiResponse;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.CameraActivity;

import org.json.JSONException;
import org.json.JSONObject;

import util.AppUtils;

/**
 * Takes the camera screen's server replies, by kind. Kind 0: the photo card read from a code
 * (content/photocard/info); its picture, artist and card lines are shown in place of the scan
 * guide. Kind 1: the check of a serial typed in instead; a serial found is handed back to the
 * screen that opened the camera, otherwise the album is reported as invalid.
 */
public class CameraResultObserver extends DisposableSingleObserver<Object> {
    public final int kind;
    public final CameraActivity activity;

    public CameraResultObserver(CameraActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        ApiResponse response = (ApiResponse) result;
        CameraActivity activity = this.activity;
        // An expired session shows its dialog and nothing else.
        if (AppUtils.isSuccess05(response)) {
            AppUtils.showSessionExpiredDialog(activity);
            return;
        }
        if (!AppUtils.isSuccess00(response)) {
            AppUtils.showMessage(activity, response == null ? null : response.getMessage());
            return;
        }
        try {
            // The data is written back to JSON so its fields can be read by name.
            JSONObject data = new JSONObject(new Gson().toJson(response.getData()));
            JSONObject info = data.has("info") ? data.getJSONObject("info") : null;
            switch (this.kind) {
                case 0: {
                    if (info == null) {
                        return;
                    }
                    // The 30-second help popup and any pending capture work stop once a card is read.
                    if (activity.autoFlashTimerTask != null) {
                        activity.autoFlashTimerTask.cancel();
                    }
                    if (activity.captureTimerTask != null) {
                        activity.captureTimerTask.cancel();
                    }
                    Glide.with(activity)
                            .load(info.getString("thumb_img"))
                            .apply(new RequestOptions().override((int) AppUtils.dpToPx(activity, 90f), (int) AppUtils.dpToPx(activity, 142f)))
                            .into(activity.binding.previewImage);
                    activity.binding.iconTwo.setVisibility(View.GONE);
                    activity.binding.iconThree.setVisibility(View.GONE);
                    activity.binding.captionText.setText(info.getString("artist_name"));
                    SpannableString text = CameraActivity.buildHighlightedText(activity, info.getString("issue_number"), info.getString("publisher"), info.getString("album_name"));
                    activity.binding.timerText.setText(text);
                    activity.binding.hintText.setText(activity.getResources().getString(R.string.camera_scan_result));
                    activity.binding.iconFive.setVisibility(View.INVISIBLE);
                    // The card row and the scan-again button are the views showCameraGuide hides.
                    activity.binding.controlRow.setVisibility(View.VISIBLE);
                    activity.binding.iconOne.setVisibility(View.VISIBLE);
                    activity.binding.loadingAnimation.setVisibility(View.VISIBLE);
                    activity.binding.loadingAnimation.playAnimation();
                    return;
                }
                default: {
                    if (info != null && info.has("serialnumber")) {
                        Intent intent = new Intent();
                        intent.putExtra("serialnumber", info.getString("serialnumber"));
                        activity.setResult(Activity.RESULT_OK, intent);
                        activity.finish();
                    } else {
                        AppUtils.showMessage(activity, activity.getResources().getString(R.string.invalidalbum_subtitle));
                    }
                    return;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** A failed request is only logged; the camera stays in scan mode. */
    @Override
    public final void onError(Throwable e) {
        Log.e("CameraResultObserver", "onError : " + e.getMessage());
    }
}
