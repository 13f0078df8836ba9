/*
 * Decides where a freshly launched app goes next. onCreate sets up the layout, view models and API
 * service, and reads a navigation target from push extras: a JSON "data" string and a "number"
 * serial. It then either resolves a data URI against a set of link prefixes or, if there is no URI
 * or a serial number arrived, enqueues a version request answered by SplashApiCallback. onResume
 * also scans NFC NDEF messages for the link host. moveToNextScreen either shows the one-time
 * permission guide or starts the next activity and finishes, and only MainActivity receives the
 * collected target fields.
 */
package io.zenderen.ygxnemoz.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import api.ApiClient;
import api.ApiService;

import callback.SplashApiCallback;

import com.google.firebase.messaging.FirebaseMessaging;

import config.AppInfo;

import d5.h_2;

import d8.f_2;

import databinding.ActivitySplashBinding;

import dialog.WarningDialog;

import f9.q_2;

import io.zenderen.ygxnemoz.R;
import io.zenderen.ygxnemoz.common.AppController;

import j5.n_2;

import java.nio.charset.Charset;

import manager.AppManager;
import manager.PrefManager;

import org.json.JSONException;
import org.json.JSONObject;

import utils.AppUtils;

import viewmodel.AlbumViewModel;
import viewmodel.AudioViewModel;
import viewmodel.CommonViewModel;

public class SplashActivity extends BaseActivity {

    public static final int DEFAULT_FLAG = 0;

    public ActivitySplashBinding binding;

    public ApiService repository;

    public AlbumViewModel permissionViewModel;
    public AudioViewModel loginViewModel;
    public CommonViewModel initViewModel;

    /**
     * Navigation target passed to MainActivity as extras in moveToNextScreen; any field still at
     * null, 0 or false reaches it unchanged.
     */
    public String targetSerialNumber = null;
    public String targetPage = null;
    public String targetAlbumNo = null;
    public String targetSerialNumberNo = null;
    public int targetNo = 0;
    public int targetSubNo = 0;
    public int targetPushNo = 0;
    public boolean isBrokenLink = false;
    public String brokenLink = null;

    public String pendingData;

