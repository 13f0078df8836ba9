/*
 * Runs the offline album screen. On creation it wires the navigation controller into the
 * NavigationController singleton, applies edge-to-edge insets, restores the now-playing item and
 * opens the offline album destination. It binds to MusicService on every start. When the service
 * connects, it hands the service to an audio player fragment in the player container, rebuilds
 * that fragment's notification player and starts observing the session's now-playing value, which
 * onDestroy stops. EventBus events on the main thread set the now-playing item, reorder or reload
 * the playlist in the shown player fragment, and expand the player. Back presses go to an open
 * player first; on the root destination, leaving takes two presses within two seconds.
 */
package io.zenderen.zenderen.activity;

import androidx.media3.exoplayer.offline.DownloadCursor;

import androidx.navigation.NavOptions;

import androidx.navigation.NavController;


import androidx.media3.exoplayer.offline.DownloadIndex;

import androidx.media3.exoplayer.offline.Download;

import androidx.databinding.DataBindingUtil;

import app.listeners.ActivityReadyCallback;

import app.listeners.AppStateObserver;

import app.listeners.BaseActivity;

import app.listeners.OfflineAlbumClickListener;

import app.listeners.OfflineAlbumObserver;

import app.playback.PlaybackListener;

import app.databinding.MainBinding;

import app.helper.UiHelper;

import app.ui3.AudioPlayerFragment;

import app.ui3.BaseViewModelFragment;

import app.ui3.PlayerVoiceFragment;

import app.media.RoomHelper;

import logging.ErrorLogger;

import navigation.ActivityInitializer;

import album.link.NavigationController;

import androidx.fragment.app.Fragment;

import app.player.MediaHelper;

import app.player.MusicBinder;

import app.player.PlayerState;

import app.player.UserPrefs;

import prefs.PrefsWriter;

import androidx.media3.ui.PlayerNotificationManager;

import util.AppUtils;

