/*
 * Runs a camera screen that asks for the camera permission, shows a scanning guide, and turns a
 * scanned link into a card lookup. onCreate inflates the layout and requests CAMERA through
 * TedPermission, with permissionCallback as the listener. It wires three icons to
 * CameraClickListener with indices 0, 1 and 2, then shows the guide. handleQrResult reads the
 * "number" query parameter of the scanned text and calls getPhotocardInfo on an io thread,
 * delivering the answer on the main thread to a CameraResultObserver. onPause stops the detection
 * thread and cancels pending tasks; onDestroy also cancels both timers and disposes
 * numberObserver.
 */
package io.zenderen.zenderen.activity;

import app.camera.CameraSession;
import com.bumptech.glide.request.RequestOptions;
import io.zenderen.zenderen.R;
import util.AppUtils;

import app.listeners.BaseActivity;
import app.listeners.CameraCallback;
import app.listeners.CameraClickListener;
import app.listeners.CameraResultObserver;
import app.listeners.DelayedTask;
import app.listeners.DialogShowListener;
import app.listeners.OwnerHolder;

import app.ui2.PopupDialog;

import app.databinding.CameraLayoutBinding;

import app.viewmodel.AlbumHolder;

import com.gun0912.tedpermission.normal.TedPermission;

import app.player.UserPrefs;

import app.data.ServiceHolder;

import api.ApiService;

import android.Manifest;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Timer;

import app.text.StringUtils;


