/*
 * Scans printed codes through the camera view and shows the card details the server returns for
 * them. Once camera permission is granted, each detected code is handed to requestCardInfo, which
 * takes the "number" query parameter from it and fetches the card info for the current user.
 * ScanResultObserver fills in the thumbnail, artist and info texts and starts the result
 * animation, then schedules a reset task on resultTimer. The activity fields (tasks, timers,
 * observer) are shared with that observer and with the lifecycle methods, which cancel or dispose
 * them.
 */
package io.zenderen.ygxnemoz.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import camera.ControlClickListener;
import camera.ResultHandler;
import camera.ScanTimeoutTask;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.snaptag.cameramodule.STCameraView;

import d.i_2;

import databinding.CameraActivityBinding;

import io.zenderen.ygxnemoz.R;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import java.util.Timer;
import java.util.TimerTask;

import model.ApiResponse;

import org.json.JSONException;
import org.json.JSONObject;

import permission.PermissionCallback;

import permissionrequest.PermissionHelper;

import repository.AlbumRepository;

import scanner.CodeScanner;

import session.UserSession;

import ui.ActivityClickListener;

import util.AppUtils;
import util.PlayerUtils;

import viewmodel.AlbumViewModel;

import zd.j_2;

public class CameraActivity extends BaseActivity {
    /**
     * Static, so each newly built CameraActivity replaces the launcher registered by the previous
     * one.
     */
    public static androidx.activity.result.d_2 resultLauncher;
    public AlbumViewModel viewModel;
    public CameraActivityBinding binding;
    public ScanTimeoutTask timeoutTask;
    public TimerTask resultTask;
    public CodeScanner codeScanner;
    public DisposableSingleObserver<Object> disposable;
    /**
     * Starts true and is flipped by btnFlash. onPause turns the camera flash off without changing
     * this value.
     */
    public boolean flashOn = true;
    public final Timer detectTimer = new Timer();
    /**
     * resultTimer runs ScanResetTask. Both timers are cancelled in onDestroy, and a cancelled
     * Timer cannot schedule tasks again.
     */
    public final Timer resultTimer = new Timer();

    /**
     * Passed to PermissionHelper in onCreate; detection is wired up only in onGranted, so no scan
     * result arrives without camera permission.
     */
    public final PermissionCallback permissionListener = new PermissionCallback() {
        @Override
        public final void onGranted() {
            //카메라 권한 체크 성공
            STCameraView cameraView = binding.cameraView;
            // register the NemoCode keys with the camera module
            if ("YOUR_API_KEY" != "" && "YOUR_API_SECRET" != "") {
                be.a_2 apiClient = cameraView.F;
                apiClient.a.a("YOUR_API_KEY", "YOUR_API_SECRET")
                        .w(new com.snaptag.cameramodule.b_2(cameraView));
            }
            // The detected code_id is treated as a URI by requestCardInfo.
            cameraView.setDetectListener(data -> requestCardInfo(data.code_id));

            // A false ready value hides the result animation so it does not stay on screen.
            cameraView.setReadyCameraListner(data -> {
                if (!data) {
                    binding.animResult.setVisibility(View.GONE);
                }
            });
        }

        @Override
        public final void onDenied() {
            //카메라 권한 체크 실패
            AppUtils.showToast(CameraActivity.this, "Permission Denied");
        }
    };

    public CameraActivity() {
        i_2 contract = new i_2();
        // Registers ResultHandler with the i_2 contract through O and keeps the returned launcher.
        resultLauncher = (androidx.activity.result.d_2) O(new ResultHandler(this), contract);
    }

    /**
     * Keeps the icon and the camera flash in step with flashOn; call it after every change to that
     * field.
     */
    public final void updateFlashIcon() {
        binding.imgFlash.setImageDrawable(ContextCompat.getDrawable(this, flashOn ? R.drawable.btn_flash_on : R.drawable.btn_flash_off));
        binding.cameraView.setFlash(flashOn);
    }

