/*
 * Handles the card result for one episode, the second step after PlaylistObserver has stored the
 * episode list. It detaches after the first value and drops the result if the view is gone, a
 * newer load has started or the current episode has changed. If the card is null, it shows a toast
 * and runs a PlaylistDeleteTask for the track in the background. Otherwise it copies the card's
 * fields onto the episode and prepares playback. On the first play it also rebuilds the player,
 * rewires the controller buttons and sets up casting.
 */
package app.ui3;

import androidx.media3.cast.CastPlayer;
import androidx.mediarouter.media.MediaRouteSelector;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.ICastContext;
import com.google.android.gms.cast.internal.Logger;
import com.google.android.gms.internal.cast.CastBinderProxy;
import io.zenderen.zenderen.R;
import logging.ErrorLogger;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.common.Player;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.mediarouter.app.MediaRouteButton;

import app.api.response.PlaylistDeleteTask;
import app.bridge.ClickListener;
import app.crashlytics.events.ContentCommitCallback;
import app.cast.CastManager;
import util.AppUtils;
import app.zenderen.util.ContentRepository;
import app.ui3.BackgroundTask;
import io.zenderen.zenderen.fragment.PlayerVideoFragment;
import io.zenderen.zenderen.models.MediaItem;
import io.zenderen.zenderen.models.PlaybackInfo;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class PlayerVideoObserver2 implements androidx.lifecycle.Observer {
    /**
     * The parent observer; it supplies the fragment and the load id that this result must match.
     */
    public final PlaylistObserver observerOwner;
    public final androidx.lifecycle.MutableLiveData liveData;
    /**
     * The episode the card was requested for; its id is compared with the current episode before
     * the card is used.
     */
    public final PlaybackInfo content;

    public PlayerVideoObserver2(PlaylistObserver observerOwner, androidx.lifecycle.MutableLiveData liveData, PlaybackInfo content) {
        this.observerOwner = observerOwner;
        this.liveData = liveData;
        this.content = content;
    }

    @Override
    public final void onChanged(Object o) {
        MediaItem card = (MediaItem) o;
        // Removing itself first makes this observer one-shot, so a later emission from the same
        // LiveData does not repeat the work.
        liveData.removeObserver(this);
        PlaylistObserver obs = observerOwner;
        PlayerVideoFragment fragment = obs.fragment;
        // Ignore results that belong to an outdated load
        if (fragment.binding != null && obs.expectedId == fragment.loadCounter) {
            PlaybackInfo latest = (PlaybackInfo) fragment.viewModel.getCurrentEpisode().getValue();
            // The current episode may have changed since the request was made; a card for a
            // different id is dropped.
            if (latest != null && latest.id == content.id) {
                PlayerVideoFragment frag = observerOwner.fragment;
                // Both outcomes store the card, so the fragment's card becomes null when the
                // lookup returned nothing.
                frag.currentEpisode = latest;
                frag.card = card;
                if (card == null) {
                    AppUtils.showToast(frag.activity, frag.getResources().getString(R.string.player_video_toast));
                    ArrayList<Integer> ids = new ArrayList<>();
                    ids.add(Integer.valueOf(observerOwner.fragment.currentEpisode.trackId));
                    PlayerVideoFragment frag3 = observerOwner.fragment;
                    CompositeDisposable disposables = frag3.disposables;
                    ContentRepository repo = frag3.viewModel.repository;
                    repo.getClass();
                    // The task runs on the computation scheduler and reports back on the main
                    // thread. The subscription is added to the fragment's CompositeDisposable.
                    // ContentCommitCallback (tag 10) gets the success value and a
                    // CallbackDispatcher (tag 0) gets any error.
                    disposables.add(new SingleFromCallable(new PlaylistDeleteTask(repo, ids, 0))
                            .subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ContentCommitCallback(10, this), new CallbackDispatcher(0)));
                } else {
                    // Copies the card's media and text fields onto the current episode object, so
                    // anything holding that same PlaybackInfo sees the new values.
                    latest.mediaUrl = card.mediaUrl;
                    latest.title = card.title;
                    latest.subtitle = card.subtitle;
                    latest.imageUrl = card.imageUrl;
                    latest.streamUrl = card.streamUrl;
                    latest.lyrics = card.lyrics;
                    latest.credits = card.credits;
                    latest.description = card.description;
                    latest.extraInfo = card.extraInfo;
                    // Each execute starts a new thread, so the BackgroundTask (tag 14), which gets
                    // this observer and the card, runs off the main thread.
                    java.util.concurrent.Executor defaultExecutor = command -> new Thread(command).start();
                    defaultExecutor.execute(new BackgroundTask(14, this, card));
                    
                    // When this check fails, the else branch only sets a placeholder thumbnail and
                    // leaves the player and init_play untouched.
                    if (AppUtils.isAvailable(observerOwner.fragment.activity)) {
                        // A non-null init_play value marks the first play: only then is the player
                        // rebuilt, while the other branch prepares playback with the existing
                        // player.
                        if (observerOwner.fragment.savedStates.get("init_play") != null) {
                            PlayerVideoFragment playerFragment = observerOwner.fragment;
                            // The controller releases its player before the replacement is created
                            // and stored on the fragment.
                            playerFragment.appController.releasePlayer();
                            playerFragment.player = playerFragment.appController.createPlayer(10003);
                            // The media session gets the new player only when an episode is set
                            // and the session exists.
                            if (playerFragment.currentEpisode != null) {
                                androidx.media3.session.MediaSession connector = playerFragment.appController.mediaSession;
                                if (connector != null) {
                                    connector.setPlayer(playerFragment.player);
                                }
                            }
                            playerFragment.binding.playerView.setPlayer(playerFragment.player);
                            // Fit mode in fullscreen or picture-in-picture shows the whole frame;
                            // zoom mode fills the inline view and crops the edges.
                            playerFragment.binding.playerView.setResizeMode(playerFragment.isFullscreen || playerFragment.isInPictureInPicture ? AspectRatioFrameLayout.RESIZE_MODE_FIT : AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
                            playerFragment.binding.playerView.setClipToOutline(true);
                            playerFragment.binding.playerView.setControllerVisibilityListener(new ContentCommitCallback(8, playerFragment));
                            // REPEAT_MODE_ALL loops the player over its whole timeline.
                            playerFragment.player.setRepeatMode(Player.REPEAT_MODE_ALL);
                            // The controller views are looked up again for the newly bound player;
                            // three of the six get click handlers here, with tags 10 to 12.
                            View controller = playerFragment.binding.playerView.findViewById(R.id.video_controller);
                            playerFragment.playButton = (AppCompatImageView) controller.findViewById(R.id.videoControllerNormalImage2);
                            playerFragment.prevButton = (AppCompatImageView) controller.findViewById(R.id.videoControllerNormalImage1);
                            playerFragment.nextButton = (AppCompatImageView) controller.findViewById(R.id.videoControllerNormalImage3);
                            playerFragment.extraButton = (AppCompatImageView) controller.findViewById(R.id.videoControllerNormalImage5);
                            playerFragment.titleView = (TextView) controller.findViewById(R.id.nextTitleText);
                            playerFragment.overlayView = (AppCompatImageView) controller.findViewById(R.id.videoControllerNormalImage7);
                            playerFragment.playButton.setOnClickListener(new PlayerVideoClickListener(playerFragment, 10));
                            playerFragment.prevButton.setOnClickListener(new PlayerVideoClickListener(playerFragment, 11));
                            playerFragment.nextButton.setOnClickListener(new PlayerVideoClickListener(playerFragment, 12));
                            PlayerVideoListener pl = new PlayerVideoListener(playerFragment);
                            // The listener is kept on the fragment as well as added to the player,
                            // so the fragment keeps a reference to it.
                            playerFragment.playerListener = pl;
                            androidx.media3.exoplayer.ExoPlayer impl = playerFragment.player;
                            impl.getClass();
                            impl.addListener(pl);
                            
                            // Set up the cast button and cast session once
                            PlayerVideoFragment frag2 = observerOwner.fragment;
                            // Runs when either the cast context or the cast session is still
                            // missing.
                            if (frag2.castContext == null || frag2.castSession == null) {
                                Context appCtx = frag2.activity.getApplicationContext();
                                MediaRouteButton btn = frag2.binding.mediaRouteButton;
                                ArrayList buttons = CastButtonFactory.mediaRouteButtons;
                                com.google.android.gms.common.internal.Preconditions.checkMainThread();
                                if (btn != null) {
                                    com.google.android.gms.common.internal.Preconditions.checkMainThread();
                                    Logger logger = CastContext.log;
                                    com.google.android.gms.common.internal.Preconditions.checkMainThread();
                                    MediaRouteSelector sel = null;
                                    CastContext iface = null;
                                    // When getSharedInstance throws, the failure is only logged.
                                    // The button is still registered below, just without a route
                                    // selector.
                                    try {
                                        iface = CastContext.getSharedInstance(appCtx);
                                    } catch (RuntimeException ex) {
                                        Log.e(logger.tag, logger.format("Failed to load module from Google Play services. Cast will not work properly. Might due to outdated Google Play services. Ignoring this failure silently.", new Object[]{ex}));
                                    }
                                    if (iface != null) {
                                        com.google.android.gms.common.internal.Preconditions.checkMainThread();
                                        try {
                                            CastBinderProxy it = iface.remote;
                                            Parcel request = it.obtainParcel();
                                            // The remote call returns a Bundle that becomes the
                                            // button's MediaRouteSelector; the reply parcel is
                                            // recycled once it has been read.
                                            Parcel reply = it.transactAndReadException(request, 1);
                                            Bundle selectorBundle = com.google.android.gms.internal.cast.ParcelUtils.readParcelable(reply, Bundle.CREATOR);
                                            reply.recycle();
                                            sel = MediaRouteSelector.fromBundle(selectorBundle);
                                        } catch (RemoteException ex) {
                                            logger.e(ex, "Unable to call %s on %s.", new Object[]{"getMergedSelectorAsBundle", ICastContext.class.getSimpleName()});
                                        }
                                        if (sel != null) {
                                            btn.setRouteSelector(sel);
                                        }
                                    }
                                    // The button is stored in the shared list through a
                                    // WeakReference and under the factory lock, so the list does
                                    // not keep the view alive.
                                    synchronized (CastButtonFactory.lock) {
                                        buttons.add(new WeakReference(btn));
                                    }
                                }
                                com.google.android.gms.internal.cast.FeatureUsageAnalytics.recordFeatureUsage(com.google.android.gms.internal.cast.CastFeature.CAST_DEFAULT_MEDIA_ROUTER_DIALOG);
                                
                                // The context and session both come from the CastManager instance
                                // for this activity; the session is cast to CastPlayer.
                                frag2.castContext = CastManager.getInstance(frag2.activity).castContext;
                                CastPlayer ses = (CastPlayer) CastManager.getInstance(frag2.activity).session;
                                frag2.castSession = ses;
                                // Listeners are attached only when a session exists; the
                                // availability listener (tag 16) is set on the session's state.
                                if (ses != null) {
                                    ses.addListener(new PlayerVideoStateListener(frag2));
                                    ClickListener listener = new ClickListener(16, frag2);
                                    frag2.castSession.sessionState.sessionAvailabilityListener = listener;
                                }
                            }
                            
                            PlayerVideoFragment videoFragment = observerOwner.fragment;
                            Boolean defVal = Boolean.TRUE;
                            // play is true only when the stored value equals Boolean.TRUE; any
                            // other stored value prepares the video without starting it.
                            Object val = videoFragment.savedStates.getOrDefault("init_play", defVal);
                            boolean play = defVal.equals(val);
                            PlayerVideoFragment.prepareVideo(videoFragment, play);
                        } else {
                            // Without a non-null init_play value, an absent key makes getOrDefault
                            // return TRUE, so playback is prepared to start.
                            PlayerVideoFragment videoFragment = observerOwner.fragment;
                            Boolean defVal = Boolean.TRUE;
                            Object val = videoFragment.savedStates.getOrDefault("init_play", defVal);
                            boolean play = defVal.equals(val);
                            PlayerVideoFragment.prepareVideo(videoFragment, play);
                        }
                        
                        // Removing the key after use sends later results down the branch that
                        // keeps the existing player.
                        observerOwner.fragment.savedStates.remove("init_play");
                    } else {
                        observerOwner.fragment.binding.thumbnailView.setImageResource(R.drawable.player_video_thumbnail_view);
                    }
                }
            }
        }
    }
}
