/*
 * MainActivity hosts the app's main navigation screen: a drawer menu, an album list area, a player
 * container and the wiring of view models, a music service and deep-link extras to that screen.
 * onCreate builds the layout, navigation, drawer and observers, and on first creation only it
 * resets UserData defaults and starts the session check and dynamic-link requests.
 * handleIntentExtras turns extras from a new intent into a destination or a dialog, or falls back
 * to loadInitialScreen. The lifecycle methods start and stop a coroutine job, bind the music
 * service, release players by fragment type and move a playing video into picture-in-picture. The
 * static navController and resultLauncher are shared with code that has no activity instance, such
 * as the anonymous broken-link observer and showAddCardDialog.
 */
package io.zenderen.ygxnemoz.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.PictureInPictureParams;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.util.Rational;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.y_2;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.k0_2;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.exoplayer2.k_2;
import com.google.gson.Gson;

import f3.g_2;

import io.zenderen.ygxnemoz.R;
import io.zenderen.ygxnemoz.common.AppController;
import io.zenderen.ygxnemoz.common.MusicService;
import io.zenderen.ygxnemoz.database.AppDatabase;
import io.zenderen.ygxnemoz.fragment.AlbumListFragment;
import io.zenderen.ygxnemoz.fragment.PlayerVideoFragment;
import io.zenderen.ygxnemoz.fragment.SwiperFragment;
import io.reactivex.rxjava3.core.l_2;
import io.reactivex.rxjava3.core.m_2;

import java.util.ArrayList;

import api.ApiClient;
import api.ApiResponse;
import api.ApiService;

import dao.PushDao;

import databinding.ActivityMainBinding;

import dialog.CommonDialog;

import listener.DestinationChangeListener;
import listener.MainActivityCallback;
import listener.MainClickListener;
import listener.MainDrawerListener;
import listener.MainObserver;
import listener.MenuClickListener;
import listener.NavigationClickListener;
import listener.PlayerStateObserver;
import listener.SessionObserver;
import listener.SideMenuClickListener;

import model.AlbumListState;
import model.Card;
import model.CardInfo;
import model.PlaybackSession;

import n0.p0_2;
import n0.r0_2;

import org.json.JSONException;
import org.json.JSONObject;

import p1.u_2;
import p1.w_2;

import player.PlayerAudioFragment;
import player.PlayerVoiceFragment;

import qg.h0_2;

import repository.AudioRepository;
import repository.CommonRepository;
import repository.InitialCardCallback;
import repository.SessionCheckCallback;

import store.AppPreferences;
import store.BackPressHandler;
import store.UserData;

import util.AppUtils;
import util.PlayerUtils;

import viewmodel.AlbumViewModel;
import viewmodel.AudioViewModel;
import viewmodel.CommonViewModel;

