/*
 * Startup screen for the app. onCreate copies objects from the base activity into the fields
 * described below, shows the permission buttons when offline, and sends the intro request, whose
 * reply goes to a CallbackDispatcher holding this activity. continueToMain is reached from the
 * permission result or from continueLaunch. It either shows the permission guide, if its flag is
 * unset, or queues stored playlist records for upload in the background and then opens
 * MainActivity with the launch link and extras before finishing. PrefsWriter.ensureLoaded runs
 * before each read or write of AppPreferences.prefs.
 */
package io.zenderen.zenderen.activity;

import app.zenderen.util.IncludedLayouts;
import api.ApiService;
import io.zenderen.zenderen.R;
import prefs.PrefsWriter;

import tasks.RequestRunnable;

import util.AppUtils;

import app.dispatch2.CallbackDispatcher;

import app.listeners.BaseActivity;
import app.listeners.SplashClickListener;

import app.player.UserPrefs;
import app.player.ZenderenUrls;
import app.player.AppPreferences;

import app.cast.DaoHolder;
import app.cast.PlaylistQueryTask;

import app.databinding.DetailActionsBinding;

import androidx.databinding.DataBindingUtil;

import app.media.RoomHelper;


import concurrent.BackgroundExecutor;
import java.util.concurrent.Executor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.gun0912.tedpermission.provider.TedPermissionProvider;

import android.app.Dialog;
import android.view.WindowManager;

import app.zenderen.util.ContentRepository;
import io.zenderen.zenderen.common.AppController;

import io.zenderen.zenderen.database.AppDatabase_Impl;
import io.zenderen.zenderen.models.LogCardPlayRequest;

