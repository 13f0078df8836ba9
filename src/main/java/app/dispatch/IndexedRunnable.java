/*
 * Routes many unrelated callbacks through one class: each instance carries a kind code, a target
 * and a payload, and every interface method casts those two objects to the types its branch
 * expects before handing work to the activity, fragment, session, view model, executor or metrics
 * object held in target. Most methods switch on kind and send any code they do not list to a
 * default branch, so a mismatched kind runs the default branch and can fail on its casts with
 * ClassCastException. The largest path, invoke with a FlagSet, takes a batch of player analytics
 * events, updates the session manager, then derives error, format, network and playback-state
 * reports and posts them to the listener's executor. Other branches complete futures, handle
 * dialog clicks, Rx results, scan results and incoming data bundles. All three fields are final
 * and set once, so one instance can serve repeated callbacks for as long as its target and payload
 * stay usable.
 */
package app.dispatch;

import androidx.media3.exoplayer.analytics.AnalyticsListener;
import app.adapter.MultiTask;

import api.ApiResponse;
import api.ApiService;

import links.PendingLink;
import linkdata.LinkData;

import album.link.InsetsPaddingCallback;
import app.callback.RepositoryHolder;
import app.callback.ResultObserver;

import app.camera.CameraSession;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.UnmodifiableListIterator;
import com.google.common.util.concurrent.Futures;
import app.collect.TaggedValue;

import app.common.ApiClient;
import app.common.ResultCallback;
import app.common.ResultUtils;

import androidx.media3.session.legacy.MediaDescriptionCompat;

import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Component;

import app.player.ZenderenUrls;
import app.config.DownloadNotice;
import app.player.UserPrefs;

import com.google.firebase.components.ComponentContainer;
import app.core.ReportTask;

import app.databinding.MainActivityBinding;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.functions.Function0;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import androidx.core.graphics.Insets;

import app.hooks.ListenerSink;
import app.hooks.SinkListener;

import kotlin.jvm.internal.Lambda;

import app.log.ErrorLog;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import androidx.media3.common.DrmInitData;
import app.media.ErrorCodes;
import app.media.ImageSaver;
import androidx.media3.common.FlagSet;
import androidx.media3.common.C;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Format;
import androidx.media3.common.Tracks;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.Log;
import androidx.media3.common.util.Util;
import app.mediautil.MetricsApi;
import androidx.media3.common.util.NetworkTypeObserver;

import app.metrics.AnalyticsCollector;
import app.metrics.MetricsBuilders;
import app.metrics.MetricsListener;
import app.metrics.SessionDescriptor;
import app.metrics.SessionManager;

import androidx.navigation.NavController;

import app.observer.SerialObserver;

import eventstore.EventStore;

import app.player.PlayHistory;

import kotlin.Unit;

import app.scan.ScanAnalyzer;

import app.scheduling.EventUploader;

import app.session.ControllerHandle;
import app.session.ControllerTask;
import app.session.LegacyStub;
import app.session.MediaItemsCommand;
import app.session.PlayerAction;
import app.media.PlayerCommand;
import app.session.PlayerProxy;
import app.session.SessionCommandTask;
import app.session.SessionController;
import app.session.SessionImpl;
import androidx.media3.session.SessionResult;
import app.session.SurfaceHandle;

import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;

import util.AppUtils;

import com.google.android.gms.tasks.OnSuccessListener;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import app.ui3.BaseViewModelFragment;
import app.ui3.BasePlayerPanel;
import app.ui3.CallbackDispatcher;
import app.ui3.GalleryDetailFragment;
import app.ui3.JoinSingleObserver;
import app.ui3.LoginResultObserver;
import app.ui3.SwiperLoadTask;

import app.viewmodel.AccountViewModel;
import app.viewmodel.DownloadViewModel;
import app.viewmodel.LibraryRepository;

import app.media.PendingAction;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.DeniedByServerException;
import android.media.MediaCodec;
import android.media.MediaDrm;
import android.media.MediaDrmResetException;
import android.media.NotProvisionedException;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.os.Trace;
import android.system.ErrnoException;
import android.system.OsConstants;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Surface;
import android.view.View;

import androidx.media3.common.ParserException;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.datasource.FileDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.UdpDataSource;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.UnsupportedDrmException;
import androidx.media3.exoplayer.mediacodec.MediaCodecDecoderException;
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.CameraActivity;
import io.zenderen.zenderen.activity.CardViewActivity;
import io.zenderen.zenderen.activity.FullscreenAudioPlayerActivity;
import io.zenderen.zenderen.activity.IntroActivity;
import io.zenderen.zenderen.activity.MainActivity;
import io.zenderen.zenderen.activity.PlaylistActivity;
import io.zenderen.zenderen.activity.QrScanActivity;
import io.zenderen.zenderen.common.AppController;
import io.zenderen.zenderen.fragment.LoginFragment;
import io.zenderen.zenderen.fragment.SwiperFragment;
import io.zenderen.zenderen.fragment.VoiceArtistHomeFragment;
import io.zenderen.zenderen.fragment.VoiceCardMainFragment;
import io.zenderen.zenderen.models.MediaItem;
import io.zenderen.zenderen.models.ItemModel;
import io.zenderen.zenderen.models.DetailResponse;
import io.zenderen.zenderen.models.TrackChangedEvent;
import io.zenderen.zenderen.models.PlaybackInfo;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

// One class serving many callback interfaces; "kind" selects the behaviour of each instance.
public final class IndexedRunnable implements CallbackToFutureAdapter.Resolver, ComponentFactory, OnSuccessListener, Consumer, ListenerSet.Event, ListenerSet.IterationFinishedEvent, ListenerSink, ControllerTask, androidx.media3.common.util.Consumer, SessionCommandTask, DialogInterface.OnClickListener, SingleOnSubscribe, InsetsPaddingCallback, SynchronizationGuard.CriticalSection {
    /**
     * Chooses the branch inside each switching method; codes handled explicitly are 0, 3, 4, 9, 11
     * to 14, 16 to 20, 22 to 24 and 27, and the two-argument constructor fixes 1. Any other value
     * reaches the default branch of whichever method is called.
     */
    public final int kind;
    /**
     * The object a branch acts on, such as a binding, activity, fragment, session, executor or
     * analytics collector; its runtime type must match the cast made by the chosen branch.
     */
    final public Object target;
    /**
     * Branch-specific data such as a URL string, a surface, a command, a dialog choice or an event
     * batch; null is only meaningful where the branch tests for it, as in kinds 13 and 16.
     */
    final public Object payload;

    /**
     * Stores the three values without checks; nothing verifies that target and payload fit kind
     * until a callback casts them.
     */
    public IndexedRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onInsetsApplied(int topInset, Insets insets) {
        // Target must be the activity binding and payload the MainActivity used for the
        // dp-to-pixel conversion. The root layout and notification badge are pushed down by the
        // top inset only, while the navigation header gets a 20 dp base padding on each side plus
        // the side insets.
        MainActivityBinding binding = (MainActivityBinding) this.target;
        AppUtils.setMargins(binding.rootLayout, 0, topInset, 0, 0);
        AppUtils.setMargins(binding.notificationBadge, 0, topInset, 0, 0);
        View header = binding.navHeader.headerContent;
        int padding = (int) AppUtils.dpToPx((MainActivity) this.payload, 20.0f);
        int left = insets.left;
        int right = insets.right;
        int bottom = insets.bottom;
        // Example: with 20 dp converting to 60 px and side insets of 0 and 48, the header gets
        // left 60 and right 108, with top equal to topInset and bottom equal to the bottom inset,
        // so its content clears both system bars.
        header.setPadding(padding + left, topInset, padding + right, bottom);
    }