import app.viewmodel.UserSession;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.navigation.fragment.NavHostFragment;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.common.MusicService;
import io.zenderen.zenderen.fragment.OfflinePlayerAudioFragment;
import io.zenderen.zenderen.fragment.PlayerVideoFragment;
import io.zenderen.zenderen.models.DetailResponse;
import io.zenderen.zenderen.models.FocusNowPlayingItemEvent;
import io.zenderen.zenderen.models.PlaybackEvent;
import io.zenderen.zenderen.models.PlaybackInfo;
import io.zenderen.zenderen.models.PlaylistChangeEvent;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OfflineAlbumListActivity extends BaseActivity implements ServiceConnection {
    public MainBinding binding;
    public NavHostFragment navHostFragment;
    public MusicService musicService;
    public NavController navController;
    public BaseViewModelFragment playerController;
    /**
     * Created in onServiceConnected and observed with observeForever, so it stays null until the
     * service connects, and onDestroy must remove it by hand.
     */
    public OfflineAlbumObserver nowPlayingObserver;
    /**
     * Checked by onResume for the session-expired dialog and by onBackPressed to decide whether
     * the player is open.
     */
    public DetailResponse currentItem;
    /**
     * Holds the last-played reload subscription started in onCreate; cleared in onDestroy.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * True for the two seconds after a first back press on the root destination; a second press
     * inside that window finishes the activity.
     */
    public Boolean exitPending = false;

    @Override
    public final void onCreate(Bundle dataSavedInstanceState) {
        super.onCreate(dataSavedInstanceState);
        this.binding = (MainBinding) DataBindingUtil.setContentView(this, R.layout.main);
        navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.mainFragmentContainerView);
        if (navHostFragment != null) {
            navController = navHostFragment.getNavController();
            // Other components navigate through this singleton, so it needs the controller and
            // view models before anything navigates; the final navigate in this method also goes
            // through it.
            NavigationController navigation = NavigationController.getInstance();
            navigation.navController = navController;
            navigation.playlistViewModel = this.playlistViewModel;
            navigation.albumViewModel = this.albumViewModel;
            navController.addOnDestinationChangedListener(new ActivityReadyCallback(this, 1));
        }

        UserPrefs.getInstance();
        AppUtils.prepare(this);

        // The inset handler gives the bar and display cutout widths only to the left and right
        // padding. The root view gets them while attached, and the home bar container gets them
        // with zero top and bottom otherwise.
        requestBuffer.setupEdgeToEdge(this, this.getWindow(), binding.coordinatorLayout, binding.coordinatorLayout, R.drawable.color_FF000000, false, (statusInset, navInsets) -> {
            Insets insets = navInsets;
            View view = binding.coordinatorLayout;
            if (view.isAttachedToWindow()) {
                view.setPadding(insets.left, view.getPaddingTop(), insets.right, view.getPaddingBottom());
            } else {
                binding.homeBarContainer.setPadding(insets.left, 0, insets.right, 0);
            }
        });

        // Only AUDIO or STORY items are restored as now-playing. For example, a last-played VIDEO
        // item clears now-playing and starts a reload whose result is ignored here and whose
        // errors are only logged.
        PlaybackInfo lastPlayedItem = (PlaybackInfo) noticeViewModel.getLastPlayed().getValue();
        if(lastPlayedItem != null && List.of("AUDIO", "STORY").contains(lastPlayedItem.contentType)) {
            userSession.setNowPlaying(new DetailResponse(lastPlayedItem, 0, false, false, false));
        }else{
            userSession.setNowPlaying(null);
            CompositeDisposable compositeDisposable = new CompositeDisposable();
            disposables.add(noticeViewModel.loadLastPlayed().subscribe(x -> {}, e -> ErrorLogger.log(((Throwable) e).getMessage())));
        }

        bottomBarController.getClass();
        binding.logoImage.setOnClickListener(new OfflineAlbumClickListener(this, 0));
        binding.backImage.setOnClickListener(new OfflineAlbumClickListener(this, 1));

        // 상태 변경을 관찰한다
        userSession.getClass();
        if (UserSession.stateLiveData == null) {
            UserSession.stateLiveData = new MutableLiveData();
        }
        // The static LiveData is created lazily above so that observe never runs on null; this
        // observer is bound to the activity lifecycle and goes away on destroy.
        UserSession.stateLiveData.observe(this, new OfflineAlbumObserver(this, 1));

        userSession.getClass();
        if (UserSession.foregroundLiveData == null) {
            UserSession.foregroundLiveData = new MutableLiveData();
        }
        UserSession.foregroundLiveData.observe(this, new AppStateObserver(3));

        ActivityInitializer.setup(this);
        RoomHelper.initialize(this, appController, userSession);

        // The controller is created and started only when no download manager exists yet; connect
        // runs in every case.
        if (MediaHelper.getDownloadManager(this) == null) {
            appController.create();
            appController.start();
        }

        appController.connect();
        // A null saved state means a fresh launch, so preference state is reset then but kept
        // across recreation, while sortIndex below is zeroed on every creation.
        if (dataSavedInstanceState == null) {
            UserPrefs.getInstance().resetState();
        }

        UserPrefs.getInstance().sortIndex = 0;

        NavigationController.getInstance().setCurrentTab(R.id.offline_album_fragment);

        // 초기 페이지 설정
        NavOptions setup = new NavOptions(false, false, R.id.offline_album_fragment, true, false, -1, -1, -1, -1);
        binding.logoImage.setVisibility(View.GONE);
        binding.toolbar.setVisibility(View.VISIBLE);
        binding.rootLayout.setVisibility(View.GONE);
        // The options pop the back stack to and including the offline album destination before
        // navigating to it, so only one copy of it stays on the stack; the -1 values leave every
        // animation unset.
        NavigationController.getInstance().getNavController().navigate(R.id.offline_album_fragment, null, setup);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground but unregistering happens only in
        // onDestroy, and EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // BIND_AUTO_CREATE starts MusicService if it isn't running; the binder arrives later, in
        // onServiceConnected.
        Intent playerIntent = new Intent(this, MusicService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            bindService(playerIntent, this, Context.BIND_AUTO_CREATE);
        } else {
            bindService(playerIntent, this, Context.BIND_AUTO_CREATE);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // 미디어 폴더가 비어 있으면 남아 있는 다운로드 기록을 삭제한다
        if (UserPrefs.getInstance() != null && PrefsWriter.isLoggedIn() && PrefsWriter.isAutoMusicDelete() && appController != null && MediaHelper.getDownloadManager(this) != null) {
            File downloadDir = new File(getFilesDir() != null ? getFilesDir().getAbsolutePath() : "", "media");
            // A media folder of size 0 means the files are gone, so every download record with a
            // non-null request id is removed to match.
            if (AppUtils.getDirectorySize(downloadDir) == 0) {
                DownloadIndex cacheIndex = MediaHelper.getDownloadManager(this).getDownloadIndex();
                if (cacheIndex != null) {
                    try {
                        DownloadCursor cursor = cacheIndex.getDownloads();
                        while (cursor.moveToNext()) {
                            Download download = cursor.getDownload();
                            if (download.request != null && download.request.id != null) {
                                MediaHelper.getDownloadManager(this).removeDownload(download.request.id);
                            }
                        }
                        cursor.close();
                    } catch (IOException e) {
                        // A failure to read the download index is logged and leaves the remaining
                        // records in place.
                        ErrorLogger.log(e.getMessage());
                    }
                }
            }
        }

        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.player_fragment_container);
        // Shows the expired-session dialog only when the player container holds an offline audio
        // item, the service is bound and the user is no longer logged in.
        if(currentItem != null && musicService != null && currentFragment != null
                && UiHelper.getPlayerType(currentItem).equals("AUDIO_OFFLINE")
                && !PrefsWriter.isLoggedIn()){
            UiHelper.showSessionExpiredDialog(this);
        }

        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(this);
        // SINGLE_TOP makes a discovered tag come back to this running activity as a new intent
        // rather than opening another instance; FLAG_MUTABLE lets the system add the tag extras to
        // the PendingIntent.
        Intent intent = new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_MUTABLE);
        IntentFilter[] filterMatrix = new IntentFilter[]{new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED),};

        // Devices without NFC return a null adapter, so dispatch is skipped there.
        if(adapter != null) {
            adapter.enableForegroundDispatch(this, pendingIntent, filterMatrix, null);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(this);
        if(adapter != null) {
            // Foreground dispatch may only stay on while the activity is resumed, so it is turned
            // off here to mirror onResume.
            adapter.disableForegroundDispatch(this);
        }
    }

    @Override
    public final void onDestroy() {
        // The offline audio and voice player fragments release the controller before
        // super.onDestroy, while they are still found in the fragment manager.
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.player_fragment_container);
        if(currentFragment != null) {
            if(currentFragment instanceof OfflinePlayerAudioFragment){
                appController.release();
            }
            if(currentFragment instanceof PlayerVoiceFragment){
               appController.release();
            }
        }

        super.onDestroy();

        userSession.getClass();
        // observeForever isn't tied to the lifecycle, so without this removal the observer would
        // keep this activity reachable after it is destroyed.
        UserSession.getNowPlaying().removeObserver(nowPlayingObserver);
        disposables.clear();
        NavigationController.getInstance().disposables.clear();
        unbindService(this);
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        // 플레이어 서비스 종료
        if(musicService !=null){
            musicService.stopForeground(true);
            musicService.foregroundStarted = false;
        }
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // The binder is this app's MusicBinder, so the service instance is read straight from it.
        musicService = ((MusicBinder) service).service;
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.player_fragment_container);
        if(currentFragment instanceof AudioPlayerFragment){
            ((AudioPlayerFragment) currentFragment).musicService = musicService;

            PlayerNotificationManager notificationHelper = ((AudioPlayerFragment) currentFragment).notificationHelper;
            if(notificationHelper != null){
                // The old notification manager is detached from its player before a new one
                // replaces it, so two managers don't drive the same notification.
                notificationHelper.setPlayer(null);
            }

            notificationHelper = RoomHelper.connectSession(((AudioPlayerFragment) currentFragment).appController, notificationHelper, musicService);
            ((AudioPlayerFragment) currentFragment).notificationHelper = notificationHelper;

            // isFirstRun picks the primary player and otherwise the secondary one; the playback
            // service starts and the player is attached only when both the manager and that player
            // exist.
            ExoPlayer player = UserPrefs.getInstance().isFirstRun ? ((AudioPlayerFragment) currentFragment).primaryPlayer : ((AudioPlayerFragment) currentFragment).secondaryPlayer;
            if(notificationHelper != null && player != null){
                ((AudioPlayerFragment) currentFragment).startPlaybackService();
                notificationHelper.setPlayer(player);
            }
        }

        nowPlayingObserver = new OfflineAlbumObserver(this, 0);
        userSession.getClass();
        // The observer is registered only here, after musicService is set, so its callbacks always
        // run with a bound service.
        UserSession.getNowPlaying().observeForever(nowPlayingObserver);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        // Called when the service is lost without an unbind; clearing the field makes the null
        // checks in onResume and onDestroy skip it.
        musicService = null;
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayItemChangeEvent(PlaybackEvent event) {
        userSession.setNowPlaying(new DetailResponse(event.item,0, true, false, true));
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlaylistChange(PlaylistChangeEvent event) {
        // Video playlist positions in the event are one-based while the player's are zero-based.
        // For example, fromPosition 3 and toPosition 1 move media item 2 to index 0; the audio
        // fragment gets the raw positions.
        final int baseIndex = 1;
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.player_fragment_container);
        if (fragment instanceof AudioPlayerFragment) {
            AudioPlayerFragment playerFragment = (AudioPlayerFragment) fragment;

            // A non-null reloadSource asks for a full reload instead of a single move.
            if (event.reloadSource != null) {
                playerFragment.rebuildPlaylistItems();
            } else {
                playerFragment.replacePlaylist(event.items, event.fromPosition, event.toPosition);
            }
        } else if (fragment instanceof PlayerVideoFragment) {
            PlayerVideoFragment playerFragment = (PlayerVideoFragment) fragment;

            if (event.reloadSource != null) {
                playerFragment.loadPlaylistToPlayer();
            } else {
                playerFragment.player.moveMediaItem(event.fromPosition - baseIndex, event.toPosition - baseIndex);
                // The episode list is replaced with the event's items after the move, so it keeps
                // the new order the player now has.
                playerFragment.episodes.clear();
                playerFragment.episodes.addAll(event.items);
            }
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFocusNowPlayingItemEvent(FocusNowPlayingItemEvent event) {
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.player_fragment_container);
        userSession.getClass();
        // The current fragment may be null; it is passed along with the session's current
        // now-playing value.
        UiHelper.dispatchPlayerAction(this, "ExpandPlayer", (DetailResponse) UserSession.getNowPlaying().getValue(), currentFragment);
    }

    @Override
    public final void onBackPressed() {
        // The player counts as closed when there is no controller, PlayerState is active or no
        // item is loaded; otherwise the press goes to the player and is consumed.
        boolean isPlayerClosed = playerController == null || PlayerState.getInstance().isActive || currentItem == null;
        if(!isPlayerClosed) {
            ((PlaybackListener) playerController).onBackPressed();
            return;
        }

        if (navController.getCurrentBackStackEntry().getDestination().getId() == R.id.offline_album_fragment) {
            // 두번 눌러야 종료가 된다.
            if (exitPending) {
                finish();
                return;
            }

            exitPending = true;
            AppUtils.showToast(this, getResources().getString(R.string.confirm_leave));

            // The handler clears the flag after 2000 ms. For example, a second press at 1.5 s
            // finishes the activity, and one at 2.5 s only shows the toast again.
            new Handler().postDelayed(() -> exitPending = false, 2000);
        } else {
            // 이전 페이지로 이동한다
            super.onBackPressed();
            // After the pop, the bookmark state is updated for the destination that is now on top.
            requestBuffer.updateBookmarkState(navController.getCurrentBackStackEntry().getDestination().getId());
        }
    }
}