    @SuppressLint("HardwareIds")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);

        // A missing network only shows a non-cancelable WarningDialog; onCreate does not return
        // here, so the setup and requests below still run.
        if (!AppUtils.checkNetwork(this)) {
            WarningDialog warningDialog = new WarningDialog(this);
            warningDialog.setCancelable(false);
            warningDialog.show();
        }

        FirebaseMessaging.getInstance().d().c(new q0.d_2(12, this));

        // If the package lookup fails, the exception is only printed and AppInfo.appVersion keeps
        // whatever value it held before.
        try {
            AppInfo.appVersion = getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        permissionViewModel = new ViewModelProvider(this).get(AlbumViewModel.class);
        loginViewModel = new ViewModelProvider(this).get(AudioViewModel.class);
        initViewModel = new ViewModelProvider(this).get(CommonViewModel.class);
        repository = ApiClient.getClient().create(ApiService.class);

        AppController app = (AppController) getApplication();

        // FLAG_LAYOUT_NO_LIMITS lets the window extend outside the screen area, so the splash can
        // draw under the system bars.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        initViewModel.initialize();

        // Push launches carry a JSON string under "data", and its page name decides which id key
        // is read into targetNo.
        if (getIntent().getExtras() != null) {
            String json = getIntent().getExtras().getString("data");

            if (json != null) {
                try {
                    JSONObject jsonObject = new JSONObject(json);

                    // getString throws when "page" is absent, so the catch leaves targetPage null
                    // and every number at 0; push_no is optional and defaults to 0.
                    targetPage = jsonObject.getString("page");
                    targetPushNo = jsonObject.optInt("push_no", 0);

                    // Example: {"page":"CARD","album_no":3,"card_no":7,"push_no":12} gives
                    // targetNo 3, targetSubNo 7 and targetPushNo 12. An unlisted page keeps only
                    // the page and push number. A listed page that lacks its id key also keeps
                    // page and push number, because they are assigned before the throw, but leaves
                    // targetNo at 0.
                    switch (targetPage) {
                        case "NOTICE":
                            targetNo = jsonObject.getInt("notice_no");
                            break;
                        case "GALLERY":
                            targetNo = jsonObject.getInt("album_no");
                            break;
                        case "CARD":
                            targetNo = jsonObject.getInt("album_no");
                            targetSubNo = jsonObject.getInt("card_no");
                            break;
                        case "INQUIRY":
                            targetNo = jsonObject.getInt("master_no");
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // A "number" extra becomes targetSerialNumber, which also turns off the data-URI
            // handling below.
            String serialNumber = getIntent().getExtras().getString("number");

            if (serialNumber != null) {
                targetSerialNumber = serialNumber;
            }
        }

        d8.e googleApiAvailability = d8.e.d;
        int resultCode = googleApiAvailability.b(this, f_2.a);
        // A nonzero result code causes the dialog built for that code to be shown unless it comes
        // back null; startup continues either way.
        if (resultCode != 0) {
            Dialog googleApiErrorDialog = googleApiAvailability.c(this, resultCode, DEFAULT_FLAG, null);
            if (googleApiErrorDialog != null) googleApiErrorDialog.show();
        }

        // The URI path runs only when no serial number came in the extras. A URI that matches none
        // of the prefixes starts neither the link lookup nor the version request.
        if (getIntent().getData() != null && targetSerialNumber == null) {
            String currentUrl = getIntent().getData().toString();

            // contains is used rather than a prefix test, so a listed address anywhere in the
            // string matches.
            if (currentUrl.contains("https://sample.example/album/register/") || currentUrl.contains("https://n1.sample.example/a/") || currentUrl.contains("https://n2.sample.example/a/") || currentUrl.contains("https://n3.sample.example/a/") || currentUrl.contains("https://link.sample.example/") || currentUrl.contains("https://link.samplefan.example")) {
                q_2 dynamicLinkTask = yb.a_2.b().a(Uri.parse(currentUrl));
                dynamicLinkTask.d(f9.i_2.a, new h_2(this, 9, currentUrl));
                dynamicLinkTask.q(new v4.c_2(28));
            }
        } else {
            // enqueue is asynchronous, so onCreate returns before SplashApiCallback runs.
            repository.getVersion().enqueue(new SplashApiCallback(this));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        Log.d("TAG_SAMPLEFAN", "onResume");

        // getIntent() is not cleared here, so every resume with the same NDEF launch intent scans
        // the messages again and starts a new link lookup.
        if (NfcAdapter.ACTION_NDEF_DISCOVERED.equals(getIntent().getAction())) {
            Parcelable[] rawMessages = getIntent().getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);

            // An NDEF intent without the message extra is ignored.
            if (rawMessages == null) return;

            for (int i = 0; i < rawMessages.length; i++) {
                // Reads each message of the tag in turn.
                NdefMessage ndefMessage = (NdefMessage) rawMessages[i];

                if (ndefMessage != null) {
                    for (NdefRecord ndefRecord: ndefMessage.getRecords()) {
                        String message;
                        // 0200 is octal for 0x80. A payload whose first byte has that bit set is
                        // decoded as UTF-16, while an empty payload or one starting with, say,
                        // 0x02 is decoded as UTF-8. The whole payload is decoded, first byte
                        // included.
                        String encoding = (ndefRecord.getPayload().length == 0 || (ndefRecord.getPayload()[0] & 0200) == 0) ? "UTF-8" : "UTF-16";
                        message = new String(ndefRecord.getPayload(), Charset.forName(encoding));

                        if (message.contains("link.samplefan.example")) {
                            String url = "https://" + message.replace("https://", "").replace("http://", "").trim();

                            q_2 dynamicLinkTask = yb.a_2.b().a(Uri.parse(url));
                            dynamicLinkTask.d(f9.i_2.a, new n_2(this, 7, url));
                            dynamicLinkTask.q(new j5.e(22));
                        }
                    }
                }
            }
        }
    }

    /**
     * If the NOTICED_PERMISSION_GUIDE_IN_SPLASH preference is still false, shows the permission
     * guide overlay. Otherwise picks the next activity from AppManager's guide and login flags.
     * Only the second path leaves the splash.
     */
    public final void moveToNextScreen() {
        Intent intent = null;

        android.support.v4.media.b_2.l();
        // The guide branch starts no activity and does not finish this one; it only swaps the
        // visible layout and sets the confirm button's listener.
        if (!PrefManager.prefs.getBoolean("NOTICED_PERMISSION_GUIDE_IN_SPLASH", false)) {
            binding.layoutGuide.setVisibility(View.VISIBLE);

            binding.layoutRoot.setBackgroundColor(ContextCompat.getColor(this, R.color.black));
            binding.layoutLogo.setVisibility(View.GONE);
            binding.layoutBottom.setVisibility(View.GONE);

            binding.buttonConfirm.setOnClickListener(new oa.i_2(4, this));
        } else {
            // The three conditions cover every combination of the two flags. Guide checked and
            // logged in goes to MainActivity with the target extras, guide checked but logged out
            // goes to IntroActivity, and guide unchecked goes to GuideActivity whatever the login
            // state.
            if (AppManager.getInstance().isGuideChecked() && AppManager.getInstance().isLoggedIn()) {
                intent = new Intent(SplashActivity.this, MainActivity.class);
                intent.setAction(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                // MainActivity is started as a launcher-style entry in a new task and is the only
                // destination that gets the target fields.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("target_serialnumber", targetSerialNumber);
                intent.putExtra("target_album_no", targetAlbumNo);
                intent.putExtra("target_serialnumber_no", targetSerialNumberNo);
                intent.putExtra("target_page", targetPage);
                intent.putExtra("target_no", targetNo);
                intent.putExtra("target_sub_no", targetSubNo);
                intent.putExtra("target_push_no", targetPushNo);
                intent.putExtra("is_broken_link", isBrokenLink);
                intent.putExtra("broken_link", brokenLink);
            } else if (AppManager.getInstance().isGuideChecked() && !AppManager.getInstance().isLoggedIn()) {
                intent = new Intent(SplashActivity.this, IntroActivity.class);
            } else if (!AppManager.getInstance().isGuideChecked()) {
                intent = new Intent(SplashActivity.this, GuideActivity.class);
            }

            startActivity(intent);

            // Passing 0, 0 disables the transition animation, and finish removes the splash so
            // Back cannot return to it.
            overridePendingTransition(0, 0);
            finish();
        }
    }
}
