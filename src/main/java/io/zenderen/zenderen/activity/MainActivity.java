/*
 * Hosts the app's main screen: it sets up the data-bound layout, the navigation graph, the drawer
 * and the bottom bar, then routes deep links, NFC tags and EventBus events to screens and to the
 * player fragment held in player_fragment_container. onCreate must run first, since it sets the
 * static instance and intentLauncher, hands the NavController to the NavigationController
 * singleton, and starts the session LiveData observers. onStart then registers with EventBus and
 * binds MusicService; the connection adds a forever observer that onDestroy removes. Deep-link
 * bundles go through handleDeepLink, which either navigates at once or passes them to a background
 * parse task and then to navigateToTarget. Most player calls switch on the kind of fragment in the
 * player container, so each branch applies only while that fragment kind is shown.
 */
package io.zenderen.zenderen.activity;

import app.dispatch.IndexedRunnable;

import util.AppUtils;
import app.zenderen.util.IncludedLayouts;
import app.zenderen.util.ContentRepository;

import app.listeners.MainActivityLiveDataObserver;
import app.listeners.MainTaskRunnable;
import app.listeners.MainActivityClickListener;
import app.listeners.PriceDialogObserver;
import app.listeners.LoginCheckObserver;
import app.listeners.ActionClickListener;
import app.listeners.ClickActionListener;
import app.listeners.BaseActivity;
import app.listeners.ScreenObserver;
import app.listeners.ActivityReadyCallback;
import app.listeners.AppStateObserver;

import app.adapter.IndexedListener;

import app.player.UserPrefs;
import app.player.PlayerState;
import app.player.MediaHelper;
import app.player.MusicBinder;
import app.player.ZenderenUrls;

import app.ui2.ConfirmDialog;

import app.cast.PlaylistQueryTask;
import app.cast.AlbumDao;
import app.cast.JsonUtil;

import app.databinding.RecyclerListBinding;
import app.databinding.MainActivityBinding;

import app.ui3.PlayerVoiceFragment;
import app.ui3.AudioPlayerFragment;
import app.ui3.CallbackDispatcher;
import app.ui3.BasePlayerPanel;
import app.ui3.VoicePlayerFragment;
import app.ui3.ActivityCallback;
import app.ui3.BaseViewModelFragment;

import album.link.ToolbarLayoutUpdater;
import album.link.AppBarOffsetListener;
import album.link.MappingFunction;
import album.link.PageHolder;
import album.link.BottomBarController;
import album.link.NavigationController;
import album.link.ServiceHost;

import androidx.navigation.NavController;

import app.api.response.PlaylistRemoveTask;
import app.api.response.OrderCallback;

import api.ApiService;

import helpers.ConsumerAdapter;
import prefs.PrefsWriter;

import results.ActivityResultListener;

import app.views.ViewUtils;

import drawer.DrawerClickListener;

import app.playback.PlaybackListener;

import app.viewmodel.UserSession;

import logging.ErrorLogger;

import androidx.databinding.DataBindingUtil;

import androidx.activity.result.ActivityResultLauncher;

import androidx.fragment.app.Fragment;