    /**
     * Rx consumer entry point: obj is the emitted value, and its expected type depends on kind,
     * being a File, a PlayerProxy, an ApiResponse or a list of tracks.
     */
    @Override
    public void accept(Object obj) {
        Object host = this.target;
        Object extra = this.payload;
        switch (this.kind) {
            case 4:
                File file = (File) obj;
                CardViewActivity cardViewActivity = (CardViewActivity) host;
                // A null file leaves the activity untouched; only a delivered file sets the fields
                // and triggers saving.
                if (file == null) {
                    int requestCode = CardViewActivity.REQUEST_CODE;
                } else {
                    cardViewActivity.imageFile = file;
                    // The file name is the last slash-separated part of the payload URL, so
                    // dir/sub/b.png gives b.png; a URL ending in a slash loses its trailing empty
                    // piece in split and yields the segment before it.
                    String[] split = ((String) extra).split("/");
                    cardViewActivity.imageUrl = (String) extra;
                    cardViewActivity.fileName = split[split.length - 1];
                    // saveCard is called only after imageFile, imageUrl and fileName have all been
                    // filled in.
                    cardViewActivity.saveCard();
                }
                return;
            case 11:
                PlayerProxy player = (PlayerProxy) obj;
                SessionImpl session = (SessionImpl) host;
                TrackSelectionParameters params = (TrackSelectionParameters) extra;
                ImmutableMap overrides = params.overrides;
                // Overrides point at TrackGroup objects; each one is rebuilt on the group the
                // session currently holds under the same id, so the player receives groups from
                // the session's own player info.
                if (!overrides.isEmpty()) {
                    // clearOverrides empties the builder first, so every original override is
                    // added back exactly once, remapped or as given.
                    TrackSelectionParameters.Builder builder = params.buildUpon().clearOverrides();
                    Iterator iterator = overrides.values().iterator();
                    while (iterator.hasNext()) {
                        TrackSelectionOverride override = (TrackSelectionOverride) iterator.next();
                        TrackGroup group = override.mediaTrackGroup;
                        TrackGroup current = (TrackGroup) session.playerInfo.groupsById.get(group.id);
                        // The session's group is used only when it exists and has the same track
                        // count, because the override's track indices must still fit it; otherwise
                        // the override is kept unchanged. Example: an override with two tracks
                        // whose id maps to a two-track session group is rebuilt on that group with
                        // the same indices.
                        if (current == null || override.mediaTrackGroup.length != current.length) {
                            builder.addOverride(override);
                        } else {
                            builder.addOverride(new TrackSelectionOverride(current, override.trackIndices));
                        }
                    }
                    params = builder.build();
                }
                // With no overrides the parameters pass to the player exactly as received.
                player.setSelectionParams(params);
                return;
            case 12:
                PlayerProxy player2 = (PlayerProxy) obj;
                // The controller reference can yield null, and a released controller is also
                // skipped, so only a live controller is told about the change.
                SessionController controller = (SessionController) ((SessionImpl) host).controllerRef.get();
                if (controller != null && !controller.isReleased()) {
                    controller.onControllerChanged((ControllerHandle) extra, false);
                }
                return;
            case 13:
                PlayerProxy player3 = (PlayerProxy) obj;
                SessionImpl session2 = (SessionImpl) host;
                ((SessionController) session2.controllerRef.get()).getClass();
                Surface surface = (Surface) extra;
                // A null surface clears the player's output and the stored handle. Otherwise one
                // new SurfaceHandle wraps the surface and is both kept on the session and given to
                // the player, so the session always refers to the handle the player was last
                // given.
                if (surface == null) {
                    player3.setSurface(null);
                    session2.surfaceHandle = null;
                } else {
                    SurfaceHandle surfaceHandle = new SurfaceHandle(surface);
                    session2.surfaceHandle = surfaceHandle;
                    player3.setSurface(surfaceHandle);
                }
                return;
            case 18:
                ApiResponse response = (ApiResponse) obj;
                BasePlayerPanel panel = (BasePlayerPanel) host;
                panel.getClass();
                // Only a successful response on a panel that is still active and attached to an
                // activity records the play; any other case does nothing.
                if (ResultUtils.isSuccess(response) && panel.isActive() && panel.getHostActivity() != null) {
                    AppController appController = panel.appController;
                    boolean downloaded = panel.currentTrack.downloaded;
                    String trackKey = (String) extra;
                    // The track is marked played, then stored with its title and an image URL
                    // resolved with the inverse of the offline preference, so offline mode
                    // resolves it with false.
                    PlayHistory.markPlayed(appController, trackKey, downloaded);
                    AppController appController2 = panel.appController;
                    String imageUrl = panel.currentTrack.imageUrl;
                    UserPrefs.getInstance().getClass();
                    PlayHistory.storeTrack(appController2, trackKey, ResultUtils.resolveUrl(imageUrl, !UserPrefs.offlineMode), panel.currentTrack.title);
                    // A TrackChangedEvent goes out on the EventBus only while the playlist or
                    // fullscreen player screen is visible.
                    if (PlaylistActivity.isVisible || FullscreenAudioPlayerActivity.isVisible) {
                        EventBus.getDefault().post(new TrackChangedEvent(panel.currentTrack));
                    }
                    // With a player active, a track number equal to the one in the download state
                    // only resumes playback, while a different number submits a fresh request.
                    // Example: state track 5 and panel track 7 submits; panel track 5 calls
                    // togglePlayback(true). Without an active player a request is always
                    // submitted.
                    if (AppUtils.hasActivePlayer()) {
                        int trackNo = panel.currentTrack.trackNo;
                        panel.downloadViewModel.getClass();
                        DetailResponse current = (DetailResponse) DownloadViewModel.getState().getValue();
                        // Throws NullPointerException if the download state has no value while a
                        // player is active.
                        Objects.requireNonNull(current);
                        if (trackNo != current.track.trackNo) {
                            DownloadViewModel viewModel = panel.downloadViewModel;
                            // The request wraps the panel's current track with 0L and the flags
                            // true, false, true; kinds 22 and the default branch pass true, true,
                            // true instead.
                            DetailResponse request = new DetailResponse(panel.currentTrack, 0L, true, false, true);
                            viewModel.getClass();
                            DownloadViewModel.submit(request);
                        } else {
                            panel.togglePlayback(true);
                        }
                    } else if (!AppUtils.hasActivePlayer()) {
                        DownloadViewModel viewModel = panel.downloadViewModel;
                        DetailResponse request = new DetailResponse(panel.currentTrack, 0L, true, false, true);
                        viewModel.getClass();
                        DownloadViewModel.submit(request);
                    }
                }
                return;
            case 19:
                File outputFile = (File) obj;
                GalleryDetailFragment galleryDetailFragment = (GalleryDetailFragment) host;
                // Same file-name rule as kind 4, but the mimeType field comes from
                // ImageSaver.loadSource on the payload URL and saveImage runs only for a non-null
                // file.
                if (outputFile != null) {
                    galleryDetailFragment.outputFile = outputFile;
                    String[] parts = ((String) extra).split("/");
                    galleryDetailFragment.fileName = parts[parts.length - 1];
                    galleryDetailFragment.mimeType = ImageSaver.loadSource((String) extra);
                    galleryDetailFragment.saveImage();
                }
                return;
            case 22:
                ApiResponse response2 = (ApiResponse) obj;
                BaseViewModelFragment artistHome = (VoiceArtistHomeFragment) host;
                // On success the first entry of the payload list becomes a download request and a
                // notice is shown in the fragment's activity; an empty list throws
                // IndexOutOfBoundsException.
                if (ResultUtils.isSuccess(response2)) {
                    DownloadViewModel artistViewModel = artistHome.downloadViewModel;
                    DetailResponse artistRequest = new DetailResponse((PlaybackInfo) ((ArrayList) extra).get(0), 0L, true, true, true);
                    artistViewModel.getClass();
                    DownloadViewModel.submit(artistRequest);
                    DownloadNotice.show(artistHome.activity);
                }
                return;
            case 23:
                ArrayList tracks = (ArrayList) obj;
                BaseViewModelFragment cardMain = (VoiceCardMainFragment) host;
                cardMain.getClass();
                // Loads the album of the first emitted track, then a MultiTask of kind 6 holding
                // the fragment, the whole track list and the payload activity handles the result,
                // while errors go to CallbackDispatcher kind 7; an empty list throws before any
                // load starts.
                new CompositeDisposable().add(cardMain.libraryViewModel.loadAlbum(((PlaybackInfo) tracks.get(0)).albumNo).subscribe(new MultiTask(cardMain, tracks, (Activity) extra, 6), new CallbackDispatcher(7)));
                return;
            default:
                // Default branch: target is a DownloadViewModel and payload a PlaybackInfo, and
                // only a successful response submits a request for it.
                if (ResultUtils.isSuccess((ApiResponse) obj)) {
                    DetailResponse defaultRequest = new DetailResponse((PlaybackInfo) extra, 0L, true, true, true);
                    ((DownloadViewModel) host).getClass();
                    DownloadViewModel.submit(defaultRequest);
                }
                return;
        }
    }