import java.util.List;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends BaseActivity  {
    public static final int defaultValue = 0;
    public DetailActionsBinding binding;
    /** The dialog shown while pending albums are stored; dismissed when the last one is saved. */
    public Dialog dialog;
    /** The application under the name the startup dispatcher uses (it rebuilds the players). */
    public AppController appRepository;
    /** The stored-content view model, whose database the album-saving observer writes to. */
    public ContentRepository repository;
    /** The member requests (push token, member refresh): the repository of mainViewModel; set in onCreate. */
    public IncludedLayouts apiRepository;
    /** The API service under the name the retry button reads; its fetchStartupInfo resends the intro check. */
    public ApiService splashViewModel;
    /** The album view model under the name the startup dispatcher uses; its ServiceHolder looks up stored albums. */
    public app.viewmodel.AlbumHolder serviceModule;

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appRepository = appController;
        repository = noticeViewModel;
        apiRepository = mainViewModel.repository;
        splashViewModel = apiService;
        serviceModule = albumViewModel;
        binding = (DetailActionsBinding) DataBindingUtil.setContentView(this, R.layout.activity_splash);

        // getInstance runs only for its effect, and its result is dropped, before the static
        // refresh flag is set.
        UserPrefs.getInstance();
        UserPrefs.isRefreshing = true;
        // Offline, the permission buttons take the third layout's place. The intro request below
        // is sent either way.
        if (!AppUtils.isNetworkAvailable(this)) {
            showPermissionButtons();
        }

        String base = ZenderenUrls.baseUrl;

        // The window may draw past the screen decorations, under the status and navigation bars.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        // The reply is handled by CallbackDispatcher in its mode 5, with this activity as its
        // target.
        apiService.getIntro().enqueue(new CallbackDispatcher(5, this));
    }

    /**
     * Every result, granted or denied, marks the alert as noticed and moves on; grantResults is
     * not inspected.
     */
    @Override public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        PrefsWriter.ensureLoaded();
        // This key differs from the one continueToMain reads, so writing it does not choose the
        // branch taken there.
        AppPreferences.prefs.edit().putBoolean("NOTICED_PERMISSION_GUIDE_ALERT", true).apply();
        continueToMain();
    }

    public final void continueToMain() {

        PrefsWriter.ensureLoaded();
        // With the flag absent, as on a first launch, the default false shows the permission
        // guide.
        boolean noticedPermission = AppPreferences.prefs.getBoolean("NOTICED_PERMISSION_GUIDE_IN_SPLASH", false);
        if (!noticedPermission) {
            binding.subtitleText.setText(AppUtils.replaceServiceName(this, getResources().getString(R.string.splash_subtitle_text)));
            binding.titleText.setText(AppUtils.replaceServiceName(this, getResources().getString(R.string.splash_second_layout)));
            binding.buttonBar.setVisibility(View.VISIBLE);
            binding.thirdLayout.setVisibility(View.GONE);
            // Walks each child of the button bar so every image inside, however deeply nested,
            // gets the splash tint.
            for (int i = 0; i < binding.buttonBar.getChildCount(); i ++) {
                // The colour is looked up through TedPermissionProvider.context, not through this
                // activity.
                applyTintToViews(binding.buttonBar.getChildAt(i), TedPermissionProvider.context);
            }

            binding.button.setOnClickListener(new SplashClickListener(this, 0));
        } else {
            DaoHolder db = database.getLogCardPlayDao();
            UserPrefs.getInstance();
            int memberNo = UserPrefs.getMemberNo();
            // Builds the stored-record query for the current member number; the query runs on the
            // calling thread just below.
            PlaylistQueryTask queryTask = new PlaylistQueryTask(memberNo, 7);
            List query = (List) RoomHelper.runQuery(db.database, true, false, queryTask);
            // An empty result sends nothing; the app still goes on to MainActivity.
            if (!query.isEmpty()) {
                LogCardPlayRequest request = new LogCardPlayRequest(query);
                Executor executorsHolder = BackgroundExecutor.executor;
                // The upload runs on a background executor while this activity finishes just
                // below, so the runnable keeps its own reference to the activity.
                new BackgroundExecutor().execute(new RequestRunnable(17, this, request));
            }

            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // With NEW_TASK and CLEAR_TOP, a MainActivity already in the task gets the screens
            // above it cleared.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // A launch link is forwarded as a string under "url", and the whole extras bundle is
            // nested under "extra".
            if (getIntent().getData() != null) {
                String url1 = getIntent().getData().toString();
                intent.putExtra("url", url1);
            }

            if (getIntent().getExtras() != null) {
                Bundle extra = getIntent().getExtras();
                intent.putExtra("extra", extra);
            }

            startActivity(intent);
            // Zero resource ids turn off the transition animation, so the switch to MainActivity
            // looks instant.
            overridePendingTransition(0, 0);
            finish();
        }
    }

    /** Startup goes on once the permission guide is answered: the same as continueToMain. */
    public final void continueLaunch() {
        continueToMain();
    }

    public final void showPermissionButtons() {

        binding.thirdLayout.setVisibility(View.GONE);
        binding.fourthLayout.setVisibility(View.VISIBLE);

        // The two option layouts use SplashClickListener modes 1 and 2; the guide's button uses
        // mode 0.
        binding.fifthLayout.setOnClickListener(new SplashClickListener(this, 1));
        binding.sixthLayout.setOnClickListener(new SplashClickListener(this, 2));


    }

    /**
     * Image views get the colour through SRC_IN, which keeps their shape and replaces their
     * colour. Groups are searched recursively, and any other view is left as it is.
     */
    public static void applyTintToViews(View view, Context context) {
        if (view instanceof AppCompatImageView) {
            ((AppCompatImageView) view).setColorFilter(new PorterDuffColorFilter(context.getColor(R.color.splash_color_filter), PorterDuff.Mode.SRC_IN));
        } else if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childView = viewGroup.getChildAt(i);
                applyTintToViews(childView, context); // 재귀적으로 자식 뷰들에 대해 적용
            }
        }
    }
}