    /**
     * Puts the screen back into scanning state by undoing what ScanResultObserver.onSuccess shows:
     * it hides the info layout and result animation, shows the flash and scan-option buttons, and
     * restarts the animated guide, sized to 93 by 15 dp.
     */
    public final void showScanView() {
        binding.layoutBackground.setBackgroundColor(0);
        binding.txtDescription.setText(getResources().getString(R.string.camera_scan_description));
        binding.btnControl.setVisibility(View.INVISIBLE);
        binding.animResult.setVisibility(View.GONE);
        binding.cameraView.c();
        binding.layoutInfo.setVisibility(View.GONE);
        binding.imgFlash.setVisibility(View.VISIBLE);
        binding.imgScanGuide.setVisibility(View.VISIBLE);
        binding.btnScanOption.setVisibility(View.VISIBLE);
        Glide
                .with(this)
                .load(R.drawable.ani_dotcode)
                .apply(new RequestOptions().override((int)AppUtils.dpToPx(this, 93f), (int)AppUtils.dpToPx(this, 15f)))
                .into(binding.imgScanGuide);
    }

    @SuppressLint("CheckResult")
    public final void requestCardInfo(String aKey) {
        Uri parse = Uri.parse(aKey);
        String number = parse.getQueryParameter("number");
        AlbumRepository repository = viewModel.repository;
        UserSession instance = UserSession.getInstance();
        String userId = instance.getUserId();
        // The request runs off the main thread, but the result is delivered on the main thread
        // because the observer changes views. The observer is kept so onDestroy can dispose it.
        disposable = repository.api.getCardInfo(userId, number).subscribeOn(io.reactivex.rxjava3.schedulers.a_2.b)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ScanResultObserver(CameraActivity.this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.logScreen(this, "카메라","Camera");
        binding = CameraActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(AlbumViewModel.class);

        PermissionHelper permissionHelper = new PermissionHelper();
        // The callback and texts must be set before request() is called.
        permissionHelper.callback = permissionListener;
        permissionHelper.title = getResources().getString(R.string.nemocode_permission_title);
        permissionHelper.description = getResources().getString(R.string.nemocode_permission_description);
        permissionHelper.deniedMessage = getResources().getString(R.string.permission_denied);
        permissionHelper.permissions = new String[]{Manifest.permission.CAMERA};
        permissionHelper.request();

        binding.btnFlash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flashOn = !flashOn;
                updateFlashIcon();
            }
        });

        // btnControl stays invisible until showScanView or other code shows it.
        binding.btnControl.setOnClickListener(new ControlClickListener(0, this));
        // Sets up the initial scan state after the binding exists, because showScanView writes to
        // its views.
        showScanView();
        binding.btnScanOption.setOnClickListener(new ActivityClickListener(1, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        STCameraView stCameraView = binding.cameraView;
        // When H is set, resumes with the same c() call that showScanView uses.
        if(stCameraView.H){
            stCameraView.c();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        STCameraView stCameraView = binding.cameraView;
        // stop the preview and the detection thread of the camera module
        if (stCameraView.H && stCameraView.G.b() != null && stCameraView.G.a() != null
                && stCameraView.G.a() != "" && !stCameraView.G.a().isEmpty()) {
            stCameraView.setFlash(false);
            Thread detectThread = j_2.c;
            if (detectThread != null) {
                // Interrupting the thread held in j_2.c and setting j_2.b stop further detection
                // while the activity is paused.
                detectThread.interrupt();
            }
            j_2.b = true;
            stCameraView.E = false;
            stCameraView.removeAllViews();
            stCameraView.removeView(stCameraView.t);
        }
        // Cancelling here stops a pending reset from firing while the activity is paused.
        if(timeoutTask != null) timeoutTask.cancel();
        if(resultTask != null) resultTask.cancel();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if(timeoutTask != null) timeoutTask.cancel();
        if(resultTask != null) resultTask.cancel();
        detectTimer.cancel();
        resultTimer.cancel();
        // Disposing stops a late response from updating views after the activity is gone.
        if(disposable != null) disposable.dispose();
    }

    /**
     * Joins three bold labels and their values into three lines. With labels "A:", "B:", "C:" and
     * values "1", "2", "3", the text is "A: 1\nB: 2\nC: 3" and the bold ranges are [0,2), [5,7)
     * and [10,12).
     */
    public static SpannableString buildInfoText(CameraActivity c, String issueManth, String issueBy, String albumTitle) {
        String part1 = c.getResources().getString(R.string.myalbum_issue);
        String part2 = c.getResources().getString(R.string.photocard_issue_by);
        String part3 = c.getResources().getString(R.string.keyword_albumtitle);
        String build = part1 + " " + issueManth + "\n" + part2 + " " + issueBy + "\n" + part3 + " " + albumTitle;
        SpannableString result = new SpannableString(build);
        StyleSpan boldSpan1 = new StyleSpan(Typeface.BOLD);
        result.setSpan(boldSpan1, 0, part1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        StyleSpan boldSpan2 = new StyleSpan(Typeface.BOLD);
        // indexOf gives the first occurrence of the label in the built text.
        result.setSpan(boldSpan2, build.indexOf(part2), build.indexOf(part2) + part2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        StyleSpan boldSpan3 = new StyleSpan(Typeface.BOLD);
        result.setSpan(boldSpan3, build.indexOf(part3), build.indexOf(part3) + part3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return result;
    }

    /**
     * Receives the card-info response on the main thread and writes directly to the activity's
     * views.
     */
    public static final class ScanResultObserver extends DisposableSingleObserver<Object>
    {
        public final CameraActivity activity;

        public ScanResultObserver(CameraActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onError(Throwable e) {
            // Errors are only logged; the screen stays in scanning state.
            Log.e("TAG_YGxZENDEREN", "onError : " + e.getMessage());
        }

        @Override
        public final void onSuccess(Object t) {
            ApiResponse response = (ApiResponse) t;
            // Only a successful response cancels pending tasks. A failed one leaves any scheduled
            // reset in place.
            boolean bIsSuccess = PlayerUtils.isSuccess(response);
            if (bIsSuccess) {
                if(activity.timeoutTask != null) activity.timeoutTask.cancel();
                if(activity.resultTask != null) activity.resultTask.cancel();

                try {
                    Gson gson = new Gson();
                    // The response data goes through Gson into JSON text so that fields can be
                    // read by key with JSONObject.
                    JSONObject bodyJson = new JSONObject(gson.toJson(response.getData()));
                    // With no "info" key nothing is shown, although the pending tasks were already
                    // cancelled.
                    if (bodyJson.has("info")) {
                        JSONObject info = bodyJson.getJSONObject("info");
                        ((RequestBuilder<?>) Glide
                                .with(activity)
                                .load(info.getString("thumb_img"))
                                .apply(new RequestOptions().override((int)AppUtils.dpToPx(activity, 90f), (int)AppUtils.dpToPx(activity, 142f)))
                                .i(s3.l_2.a))
                                .into(activity.binding.imgThumb);
                        // 성공
                        activity.binding.imgFlash.setVisibility(View.GONE);
                        // A missing info key makes getString throw JSONException, which is caught
                        // below; any view updates made before that point remain.
                        activity.binding.btnScanOption.setVisibility(View.GONE);
                        activity.binding.txtArtistName.setText(info.getString("artist_name"));
                        SpannableString text = buildInfoText(activity, info.getString("issue_number"), info.getString("publisher"), info.getString("album_name"));
                        activity.binding.txtCardInfo.setText(text);
                        activity.binding.txtDescription.setText(activity.getResources().getString(R.string.camera_scan_result));
                        activity.binding.imgScanGuide.setVisibility(View.INVISIBLE);
                        activity.binding.animResult.setVisibility(View.VISIBLE);
                        activity.binding.animResult.e();
                        // Stored in the activity so that onPause, onDestroy or the next success
                        // can cancel it.
                        activity.resultTask = new ScanResetTask(this);
                        // The reset runs 1300 ms later on the Timer's own thread, not the main
                        // thread.
                        activity.resultTimer.schedule(activity.resultTask, 1300);
                    }
                } catch ( JSONException e ) {
                    e.printStackTrace();
                }
            } else {
                // 실패
                AppUtils.showMessage(activity, response.getMessage());
            }
        }
    }
}