public class CameraActivity extends BaseActivity {
    public CameraLayoutBinding binding;
    public PopupDialog dialog;
    public AlbumHolder viewModel;
    /**
     * Starts true; updateFlashIcon reads it both to pick the icon and to switch the torch, so the
     * two never disagree.
     */
    public boolean flashEnabled = true;
    /**
     * Static and reassigned each time a CameraActivity is constructed, so it always holds the
     * launcher of the most recently created instance.
     */
    public static ActivityResultLauncher resultLauncher;
    /** The companion object IndexedRunnable reads (as CameraActivity.session) before it opens a scanned url; nothing is kept in it. */
    public static CameraSession session;
    /**
     * Both timers live as long as the activity and are cancelled only in onDestroy; a cancelled
     * java.util.Timer throws on any later schedule call.
     */
    public final Timer timer = new Timer();
    public final Timer secondTimer = new Timer();
    /**
     * Both delayed tasks are cancelled in onPause and again in onDestroy whenever they are set.
     */
    public DelayedTask autoFlashTimerTask;
    public CameraResultObserver numberObserver;
    public DelayedTask captureTimerTask;
    public CameraActivity() {
        // Registration happens in the constructor because registerForActivityResult must be called
        // before the activity reaches STARTED.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CameraCallback(this));
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.setupToolbar(this, "카메라", "Camera");
        binding = CameraLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // bottomPanel is passed for both view arguments of the edge-to-edge setup.
        this.requestBuffer.setupEdgeToEdge(this, getWindow(), binding.bottomPanel, binding.bottomPanel, 0, false, null);
        viewModel = new ViewModelProvider(this).get(AlbumHolder.class);
        final TedPermission.Builder request = TedPermission.create();
        // permissionCallback is a field initializer, so it already exists here even though it is
        // declared further down.
        request.setPermissionListener(this.permissionCallback);
        request.setRationaleTitle(getResources().getString(R.string.camera_title));
        request.setRationaleMessage(getResources().getString(R.string.camera_rationale));
        request.setDeniedMessage(getResources().getString(R.string.content_commit_toast));
        request.setPermissions(new String[]{Manifest.permission.CAMERA});
        // check() only starts the request; the click listeners and the guide below are set up
        // without waiting for the user's answer.
        request.check();
        binding.iconFour.setOnClickListener(new CameraClickListener(this, 0));
        binding.iconOne.setOnClickListener(new CameraClickListener(this, 1));
        this.showCameraGuide();
        binding.iconThree.setOnClickListener(new CameraClickListener(this, 2));
    }
    @Override
    public final void onResume() {
        super.onResume();
        // The preview is restarted only when cameraStarted is set, which matches the guard onPause uses for
        // its teardown.
        if(binding.cameraView.cameraStarted) {
            binding.cameraView.resumeDetection();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Teardown runs only when the camera view reports cameraStarted and credentials yields a non-null getToken() and a
        // non-empty getKey(); both the reference check against "" and isEmpty() must pass.
        if(binding.cameraView.cameraStarted && binding.cameraView.credentials.getToken() != null && binding.cameraView.credentials.getKey() != null && binding.cameraView.credentials.getKey() != "" && !binding.cameraView.credentials.getKey().isEmpty()) {
            // The torch is switched off before the preview views are removed.
            binding.cameraView.setFlash(false);
            // Stop the code detection thread and release the preview
            Thread worker = a6.CodeDetection.thread;
            if(worker != null) {
                worker.interrupt();
            }
            // The worker is interrupted and also told to stop through the shared flag, and the
            // view's detecting flag is cleared.
            a6.CodeDetection.stopRequested = true;
            binding.cameraView.detecting = false;
            binding.cameraView.removeAllViews();
            // removeAllViews() has already detached previewView, so this second removal finds nothing left
            // to take off.
            binding.cameraView.removeView(binding.cameraView.previewView);
        }
        // Pending tasks are cancelled whether or not the camera teardown above ran.
        if(this.autoFlashTimerTask != null) {
            this.autoFlashTimerTask.cancel();
        }
        if(this.captureTimerTask != null) {
            this.captureTimerTask.cancel();
        }
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.timer.cancel();
        this.secondTimer.cancel();
        if(this.autoFlashTimerTask != null) {
            this.autoFlashTimerTask.cancel();
        }
        if(this.captureTimerTask != null) {
            this.captureTimerTask.cancel();
        }
        if(this.numberObserver != null) {
            this.numberObserver.dispose();
        }
    }
    public final void updateFlashIcon() {
        // With flashEnabled true the icon is camera_icon_two_2; with false it is camera_icon_two.
        binding.iconTwo.setImageDrawable(getDrawable(flashEnabled ? R.drawable.camera_icon_two_2 : R.drawable.camera_icon_two));
        binding.cameraView.setFlash(flashEnabled);
    }
    public final void showDialog() {
        // The dialog is built and configured but not shown here; the caller must show it, and
        // setCancelable(false) keeps back presses from dismissing it.
        final CameraCallback callback = new CameraCallback(this);
        this.dialog = new PopupDialog(this, 1);
        this.dialog.host = callback;
        this.dialog.setCancelable(false);
        this.dialog.setOnShowListener(new DialogShowListener(0, this));
    }
    public final OwnerHolder permissionCallback = new OwnerHolder(this, 0);
    /**
     * Joins three resource labels with title, content and date on separate lines, then bolds each
     * label. label1 is bolded at 0..label1.length(), so a 6-character label1 gives span 0..6.
     * label2 and label3 are found with indexOf, so the bold lands on their first occurrence, which
     * may fall inside title or content if those contain the label text.
     */
    public static SpannableString buildHighlightedText(CameraActivity activity, String title, String content, String date) {
        final String label1 = activity.getResources().getString(R.string.camera_label1);
        final String label2 = activity.getResources().getString(R.string.camera_label2);
        final String label3 = activity.getResources().getString(R.string.camera_label3);
        String processedTemp = StringUtils.build(new StringBuilder().append(label1).append(" ").append(title).append("\n").append(label2)
                .append(" ").append(content).append("\n").append(label3), " ", date);
        final SpannableString targetText = new SpannableString(processedTemp);
        targetText.setSpan(new StyleSpan(Typeface.BOLD), 0, label1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        targetText.setSpan(new StyleSpan(Typeface.BOLD), processedTemp.indexOf(label2), processedTemp.indexOf(label2) + label2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        targetText.setSpan(new StyleSpan(Typeface.BOLD), processedTemp.indexOf(label3), processedTemp.indexOf(label3) + label3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return targetText;
    }
    public final void showCameraGuide() {
        // Puts the screen in its guide state: transparent overlay, hint text, loading and control
        // row hidden, detection resumed, and icons two, five and three shown.
        binding.overlay.setBackgroundColor(Color.TRANSPARENT);
        binding.hintText.setText(getResources().getString(R.string.camera_hint_text));
        binding.iconOne.setVisibility(View.INVISIBLE);
        binding.loadingAnimation.setVisibility(View.GONE);
        binding.cameraView.resumeDetection();
        binding.controlRow.setVisibility(View.GONE);
        binding.iconTwo.setVisibility(View.VISIBLE);
        binding.iconFive.setVisibility(View.VISIBLE);
        binding.iconThree.setVisibility(View.VISIBLE);
        // override takes pixels, so 93 dp by 15 dp are converted first; at density 2 that is 186
        // by 30 px.
        com.bumptech.glide.Glide.with(this)
                .load(R.drawable.camera)
                .apply(new RequestOptions()
                        .override((int) AppUtils.dpToPx(this, 93), (int) AppUtils.dpToPx(this, 15)))
                .into(binding.iconFive);
    }
    public final void handleQrResult(String result) {
        final Uri uri = Uri.parse(result);
        // getQueryParameter returns null when the link has no "number" parameter, and that null is
        // then passed on to the API call.
        String number = uri.getQueryParameter("number");
        ServiceHolder sh = this.viewModel.serviceHolder;
        // The user key comes from the UserPrefs singleton at the moment of the scan.
        String userKey = UserPrefs.getInstance().getUserKey();
        sh.api.getPhotocardInfo(userKey, number)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CameraResultObserver(this, 0));
    }

    /** Whether a scan result is awaited; cleared when a result arrives. */
    public boolean isScanning;

    /** A scan result arrived: the screen goes back to its guide state. */
    public final void onScanCompleted() {
        showCameraGuide();
    }

    /** A scanned serial registration link ("card/register/serial?number=…"): handleQrResult looks its number up. */
    public final void openSerialRegistration(String url) {
        handleQrResult(url);
    }
}