public class MainActivity extends BaseActivity
        implements ServiceConnection, m3.a_2.a_3
{
    /**
     * Static, so the anonymous observer in handleIntentExtras and other classes reach it without
     * an activity reference; onCreate replaces it on each creation.
     */
    public static u_2 navController;
    public static com.google.android.material.bottomsheet.b_2 bottomSheetDialog;
    /**
     * Static so that the static showAddCardDialog can start card activities; each new MainActivity
     * instance overwrites it in the constructor.
     */
    public static androidx.activity.result.d_2 resultLauncher;

    // 부분화면 처리용
    public int statusBarHeight;
    public AppDatabase appDatabase;
    public ActivityMainBinding binding;
    public AlbumViewModel linkViewModel;
    public CommonViewModel mainViewModel;
    public AudioViewModel playerViewModel;
    public PlaybackSession currentSession;
    public BackPressHandler backPressHandler;
    public Bundle intentExtras;
    public int pageIndex;
    /**
     * Card whose type, read through PlayerUtils.getCardType, decides the player handling in
     * onResume, stopCurrentPlayer and onBackPressed.
     */
    public CardInfo currentPlayerState;
    public AppController appController;
    /**
     * Non-null only between onServiceConnected and onServiceDisconnected; onResume and onDestroy
     * check it before use.
     */
    public MusicService musicService;
    public ApiService apiService;
    /**
     * Created only on Android O and above, so it stays null on older devices and enterPipIfPlaying
     * checks for that.
     */
    public PictureInPictureParams.Builder pipParamsBuilder;
    /**
     * Holds the broken-link subscription so that onDestroy can call d() on it; a later broken-link
     * intent replaces the reference.
     */
    public io.reactivex.rxjava3.observers.a_2 brokenLinkObserver;
    /**
     * Passed to PlayerUtils.handleCapture, and when true it keeps onBackPressed from giving a back
     * press to backPressHandler on a playing card.
     */
    public boolean isFragmentLocked = false;
    /**
     * Set on the first back press on an album screen and cleared 2000 ms later by a posted task; a
     * second press while it is set finishes the activity.
     */
    public Boolean backPressedOnce = Boolean.FALSE;
    /**
     * Built with this activity for both constructor arguments; its job is started in onStart and
     * stored on the holder.
     */
    public final m3.a_2 playbackJobHolder = new m3.a_2(this, this);

    /**
     * resultLauncher is built in the constructor, before onCreate runs, together with a
     * MainActivityCallback that receives this activity.
     */
    public MainActivity() {
        d.i_2 contract = new d.i_2();
        resultLauncher = (androidx.activity.result.d_2) O(new MainActivityCallback(this), contract);
    }

    /**
     * The order matters: the layout must be bound before setFullscreenMode touches its views, and
     * navController must be set before the destination listener and any extras code use it. Work
     * that must happen once per launch (UserData defaults, session check, dynamic link) sits under
     * the savedInstanceState null check, so a recreated activity keeps the user's current
     * settings.
     */
    @Override
    @SuppressLint("WrongThread")
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        statusBarHeight = AppUtils.getStatusBarHeight(this);

        binding = (ActivityMainBinding) androidx.databinding.e.d(this, R.layout.activity_main);

        // 부분화면 처리 호출
        setFullscreenMode(false);

        // NavHostFragment에서 NavController 직접 꺼내기
        u_2 controller = ((NavHostFragment) P().D(R.id.nav_host_fragment_main)).s0;
        // Failing fast here keeps navController from ever holding null, since many methods use it
        // without a check.
        if (controller == null) {
            throw new IllegalStateException("NavController is not available before onCreate()");
        }
        navController = controller;

        // Setup Navigation Controller
        controller.f();

        // View Models
        playerViewModel = new k0_2(this).a(AudioViewModel.class);
        linkViewModel = new k0_2(this).a(AlbumViewModel.class);
        mainViewModel = new k0_2(this).a(CommonViewModel.class);

        apiService = ApiClient.getClient().b(ApiService.class);

        appController = (AppController) getApplication();
        appDatabase = appController.database;

        // Takes a snapshot of the session value now; the observer registered next handles later
        // changes.
        currentSession = (PlaybackSession) playerViewModel.getSession().d();

        playerViewModel.getSession().e(this, new SessionObserver(this, 0));

        intentExtras = getIntent().getExtras();

        // The drawer flag is reset to false before the drawer listener is attached, so the state
        // starts closed on every creation.
        mainViewModel.setDrawerOpened(Boolean.FALSE);
        mainViewModel.initStates();

        // 드로어 토글 연결 및 아이콘 상태 동기화
        androidx.appcompat.app.b_2 toggle = new androidx.appcompat.app.b_2(this, binding.drawerLayout, binding.toolbar);
        // The block reads the toggle's own fields to set its indicator; the warning is logged
        // once, because the flag checked before logging is set right after it.
        boolean indicatorEnabled = toggle.e;
        androidx.appcompat.app.b_2.a_2 toggleDelegate = toggle.a;
        if (indicatorEnabled) {
            if (!toggle.h && !toggleDelegate.a()) {
                Log.w("ActionBarDrawerToggle",
                        "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                toggle.h = true;
            }
            toggleDelegate.c(toggle.d, 0);
            toggle.e = false;
        }
        binding.drawerLayout.a(toggle);
        DrawerLayout toggleDrawer = toggle.b;
        View startDrawer = toggleDrawer.f(8388611);
        // 1.0 is passed when the view found for the start gravity exists and is open, and 0.0 when
        // it is closed or missing.
        if (startDrawer != null ? DrawerLayout.o(startDrawer) : false) {
            toggle.e(1.0F);
        } else {
            toggle.e(0.0F);
        }
        // The description resource depends on the same open check: one resource when the start
        // drawer is open and the other when it is closed.
        if (toggle.e) {
            View drawerView = toggleDrawer.f(8388611);
            int descriptionRes = (drawerView != null ? DrawerLayout.o(drawerView) : false) ? toggle.g : toggle.f;
            if (!toggle.h && !toggleDelegate.a()) {
                Log.w("ActionBarDrawerToggle",
                        "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                toggle.h = true;
            }
            toggleDelegate.c(toggle.c, descriptionRes);
        }

        // The listener classes are reused across views, each with a different integer argument:
        // MainClickListener takes 0 to 3, MenuClickListener 0 to 3, NavigationClickListener 0 to 3
        // and SideMenuClickListener 0 and 1.
        binding.btnMenu.setOnClickListener(new MainClickListener(this, 3));

        binding.drawerLayout.a(new MainDrawerListener(this));

        binding.btnAlbumList.setOnClickListener(new MenuClickListener(this, 3));

        binding.btnAlbumNo.setOnClickListener(new NavigationClickListener(this, 3));

        AppUtils.logScreen(this, "MAIN", binding.navMenu.layoutHeader, 0);

        // 헤더 상단 높이 맞추기
        binding.navMenu.layoutHeader.setPadding(0, AppUtils.getStatusBarHeight(this), 0, 0);

        binding.navMenu.layoutProfile.btnProfile.setOnClickListener(new MainClickListener(this, 0));

        binding.navMenu.btnAddCard.setOnClickListener(new NavigationClickListener(this, 0));

        binding.navMenu.menuSchedule.setOnClickListener(new SideMenuClickListener(this, 0));

        binding.navMenu.menuNotice.setOnClickListener(new MainClickListener(this, 1));

        binding.navMenu.menuInquiry.setOnClickListener(new MenuClickListener(this, 1));

        binding.navMenu.menuAccount.setOnClickListener(new NavigationClickListener(this, 1));

        binding.navMenu.menuFaq.setOnClickListener(new SideMenuClickListener(this, 1));

        binding.navMenu.menuMember.setOnClickListener(new MainClickListener(this, 2));

        binding.navMenu.menuSetting.setOnClickListener(new MenuClickListener(this, 2));

        binding.navMenu.menuVersion.setOnClickListener(new NavigationClickListener(this, 2));

        binding.navMenu.menuLogout.setOnClickListener(new MenuClickListener(this, 0));

        // 읽지 않은 알림 상태 업데이트
        PushDao pushDao = appDatabase.pushDao();
        // The unread-push query is scoped to the current user id and observed for the activity's
        // lifecycle, so the observer stops with the activity.
        pushDao.getUnreadPushes(UserData.getInstance().getUserId()).e(this, new MainObserver(this, 0));

        int sdkInt = Build.VERSION.SDK_INT;

        // SDK 버전에 따라 PIP 초기 설정을 해줌.
        if (sdkInt >= Build.VERSION_CODES.O) {
            pipParamsBuilder = new PictureInPictureParams.Builder();
        }

        // Skipped when the activity is recreated from saved state, so user choices such as
        // viewColumns or repeat settings made after launch are not reset.
        if (savedInstanceState == null) {
            ya.i_2 executorHolder = ug.a_2.a;
            new ug.a_2.b_2().execute(new androidx.activity.b_2(17, this));

            // UserData 초기화
            UserData.getInstance().albumIndex = 0;

            // 카드앨범 정렬 기본값 설정
            UserData sh = UserData.getInstance();
            String sortExpWord = getResources().getString(R.string.sort_register_value);
            sh.sortValue = sortExpWord;

            // Launch defaults: no edit or select mode, 2 columns, auto-play and lyrics on, and
            // repeat-all rather than repeat-one.
            UserData.getInstance().editMode = false;
            UserData.getInstance().selectMode = false;
            UserData.getInstance().viewColumns = 2;
            UserData.getInstance().autoPlay = true;
            UserData.getInstance().showLyrics = true;
            UserData.getInstance().repeatOne = false;
            UserData.getInstance().repeatAll = true;

            // 가장 마지막에 재생한 카드 설정
            UserData.getInstance().lastAlbum = null;
            UserData.getInstance().lastCard = null;

            AudioViewModel audioViewModel = playerViewModel;
            String sessionId = UserData.getInstance().getUserId();
            String userKey = g_2.a();
            AudioRepository audioRepository = audioViewModel.repository;
            androidx.lifecycle.u_2 liveData = new androidx.lifecycle.u_2<>();
            // A new LiveData is created for each check; SessionCheckCallback receives the user id
            // and fills it, and PlayerStateObserver(this, 0) reacts to the value.
            audioRepository.apiService.checkSession(userKey).w(new SessionCheckCallback(this, sessionId, liveData));
            liveData.e(this, new PlayerStateObserver(this, 0));

            // 동적 링크 생성
            linkViewModel.createDynamicLink(this, "regist")
                    .e(this, new SessionObserver(this, 1));
        }

        // albumListState and fullscreenMode are static and created lazily, so a recreated activity
        // reuses the existing LiveData and only adds a new lifecycle-bound observer.
        if (CommonViewModel.albumListState == null) {
            CommonViewModel.albumListState = new androidx.lifecycle.u_2<>();
        }
        CommonViewModel.albumListState.e(this, new MainObserver(this, 1));

        mainViewModel.getCurrentCard().e(this, new MainActivityCallback(this));

        if (CommonViewModel.fullscreenMode == null) {
            CommonViewModel.fullscreenMode = new androidx.lifecycle.u_2<>();
        }
        CommonViewModel.fullscreenMode.e(this, new PlayerStateObserver(this, 1));

        // Besides being registered for later changes, the listener is called once at once with the
        // last back-stack entry when the stack is not empty, so the current destination is handled
        // without waiting for a change.
        p1.i_2 navigation = navController;
        DestinationChangeListener destinationListener = new DestinationChangeListener(this);
        navigation.p.add(destinationListener);
        yf.f_2<p1.f_2> backStack = navigation.g_4;
        if (!backStack.isEmpty()) {
            destinationListener.a(backStack.last().v);
        }

        w7.b_2.c(this);

        // 알림 권한 설정
        if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            android.support.v4.media.b_2.l();
            // The prompt is only requested when the stored guide flag is false and the permission
            // check returns non-zero; onRequestPermissionsResult sets the flag, so this path
            // requests the permission at most once.
            if (!AppPreferences.prefs.getBoolean("NOTICED_PERMISSION_GUIDE_ALERT", false)
                    && d0.b_2.a(this, Manifest.permission.POST_NOTIFICATIONS) != 0) {
                c0.a_2.c(
                        this,
                        new String[]{Manifest.permission.POST_NOTIFICATIONS},
                        1);
            }
        }
    }

    /**
     * Any open bottom sheet is dismissed first so that the screen picked from the new extras is
     * not covered by it.
     */
    @Override
    public final void onNewIntent(@Nullable Intent intent) {
        super.onNewIntent(intent);

        if (bottomSheetDialog != null) bottomSheetDialog.dismiss();

        if (intent != null) {
            handleIntentExtras(intent.getExtras());
        }
    }

    /**
     * Extras are read in priority order: a broken link is handled alone, otherwise the
     * serial-number, album and page keys are each checked on their own, and the initial screen is
     * loaded only if none of the three keys is present.
     */
    public final void handleIntentExtras(Bundle extras) {
        if (extras == null) {
            // extras 비어있는 경우
            if (mainViewModel.getCurrentCard().d() != null
                    && ((CardInfo) mainViewModel.getCurrentCard().d()).cardNo != 0) {
                // With no extras and a current card whose cardNo is not 0, the screen is left as
                // it is; a missing card or a cardNo of 0 loads the initial screen.
                return;
            }
            loadInitialScreen();
            return;
        }

        // One bundle is shared by all branches, so keys put by an earlier branch are still present
        // when a later branch passes it on; extras with both target_serialnumber and
        // target_album_no pass a bundle holding both serialnumber and album_no the second time.
        Bundle bundle = new Bundle();

        if (extras.getBoolean("is_broken_link")) {
            io.reactivex.rxjava3.internal.operators.single.e subscribed =
                    linkViewModel.checkBrokenLink(extras.getString("broken_link"))
                            .b(io.reactivex.rxjava3.schedulers.a_2.b);
            // The check is subscribed on a scheduler, and its result is delivered on the Android
            // main thread so that the observer can show dialogs and use navController.
            l_2 mainThread = io.reactivex.rxjava3.android.schedulers.b_2.a();
            m_2 single = new io.reactivex.rxjava3.internal.operators.single.c_2<>(subscribed, mainThread);
            io.reactivex.rxjava3.observers.a_2 observer = new io.reactivex.rxjava3.observers.a_2() {
                @Override
                public final void onError(Throwable e) {
                    android.support.v4.media.b_2.p(e, g_2.e(e, "onError : "), "TAG_YGxZENDEREN");
                }

                @Override
                public final void onSuccess(Object result) {
                    ApiResponse response = (ApiResponse) result;
                    if (!PlayerUtils.isErrorResponse(response)) {
                        try {
                            Gson gson = new Gson();
                            // The response data is serialized back to a JSON string by Gson and
                            // parsed again as a JSONObject, which lets the code test for the
                            // "info" key without a typed model.
                            String apiData = gson.e(response.getData());
                            JSONObject jsonObject = new JSONObject(apiData);

                            if (jsonObject.has("info")) {
                                JSONObject sn = jsonObject.getJSONObject("info");

                                Bundle data = new Bundle();
                                data.putString("serialnumber", sn.getString("serialnumber"));
                                navController.i(
                                        R.id.albumRegisterFragment, data, null);
                            } else {
                                // When no "info" object is present, a non-cancelable
                                // INVALID_SERIALNUMBER dialog is shown; its handler gets the
                                // shared bundle and the original extras.
                                Dialog dialog = new CommonDialog(MainActivity.this,
                                        "INVALID_SERIALNUMBER",
                                        new e5.p_2(this,
                                                bundle,
                                                extras));

                                dialog.setCancelable(false);
                                dialog.show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // An error response goes to PlayerUtils.handleInvalidSession instead of
                        // any navigation.
                        PlayerUtils.handleInvalidSession(MainActivity.this);
                    }
                }
            };
            // The subscription is kept in brokenLinkObserver right after subscribing, so onDestroy
            // can reach it while the request is still running.
            single.subscribe(observer);
            brokenLinkObserver = observer;
        } else {
            if (extras.getString("target_serialnumber") != null) {
                hideAlbumList();

                bundle.putString("serialnumber", extras.getString("target_serialnumber"));
                navController.i(R.id.albumRegisterFragment, bundle, null);
            }

            if (extras.getString("target_album_no") != null) {
                hideAlbumList();

                bundle.putString("album_no", extras.getString("target_album_no"));
                if (extras.getString("target_serialnumber_no") != null)
                    bundle.putString("serialnumber_no", extras.getString("target_serialnumber_no"));

                navController.i(R.id.albumRegisterFragment, bundle, null);

            }

            // The push is marked read before the switch, so even an unknown target_page value is
            // recorded as read; Bundle.getInt returns 0 when target_push_no is absent.
            if (extras.getString("target_page") != null) {
                // 알림 읽음 처리
                appDatabase.pushDao().markAsRead(extras.getInt("target_push_no"));

                Intent intent = null;

                switch (extras.getString("target_page")) {
                    case "NOTICE":
                        hideAlbumList();

                        // For target_no 15 the URL ends with "&notice_no=15"; the base, version
                        // and language parts come from sa.t0_2.
                        bundle.putString("url", sa.t0_2.S
                                + "customer/notice/detail"
                                + "?os=a"
                                + "&version=" + sa.t0_2.V
                                + "&lang=" + sa.t0_2.W
                                + "&notice_no=" + extras.getInt("target_no"));
                        navController.i(R.id.webviewWithoutHeaderFragment, bundle, null);
                        break;
                    case "INQUIRY":
                        hideAlbumList();

                        bundle.putInt("master_no", extras.getInt("target_no"));
                        navController.i(R.id.inquiryFragment, bundle, null);
                        break;
                    case "CARD":
                        hideAlbumList();

                        bundle.putInt("album_no", extras.getInt("target_no"));
                        bundle.putInt("card_no", extras.getInt("target_sub_no"));

                        navController.i(R.id.swiperFragment, bundle, null);
                        break;
                    // GALLERY opens a separate activity, so unlike the other cases it does not
                    // call hideAlbumList.
                    case "GALLERY":
                        intent = new Intent(this, GalleryActivity.class);
                        intent.putExtra("album_no", extras.getInt("target_no"));
                        startActivity(intent);
                        break;
                }
            }

            // Example: extras that carry only unrelated keys, or only is_broken_link set to false,
            // reach this fallback and load the initial screen.
            if (extras.getString("target_serialnumber") == null
                    && extras.getString("target_album_no") == null
                    && extras.getString("target_page") == null)
                loadInitialScreen();
        }
    }

    /**
     * Each call makes a fresh LiveData that InitialCardCallback fills from getInitialCard, with
     * MainObserver(this, 2) handling the result, so repeated calls add separate observers.
     */
    public final void loadInitialScreen() {
        CommonRepository commonRepository = mainViewModel.repository;
        androidx.lifecycle.u_2 liveData = new androidx.lifecycle.u_2<>();
        commonRepository.apiService.getInitialCard().w(new InitialCardCallback(this, liveData));

        liveData.e(this, new MainObserver(this, 2));
    }

    /**
     * A logged-out user with an audio or voice card loaded, a bound service and a fragment present
     * is sent to PlayerUtils.handleInvalidSession when the activity resumes; video cards are not
     * checked here.
     */
    @Override
    public final void onResume() {
        super.onResume();

        Fragment fragment = P().D(R.id.fragment_container);

        if (currentPlayerState != null && musicService != null && fragment != null) {
            switch (PlayerUtils.getCardType(currentPlayerState)) {
                case "VOICE":
                case "AUDIO":
                    if (!UserData.getInstance().isLoggedIn()) {
                        PlayerUtils.handleInvalidSession(this);
                    }
                    break;
            }
        }
    }

    /**
     * Both onPause and onUserLeaveHint try picture-in-picture, so it can start whichever of the
     * two runs; enterPipIfPlaying itself decides whether to enter.
     */
    @Override
    public final void onPause() {
        super.onPause();

        enterPipIfPlaying();
    }

    /**
     * Players are released according to the fragment type before super.onDestroy, then the service
     * bound in onStart is unbound and the broken-link subscription is ended.
     */
    @Override
    public final void onDestroy() {
        Fragment fragment = P().D(R.id.fragment_container);
        if (fragment != null) {
            if (fragment instanceof PlayerAudioFragment) {
                appController.releaseMainPlayers();
            }
            // The video player is stopped, B0() is called on it and the field is set to null
            // before the video session is released, so later code finds no stale player.
            if (fragment instanceof PlayerVideoFragment) {
                AppController controller = appController;
                k_2 videoPlayer = controller.videoPlayer;
                if (videoPlayer != null) {
                    videoPlayer.stop();
                    controller.videoPlayer.B0();
                    controller.videoPlayer = null;
                }
                appController.releaseVideoSession();
            }
            if (fragment instanceof PlayerVoiceFragment) {
                appController.releaseMainPlayers();
            }
        }

        super.onDestroy();

        unbindService(this);
        if (musicService != null) {
            musicService.stopForeground(true);
        }

        if (brokenLinkObserver != null) brokenLinkObserver.d();
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        musicService = ((MusicService.ServiceBinder) iBinder).getService();
        // stopForeground(true) removes the service's foreground state and its notification while
        // this activity is bound to it.
        musicService.stopForeground(true);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        musicService = null;
    }

    @Override
    public final void onStart() {
        super.onStart();

        m3.a_2 jobHolder = playbackJobHolder;
        qg.p0_2 scope = qg.p0_2.t;
        kotlinx.coroutines.scheduling.c_2 defaultDispatcher = h0_2.a;
        // The job returned here is stored on playbackJobHolder so that onStop can pass null to its
        // d() method on the same job.
        jobHolder.a = sa.t0_2.T(scope, kotlinx.coroutines.internal.l_2.a, new m3.c_2(jobHolder, null), 2);

        // BIND_AUTO_CREATE creates the service if it is not running; the binding is released with
        // unbindService in onDestroy.
        Intent intent = new Intent(this, MusicService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            bindService(intent, this, Context.BIND_AUTO_CREATE);
        else
            bindService(intent, this, BIND_AUTO_CREATE);

    }

    @Override
    public final void onStop() {
        super.onStop();

        qg.a1_2 job = playbackJobHolder.a;
        if (job != null) {
            job.d(null);
        }
    }

    @Override
    public final void onUserLeaveHint() {
        super.onUserLeaveHint();

        enterPipIfPlaying();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Picture-in-picture is requested only when the container holds a PlayerVideoFragment, its
     * player's O() check is true and fullscreenMode is false; on Android O and above it needs
     * pipParamsBuilder, on N it uses the no-argument call, and below N nothing happens.
     */
    public final void enterPipIfPlaying() {
        Fragment fragment = P().D(R.id.fragment_container);
        if (fragment != null) {
            if (fragment instanceof PlayerVideoFragment) {
                PlayerVideoFragment pvFragment = (PlayerVideoFragment) fragment;

                if (((com.google.android.exoplayer2.d_2) pvFragment.player).O()) {
                    if (CommonViewModel.fullscreenMode == null) {
                        CommonViewModel.fullscreenMode = new androidx.lifecycle.u_2<>();
                    }
                    if (!CommonViewModel.fullscreenMode.d().booleanValue()) {
                        // SDK가 지원할 경우에만 PIP로 처리
                        int sdkInt = Build.VERSION.SDK_INT;
                        if (sdkInt >= Build.VERSION_CODES.O) {
                            // A fixed 17:10 aspect ratio is set on the builder before building the
                            // picture-in-picture parameters.
                            Rational videoRatio = new Rational(17, 10);
                            if (pipParamsBuilder != null) {
                                y_2.i(pipParamsBuilder, videoRatio);
                                enterPictureInPictureMode(pipParamsBuilder.build());
                            }
                        } else if (sdkInt >= Build.VERSION_CODES.N) {
                            enterPictureInPictureMode();
                        }
                    }
                }
            }
        }
    }

    /**
     * r() and z() from m3.a_2.a_3 share one handling: the current card and the lock flag go to
     * PlayerUtils.handleCapture.
     */
    @Override
    public final void r() {
        PlayerUtils.handleCapture(this, (CardInfo) mainViewModel.getCurrentCard().d(), isFragmentLocked);
    }

    @Override
    public final void z() {
        PlayerUtils.handleCapture(this, (CardInfo) mainViewModel.getCurrentCard().d(), isFragmentLocked);
    }

    /**
     * Static so it can be opened from any context; it uses the static resultLauncher, so a
     * MainActivity must have been constructed first.
     */
    public static void showAddCardDialog(Context context) {
        com.google.android.material.bottomsheet.b_2 dialog = new com.google.android.material.bottomsheet.b_2(context);
        dialog.setContentView(R.layout.bottom_sheet_dialog_cardadd_layout);
        dialog.show();

        AppCompatImageButton imgCloseDialog = dialog.findViewById(R.id.imgCloseDialog);
        LinearLayoutCompat layoutQr = dialog.findViewById(R.id.layoutQr);
        LinearLayoutCompat layoutNfc = dialog.findViewById(R.id.layoutNfc);
        LinearLayoutCompat layoutSerialNumber = dialog.findViewById(R.id.layoutSerialNumber);
        LinearLayoutCompat layoutNemoCode = dialog.findViewById(R.id.layoutNemoCode);

        // Each entry dismisses the sheet before starting its activity; the four entries differ
        // only in the activity class they start through resultLauncher.
        imgCloseDialog.setOnClickListener(v -> {
            dialog.dismiss();
        });

        layoutSerialNumber.setOnClickListener(v -> {
            dialog.dismiss();

            Intent intent = new Intent(context, CardSnActivity.class);
            resultLauncher.b(intent);
        });

        layoutQr.setOnClickListener(v -> {
            dialog.dismiss();

            Intent intent = new Intent(context, CardQrActivity.class);
            resultLauncher.b(intent);
        });

        layoutNfc.setOnClickListener(v -> {
            dialog.dismiss();

            Intent intent = new Intent(context, CardNfcActivity.class);
            resultLauncher.b(intent);
        });

        layoutNemoCode.setOnClickListener(v -> {
            dialog.dismiss();

            Intent intent = new Intent(context, CardNemoCodeActivity.class);
            resultLauncher.b(intent);
        });
    }

    /**
     * AlbumListState(false, true) is the reverse of the (true, false) state set when an album
     * screen is shown.
     */
    public final void hideAlbumList() {
        mainViewModel.setAlbumListState(new AlbumListState(false, true));
    }

    public final void showAlbumListFragment() {
        // The target destination id is also passed into navOptions, and the album list state is
        // set before the navigation call.
        w_2 navOptions = new w_2(false, false, R.id.albumListFragment, true, false, -1, -1, -1, -1);

        mainViewModel.setAlbumListState(new AlbumListState(true, false));
        navController.i(R.id.albumListFragment, null, navOptions);
    }

    public final void showAlbumNoFragment() {
        w_2 navOptions = new w_2(false, false, R.id.albumNoFragment, true, false, -1, -1, -1, -1);

        mainViewModel.setAlbumListState(new AlbumListState(true, false));
        navController.i(R.id.albumNoFragment, null, navOptions);
    }

    /**
     * Example: old AUDIO to new VIDEO removes the notification player for the old card and then
     * creates a new instance; old VIDEO to new VIDEO only loads the new card info, plus
     * ExpandPlayer if newCard.expandPlayer is set; with no old card a new instance is always
     * created.
     */
    public final void onCardChanged(CardInfo newCard, CardInfo oldCard) {
        if (oldCard != null) {

            String newCardTypeStr = PlayerUtils.getCardType(newCard);
            String oldCardTypeStr = PlayerUtils.getCardType(oldCard);

            Fragment fragment = P().D(R.id.fragment_container);

            // 다른 것 -> 비디오로 변경 시 알림창 종료
            if (newCardTypeStr.equals("VIDEO")
                    && !oldCardTypeStr.equals("VIDEO"))
                PlayerUtils.dispatchAction(this,
                        "RemoveNotificationPlayer", oldCard, fragment);

            // Only a change of card type builds a new player; NewInstance is given a null
            // fragment, while the other actions get the current one.
            if (oldCardTypeStr.equals(newCardTypeStr)) {
                // 같은 유형의 카드이면서 다른 값일 경우 데이터만 변경 해줌.
                PlayerUtils.dispatchAction(this,
                        "LoadCardInfo", newCard, fragment);

                if (newCard.expandPlayer) {
                    PlayerUtils.dispatchAction(this,
                            "ExpandPlayer", newCard, fragment);
                }
            } else {
                // 기존과 다른 유형의 카드인 경우, 새로 생성해줌
                PlayerUtils.dispatchAction(this,
                        "NewInstance", newCard, null);
            }
        } else {
            // 기존 카드 정보가 없는 경우 새로 생성해줌
            PlayerUtils.dispatchAction(this,
                    "NewInstance", newCard, null);
        }
    }

    /**
     * Cards of album_no in the shared UserData.cards list get the new sort values first, then only
     * a SwiperFragment or AlbumListFragment shown in the nav host is told; sort_sub is stored on
     * the cards only, and sort and categoryName reach only AlbumListFragment.
     */
    public final void applySortToFragments(int sort,
                                           int album_no,
                                           String categoryName,
                                           int sort_master,
                                           int sort_sub) {
        UserData.getInstance();
        for (Card card : (ArrayList<Card>) UserData.cards) {
            if (card.albumNo == album_no) {
                card.sortMaster = sort_master;
                card.sortSub = sort_sub;
            }
        }

        Fragment navHostFragment = (NavHostFragment)
                P().D(R.id.nav_host_fragment_main);
        if (navHostFragment != null) {
            Fragment current = navHostFragment.m().x;

            if (current instanceof SwiperFragment)
                ((SwiperFragment) current).updateSort(album_no, sort_master);

            if (current instanceof AlbumListFragment)
                ((AlbumListFragment) current).updateSort(sort, album_no, sort_master, categoryName);
        }
    }

    /**
     * The fragment in fragment_container must match the type of currentPlayerState, or the cast
     * throws ClassCastException; types other than AUDIO, VOICE and VIDEO do nothing.
     */
    public final void stopCurrentPlayer() {
        Fragment fragment = P().D(R.id.fragment_container);

        if (fragment != null) {
            switch (PlayerUtils.getCardType(currentPlayerState)) {
                case "AUDIO":
                    PlayerAudioFragment audioFragment = (PlayerAudioFragment) fragment;
                    audioFragment.stopPlayer();
                    break;
                case "VOICE":
                    PlayerVoiceFragment voiceFragment = (PlayerVoiceFragment) fragment;
                    voiceFragment.stopPlayer();
                    break;
                case "VIDEO":
                    PlayerVideoFragment videoFragment = (PlayerVideoFragment) fragment;
                    // The play/pause icons are set to the paused state before the video is stopped
                    // and reported.
                    videoFragment.updatePlayPauseIcons(false);
                    videoFragment.stopAndReport();
                    break;
            }
        }
    }

    /**
     * Checks run in a fixed order: backPressHandler on the FAQ, notice or inquiry-detail screens;
     * backPressHandler when not locked and the current card number is above 0; an open end drawer;
     * the default back step away from non-album screens; and last, press twice to exit from an
     * album screen.
     */
    @Override
    @SuppressLint("NonConstantResourceId")
    public final void onBackPressed() {
        P().D(R.id.fragment_container);

        if (backPressHandler != null
                && (navController.e().B == R.id.faqFragment
                || navController.e().B == R.id.noticeFragment
                || navController.e().B == R.id.inquiryDetailFragment)) {

            backPressHandler.handle();
        } else if (backPressHandler != null && !isFragmentLocked && currentPlayerState.cardNo > 0) {
            backPressHandler.handle();
        } else {
            // An open end drawer takes the back press before any navigation, so back never leaves
            // a screen while that drawer is showing.
            View endDrawer = binding.drawerLayout.f(8388613);
            if (endDrawer != null ? DrawerLayout.o(endDrawer) : false) {
                binding.drawerLayout.c(8388613);
            } else if (navController.e().B != R.id.albumListFragment
                    && navController.e().B != R.id.albumNoFragment) {
                super.onBackPressed();
                // After the default back step the album list state is recomputed, because the new
                // destination may be an album screen.
                resetAlbumListState();
            } else {
                // 뒤로가기 버튼을 두 번 누르면 종료하도록
                if (backPressedOnce) finish();

                backPressedOnce = Boolean.TRUE;
                AppUtils.showToast(this, getResources().getString(R.string.toast_pressbackbutton));

                // Example: a press at 0 ms sets the flag and shows the toast; a press at 1500 ms
                // finishes; a press at 2500 ms finds the flag cleared and shows the toast again.
                new Handler().postDelayed(() -> backPressedOnce = Boolean.FALSE, 2000L);
            }
        }
    }

    /**
     * Only the album list and album number screens set the album list state; every other
     * destination leaves it unchanged.
     */
    public final void resetAlbumListState() {
        switch (navController.e().B) {
            case R.id.albumListFragment:
            case R.id.albumNoFragment:
                mainViewModel.setAlbumListState(new AlbumListState(true, false));
                break;
            default:
                break;
        }
    }

    /**
     * FLAG_LAYOUT_NO_LIMITS lets the window draw under the system bars, so the margins below push
     * content back out of them: the top views move down by statusBarHeight and the player and
     * fragment container get a bottom margin of the navigation bar height, or 0 when
     * fullscreenMode is true.
     */
    public final void setFullscreenMode(boolean fullscreenMode) {
        int flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        getWindow().setFlags(flags, flags);

        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.R) {
            Window window = getWindow();
            if (sdkInt >= Build.VERSION_CODES.R) {
                r0_2.a(
                        window,
                        false
                );
            } else {
                p0_2.a(
                        window,
                        false
                );
            }
        }

        AppUtils.setMargins(binding.layoutTop,
                0, statusBarHeight, 0, 0);
        AppUtils.setMargins(binding.toolbar,
                0, statusBarHeight, 0, 0);
        AppUtils.setMargins(binding.layoutPlayer,
                0, 0, 0, fullscreenMode ? 0 : AppUtils.getNavigationBarHeight(this));
        AppUtils.setMargins(binding.fragmentContainer,
                0, 0, 0, fullscreenMode ? 0 : AppUtils.getNavigationBarHeight(this));
    }

    /**
     * The super call is made only on Android O and above.
     */
    @Override
    public final void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, @NonNull Configuration newConfig) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.O) {
            super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);

        }

        Fragment fragment = P().D(R.id.fragment_container);
        // In CREATED state the video fragment's picture-in-picture mode and the layout are updated
        // and the current player is stopped as well; in STARTED state only the mode and the layout
        // are updated.
        androidx.lifecycle.i_2.b_2 state = x.d;
        if (state == androidx.lifecycle.i_2.b_2.CREATED) {
            if (fragment != null && fragment instanceof PlayerVideoFragment) {
                if (sdkInt >= Build.VERSION_CODES.N) {
                    PlayerVideoFragment videoFragment = (PlayerVideoFragment) fragment;
                    videoFragment.setPipMode(isInPictureInPictureMode);

                    setFullscreenMode(isInPictureInPictureMode);

                    // PIP 창 닫았을 때 정지 처리
                    stopCurrentPlayer();
                }
            }
        } else if (state == androidx.lifecycle.i_2.b_2.STARTED) {
            if (fragment != null && fragment instanceof PlayerVideoFragment) {
                if (sdkInt >= Build.VERSION_CODES.N) {
                    PlayerVideoFragment videoFragment = (PlayerVideoFragment) fragment;
                    videoFragment.setPipMode(isInPictureInPictureMode);

                    setFullscreenMode(isInPictureInPictureMode);
                }
            }
        }
    }

    /**
     * The guide flag is saved for any request code and any grant result, so the prompt in onCreate
     * is not requested again even after a denial.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode,
                                                 @NonNull String[] permissions,
                                                 @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        android.support.v4.media.b_2.l();
        AppPreferences.prefs.edit().putBoolean("NOTICED_PERMISSION_GUIDE_ALERT", true).apply();
    }
}