    /**
     * Resolver body for CallbackToFutureAdapter: it registers a cancellation listener, then queues
     * a TaskRunnable holding the flag, the completer and the work on the executor in target, so
     * the future completes when that task finishes.
     */
    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.kind) {
            case 0:
                // The same AtomicBoolean is handed to the cancellation listener and to the task,
                // which is how the two share cancellation state; it starts false.
                AtomicBoolean flag = new AtomicBoolean(false);
                FlagSetTask flagSetTask = new FlagSetTask(flag, 0);
                Identity identity = Identity.INSTANCE;
                // The listener is registered before the task is queued and runs through
                // Identity.INSTANCE as its executor.
                completer.addCancellationListener(flagSetTask, identity);
                ((Executor) this.target).execute(new TaskRunnable(flag, completer, (PendingAction) this.payload, 0));
                // The returned object only serves as the debug tag of the resulting future: kind 0
                // returns a string and the default branch returns Unit.
                return "setForegroundAsync";
            default:
                AtomicBoolean flag2 = new AtomicBoolean(false);
                FlagSetTask flagSetTask2 = new FlagSetTask(flag2, 1);
                Identity identity2 = Identity.INSTANCE;
                completer.addCancellationListener(flagSetTask2, identity2);
                ((ExecutorService) this.target).execute(new TaskRunnable(flag2, completer, (Function0) ((Lambda) this.payload)));
                return Unit.INSTANCE;
        }
    }

    /** A dialog button click: handled by onDialogClick. */
    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        onDialogClick(dialogInterface, which);
    }

    /**
     * which is the index of the pressed button or item and is read only by kind 17; every other
     * kind ignores it.
     */
    public void onDialogClick(DialogInterface dialogInterface, int which) {
        Object extra = this.payload;
        Object host = this.target;
        switch (this.kind) {
            case 16:
                ((JoinSingleObserver) host).getClass();
                // The dialog is dismissed before navigating; a null payload then throws
                // IllegalArgumentException with the dialog already closed.
                dialogInterface.dismiss();
                NavController startNavigator = IntroActivity.navController;
                HashMap emailArgs = new HashMap();
                if (extra != null) {
                    emailArgs.put("email", (String) extra);
                    startNavigator.getClass();
                    Bundle startBundle = new Bundle();
                    // Only keys present in the map are copied into the Bundle, so with the single
                    // put above the bundle always carries email.
                    if (emailArgs.containsKey("email")) {
                        startBundle.putString("email", (String) emailArgs.get("email"));
                    }
                    startNavigator.navigate(R.id.action_to_StartFragment, startBundle, null);
                    return;
                }
                throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
            case 17:
                LoginResultObserver loginResultObserver = (LoginResultObserver) host;
                String choice = (String) extra;
                choice.getClass();
                LoginFragment loginFragment = loginResultObserver.fragment;
                // The payload string names the selected option: the N value opens the login
                // request screen with the stored credentials, the Y value logs in with the chosen
                // device, and any other string does nothing.
                if (choice.equals("REGISTERED_DEVICE_LIST_RADIO_N")) {
                    AppUtils.logEvent(loginFragment.activity, "팝업_등록기기", "문의하기");
                    ((IntroActivity) loginFragment.activity).binding.progressView.setVisibility(View.VISIBLE);
                    NavController loginNavigator = IntroActivity.navController;
                    ItemModel loginInfo = loginFragment.loginInfo;
                    String email = loginInfo.email;
                    String password = loginInfo.password;
                    HashMap requestArgs = new HashMap();
                    // Email and password must both be non-null; otherwise IllegalArgumentException
                    // is thrown after the progress view is already visible and before navigating.
                    if (email == null) {
                        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
                    }
                    requestArgs.put("email", email);
                    if (password == null) {
                        throw new IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.");
                    }
                    requestArgs.put("password", password);
                    loginNavigator.getClass();
                    Bundle requestBundle = new Bundle();
                    if (requestArgs.containsKey("email")) {
                        requestBundle.putString("email", (String) requestArgs.get("email"));
                    }
                    if (requestArgs.containsKey("password")) {
                        requestBundle.putString("password", (String) requestArgs.get("password"));
                    }
                    loginNavigator.navigate(R.id.action_to_LoginRequestFragment, requestBundle, null);
                    // The dialog is dismissed only after navigation has been issued, and then the
                    // password field is cleared.
                    dialogInterface.dismiss();
                    loginFragment.binding.passwordField.setText("");
                    return;
                }
                if (choice.equals("REGISTERED_DEVICE_LIST_RADIO_Y")) {
                    AppUtils.logEvent(loginFragment.activity, "팝업_등록기기", "확인");
                    // In the Y branch, index 0 only shows a toast and leaves the dialog open; any
                    // other index is passed on to loginWithDevice.
                    if (which == 0) {
                        Activity activity = loginFragment.activity;
                        AppUtils.showToast(activity, activity.getResources().getString(R.string.registered_device_not_check));
                        return;
                    }
                    AccountViewModel accountManager = loginFragment.accountManager;
                    ItemModel deviceLoginInfo = loginFragment.loginInfo;
                    String deviceEmail = deviceLoginInfo.email;
                    String devicePassword = deviceLoginInfo.password;
                    ApiClient apiClient = accountManager.apiClient;
                    apiClient.getClass();
                    String clientId = ZenderenUrls.domain;
                    String clientVersion = ZenderenUrls.host;
                    String clientLocale = ZenderenUrls.shareHost;
                    String deviceInfo = AppUtils.getDeviceInfo();
                    ((ApiService) apiClient.service).loginWithDevice("YG", "a", "1.7.8", clientId, clientVersion, clientLocale, deviceInfo, which, deviceEmail, devicePassword).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultCallback(4, loginResultObserver, dialogInterface));
                    return;
                }
                return;
            case 20:
                HashMap sessions = SwiperFragment.dialogSessions;
                SwiperFragment swiperFragment = (SwiperFragment) host;
                swiperFragment.getClass();
                // Dismisses first, then shows the download panel and starts downloading the tracks
                // of the payload item.
                dialogInterface.dismiss();
                swiperFragment.setDownloadPanelVisible(true);
                swiperFragment.downloadAlbumTracks((MediaItem) extra);
                return;
            default:
                HashMap swiperSessions = SwiperFragment.dialogSessions;
                BaseViewModelFragment swiper = (SwiperFragment) host;
                swiper.getClass();
                dialogInterface.dismiss();
                // Default: the payload SwiperLoadTask is posted to the activity's UI thread after
                // the dialog is dismissed.
                swiper.activity.runOnUiThread((SwiperLoadTask) extra);
                return;
        }
    }

    @Override
    public void removeQueueItem(ControllerHandle controllerHandle) {
        // Both branches ignore the handle argument: kind 9 applies the payload action to the
        // session's player, and the default removes a queue item by media ID.
        switch (this.kind) {
            case 9:
                PlayerProxy sessionPlayer = ((LegacyStub) this.target).sessionImpl.playerProxy;
                ((PlayerAction) this.payload).apply(sessionPlayer);
                return;
            default:
                LegacyStub legacyStub = (LegacyStub) this.target;
                legacyStub.getClass();
                String mediaId = ((MediaDescriptionCompat) this.payload).getMediaId();
                // An empty or null media ID is logged and ignored.
                if (TextUtils.isEmpty(mediaId)) {
                    Log.w("MediaSessionLegacyStub", "onRemoveQueueItem(): Media ID shouldn't be null");
                    return;
                }
                PlayerProxy player = legacyStub.sessionImpl.playerProxy;
                // Without the timeline command the items cannot be listed, so removal is refused
                // with a warning.
                if (!player.isCommandAvailable(Player.COMMAND_GET_TIMELINE)) {
                    Log.w("MediaSessionLegacyStub", "Can't remove item by ID without COMMAND_GET_TIMELINE being available");
                    return;
                }
                Timeline timeline = player.getTimeline();
                // One Window is reused for every lookup; getWindow fills it in place and returns
                // it.
                Timeline.Window window = new Timeline.Window();
                // Windows are scanned in order and only the first whose media ID matches is
                // removed. Example: IDs a, b, b with target b removes index 1 only; no match
                // removes nothing.
                for (int i = 0; i < timeline.getWindowCount(); i++) {
                    if (TextUtils.equals(timeline.getWindow(i, window, 0L).mediaItem.mediaId, mediaId)) {
                        player.removeItem(i);
                        return;
                    }
                }
                return;
        }
    }

    @Override
    public void invoke(Object obj) {
        // ListenerSet event that records a pending format for the load in payload, tagged with its
        // selection reason and the session ID of the event's period; an event with no period is
        // dropped.
        MetricsListener listener = (MetricsListener) obj;
        listener.getClass();
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.target;
        MediaSource.MediaPeriodId periodId = eventTime.mediaPeriodId;
        if (periodId != null) {
            MediaLoadData loadInfo = (MediaLoadData) this.payload;
            Format format = loadInfo.trackFormat;
            // Format and period must be non-null, or getClass throws NullPointerException before
            // any slot changes.
            format.getClass();
            periodId.getClass();
            String sessionId = listener.sessionManager.getSessionId(eventTime.timeline, periodId);
            TaggedValue pending = new TaggedValue(format, loadInfo.trackSelectionReason, sessionId, 2);
            int trackType = loadInfo.trackType;
            // Track type 1 fills the audio slot, types 0 and 2 the video slot and 3 the text slot;
            // other types change nothing. Example: a load of type 0 skips both inner checks and
            // reaches the video assignment.
            if (trackType != 0) {
                if (trackType == 1) {
                    listener.pendingAudioFormat = pending;
                    return;
                }
                if (trackType != 2) {
                    if (trackType == 3) {
                        listener.pendingTextFormat = pending;
                    }
                    return;
                }
            }
            listener.pendingVideoFormat = pending;
        }
    }

    @Override
    public Object execute() {
        // Runs the body as the critical section of whatever guard called it, so the delete or
        // record work happens inside that guard.
        return run();
    }

    public Object run() {
        switch (this.kind) {
            case 27:
                EventStore eventStore = ((EventUploader) this.target).eventStore;
                eventStore.getClass();
                Iterable<Long> iterable = (Iterable) this.payload;
                // An empty ID collection issues no statement at all.
                if (iterable.iterator().hasNext()) {
                    String inClause = EventStore.toInClause(iterable);
                    // The IDs are turned into a parenthesised list by toInClause and the whole
                    // statement is compiled and run in one call.
                    eventStore.getDatabase().compileStatement("DELETE FROM events WHERE _id in " + inClause).execute();
                }
                // Both branches return null, so the guarded section yields no value.
                return null;
            default:
                EventUploader uploader = (EventUploader) this.target;
                uploader.getClass();
                // Default: payload maps a log source name to a count of dropped events, and each
                // entry is recorded with reason INVALID_PAYLOD, its int count widened to long.
                for (Map.Entry<String, Integer> entry : ((HashMap<String, Integer>) this.payload).entrySet()) {
                    long count = entry.getValue().intValue();
                    uploader.clientStore.recordLogEvent(count, LogEventDropped.Reason.INVALID_PAYLOD, entry.getKey());
                }
                return null;
        }
    }

    @Override
    public Object create(ComponentContainer container) {
        String sectionName = (String) this.target;
        Component spec = (Component) this.payload;
        // Wraps the component's own factory so its construction shows as a trace section named by
        // target; finally closes the section even when create throws, keeping begin and end paired
        // on this thread.
        try {
            Trace.beginSection(sectionName);
            return spec.getFactory().create(container);
        } finally {
            Trace.endSection();
        }
    }

    @Override
    public Object prepareSource(SessionController controller, ControllerHandle controllerHandle, int i) {
        // Chains a SessionCommandTask: a released controller immediately gets a
        // disconnected-session result, otherwise the target task's future is transformed
        // asynchronously by a MultiTask holding the controller, handle and payload command. Kind
        // 14 builds MultiTask kind 3 with a PlayerCommand, the default kind 4 with a
        // MediaItemsCommand.
        switch (this.kind) {
            case 14:
                return controller.isReleased() ? Futures.immediateFuture(new SessionResult(SessionResult.RESULT_ERROR_SESSION_DISCONNECTED)) : Util.transformFutureAsync((ListenableFuture) ((SessionCommandTask) this.target).prepareSource(controller, controllerHandle, i), new MultiTask(controller, controllerHandle, (PlayerCommand) this.payload, 3));
            default:
                return controller.isReleased() ? Futures.immediateFuture(new SessionResult(SessionResult.RESULT_ERROR_SESSION_DISCONNECTED)) : Util.transformFutureAsync((ListenableFuture) ((SessionCommandTask) this.target).prepareSource(controller, controllerHandle, i), new MultiTask(controller, controllerHandle, (MediaItemsCommand) this.payload, 4));
        }
    }

    /**
     * Registers the same listener on both sinks, target first and payload second, so one
     * registration subscribes it to two sources.
     */
    @Override
    public void addListener(SinkListener listener) {
        ((ListenerSink) this.target).addListener(listener);
        ((ListenerSink) this.payload).addListener(listener);
    }

    @Override
    public void invoke(Object obj, FlagSet flags) {
        // State 4 survives only when the player reports state 3 without play-when-ready; every
        // other path below overwrites it.
        int state = 4;
        // target is the collector whose eventTimes hold one EventTime per flagged event, payload
        // is the player queried for tracks and state, and obj is the metrics listener being
        // updated.
        AnalyticsCollector collector = (AnalyticsCollector) this.target;
        ExoPlayer player = (ExoPlayer) this.payload;
        MetricsListener listener = (MetricsListener) obj;
        SparseArray eventTimes = collector.eventTimes;
        // Snapshots the AnalyticsListener.EventTime of every flagged event before any handling, so all later steps
        // read from the same set even if the collector changes meanwhile.
        SparseArray events = new SparseArray<>(flags.size());
        for (int i = 0; i < flags.size(); i++) {
            int event = flags.get(i);
            AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) eventTimes.get(event);
            // Every flagged event must have a recorded EventTime; a missing one throws
            // NullPointerException.
            eventTime.getClass();
            events.append(event, eventTime);
        }
        listener.getClass();
        // An empty flag set skips all the work below, including state and network reporting.
        if (flags.size() != 0) {
            for (int i = 0; i < flags.size(); i++) {
                int event = flags.get(i);
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) events.get(event);
                eventTime.getClass();
                // Flag 0 rechecks sessions against the new timeline, flag 11 against a position
                // change using the listener's discontinuity reason, and any other flag only
                // updates sessions for its event time.
                if (event == 0) {
                    SessionManager manager = listener.sessionManager;
                    // Holds the manager's monitor while sessions are removed and the current
                    // session is recomputed, so these steps are not interleaved with other
                    // synchronized use of the manager.
                    synchronized (manager) {
                        manager.listener.getClass();
                        Timeline previous = manager.currentTimeline;
                        manager.currentTimeline = eventTime.timeline;
                        // Removal goes through the iterator so the map can shrink during the loop
                        // without ConcurrentModificationException.
                        Iterator iterator = manager.sessions.values().iterator();
                        while (iterator.hasNext()) {
                            SessionDescriptor descriptor = (SessionDescriptor) iterator.next();
                            // A session survives only if it maps from the previous timeline onto
                            // the new one and has not finished at this event; otherwise it is
                            // removed, finished if it is the current session, and reported if it
                            // was created.
                            if (descriptor.resolveTimeline(previous, manager.currentTimeline) && !descriptor.isFinishedAt(eventTime)) {
                                continue;
                            } else {
                                iterator.remove();
                                if (descriptor.sessionId.equals(manager.currentSessionId)) {
                                    manager.finishSession(descriptor);
                                }
                                if (descriptor.created) {
                                    manager.listener.onSessionFinished(eventTime, descriptor.sessionId);
                                }
                            }
                        }
                        // After pruning, the current session is recomputed from this event.
                        manager.updateCurrentSession(eventTime);
                    }
                } else if (event == 11) {
                    SessionManager manager = listener.sessionManager;
                    int reason = listener.discontinuityReason;
                    synchronized (manager) {
                        manager.listener.getClass();
                        boolean autoTransition = reason == 0;
                        Iterator iterator = manager.sessions.values().iterator();
                        while (iterator.hasNext()) {
                            SessionDescriptor descriptor = (SessionDescriptor) iterator.next();
                            // Unlike the flag 0 case, only sessions finished at this event are
                            // removed; timeline mapping is not rechecked.
                            if (descriptor.isFinishedAt(eventTime)) {
                                iterator.remove();
                                boolean equals = descriptor.sessionId.equals(manager.currentSessionId);
                                if (equals) {
                                    manager.finishSession(descriptor);
                                }
                                if (descriptor.created) {
                                    if (autoTransition && equals) {
                                        boolean autoAdvanced = descriptor.autoAdvanced;
                                    }
                                    manager.listener.onSessionFinished(eventTime, descriptor.sessionId);
                                }
                            }
                        }
                        manager.updateCurrentSession(eventTime);
                    }
                } else {
                    listener.sessionManager.updateSessions(eventTime);
                }
            }
            // One timestamp serves the whole batch, so every report below measures the same
            // instant against startTimeMs.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            if (flags.contains(0)) {
                AnalyticsListener.EventTime timelineEvent = (AnalyticsListener.EventTime) events.get(0);
                timelineEvent.getClass();
                // Timeline updates reach the listener only while a metrics builder exists.
                if (listener.metricsBuilder != null) {
                    listener.updateTimeline(timelineEvent.timeline, timelineEvent.mediaPeriodId);
                }
            }
            // For flag 2 with a builder present, the DRM type comes from the first selected track
            // format that carries DRM data; groups are walked in order and the labelled break ends
            // both loops.
            if (flags.contains(2) && listener.metricsBuilder != null) {
                UnmodifiableListIterator groups = player.getCurrentTracks().getGroups().listIterator(0);
                DrmInitData drmInfo = null;
                // Find the DRM data of the first selected format that has any.
                loop1:
                while (true) {
                    if (!groups.hasNext()) {
                        break;
                    }
                    Tracks.Group entry = (Tracks.Group) groups.next();
                    for (int j = 0; j < entry.length; j++) {
                        if (entry.isTrackSelected(j)) {
                            DrmInitData candidate = entry.getTrackFormat(j).drmInitData;
                            if (candidate != null) {
                                drmInfo = candidate;
                                break loop1;
                            }
                        }
                    }
                }
                if (drmInfo != null) {
                    PlaybackMetrics.Builder builder = listener.metricsBuilder;
                    String device = Util.DEVICE;
                    // Scheme UUIDs are checked in order and the first known one wins: Widevine
                    // gives 3, PlayReady 2 and ClearKey 6; with none of them the value stays 1.
                    int drmType = 1;
                    for (int j = 0; j < drmInfo.schemeDataCount; j++) {
                        UUID uuid = drmInfo.get(j).uuid;
                        if (uuid.equals(C.WIDEVINE_UUID)) {
                            drmType = 3;
                            break;
                        }
                        if (uuid.equals(C.PLAYREADY_UUID)) {
                            drmType = 2;
                            break;
                        } else if (uuid.equals(C.CLEARKEY_UUID)) {
                            drmType = 6;
                            break;
                        }
                    }
                    MetricsApi.setDrmType(builder, drmType);
                }
            }
            // Flag 1011 adds one underrun per batch, however many the batch stands for.
            if (flags.contains(1011)) {
                listener.underrunCount++;
            }
            // A pending error is classified once into an error code and sub-code, reported, then
            // cleared so the next batch does not send it again.
            PlaybackException playbackException = listener.pendingError;
            if (playbackException != null) {
                // ioErrorType 4 selects code 10 over 11 for the content-type and parser branch
                // below.
                boolean manifestError = listener.ioErrorType == 4;
                int errorCode = playbackException.errorCode;
                ErrorCodes codes;
                // Error code 1001 skips all cause inspection and gives code 20 with sub-code 0.
                if (errorCode == 1001) {
                    codes = new ErrorCodes(20, 0, 4);
                } else {
                    boolean rendererError = false;
                    int formatSupport = 0;
                    // Renderer details come only from an ExoPlaybackException: type 1 sets
                    // rendererError and rendererFormatSupport chooses among 35, 15 and 23.
                    // Example: type 1 with format support 3 gives code 15.
                    if (playbackException instanceof ExoPlaybackException) {
                        ExoPlaybackException exoPlaybackException = (ExoPlaybackException) playbackException;
                        rendererError = exoPlaybackException.type == 1;
                        formatSupport = exoPlaybackException.rendererFormatSupport;
                    }
                    Throwable cause = playbackException.getCause();
                    // The exception must have a cause; a null cause throws NullPointerException
                    // before any report.
                    cause.getClass();
                    // Non-IO causes are checked against renderer support first, then decoder init,
                    // decoder, memory, audio sink and crypto exception types; anything else gives
                    // 22.
                    if (!(cause instanceof IOException)) {
                        if (rendererError && (formatSupport == 0 || formatSupport == 1)) {
                            codes = new ErrorCodes(35, 0, 4);
                        } else if (rendererError && formatSupport == 3) {
                            codes = new ErrorCodes(15, 0, 4);
                        } else if (rendererError && formatSupport == 2) {
                            codes = new ErrorCodes(23, 0, 4);
                        } else if (cause instanceof MediaCodecRenderer.DecoderInitializationException) {
                            codes = new ErrorCodes(13, Util.getErrorCodeFromPlatformDiagnosticsInfo(((MediaCodecRenderer.DecoderInitializationException) cause).diagnosticInfo), 4);
                        } else if (cause instanceof MediaCodecDecoderException) {
                            codes = new ErrorCodes(14, ((MediaCodecDecoderException) cause).errorCode, 4);
                        } else if (cause instanceof OutOfMemoryError) {
                            codes = new ErrorCodes(14, 0, 4);
                        } else if (cause instanceof AudioSink.InitializationException) {
                            codes = new ErrorCodes(17, 0, 4);
                        } else if (cause instanceof AudioSink.WriteException) {
                            codes = new ErrorCodes(18, ((AudioSink.WriteException) cause).errorCode, 4);
                        } else if (cause instanceof MediaCodec.CryptoException) {
                            int cryptoCode = ((MediaCodec.CryptoException) cause).getErrorCode();
                            int cryptoError;
                            // The platform crypto code is mapped to a media DRM category that
                            // picks a code from 24 to 28, and the raw code becomes the sub-code;
                            // an unlisted category gives 27.
                            switch (Util.getErrorCodeForMediaDrmErrorCode(cryptoCode)) {
                                case 6002:
                                    cryptoError = 24;
                                    break;
                                case 6003:
                                    cryptoError = 28;
                                    break;
                                case 6004:
                                    cryptoError = 25;
                                    break;
                                case 6005:
                                    cryptoError = 26;
                                    break;
                                default:
                                    cryptoError = 27;
                                    break;
                            }
                            codes = new ErrorCodes(cryptoError, cryptoCode, 4);
                        } else {
                            codes = new ErrorCodes(22, 0, 4);
                        }
                    } else if (cause instanceof HttpDataSource.InvalidResponseCodeException) {
                        codes = new ErrorCodes(5, ((HttpDataSource.InvalidResponseCodeException) cause).responseCode, 4);
                    } else if (!(cause instanceof HttpDataSource.InvalidContentTypeException) && !(cause instanceof ParserException)) {
                        boolean httpError = cause instanceof HttpDataSource.HttpDataSourceException;
                        if (httpError || (cause instanceof UdpDataSource.UdpDataSourceException)) {
                            // HTTP or UDP failures give 3 when the device is offline; otherwise
                            // the nested cause picks 6 for an unknown host, 7 for a socket
                            // timeout, 4 for an HTTP exception of type 1 and 8 for anything else.
                            if (NetworkTypeObserver.getInstance(listener.context).getNetworkType() == C.NETWORK_TYPE_OFFLINE) {
                                codes = new ErrorCodes(3, 0, 4);
                            } else {
                                Throwable networkCause = cause.getCause();
                                codes = networkCause instanceof UnknownHostException ? new ErrorCodes(6, 0, 4) : networkCause instanceof SocketTimeoutException ? new ErrorCodes(7, 0, 4) : (!httpError || ((HttpDataSource.HttpDataSourceException) cause).type != 1) ? new ErrorCodes(8, 0, 4) : new ErrorCodes(4, 0, 4);
                            }
                        } else if (errorCode == 1002) {
                            codes = new ErrorCodes(21, 0, 4);
                        } else if (cause instanceof DrmSession.DrmSessionException) {
                            // DRM session failures are classified by their inner cause, which must
                            // be non-null or NullPointerException is thrown.
                            Throwable drmCause = cause.getCause();
                            drmCause.getClass();
                            if (drmCause instanceof MediaDrm.MediaDrmStateException) {
                                int diagnosticCode = Util.getErrorCodeFromPlatformDiagnosticsInfo(((MediaDrm.MediaDrmStateException) drmCause).getDiagnosticInfo());
                                int category = Util.getErrorCodeForMediaDrmErrorCode(diagnosticCode);
                                int drmError = 24;
                                // Same category table as the crypto case, starting from 24 for
                                // category 6002, with the diagnostic code kept as the sub-code.
                                if (category != 6002) {
                                    if (category == 6003) {
                                        drmError = 28;
                                    } else if (category == 6004) {
                                        drmError = 25;
                                    } else if (category == 6005) {
                                        drmError = 26;
                                    } else {
                                        drmError = 27;
                                    }
                                }
                                codes = new ErrorCodes(drmError, diagnosticCode, 4);
                            } else if (drmCause instanceof MediaDrmResetException) {
                                codes = new ErrorCodes(27, 0, 4);
                            } else if (drmCause instanceof NotProvisionedException) {
                                codes = new ErrorCodes(24, 0, 4);
                            } else if (drmCause instanceof DeniedByServerException) {
                                codes = new ErrorCodes(29, 0, 4);
                            } else if (drmCause instanceof UnsupportedDrmException) {
                                codes = new ErrorCodes(23, 0, 4);
                            } else if (drmCause instanceof DefaultDrmSessionManager.MissingSchemeDataException) {
                                codes = new ErrorCodes(28, 0, 4);
                            } else {
                                codes = new ErrorCodes(30, 0, 4);
                            }
                        } else if ((cause instanceof FileDataSource.FileDataSourceException) && (cause.getCause() instanceof FileNotFoundException)) {
                            Throwable fileCause = cause.getCause();
                            fileCause.getClass();
                            Throwable osCause = fileCause.getCause();
                            if ((osCause instanceof ErrnoException) && ((ErrnoException) osCause).errno == OsConstants.EACCES) {
                                codes = new ErrorCodes(32, 0, 4);
                            } else {
                                codes = new ErrorCodes(31, 0, 4);
                            }
                        } else {
                            // Any other IO cause gives 9.
                            codes = new ErrorCodes(9, 0, 4);
                        }
                    } else {
                        codes = new ErrorCodes(manifestError ? 10 : 11, 0, 4);
                    }
                }
                // The event carries time since the listener started, both codes and the exception,
                // and is handed to the listener's executor in a ReportTask of kind 20.
                PlaybackErrorEvent errorEvent = MetricsBuilders.newErrorEventBuilder().setTimeSinceCreatedMillis(elapsedRealtime - listener.startTimeMs).setErrorCode(codes.errorCode).setSubErrorCode(codes.subErrorCode).setException(playbackException).build();
                listener.executor.execute(new ReportTask(20, listener, errorEvent));
                listener.reportPending = true;
                listener.pendingError = null;
            }
            // For flag 2, a track kind absent from the current tracks has its remembered format
            // cleared and a null format change reported; when no video, audio or text track is
            // present at all, nothing is cleared.
            if (flags.contains(2)) {
                Tracks tracks = player.getCurrentTracks();
                boolean hasVideo = tracks.containsType(C.TRACK_TYPE_VIDEO);
                boolean hasAudio = tracks.containsType(C.TRACK_TYPE_AUDIO);
                boolean hasText = tracks.containsType(C.TRACK_TYPE_TEXT);
                if (hasVideo || hasAudio || hasText) {
                    if (!hasVideo && !Objects.equals(listener.videoFormat, null)) {
                        int reason = listener.videoFormat == null ? 1 : 0;
                        listener.videoFormat = null;
                        // reportFormatChange takes 1 for the video slot, 0 for audio and 2 for
                        // text, the same numbering used for the pending formats below.
                        listener.reportFormatChange(1, elapsedRealtime, null, reason);
                    }
                    if (!hasAudio && !Objects.equals(listener.audioFormat, null)) {
                        int reason = listener.audioFormat == null ? 1 : 0;
                        listener.audioFormat = null;
                        listener.reportFormatChange(0, elapsedRealtime, null, reason);
                    }
                    if (!hasText && !Objects.equals(listener.textFormat, null)) {
                        int reason = listener.textFormat == null ? 1 : 0;
                        listener.textFormat = null;
                        listener.reportFormatChange(2, elapsedRealtime, null, reason);
                    }
                }
            }
            // A pending format is promoted only when canReport allows it; a changed format is
            // stored and reported, while an equal one is dropped without a report.
            if (listener.canReport(listener.pendingVideoFormat)) {
                TaggedValue pendingVideo = listener.pendingVideoFormat;
                Format videoFormat = (Format) pendingVideo.value;
                // Height -1 is the library's unset value, so a video format without a known height
                // stays pending for a later batch.
                if (videoFormat.height != -1) {
                    int reason = pendingVideo.code;
                    if (!Objects.equals(listener.videoFormat, videoFormat)) {
                        // Reason 0 on the first format of a slot is raised to 1. Example: with no
                        // video yet, a pending reason 0 reports 1, while a later change from an
                        // existing format keeps 0.
                        if (listener.videoFormat == null && reason == 0) {
                            reason = 1;
                        }
                        listener.videoFormat = videoFormat;
                        listener.reportFormatChange(1, elapsedRealtime, videoFormat, reason);
                    }
                    listener.pendingVideoFormat = null;
                }
            }
            if (listener.canReport(listener.pendingAudioFormat)) {
                TaggedValue pendingAudio = listener.pendingAudioFormat;
                Format audioFormat = (Format) pendingAudio.value;
                int reason = pendingAudio.code;
                if (!Objects.equals(listener.audioFormat, audioFormat)) {
                    if (listener.audioFormat == null && reason == 0) {
                        reason = 1;
                    }
                    listener.audioFormat = audioFormat;
                    listener.reportFormatChange(0, elapsedRealtime, audioFormat, reason);
                }
                listener.pendingAudioFormat = null;
            }
            if (listener.canReport(listener.pendingTextFormat)) {
                TaggedValue pendingText = listener.pendingTextFormat;
                Format textFormat = (Format) pendingText.value;
                int reason = pendingText.code;
                if (!Objects.equals(listener.textFormat, textFormat)) {
                    if (listener.textFormat == null && reason == 0) {
                        reason = 1;
                    }
                    listener.textFormat = textFormat;
                    listener.reportFormatChange(2, elapsedRealtime, textFormat, reason);
                }
                listener.pendingTextFormat = null;
            }
            int networkType;
            // Maps the observer's network type to the reported value, for example 3 to 4 and 7 to
            // 3; unlisted types such as 6 or 8 give 1.
            switch (NetworkTypeObserver.getInstance(listener.context).getNetworkType()) {
                case 0:
                    networkType = 0;
                    break;
                case 1:
                    networkType = 9;
                    break;
                case 2:
                    networkType = 2;
                    break;
                case 3:
                    networkType = 4;
                    break;
                case 4:
                    networkType = 5;
                    break;
                case 5:
                    networkType = 6;
                    break;
                case 7:
                    networkType = 3;
                    break;
                case 9:
                    networkType = 8;
                    break;
                case 10:
                    networkType = 7;
                    break;
                default:
                    networkType = 1;
                    break;
            }
            // A network event is sent only when the mapped value changes, through a ReportTask of
            // kind 19.
            if (networkType != listener.networkType) {
                listener.networkType = networkType;
                NetworkEvent networkEvent = MetricsBuilders.newNetworkEventBuilder().setNetworkType(networkType).setTimeSinceCreatedMillis(elapsedRealtime - listener.startTimeMs).build();
                listener.executor.execute(new ReportTask(19, listener, networkEvent));
            }
            // The seeking flag is cleared whenever the player is not buffering.
            if (player.getPlaybackState() != Player.STATE_BUFFERING) {
                listener.isSeeking = false;
            }
            // The fatal-error flag clears once the player has no error and is set only by a batch
            // that contains flag 10.
            if (player.getPlayerError() == null) {
                listener.hasFatalError = false;
            } else if (flags.contains(10)) {
                listener.hasFatalError = true;
            }
            int playbackState = player.getPlaybackState();
            // Seeking takes priority over a fatal error, which takes priority over the player's
            // own state; each case yields one reported state number.
            if (listener.isSeeking) {
                state = 5;
            } else if (listener.hasFatalError) {
                state = 13;
            } else if (playbackState == Player.STATE_ENDED) {
                state = 11;
            } else if (playbackState == Player.STATE_BUFFERING) {
                // Buffering right after reported states 0, 2 or 12 gives 2; otherwise 7 when not
                // set to play, 10 when playback is suppressed and 6 when playing. Example:
                // previous 3 with play-when-ready and no suppression gives 6.
                int previousState = listener.playbackState;
                if (previousState != 0 && previousState != 2 && previousState != 12) {
                    if (!player.getPlayWhenReady()) {
                        state = 7;
                    } else if (player.getPlaybackSuppressionReason() != Player.PLAYBACK_SUPPRESSION_REASON_NONE) {
                        state = 10;
                    } else {
                        state = 6;
                    }
                } else {
                    state = 2;
                }
            } else if (playbackState == 3) {
                // Player state 3 gives 9 when suppressed, 3 when playing, and keeps the initial 4
                // when not set to play.
                if (player.getPlayWhenReady()) {
                    if (player.getPlaybackSuppressionReason() != Player.PLAYBACK_SUPPRESSION_REASON_NONE) {
                        state = 9;
                    } else {
                        state = 3;
                    }
                }
            } else if (playbackState == 1 && listener.playbackState != 0) {
                state = 12;
            } else {
                state = listener.playbackState;
            }
            // Only a changed state is stored, marked pending and reported through a ReportTask of
            // kind 22.
            if (listener.playbackState != state) {
                listener.playbackState = state;
                listener.reportPending = true;
                PlaybackStateEvent stateEvent = MetricsApi.newStateEventBuilder().setState(listener.playbackState).setTimeSinceCreatedMillis(elapsedRealtime - listener.startTimeMs).build();
                listener.executor.execute(new ReportTask(22, listener, stateEvent));
            }
            // Flag 1028 finishes the current session, then drains every session and reports each
            // one that was created, leaving the manager with no sessions.
            if (flags.contains(1028)) {
                SessionManager releaseManager = listener.sessionManager;
                AnalyticsListener.EventTime releaseEvent = (AnalyticsListener.EventTime) events.get(1028);
                releaseEvent.getClass();
                synchronized (releaseManager) {
                    String currentSessionId = releaseManager.currentSessionId;
                    if (currentSessionId != null) {
                        SessionDescriptor currentDescriptor = releaseManager.sessions.get(currentSessionId);
                        // A current ID with no matching descriptor throws NullPointerException
                        // while the lock is held.
                        currentDescriptor.getClass();
                        releaseManager.finishSession(currentDescriptor);
                    }
                    Iterator iterator = releaseManager.sessions.values().iterator();
                    while (iterator.hasNext()) {
                        SessionDescriptor descriptor = (SessionDescriptor) iterator.next();
                        iterator.remove();
                        if (descriptor.created) {
                            MetricsListener sessionListener = releaseManager.listener;
                            // Here the manager's listener is null-checked before each finished
                            // session is reported.
                            if (sessionListener != null) {
                                sessionListener.onSessionFinished(releaseEvent, descriptor.sessionId);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onSuccess(Object obj) {
        Object extra = this.payload;
        Uri uri = null;
        Object host = this.target;
        int kind = this.kind;
        // The task result may be null, which kind 3 treats as "no link found" and the default
        // branch ignores.
        PendingLink scanResult = (PendingLink) obj;
        switch (kind) {
            case 3:
                CameraActivity cameraActivity = (CameraActivity) host;
                // With no link, the payload serial string is checked through the view model on the
                // IO scheduler and the observer is also kept in numberObserver.
                if (scanResult == null) {
                    Single single = cameraActivity.viewModel.checkSerial((String) extra).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    SerialObserver serialObserver = new SerialObserver(cameraActivity, 1);
                    single.subscribe(serialObserver);
                    cameraActivity.numberObserver = serialObserver;
                    return;
                }
                CameraSession cameraSession = CameraActivity.session;
                LinkData urlInfo = scanResult.data;
                // The deep link is parsed only when both the result's data and its link are
                // present; any missing piece ends the callback with no result.
                if (urlInfo != null) {
                    String url = urlInfo.deepLink;
                    if (url != null) {
                        uri = Uri.parse(url);
                    }
                }
                if (uri == null) {
                    return;
                }
                String queryParameter = uri.getQueryParameter("number");
                // A non-empty number query parameter is returned as serialnumber with RESULT_OK
                // and the camera activity finishes; an empty or missing one leaves it open.
                if (queryParameter != null && !queryParameter.equals("")) {
                    Intent intent = new Intent();
                    intent.putExtra("serialnumber", queryParameter);
                    cameraActivity.setResult(Activity.RESULT_OK, intent);
                    cameraActivity.finish();
                    return;
                }
                return;
            default:
                ScanAnalyzer scanAnalyzer = (ScanAnalyzer) host;
                scanAnalyzer.getClass();
                if (scanResult != null) {
                    LinkData scannedUrl = scanResult.data;
                    if (scannedUrl != null) {
                        String url2 = scannedUrl.deepLink;
                        if (url2 != null) {
                            uri = Uri.parse(url2);
                        }
                    }
                    if (uri == null) {
                        return;
                    }
                    // Only links whose last path segment is serial or demo finish the scan: serial
                    // copies number, demo copies album_no and serialnumber_no into the payload
                    // intent, which is returned with RESULT_OK. Any other segment leaves the
                    // scanner running.
                    if ("serial".equals(uri.getLastPathSegment()) || "demo".equals(uri.getLastPathSegment())) {
                        String lastPathSegment = uri.getLastPathSegment();
                        lastPathSegment.getClass();
                        Intent resultIntent = (Intent) extra;
                        if (lastPathSegment.equals("serial")) {
                            resultIntent.putExtra("serialnumber", uri.getQueryParameter("number"));
                        } else if (lastPathSegment.equals("demo")) {
                            resultIntent.putExtra("album_no", uri.getQueryParameter("album_no"));
                            resultIntent.putExtra("serialnumber_no", uri.getQueryParameter("serialnumber_no"));
                        }
                        Activity scanActivity = (QrScanActivity) scanAnalyzer.activity;
                        scanActivity.setResult(Activity.RESULT_OK, resultIntent);
                        scanActivity.finish();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public void subscribe(SingleEmitter singleEmitter) {
        Object extra = this.payload;
        Object host = this.target;
        // Kind 24 turns a Bundle of incoming data into target extras on the payload Bundle; the
        // default branch runs a repository search.
        switch (this.kind) {
            case 24:
                Bundle bundle = (Bundle) host;
                // A null bundle emits nothing, so the Single neither succeeds nor fails.
                if (bundle != null) {
                    String data = bundle.getString("data");
                    Bundle targetBundle = (Bundle) extra;
                    // The data entry is parsed as JSON: page and push_no are copied, then the page
                    // value decides which numeric fields become target_no and target_sub_no.
                    // Example: page CARD copies album_no to target_no and card_no to
                    // target_sub_no.
                    if (data != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            targetBundle.putString("target_page", jsonObject.getString("page"));
                            targetBundle.putInt("target_push_no", jsonObject.optInt("push_no", 0));
                            String page = jsonObject.getString("page");
                            int pageType;
                            switch (page) {
                                case "NOTICE":
                                    pageType = 1;
                                    break;
                                case "INQUIRY":
                                    pageType = 3;
                                    break;
                                case "CARD":
                                    pageType = 2;
                                    break;
                                case "GALLERY":
                                    pageType = 0;
                                    break;
                                default:
                                    // An unknown page maps to -1 and adds no target_no.
                                    pageType = -1;
                                    break;
                            }
                            if (pageType != 0) {
                                if (pageType != 1) {
                                    if (pageType != 2) {
                                        if (pageType == 3) {
                                            targetBundle.putInt("target_no", jsonObject.getInt("master_no"));
                                        }
                                    } else {
                                        targetBundle.putInt("target_no", jsonObject.getInt("album_no"));
                                        targetBundle.putInt("target_sub_no", jsonObject.getInt("card_no"));
                                    }
                                } else {
                                    targetBundle.putInt("target_no", jsonObject.getInt("notice_no"));
                                }
                            } else {
                                targetBundle.putInt("target_no", jsonObject.getInt("album_no"));
                            }
                            singleEmitter.onSuccess(targetBundle);
                        } catch (JSONException e) {
                            String message = e.getMessage();
                            Objects.requireNonNull(message);
                            ErrorLog.report(message);
                        }
                    }
                    String path;
                    if (bundle.getString("path") != null) {
                        String rawPath = bundle.getString("path");
                        Objects.requireNonNull(rawPath);
                        // The path is lowercased with the root locale so matching does not depend
                        // on the device language; a missing path defaults to a.
                        path = rawPath.toLowerCase(Locale.ROOT);
                    } else {
                        path = "a";
                    }
                    String number = bundle.getString("number");
                    String albumNo = bundle.getString("album_no");
                    String serialNumberNo = bundle.getString("serialnumber_no");
                    // Paths a, b and d need number, path c needs both album_no and
                    // serialnumber_no, and any other combination emits nothing. Example: path B
                    // with number 12 becomes b and puts 12 under target_spc_serialnumber.
                    if (Arrays.asList("a", "b", "d").contains(path) && number != null || (path.equals("c") && albumNo != null && serialNumberNo != null)) {
                        path.getClass();
                        switch (path) {
                            case "a":
                                targetBundle.putString("target_serialnumber", number);
                                break;
                            case "b":
                                targetBundle.putString("target_spc_serialnumber", number);
                                break;
                            case "c":
                                targetBundle.putString("target_album_no", albumNo);
                                targetBundle.putString("target_serialnumber_no", serialNumberNo);
                                break;
                            case "d":
                                targetBundle.putString("target_spc_album_serialnumber", number);
                                break;
                            default:
                                break;
                        }
                        singleEmitter.onSuccess(targetBundle);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Default: target holds a LibraryRepository and the search for the payload query
                // is delivered to a ResultObserver wrapping this emitter, subscribed on the
                // computation scheduler and observed on the main thread.
                LibraryRepository repository = (LibraryRepository) ((RepositoryHolder) host).repository;
                String query = (String) extra;
                repository.search(query).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.computation()).subscribe(new ResultObserver(query, singleEmitter));
                return;
        }
    }

    /**
     * Fixes kind to 1, so attachCompleter takes its default branch and runs the thunk on the given
     * ExecutorService.
     */
    public IndexedRunnable(ExecutorService executorService, Function0 thunk) {
        this.kind = 1;
        this.target = executorService;
        // The cast requires the thunk to be a Kotlin Lambda; any other Function0 throws
        // ClassCastException here.
        this.payload = (Lambda) thunk;
    }
}