import android.app.Dialog;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.net.Uri;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Rational;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadCursor;
import androidx.media3.exoplayer.offline.DownloadIndex;
import androidx.media3.exoplayer.offline.DownloadRequest;
import androidx.lifecycle.Transformations;
import androidx.navigation.NavBackStackEntry;
import androidx.activity.result.contract.ActivityResultContracts;
import com.google.android.material.navigation.NavigationBarView;
import app.media.RoomHelper;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.navigation.fragment.NavHostFragment;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.common.AppController;
import io.zenderen.zenderen.common.MusicService;
import io.zenderen.zenderen.database.AppDatabase;
import io.zenderen.zenderen.database.AppDatabase_Impl;
import io.zenderen.zenderen.fragment.AlbumListFragment;
import io.zenderen.zenderen.fragment.PlayerVideoFragment;
import io.zenderen.zenderen.fragment.SwiperFragment;
import io.zenderen.zenderen.models.FocusNowPlayingItemEvent;
import io.zenderen.zenderen.models.PlaybackEvent;
import io.zenderen.zenderen.models.DetailResponse;
import io.zenderen.zenderen.models.PlaybackInfo;
import io.zenderen.zenderen.models.PlaylistChangeEvent;
import io.zenderen.zenderen.models.OrderResultEvent;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements ServiceConnection, ActivityCallback {

    /**
     * Registered in onCreate; startIntroActivity and startAlbumRegister launch through it, so both
     * need onCreate to have run. Results go to ActivityResultListener variant 11. It is static, so
     * it holds the launcher of the latest created activity.
     */
    public static ActivityResultLauncher intentLauncher;

    /**
     * Holds the deep-link parse subscriptions, so onDestroy can cancel them by clearing it.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Back handlers checked by onBackPressed and cast there to PlaybackListener. Whatever is
     * assigned here must implement that interface, or the cast throws.
     */
    public BaseViewModelFragment primaryBackHandler;
    public BaseViewModelFragment secondaryBackHandler;
    /**
     * Taken from navHostFragment in onCreate. It stays null when the host fragment is missing, and
     * onBackPressed and prepareNavigation read it without a check.
     */
    public NavController navController;
    /** The running main screen, for the screens that navigate through it; set in onCreate. */
    public static MainActivity instance;
    public NavHostFragment navHostFragment;
    public MainActivityBinding mainBinding;
    /** The same binding as mainBinding, under the name the app bar listener reads; set with it. */
    public MainActivityBinding binding;
    /**
     * Set when a deep link opens the shop register screen. onBackPressed reads it to decide
     * whether back reopens ShopSearchActivity, and clears it after doing so.
     */
    public boolean returnToSearch = false;

    /**
     * First half of the double-press exit on the home destination. A press while this is TRUE
     * finishes the activity.
     */
    public Boolean backPressedOnce = Boolean.FALSE;
    /**
     * Created only when MusicService connects, and removed from the session LiveData in onDestroy,
     * because it is attached with observeForever and is not tied to the activity lifecycle.
     */
    public MainActivityLiveDataObserver playerStateObserver;
    public MusicService musicService;
    /**
     * The item the player type is derived from in stopPlayback and onResume. onBackPressed also
     * treats a non-null value as active playback.
     */
    public DetailResponse nowPlayingItem;
    public int tabIndex;
    public boolean pipRequested = false;

    /**
     * Opens IntroActivity through intentLauncher, so it fails if no MainActivity has been created
     * yet.
     */
    public static void startIntroActivity(Context context) {
        Intent intent = new Intent(context, IntroActivity.class);
        intentLauncher.launch(intent);
    }

    /**
     * Bundle keys are checked in a fixed order. A positive shop_category_no opens shop register as
     * an ARTIST category. Otherwise shop_search_query opens shop register with a query. A null
     * bundle falls back to loading user data. Otherwise the url key decides which background parse
     * task fills deepLinkParams, and the target check below then may call navigateToTarget.
     */
    public final void handleDeepLink(final Bundle extras) {
        if (extras != null && extras.getInt("shop_category_no", 0) > 0) {
            Bundle registerExtra = new Bundle();
            registerExtra.putInt("category_no", extras.getInt("shop_category_no"));
            registerExtra.putString("category_name", extras.getString("category_name"));
            registerExtra.putString("category_type", "ARTIST");

            // Returning to search is on unless the sender sets disable_return_to_search. A bundle
            // without that key leaves the flag true.
            returnToSearch = !extras.getBoolean("disable_return_to_search", false);

            NavigationController.getInstance().navigate(
                    R.id.shopRegisterFragment, registerExtra
            );
            return;
        }

        if (extras != null && extras.getString("shop_search_query") != null) {
            Bundle regBundle = new Bundle();
            regBundle.putString("search_query", extras.getString("shop_search_query"));
            regBundle.putString("category_name", extras.getString("category_name"));

            returnToSearch = !extras.getBoolean("disable_return_to_search", false);

            NavigationController.getInstance().navigate(
                    R.id.shopRegisterFragment, regBundle
            );
            return;
        }

        // Empty bundle handed to whichever parse task runs below; the target check after the
        // subscription reads its keys.
        Bundle deepLinkParams = new Bundle();

        if (extras == null) {
            // With no extras, the check reads the activity's current intent instead. Launches from
            // the player notification skip the user data load.
            boolean fromPlayerNotificationLocal = getIntent()
                    .getBooleanExtra("from_player_notification", false);
            if (!fromPlayerNotificationLocal) {
                requestBuffer.observeUserData(this);
            }
        } else {
            String deepLinkUrl = extras.getString("url");
            if (deepLinkUrl != null &&
                    !Objects.equals(Uri.parse(deepLinkUrl).getPath(), "/") &&
                    !Objects.equals(Uri.parse(deepLinkUrl).getPath(), "/album/register/")) {

                NavigationController navigationController = NavigationController.getInstance();
                // Parses the url on an io thread and delivers on the main thread. The observer is
                // added to disposables so that onDestroy can cancel a parse still running.
                IndexedListener parseTask = new IndexedListener(navigationController, deepLinkParams, deepLinkUrl, 7);
                Single single = new SingleCreate<>(parseTask)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                // Variant 0 for url parsing and variant 1 for extra-bundle parsing, so the
                // observer can tell the two sources apart.
                LoginCheckObserver observer = new LoginCheckObserver(this, 0);
                single.subscribe(observer);
                disposables.add(observer);
            } else {
                Bundle extraData = extras.getBundle("extra");
                NavigationController.getInstance();
                IndexedRunnable parseTask = new IndexedRunnable(24, extraData, deepLinkParams);
                Single single = new SingleCreate<>(parseTask)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                LoginCheckObserver observer = new LoginCheckObserver(this, 1);
                single.subscribe(observer);
                disposables.add(observer);
            }

            // Any one of these target keys is enough. The integer keys count only when above zero,
            // because a missing int key reads as 0.
            boolean hasTarget =
                    deepLinkParams.getString("target_serialnumber") != null ||
                            deepLinkParams.getInt("target_push_no") > 0 ||
                            deepLinkParams.getInt("target_sub_no") > 0 ||
                            deepLinkParams.getInt("target_no") > 0 ||
                            deepLinkParams.getString("target_page") != null ||
                            deepLinkParams.getString("target_album_no") != null ||
                            deepLinkParams.getString("target_serialnumber") != null ||
                            deepLinkParams.getString("target_serialnumber_no") != null ||
                            deepLinkParams.getString("target_spc_serialnumber") != null ||
                            deepLinkParams.getString("target_spc_album_serialnumber") != null;

            if (hasTarget) {
                navigateToTarget(deepLinkParams);
            }
        }
    }

    /**
     * Picks the call from the player type of nowPlayingItem. VIDEO sets the play icon off and
     * pauses. VOICE, AUDIO_ONLINE and STORY call startPlayback on their own fragment class. Any
     * other type, or an empty container, does nothing. The cast must match the fragment really
     * shown.
     */
    public final void stopPlayback() {
        Fragment currentFragment = getSupportFragmentManager()
                .findFragmentById(R.id.player_fragment_container);
        if (currentFragment != null) {
            String playerType = AppUtils.getPlayerType(nowPlayingItem);
            switch (playerType) {
                case "VOICE":
                    ((VoicePlayerFragment) currentFragment).startPlayback();
                    break;
                case "VIDEO":
                    ((PlayerVideoFragment) currentFragment).updatePlayIcon(
                            false);
                    ((PlayerVideoFragment) currentFragment).pausePlayback();
                    break;
                case "AUDIO_ONLINE":
                    ((AudioPlayerFragment) currentFragment).startPlayback();
                    break;
                case "STORY":
                    ((PlayerVoiceFragment) currentFragment).startPlayback();
                    break;
            }
        }
    }

    /**
     * Only the first matching key acts, in this order: serial number, album number, page, the two
     * spc serials, broken link, not supported link. For example, target_album_no "12" with
     * target_serialnumber_no "5" and no target_serialnumber starts album register with album_no
     * "12" and serialnumber_no "5".
     */
    public final void navigateToTarget(Bundle deepLinkParams) {
        NavigationController navController = NavigationController.getInstance();
        Bundle navArgs = new Bundle();
        if (deepLinkParams.getString("target_serialnumber") != null) {
            startAlbumRegister(deepLinkParams.getString("target_serialnumber"), null, null);
        } else if (deepLinkParams.getString("target_album_no") != null) {
            startAlbumRegister(null, deepLinkParams.getString("target_album_no"), deepLinkParams.getString("target_serialnumber_no"));
        } else if (deepLinkParams.getString("target_page") != null) {
            // For any target_page, a PlaylistQueryTask built from the push number is run through
            // RoomHelper before the page switch. It runs even when the page value matches no case
            // below.
            AlbumDao albumDao = AppDatabase.getInstance(this).getInquiryDao();
            int pushNo = deepLinkParams.getInt("target_push_no");
            PlaylistQueryTask queryTask = new PlaylistQueryTask(pushNo, 16);
            RoomHelper.runQuery(albumDao.database, false, true, queryTask);
            // Page values outside the four cases navigate nowhere. The user-data fallback at the
            // end is still skipped, because target_page is set.
            switch (Objects.requireNonNull(deepLinkParams.getString("target_page"))) {
                case "NOTICE":
                    // The notice page URL is built from ZenderenUrls.baseUrl and
                    // ZenderenUrls.domain, with the target number as notice_no.
                    navArgs.putString("url", ZenderenUrls.baseUrl +
                            "customer/notice/detail?app=YG&os=a&version=1.7.8&lang="
                            + ZenderenUrls.domain + "&notice_no=" + deepLinkParams.getInt("target_no")
                    );
                    navController.navigate(R.id.noticeWebFragment,
                            navArgs
                    );
                    break;
                case "INQUIRY":
                    navArgs.putInt("master_no", deepLinkParams.getInt("target_no"));
                    navController.navigate(R.id.inquiryFragment, navArgs);
                    break;
                case "GALLERY":
                    Intent galleryIntent = new Intent(this, GalleryActivity.class);
                    galleryIntent.putExtra("album_no", deepLinkParams.getInt("target_no"));
                    startActivity(galleryIntent);
                    break;
                case "CARD":
                    navArgs.putInt("album_no", deepLinkParams.getInt("target_no"));
                    navArgs.putInt("card_no", deepLinkParams.getInt("target_sub_no"));
                    navController.navigate(R.id.swiperCardFragment,
                            navArgs
                    );
                    break;
            }
        } else if (deepLinkParams.getString("target_spc_serialnumber") != null) {
            // Both spc keys open the bundle's url key in an external viewer. The serial values
            // themselves are not read.
            Intent webBrowserIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(deepLinkParams.getString("url"))
            );
            startActivity(webBrowserIntent);
        } else if (deepLinkParams.getString("target_spc_album_serialnumber") != null) {
            Intent webBrowserIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(deepLinkParams.getString("url"))
            );
            startActivity(webBrowserIntent);
        } else if (deepLinkParams.getString("broken_link") != null) {
            // A broken link is passed to album register as if it were a serial number.
            startAlbumRegister(deepLinkParams.getString("broken_link"), null, null);
        } else if (deepLinkParams.getString("not_supported_link") != null) {
            // Not cancellable, so the user must answer through the dialog's own callback,
            // CallbackDispatcher variant 8.
            Dialog confirmDialog = new ConfirmDialog(this,
                    "NOT_SUPPORTED_LINK", new CallbackDispatcher(8)
            );
            confirmDialog.setCancelable(false);
            confirmDialog.show();
        }
        // Loads user data only when none of the string keys above picked a branch. The integer
        // target keys alone never prevent this.
        if (deepLinkParams.getString("target_serialnumber") == null &&
                deepLinkParams.getString("target_album_no") == null &&
                deepLinkParams.getString("target_page") == null &&
                deepLinkParams.getString("target_spc_serialnumber") == null &&
                deepLinkParams.getString("target_spc_album_serialnumber") == null &&
                deepLinkParams.getString("broken_link") == null &&
                deepLinkParams.getString("not_supported_link") == null
        ) {
            requestBuffer.observeUserData(this);
        }
    }

    /**
     * Re-applies the bottom-bar menu state from mainBinding, the same call onResume makes.
     */
    public final void updateDrawerState() {
        BottomBarController.updateMenuState(mainBinding);
    }

    /**
     * updateDrawerState under the names the library list (refresh) and my page (hideLoading) call
     * first when a screen they launched returns, as the album edit screen does under its own name.
     */
    public final void refresh() {
        updateDrawerState();
    }

    public final void hideLoading() {
        updateDrawerState();
    }

    /** updateDrawerState under the name the album register screen calls when its exit slide ends. */
    public final void onAlbumRegistered() {
        updateDrawerState();
    }

    /**
     * Pops the current destination, so that a screen the caller opens next takes its place (the
     * album register screen does it before opening an owned album's swipe cards).
     */
    public final void prepareNavigation() {
        navController.popBackStack();
    }

    /**
     * Run when picture-in-picture ends while the activity is no longer started (the PiP window was
     * closed): the video is paused through stopPlayback.
     */
    public final void handleBackground() {
        stopPlayback();
    }

    /**
     * Runs PlaylistRemoveTask for cardId and albumLength on the computation scheduler.
     * ConsumerAdapter variants 22 and 23 receive its result and its error on the main thread.
     * After that it pushes the progress to the visible screen, if that screen is a SwiperFragment
     * or an AlbumListFragment. playlistTitle reaches only the album list.
     */
    public final void refreshPlaylistFragments(int albumId, int cardId, String playlistTitle, int playtimeSec, int albumLength) {
        ContentRepository repository = noticeViewModel;
        PlaylistRemoveTask removeTask = new PlaylistRemoveTask(repository, cardId, albumLength);
        new SingleFromCallable<>(removeTask)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new ConsumerAdapter(22),
                        new ConsumerAdapter(23));
        // Without a nav host there is no visible screen to update, and only the background removal
        // runs.
        if (navHostFragment != null) {
            Fragment currentFragment = navHostFragment.getChildFragmentManager()
                    .getPrimaryNavigationFragment();
            if (currentFragment instanceof SwiperFragment) {
                ((SwiperFragment) currentFragment).updateTrackProgress(cardId, playtimeSec);
            }
            if (currentFragment instanceof AlbumListFragment) {
                ((AlbumListFragment) currentFragment).updateAlbumItem(albumId, cardId, playtimeSec, playlistTitle);
            }
        }
    }

    /**
     * Each step consumes the press and returns, in this order: leave fullscreen video, close the
     * drawer, the primary handler, the secondary handler, the double press on home, shop register
     * back to search, tab roots back to home. Only if none applies does the default back run,
     * followed by a bookmark state refresh.
     */
    @Override
    public final void onBackPressed() {
        Fragment miniPlayerDialog = getSupportFragmentManager().findFragmentById(R.id.player_fragment_container);
        if (miniPlayerDialog instanceof PlayerVideoFragment) {
            PlayerVideoFragment playerVideoFragment = (PlayerVideoFragment) miniPlayerDialog;
            if (playerVideoFragment.isFullscreen) {
                playerVideoFragment.exitFullscreen();
                return;
            }
        }

        DrawerLayout drawerLayout = mainBinding.drawerLayout;
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            mainBinding.drawerLayout.closeDrawer(GravityCompat.START);
            return;
        }

        NavBackStackEntry currentEntry = navController.getCurrentBackStackEntry();
        // Throws when the back stack is empty, so this handler assumes at least one destination is
        // on it.
        Objects.requireNonNull(currentEntry);
        int currentDestination = currentEntry.getDestination().getId();

        // The primary handler takes the press only while playback is active or an item is loaded,
        // and only on the player, editor or inquiry destinations.
        if (primaryBackHandler != null) {
            PlayerState.getInstance();
            if ((PlayerState.isActive || nowPlayingItem != null)
                    && (currentDestination == R.id.action_player
                    || currentDestination == R.id.action_editor
                    || currentDestination == R.id.action_inquiry)) {
                PlaybackListener backHandler = (PlaybackListener) primaryBackHandler;
                backHandler.onBackPressed();
                return;
            }
        }
        // The secondary handler takes the press only when PlayerState reports no active playback.
        if (secondaryBackHandler != null) {
            PlayerState.getInstance();
            if (!PlayerState.isActive) {
                PlaybackListener backHandler = (PlaybackListener) secondaryBackHandler;
                backHandler.onBackPressed();
                return;
            }
        }
        if (navController.getCurrentBackStackEntry().getDestination().getId() == R.id.nav_home) {
            if (backPressedOnce) {
                finish();
                return;
            }
            // The first press on home only arms the flag and shows a toast. MainTaskRunnable
            // variant 1 is posted to run two seconds later; until something clears the flag, a
            // second press finishes the activity.
            backPressedOnce = Boolean.TRUE;

            AppUtils.showToast(this, this.getResources().getString(R.string.press_back_again));

            new Handler().postDelayed(new MainTaskRunnable(this, 1), 2000L);
            return;
        }
        // On shop register, back goes to ShopSearchActivity when the screen shows a search query
        // or an ARTIST category and returnToSearch is set. For example, a category link opened
        // with default extras sets category_type ARTIST and returnToSearch true, so back starts
        // the search screen with from_search_back and leaves shop register on the stack.
        if (currentDestination == R.id.shopRegisterFragment) {
            BaseBundle navArgs;
            if (navController.getCurrentBackStackEntry() != null) {
                navArgs = navController.getCurrentBackStackEntry().getArguments();
            } else {
                navArgs = null;
            }
            if (navArgs != null && (!TextUtils.isEmpty(navArgs.getString("search_query")) || "ARTIST".equals(navArgs.getString("category_type")))
                && returnToSearch) {
                Intent intent = new Intent(this, ShopSearchActivity.class);
                intent.putExtra("from_search_back", true);
                startActivity(intent);
                returnToSearch = false;
                return;
            }
            // After the default back, the bookmark state is updated for the destination now on
            // top.
            super.onBackPressed();
            NavBackStackEntry entry = navController.getCurrentBackStackEntry();
            Objects.requireNonNull(entry);
            requestBuffer.updateBookmarkState(entry.getDestination().getId());
            return;
        }
        // Destinations in AppUtils.getButtonIdsFirst are treated as tab roots. Back there selects
        // the home tab instead of popping.
        if (AppUtils.getButtonIdsFirst()
                .contains(navController.getCurrentBackStackEntry().getDestination().getId())) {
            mainBinding.bottomNav.setSelectedItemId(R.id.nav_home);
            return;
        }
        super.onBackPressed();
        NavBackStackEntry entry = navController.getCurrentBackStackEntry();
        Objects.requireNonNull(entry);
        requestBuffer.updateBookmarkState(entry.getDestination().getId());
    }

    /**
     * Delivered on the main thread while the EventBus registration from onStart is active. Only a
     * BasePlayerPanel in the player container reacts to it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallChangeRecord(io.zenderen.zenderen.models.PlayerEvent event) {
        Fragment currentFragment = getSupportFragmentManager()
                .findFragmentById(R.id.player_fragment_container);
        if (currentFragment instanceof BasePlayerPanel) {
            ((BasePlayerPanel) currentFragment).preparePlayers();
        }
    }

    /**
     * The order matters. The NavController is handed to NavigationController before any listener
     * that navigates is attached. The activity result launcher is registered here, during
     * creation, as registerForActivityResult requires. The lazily created session LiveData objects
     * are made before they are observed.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;

        // The binding is kept under both field names, so code that reads either name sees the same
        // layout.
        mainBinding = (MainActivityBinding) DataBindingUtil.setContentView(this, R.layout.main_activity);
        binding = mainBinding;

        navHostFragment = (NavHostFragment) getSupportFragmentManager()
                .findFragmentById(R.id.mainFragmentContainerView);
        if (navHostFragment != null) {
            navController = navHostFragment.getNavController();
            // Shares this activity's NavController and view models through the
            // NavigationController singleton, which later navigate calls use.
            NavigationController navigationController = NavigationController.getInstance();
            navigationController.navController = navController;
            navigationController.playlistViewModel = this.playlistViewModel;
            navigationController.albumViewModel = this.albumViewModel;
            navController.addOnDestinationChangedListener(new ActivityReadyCallback(this, 0));
        }

        UserPrefs.getInstance();

        ViewUtils.initSession(this);

        // Also called from onPictureInPictureModeChanged with the PiP flag. Here it is false, for
        // the normal window.
        requestBuffer.setupEdgeToEdgeForMain(this, getWindow(), mainBinding, false);

        // Seeds the session from the view model's playback, if any. A missing value clears the
        // session.
        PlaybackInfo nowPlayingItem = (PlaybackInfo) mainViewModel.getPlayback().getValue();
        if (nowPlayingItem != null) {
            UserSession.setSession(new DetailResponse(nowPlayingItem,
                    0L, false, false, false));
        } else {
            UserSession.setSession(null);
        }

        intentLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultListener(11, this)
        );

        // App bar, toolbar buttons and login state
        mainBinding.appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(this, mainBinding));
        mainBinding.menuButton.setOnClickListener(new MainActivityClickListener(this, 5));
        mainBinding.backButton.setOnClickListener(new ActionClickListener(16, navHostFragment, this));
        mainBinding.closeButton.setOnClickListener(new ActionClickListener(17, bottomBarController, mainBinding));
        mainBinding.noticeButton.setOnClickListener(new MainActivityClickListener(this, 6));
        mainBinding.settingsButton.setOnClickListener(new MainActivityClickListener(this, 1));
        mainBinding.cartButton.setOnClickListener(new ClickActionListener(8));
        mainBinding.albumButton.setOnClickListener(new ClickActionListener(9));
        mainBinding.myPageButton.setOnClickListener(new MainActivityClickListener(this, 2));
        mainBinding.shopButton.setOnClickListener(new MainActivityClickListener(this, 3));
        mainBinding.eventButton.setOnClickListener(new MainActivityClickListener(this, 4));

        // Maps the login state to a database-backed LiveData and follows its latest source
        UserPrefs.getInstance();
        androidx.lifecycle.LiveData loginState = UserPrefs.loginState;
        // MappingFunction variant 0 maps each login state to a LiveData built on the database.
        // ScreenObserver variant 28 updates mainBinding from whichever source is current.
        MappingFunction mappingFunction = new MappingFunction(0, database);
        // The mapped LiveData follows the database-backed source that the latest login state maps
        // to; it starts empty until loginState emits.
        LiveData mappedLiveData = Transformations.switchMap(loginState, value -> (LiveData) mappingFunction.invoke(value));
        mappedLiveData.observe(this, new ScreenObserver(28, mainBinding));

        // Drawer
        mainBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // The drawer is locked closed, so it opens only from code. Its width is the screen width
        // minus 60 dp; for example, a 1080 px wide screen with a density factor of 3 gives 1080 −
        // 180 = 900 px.
        int drawerWidth = AppUtils.getScreenWidth(this) - (int) AppUtils.dpToPx(this, 60.0F);
        RecyclerListBinding drawerMenu = mainBinding.drawerMenu;
        ViewGroup.MarginLayoutParams layoutParams = (DrawerLayout.LayoutParams) drawerMenu.getRoot().getLayoutParams();
        layoutParams.width = drawerWidth;
        drawerMenu.getRoot().setLayoutParams(layoutParams);
        drawerMenu.closeDrawerButton.setOnClickListener(new DrawerClickListener(25, mainBinding));
        PageHolder drawerListener = new PageHolder(mainBinding);
        DrawerLayout drawerLayout = mainBinding.drawerLayout;
        drawerLayout.addDrawerListener(drawerListener);

        // Bottom navigation
        mainBinding.bottomNav.setBackgroundTintList(ColorStateList.valueOf(getColor(R.color.click_item_layout_2)));
        NavigationBarView bottomNavigation = mainBinding.bottomNav;
        // A null tint list makes the bottom bar show its icons in their own colors.
        bottomNavigation.setItemIconTintList(null);
        bottomNavigation.setOnItemSelectedListener(new IndexedListener(bottomBarController, navHostFragment, mainBinding, 8));
        // ToolbarLayoutUpdater follows each destination change on NavigationController's back
        // stack, separately from the ActivityReadyCallback attached to navController above.
        NavigationController.getInstance().getBackStack().addOnDestinationChangedListener(new ToolbarLayoutUpdater(bottomBarController, mainBinding, this));

        mainBinding.searchIcon.setOnClickListener(
                new MainActivityClickListener(this, 0));

        // Created here if absent, so that observe never runs on a null LiveData. The player
        // observer in onServiceConnected and onUserLeaveHint rely on the same shared objects.
        if (UserSession.sessionChangeLive == null) {
            UserSession.sessionChangeLive = new MutableLiveData();
        }
        UserSession.sessionChangeLive.observe(this, new MainActivityLiveDataObserver(this, 0));

        if (UserSession.pipLive == null) {
            UserSession.pipLive = new MutableLiveData();
        }
        UserSession.pipLive.observe(this, new AppStateObserver(2));

        // Runs after the nav wiring, because it receives the same playlistViewModel handed to
        // NavigationController.
        RoomHelper.initialize(this, appController, playlistViewModel);

        // A fresh start resets the user state and branches on login. A recreated activity, with
        // saved state, only resets the bottom bar.
        if (savedInstanceState == null) {
            UserPrefs.getInstance()
                    .resetState();
            // When logged out, the media cache is cleared and no push settings are fetched.
            if (!UserPrefs.getInstance()
                    .isLoggedIn()) {
                appController.clearMediaCache();
                bottomBarController.resetBottomBar(this, mainBinding);
                return;
            }
            bottomBarController.resetBottomBar(this, mainBinding);

            UserPrefs.getInstance().getMemberEmail();
            String memberPrivate = UserPrefs.getInstance().getMemberPrivate();
            IncludedLayouts layouts = mainViewModel.layouts;
            // Push settings are requested in the background. ServiceHost writes them into this
            // LiveData, and MainActivityLiveDataObserver variant 1 handles them once they arrive.
            androidx.lifecycle.LiveData pushPreferences = new MutableLiveData();
            ((ApiService) layouts.api).getPushSettings(memberPrivate).enqueue(new ServiceHost(this, pushPreferences, false));
            pushPreferences.observe(this, new MainActivityLiveDataObserver(this, 1));
            return;
        }
        bottomBarController.resetBottomBar(this, mainBinding);
    }

    /**
     * Releases the players of the fragment in the player container before super.onDestroy. After
     * that it undoes what onCreate, onStart and onServiceConnected set up, and takes MusicService
     * out of the foreground.
     */
    @Override
    public final void onDestroy() {
        Fragment miniPlayer = getSupportFragmentManager().findFragmentById(R.id.player_fragment_container);
        if (miniPlayer != null) {
            if (miniPlayer instanceof AudioPlayerFragment) {
                appController.releasePlayers();
            }
            if (miniPlayer instanceof PlayerVideoFragment) {
                // The video player is stopped, released and then set to null on appController, so
                // later code sees that no video player is live.
                ExoPlayer player = appController.videoPlayer;
                if (player != null) {
                    player.stop();
                    appController.videoPlayer.release();
                    appController.videoPlayer = null;
                }
            }
            if (miniPlayer instanceof PlayerVoiceFragment) {
                appController.releasePlayers();
            }
            if (miniPlayer instanceof VoicePlayerFragment) {
                appController.releasePlayers();
            }
        }
        super.onDestroy();

        // Cleared only if no newer MainActivity has already replaced the shared instance.
        if (instance == this) {
            instance = null;
        }

        UserSession.getSessionLive().removeObserver(playerStateObserver);

        disposables.clear();

        // Also cancels the subscriptions held by the shared NavigationController, not only this
        // activity's own.
        NavigationController.getInstance().disposables.clear();

        // Pairs with the bindService call in onStart.
        unbindService(this);

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // stopForeground(true) also removes the service notification. The flag is reset so that
        // the service can enter the foreground again later.
        MusicService musicService = this.musicService;
        if (musicService != null) {
            musicService.stopForeground(true);
            musicService.foregroundStarted = false;
        }
    }

    /**
     * Asks AppUtils to expand the player for the current session item, passing whatever fragment
     * is in the player container, which may be null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFocusNowPlayingItemEvent(FocusNowPlayingItemEvent event) {
        Fragment currentMiniPlayer = getSupportFragmentManager()
                .findFragmentById(R.id.player_fragment_container);

        AppUtils.dispatchPlayerAction(this, "ExpandPlayer", (DetailResponse) UserSession.getSessionLive().getValue(), currentMiniPlayer);
    }

    /**
     * Any open UserPrefs.currentSession is dismissed first. Then the intent's extras go through
     * handleDeepLink. If the intent carries an NFC tag, its NDEF text is turned into a url and
     * routed through handleDeepLink a second time.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        UserPrefs.getInstance();
        if (UserPrefs.currentSession != null) {
            UserPrefs.getInstance();
            UserPrefs.currentSession.dismiss();
        }

        handleDeepLink(intent.getExtras());
        // Tags arrive here through the SINGLE_TOP pending intent that onResume registers for
        // foreground dispatch.
        Tag tag = (Tag) intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        if (tag != null) {
            Ndef ndefTag = Ndef.get(tag);
            if (ndefTag != null) {
                // Uses the message cached when the tag was found, so no tag I/O happens here. Tags
                // without NDEF data, or without a cached message, are ignored.
                NdefMessage ndefMessage = ndefTag.getCachedNdefMessage();
                if (ndefMessage != null) {
                    NdefRecord[] uriRecords = ndefMessage.getRecords();
                    StringBuilder stringBuilder = new StringBuilder();
                    for (NdefRecord uriRecord : uriRecords) {
                        byte[] payload = uriRecord.getPayload();
                        // The high bit of the first payload byte picks UTF-16 over UTF-8. That
                        // byte is skipped and the rest is decoded. The text of all records is
                        // joined in record order.
                        String textEncoding = ((payload[0] & 128) == 0) ? "UTF-8" : "UTF-16";
                        stringBuilder.append(new String(payload, 1, payload.length - 1, Charset.forName(textEncoding)));
                    }

                    String deepLinkUrl = "https://" + stringBuilder.toString().replace("https://", "");
                    Bundle deepLinkData = new Bundle();
                    deepLinkData.putString("url", deepLinkUrl);
                    handleDeepLink(deepLinkData);
                }
            }
        }
    }

    /**
     * Pairs with enableForegroundDispatch in onResume, so the dispatch is active only while the
     * activity is resumed.
     */
    @Override
    public final void onPause() {
        super.onPause();

        NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        if (nfcAdapter != null) {
            nfcAdapter.disableForegroundDispatch(this);
        }
    }

    /**
     * Only a video fragment in the player container reacts. The window insets and the fullscreen
     * layout follow the PiP state, and on leaving PiP MainTaskRunnable variant 0 is posted on the
     * root view, so it runs after pending layout work.
     */
    @Override
    public final void onPictureInPictureModeChanged(boolean isInPIPMode, Configuration configuration) {
        super.onPictureInPictureModeChanged(isInPIPMode, configuration);

        Fragment miniPlayer = getSupportFragmentManager()
                .findFragmentById(R.id.player_fragment_container);
        if (miniPlayer instanceof PlayerVideoFragment) {
            requestBuffer.setupEdgeToEdgeForMain(this, getWindow(), mainBinding, isInPIPMode);
            ((PlayerVideoFragment) miniPlayer).setFullscreenLayout(isInPIPMode);
            if (!isInPIPMode) {
                mainBinding.getRoot().post(new MainTaskRunnable(this, 0));
            }
        }
    }

    /**
     * Replaces the session with the event's item. The flags passed differ from the ones onCreate
     * uses when it seeds the session.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayItemChangeEvent(PlaybackEvent event) {
        UserSession
                .setSession(new DetailResponse(event.item, 0L, true, false, true));
    }

    /**
     * A non-null reloadSource asks the panel for a full rebuild. Otherwise the event describes a
     * single move from fromPosition to toPosition, with event.items as the new list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlaylistChange(PlaylistChangeEvent event) {
        Fragment currentPanel = getSupportFragmentManager()
                .findFragmentById(R.id.player_fragment_container);
        if (currentPanel instanceof BasePlayerPanel) {
            if (event.reloadSource != null)
                ((BasePlayerPanel) currentPanel).rebuildPlaylistItems();
            else
                ((BasePlayerPanel) currentPanel).replacePlaylist(event.items, event.fromPosition, event.toPosition);
        } else if (currentPanel instanceof PlayerVideoFragment) {
            if (event.reloadSource != null)
                ((PlayerVideoFragment) currentPanel).loadPlaylistToPlayer();
            else {
                PlayerVideoFragment videoFragment = (PlayerVideoFragment) currentPanel;
                ArrayList playlist = event.items;
                // The event positions are taken as 1-based and turned into 0-based player indexes.
                // For example, a move from 3 to 1 calls moveMediaItem(2, 0). The episode list is
                // then replaced with the event's items.
                videoFragment.player.moveMediaItem(event.fromPosition - 1, event.toPosition - 1);
                videoFragment.episodes.clear();
                videoFragment.episodes.addAll(playlist);
            }
        }
    }

    /**
     * Refreshes the bottom bar, clears download records when needed, enables NFC foreground
     * dispatch, and shows the session-expired dialog for online audio or story playback when setup
     * is not complete.
     */
    @Override
    public final void onResume() {
        super.onResume();

        BottomBarController.updateMenuState(mainBinding);

        // Clears download index entries when the media folder is empty
        if (UserPrefs.getInstance() != null
                && PrefsWriter.isSetupComplete()
                && PrefsWriter.isStorageReady()
                && appController != null
                && MediaHelper.getDownloadManager(this) != null) {

            File mediaDir = new File(
                    getFilesDir() != null ? getFilesDir().getAbsolutePath() : "", "media");

            // When the media folder holds no bytes, every download entry that has a request id is
            // removed from the download manager. An IOException while reading the index is only
            // logged.
            if (AppUtils.getDirectorySize(mediaDir) == 0L) {
                DownloadIndex dlManagerDb = MediaHelper.getDownloadManager(this).getDownloadIndex();
                if (dlManagerDb != null) {
                    try {
                        DownloadCursor cursor = dlManagerDb.getDownloads();
                        while (cursor.moveToNext()) {
                            Download row = cursor.getDownload();
                            DownloadRequest downloadEntry = row.request;
                            if (downloadEntry != null) {
                                String entryId = downloadEntry.id;
                                if (entryId != null) {
                                    MediaHelper.getDownloadManager(this).removeDownload(entryId);
                                }
                            }
                        }
                        cursor.close();
                    } catch (IOException e) {
                        ErrorLogger.log(Objects.requireNonNull(e.getMessage()));
                    }
                }
            }
        }

        // NFC foreground dispatch
        NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        // The pending intent is mutable so that the system can add the tag extras. SINGLE_TOP
        // delivers it to this running activity through onNewIntent.
        PendingIntent nfcPendingIntent = PendingIntent.getActivity(this, 0,
                new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                PendingIntent.FLAG_MUTABLE);
        // Only generic tag discovery is filtered, and no tech lists are given.
        IntentFilter[] tagFilter = {new IntentFilter(
                NfcAdapter.ACTION_TAG_DISCOVERED)};
        if (nfcAdapter != null) {
            nfcAdapter.enableForegroundDispatch(this, nfcPendingIntent, tagFilter, null);
        }

        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.player_fragment_container);
        DetailResponse nowPlayingItem = this.nowPlayingItem;
        // The check needs a loaded item, a connected service and a fragment in the player
        // container.
        if (nowPlayingItem != null && musicService != null && currentFragment != null) {
            String type = AppUtils.getPlayerType(nowPlayingItem);
            if ((type.equals("AUDIO_ONLINE") || type.equals("STORY"))
                    && !PrefsWriter.isSetupComplete()) {
                AppUtils.showSessionExpiredDialog(this);
            }
        }
    }

    /**
     * The binder is expected to be a MusicBinder; any other binder fails the cast. The session is
     * then watched with observeForever for the life of the connection, and onDestroy removes the
     * observer.
     */
    @Override
    public final void onServiceConnected(ComponentName className, IBinder service) {
        musicService = ((MusicBinder) service).service;
        playerStateObserver = new MainActivityLiveDataObserver(this, 2);
        UserSession.getSessionLive().observeForever(playerStateObserver);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        musicService = null;
    }

    /**
     * A null event, or an empty or missing order number, is ignored. Otherwise the order is
     * fetched for the current language index, and PriceDialogObserver reacts once OrderCallback
     * fills the LiveData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShopOrderResultEvent(OrderResultEvent event) {
        if (event == null)
            return;
        String orderNo = event.orderNo;
        if (orderNo != null && !orderNo.isEmpty()) {
            int languageIndex = AppUtils.getLanguageIndex();
            JsonUtil layouts = this.settingsViewModel.layouts;
            MutableLiveData orderInfoLiveData = new MutableLiveData();
            ((ApiService) layouts.api).getShopOrder(languageIndex, orderNo).enqueue(new OrderCallback(orderInfoLiveData, 1));
            orderInfoLiveData.observe(this, new PriceDialogObserver(this, orderInfoLiveData));
        }
    }

    @Override
    public final void onStart() {
        super.onStart();

        // Guarded because onStart runs on every return to the foreground, and EventBus must not
        // register the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // BIND_AUTO_CREATE creates MusicService if it is not running. musicService is set later,
        // in onServiceConnected, not by this call.
        Intent musicIntent = new Intent(this, MusicService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            bindService(musicIntent, this, Context.BIND_AUTO_CREATE);
            return;
        }
        bindService(musicIntent, this, Context.BIND_AUTO_CREATE);
    }

    /**
     * When the user leaves while a video is playing and the shared pipLive value is false, this
     * enters picture-in-picture.
     */
    @Override
    public final void onUserLeaveHint() {
        super.onUserLeaveHint();
        Fragment currentFragment = getSupportFragmentManager()
                .findFragmentById(R.id.player_fragment_container);
        if (currentFragment != null && currentFragment instanceof PlayerVideoFragment) {
            PlayerVideoFragment playerFragment = (PlayerVideoFragment) currentFragment;
            ExoPlayer player = playerFragment.player;
            if (player != null && player.isPlaying()) {
                if (UserSession.pipLive == null) {
                    UserSession.pipLive = new MutableLiveData();
                }
                if (!(Boolean) UserSession.pipLive.getValue()) {
                    // From API 26 the fragment's aspect ratio goes into pipParamsBuilder. If that
                    // builder is null, no PiP is entered. Older versions use the parameterless
                    // call.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        Rational rational = playerFragment.getAspectRatio();
                        PictureInPictureParams.Builder paramsBuilder = this.pipParamsBuilder;
                        if (paramsBuilder != null) {
                            paramsBuilder.setAspectRatio(rational);
                            enterPictureInPictureMode(this.pipParamsBuilder.build());
                            return;
                        }
                    } else {
                        enterPictureInPictureMode();
                    }
                }
            }
        }
    }

    /**
     * Sets the title text, then passes the view to AppUtils.fadeView with a 200 ms duration and
     * the isAnimate flag.
     */
    public final void setToolbarTitle(String title, boolean isAnimate) {
        mainBinding.titleText.setText(title);
        AppUtils.fadeView(mainBinding.titleText, 200, isAnimate);
    }

    /** setToolbarTitle under the name a screen uses to clear the title when its view goes. */
    public final void setSearchQuery(String title, boolean isAnimate) {
        setToolbarTitle(title, isAnimate);
    }

    /** startAlbumRegister under the name the serial entry screen uses. */
    public final void handleSerial(String serialNumber, String albumNo, String serialNumberNo) {
        startAlbumRegister(serialNumber, albumNo, serialNumberNo);
    }

    /** refreshPlaylistFragments under the name the video player uses when it reports progress. */
    public final void reportPlayProgress(int albumId, int cardId, String playlistTitle, int playtimeSec, int albumLength) {
        refreshPlaylistFragments(albumId, cardId, playlistTitle, playtimeSec, albumLength);
    }

    /**
     * Extras are added only for non-null arguments, so AlbumRegisterActivity sees only the keys
     * that were given. The launch goes through intentLauncher, so its result returns to this
     * activity's result listener.
     */
    public final void startAlbumRegister(String serialNumber, String albumNo, String serialNumberNo) {
        Intent intent = new Intent(getApplicationContext(), AlbumRegisterActivity.class);
        if (serialNumber != null) {
            intent.putExtra("serialnumber", serialNumber);
        }
        if (albumNo != null) {
            intent.putExtra("album_no", albumNo);
        }
        if (serialNumberNo != null) {
            intent.putExtra("serialnumber_no", serialNumberNo);
        }
        intentLauncher.launch(intent);
    }

    /**
     * Opens the swipe cards of albumId at startCardId unless the visible screen already shows that
     * album. If another album's SwiperFragment is showing, it is popped first with the default
     * back, without this class's onBackPressed steps. For example, with album 5 on screen, a
     * request for album 7 and card 2 pops and then navigates, while a request for album 5 does
     * nothing and ignores the card.
     */
    public final void navigateToCard(int albumId, int startCardId) {
        if (navHostFragment != null) {
            int viewAlbumId = 0;
            Fragment currentFragment = navHostFragment.getChildFragmentManager()
                    .getPrimaryNavigationFragment();
            if (currentFragment instanceof SwiperFragment) {
                viewAlbumId = ((SwiperFragment) currentFragment).albumNo;
            }
            if (viewAlbumId != albumId) {
                if (viewAlbumId > 0) {
                    super.onBackPressed();
                }
                Bundle routeParams = new Bundle();
                routeParams.putInt("album_no", albumId);
                routeParams.putInt("card_no", startCardId);
                NavigationController.getInstance().navigate(R.id.swiperCardFragment, routeParams);
            }
        }
    }
}
