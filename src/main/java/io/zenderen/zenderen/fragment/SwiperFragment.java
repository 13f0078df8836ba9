/*
 * Shows one album as a page: it reads the album and card numbers from arguments or saved state,
 * loads the album through the view model, and keeps a tracks list whose rows the adapter redraws
 * as play and download state change. startPlayback runs a SwiperHandlerTask on a one-thread
 * scheduler, once for DVD items and repeatedly for GALLERY items. loadAlbumDownloads counts which
 * downloadable tracks are already stored, reads the download manager's queue and decides whether
 * to slide out the download panel. checkNetworkAndDownload puts confirm dialogs in front of a
 * download, and downloadAlbumTracks queues every unfinished AUDIO track, starting at the chosen
 * one. DownloadProgressListener reports back through updateTrackProgress, and onDestroyView
 * detaches the listeners and stops the scheduler.
 */
package io.zenderen.zenderen.fragment;

import io.zenderen.zenderen.R;
import prefs.PrefsWriter;

import app.dispatch.IndexedRunnable;

import app.listeners.AnimatorEndListener;

import app.player.MediaHelper;
import app.player.UserPrefs;
import app.player.AppPreferences;

import tasks.PostRunnable;

import app.ui2.ConfirmDialog;

import dao.AlbumRegisterDao;
import app.cast.PlaylistQuery;

import app.databinding.ViewPagerItemBinding;

import app.ui3.BaseViewModelFragment;
import app.ui3.DownloadProgressListener;
import app.ui3.SettingFragmentCallback;
import app.ui3.SwiperClickHandler;
import app.ui3.SwiperFragmentObserver;
import app.ui3.SwiperLoadTask;
import app.ui3.SwiperHandlerTask;
import app.ui3.SwiperResultObserver;

import api.ApiService;

import androidx.media3.exoplayer.offline.DownloadIndex;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.offline.Download;

import app.media.RoomHelper;


import util.AppUtils;

import app.adapter.MixedListAdapter;

import app.playback.AlbumPlayHelper;

import app.crashlytics.events.ContentCommitCallback;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ProgressBar;

import io.zenderen.zenderen.common.AppController;
import io.zenderen.zenderen.database.AppDatabase_Impl;
import io.zenderen.zenderen.models.Album;
import io.zenderen.zenderen.models.MediaItem;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class SwiperFragment extends BaseViewModelFragment {

    /**
     * Maps each action key to its icon drawable; textResIds holds the label string for the same
     * five keys.
     */
    public static final HashMap iconResIds = new HashMap();
    public static final HashMap textResIds = new HashMap();
    /** The icon table under the name the dialog callbacks read it by. */
    public static final HashMap dialogSessions = iconResIds;

    static {
        iconResIds.put("PLAYALL", R.drawable.swiper_fragment_get);
        iconResIds.put("ALBUMINFO", R.drawable.swiper_put);
        iconResIds.put("PCVIEW", R.drawable.swiper_put_4);
        iconResIds.put("BUY", R.drawable.swiper_put_2);
        iconResIds.put("EMAIL", R.drawable.swiper_put_3);

        textResIds.put("PLAYALL", R.string.swiper_put_5);
        textResIds.put("ALBUMINFO", R.string.swiper_put);
        textResIds.put("PCVIEW", R.string.swiper_put_4);
        textResIds.put("BUY", R.string.swiper_put_2);
        textResIds.put("EMAIL", R.string.swiper_put_3);
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside the view's lifetime.
     */
    public ViewPagerItemBinding binding;
    public Album album;
    public int cardNo;
    public int albumNo;
    public String albumTitle;
    public MixedListAdapter adapter;

    /**
     * Index into tracks of the item that startPlayback marks as no longer playing when it stops a
     * running scheduler; startPlayback does not update it itself.
     */
    public int playingIndex;
    public int scrollIndex;
    public int downloadPosition = 0;
    /** The observer of the running album-download request (loadAlbumDownloads). */
    public io.reactivex.rxjava3.disposables.Disposable subscription;
    public MediaItem selectedTrack;
    /**
     * The list downloadAlbumTracks walks when queueing audio, while tracks is the list whose
     * indexes match adapter rows for notifyItemChanged.
     */
    public final ArrayList allTracks = new ArrayList();
    public ArrayList tracks = new ArrayList();
    public int playIndex = 0;
    public int lastPosition;
    public boolean isPlaying = false;
    /**
     * One-thread scheduler for the current DVD or GALLERY item; replaced on each startPlayback and
     * shut down by the next one or by onDestroyView.
     */
    public ScheduledExecutorService scheduler2;
    public final ArrayList mainTracks = new ArrayList();
    public final ArrayList instTracks = new ArrayList();
    public final ArrayList pendingTracks = new ArrayList();
    /** mainTracks, pendingTracks and instTracks under the names the duplicate check (MediaTypeObserver) loads them by. */
    public final ArrayList audioList = mainTracks;
    public final ArrayList videoList = pendingTracks;
    public final ArrayList storyList = instTracks;
    /**
     * Stays -1 until loadAlbumDownloads finds a non-empty queue, then holds the size of that whole
     * queue, including downloads of other albums.
     */
    public int downloadTotal = -1;
    /**
     * totalTrackCount counts downloadableTracks, completedTrackCount those fully stored, and
     * downloadedBytes the stored bytes of those complete tracks; loadAlbumDownloads resets all
     * three.
     */
    public int totalTrackCount = 0;
    public int completedTrackCount = 0;
    public long totalBytes = 0;
    public long downloadedBytes = 0;
    public DownloadProgressListener downloadListener;
    public final Handler handler = new Handler();
    public final HashMap trackIdMap = new HashMap();
    public final HashMap trackNoMap = new HashMap();
    public final HashMap trackStateMap = new HashMap();
    public final HashMap trackProgressMap = new HashMap();
    public final HashMap trackCountMap = new HashMap();
    public final HashMap trackSizeMap = new HashMap();
    /**
     * Holds the last result of getDownloadStatus; the panel logic compares it against these exact
     * strings.
     */
    public String downloadStatus = "DOWNLOAD_STATUS_NONE";
    /**
     * Ids of downloadableTracks, used by getDownloadStatus and downloadAlbumTracks to tell this
     * album's queued downloads apart from the rest of the queue.
     */
    public final ArrayList albumTrackIds = new ArrayList();
    public SettingFragmentCallback progressListener;
    public final ArrayList downloadableTracks = new ArrayList();

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped, then both listeners are detached so download events no longer
        // reach a fragment without a view.
        binding = null;
        if (MediaHelper.getDownloadManager(activity) != null) {
            MediaHelper.getDownloadManager(activity).removeListener(downloadListener);
            MediaHelper.getDownloadManager(activity).removeListener(progressListener);
        }
        // shutdownNow cancels the pending DVD or GALLERY task so it does not run after the view is
        // gone.
        if (scheduler2 != null && !scheduler2.isShutdown()) {
            scheduler2.shutdownNow();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Saved under the same keys onViewCreated reads, so a recreated page reloads the same
        // album and card.
        outState.putInt("album_no", albumNo);
        outState.putInt("card_no", cardNo);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no download manager yet, the players are set up and the media cache cleared before
        // any download work.
        if (MediaHelper.getDownloadManager(activity) == null) {
            appController.initPlayers();
            appController.clearMediaCache();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Arguments are read only on a fresh start; after recreation the saved state wins. With
        // neither, both numbers stay 0.
        if (savedInstanceState == null && getArguments() != null) {
            albumNo = getArguments().getInt("album_no");
            cardNo = getArguments().getInt("card_no");
        } else if (savedInstanceState != null) {
            albumNo = savedInstanceState.getInt("album_no");
            cardNo = savedInstanceState.getInt("card_no");
        }

        binding.iconFourth.setOnClickListener(new SwiperClickHandler(this, 0));

        // tracks starts empty before the album arrives, so startPlayback returns early until the
        // list is filled.
        tracks = new ArrayList();
        // Observed with the view's lifecycle owner, so SwiperFragmentObserver stops receiving the
        // album once the view is destroyed.
        albumViewModel.loadAlbum(activity, albumNo).observe(getViewLifecycleOwner(), new SwiperFragmentObserver(this, 1));
    }

    /**
     * Returns at once when tracks is empty. A running scheduler is stopped first, the item at
     * playingIndex is marked not playing, and a PostRunnable with the adapter is posted on the
     * pager.
     */
    public final void startPlayback(MixedListAdapter adapterWrapper, int positionIndex) {
        if (tracks.isEmpty()) {
            return;
        }
        if (scheduler2 != null && !scheduler2.isShutdown()) {
            scheduler2.shutdownNow();
            ((MediaItem) tracks.get(playingIndex)).playing = false;
            binding.pager.post(new PostRunnable(15, this, adapterWrapper));
        }
        // A DVD item gets one task after 1.5 s, but only if it has files; a GALLERY item gets one
        // after 1.5 s and then again 3 s after each run ends. Any other type leaves no scheduler
        // running.
        String contentType = ((MediaItem) tracks.get(positionIndex)).type;
        switch (contentType) {
            case "DVD":
                if (!((MediaItem) tracks.get(positionIndex)).files.isEmpty()) {
                    scheduler2 = Executors.newScheduledThreadPool(1);
                    scheduler2.schedule(new SwiperHandlerTask(this, positionIndex, adapterWrapper, 0), 1500, TimeUnit.MILLISECONDS);
                }
                break;
            case "GALLERY":
                scheduler2 = Executors.newScheduledThreadPool(1);
                scheduler2.scheduleWithFixedDelay(new SwiperHandlerTask(this, positionIndex, adapterWrapper, 1), 1500, 3000, TimeUnit.MILLISECONDS);
                break;
        }
    }

    /**
     * Starts the album-download request, fetched on the io scheduler and delivered on the main
     * thread, and without waiting for it rebuilds the local download picture from the download
     * manager.
     */
    public final void loadAlbumDownloads() {
        Single single = ((ApiService) albumViewModel.repository.apiService)
                .getAlbumDownloads(UserPrefs.getInstance().getAuthToken(), albumNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        SwiperResultObserver resultObserver = new SwiperResultObserver(this, 1);
        single.subscribe(resultObserver);
        subscription = resultObserver;
        // Main tracks come before inst tracks, and an item is added only if its mainMediaUrl is
        // non-empty, even when it comes from the inst list.
        downloadableTracks.clear();
        int mainIndex = 0;
        for (int mainSize = mainTracks.size(); mainIndex < mainSize; mainIndex++) {
            MediaItem mainItem = (MediaItem) mainTracks.get(mainIndex);
            if (!mainItem.mainMediaUrl.isEmpty()) {
                downloadableTracks.add(mainItem);
            }
        }
        int instIndex = 0;
        for (int instSize = instTracks.size(); instIndex < instSize; instIndex++) {
            MediaItem instItem = (MediaItem) instTracks.get(instIndex);
            if (!instItem.mainMediaUrl.isEmpty()) {
                downloadableTracks.add(instItem);
            }
        }
        // Example: 6 downloadable tracks with 2 fully stored gives totalTrackCount 6 and
        // completedTrackCount 2.
        totalTrackCount = downloadableTracks.size();
        completedTrackCount = 0;
        downloadedBytes = 0;
        int index = 0;
        for (int size = downloadableTracks.size(); index < size; index++) {
            MediaItem track = (MediaItem) downloadableTracks.get(index);
            albumTrackIds.add(track.id);
            try {
                // A fully stored track gets state -1 and downloaded true, and its bytes are read
                // under the MEDIA and INST keys where those URLs exist; an IOException from the
                // index is rethrown unchecked.
                if (AppUtils.isFullyDownloaded(MediaHelper.getDownloadManager(activity), track)) {
                    updateTrackState(track.id, -1, true);
                    DownloadIndex db = MediaHelper.getDownloadManager(activity).getDownloadIndex();
                    if (!track.mainMediaUrl.isEmpty()) {
                        // downloadedBytes is reset above, so each call counts the bytes once.
                        downloadedBytes += db.getDownload(AppUtils.buildCacheKey("MEDIA", track)).getBytesDownloaded();
                    }
                    if (!track.instMediaUrl.isEmpty()) {
                        downloadedBytes += db.getDownload(AppUtils.buildCacheKey("INST", track)).getBytesDownloaded();
                    }
                    completedTrackCount += 1;
                } else {
                    updateTrackState(track.id, -1, false);
                }
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        // The old listener is detached before a new one is made, so a repeat call does not leave
        // two attached.
        if (downloadListener != null && MediaHelper.getDownloadManager(activity) != null) {
            MediaHelper.getDownloadManager(activity).removeListener(downloadListener);
        }
        downloadListener = new DownloadProgressListener(1, this);
        // Only a non-empty queue sets downloadStatus and downloadTotal and attaches the new
        // listener; otherwise downloadStatus keeps its earlier value.
        if (MediaHelper.getDownloadManager(activity) != null && !MediaHelper.getDownloadManager(activity).getCurrentDownloads().isEmpty()) {
            downloadStatus = getDownloadStatus();
            downloadTotal = MediaHelper.getDownloadManager(activity).getCurrentDownloads().size();

            for (Download entry : MediaHelper.getDownloadManager(activity).getCurrentDownloads()) {
                // RoomHelper.extractId maps the download id back to a track id; an id that does
                // not parse as an int throws NumberFormatException.
                int trackId = Integer.parseInt(RoomHelper.extractId(entry.request.id));
                for (int j = 0; j < tracks.size(); j++) {
                    // Matching rows show as downloading only while the status is ING, so a paused
                    // queue shows them as not downloading.
                    if (((MediaItem) tracks.get(j)).id == trackId) {
                        ((MediaItem) tracks.get(j)).downloading = downloadStatus.equals("DOWNLOAD_STATUS_ING");
                        adapter.notifyItemChanged(j);
                    }
                }
                // Every queued id, whether from this album or not, is set to state 0 and not
                // downloaded; updateTrackState touches only rows that have a main URL.
                updateTrackState(trackId, 0, false);
            }

            DownloadManager downloadManager = MediaHelper.getDownloadManager(activity);
            DownloadProgressListener listener = downloadListener;
            downloadManager.addListener(listener);
        }
        // The panel slides out when the status is ING, when it is PAUSED with at least one track
        // done, or otherwise when some but not all tracks are done. Example: 10 tracks with 4 done
        // and status NONE shows it; 0 or 10 done leaves it hidden.
        if (!downloadStatus.equals("DOWNLOAD_STATUS_ING")) {
            if (!downloadStatus.equals("DOWNLOAD_STATUS_PAUSED") || completedTrackCount <= 0) {
                if (totalTrackCount > 0 && completedTrackCount > 0) {
                    if (totalTrackCount != completedTrackCount) {
                        setDownloadPanelVisible(true);
                        return;
                    }
                    return;
                }
                return;
            }
        }
        setDownloadPanelVisible(true);
    }

    /**
     * Slides bottomLayout and actionRow together over 300 ms, left by 50 dp for a nemocard album
     * or 70 dp otherwise, and back to 0 when hiding.
     */
    public final void setDownloadPanelVisible(boolean visibility) {
        // iconFirst shows only when the panel opens while no download is running.
        binding.iconFirst.setVisibility(visibility && !downloadStatus.equals("DOWNLOAD_STATUS_ING") ? View.VISIBLE : View.INVISIBLE);
        float translationX = 0.0f;
        if (visibility) {
            if (album.type.equals("nemocard")) {
                translationX = -50.0f;
            } else {
                translationX = -70.0f;
            }
            translationX = AppUtils.toPx(activity, translationX);
            // Opening also refreshes the count and progress bar and sets the actionRow click
            // handler.
            updateProgressUi();
            binding.actionRow.setOnClickListener(new SwiperClickHandler(this, 2));
        }
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(binding.bottomLayout, "translationX", translationX).setDuration(300);
        anim1.setInterpolator(new AccelerateInterpolator());
        anim1.start();

        ObjectAnimator anim = ObjectAnimator.ofFloat(binding.actionRow, "translationX", translationX).setDuration(300);
        // Only the actionRow animation carries the end listener, so it fires once per call.
        anim.addListener(new AnimatorEndListener(3, this));
        anim.setInterpolator(new AccelerateInterpolator());
        anim.start();
    }

    /**
     * Reads the last download time for this user and album; with no record, durationMin stays 99,
     * which counts as long ago.
     */
    public final void checkNetworkAndDownload(MediaItem track) {
        long durationMin = 99;
        AlbumRegisterDao albumDao = appController.database.getAlbumRegisterDao();
        PlaylistQuery query = new PlaylistQuery(PrefsWriter.getUserNo(), albumNo, 1);
        String lastDownloadTime = (String) RoomHelper.runQuery(albumDao.database, true, false, query);
        if (lastDownloadTime != null) {
            try {
                // Parsed in the device's default time zone, and integer division floors to whole
                // minutes, so 5 min 59 s gives 5; text that does not parse is rethrown unchecked.
                long lastDownloadMillis = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(lastDownloadTime).getTime();
                long currentMillis = new Date().getTime();
                durationMin = (currentMillis - lastDownloadMillis) / (60 * 1000);
            } catch (ParseException error) {
                throw new RuntimeException(error);
            }
        }
        // An album that has never been downloaded and requires audio gets only the
        // AUDIO_NOT_DOWNLOADED dialog, and nothing is downloaded here.
        if (lastDownloadTime == null && album.audioRequired) {
            Dialog dialog = new ConfirmDialog(activity, "AUDIO_NOT_DOWNLOADED", new ContentCommitCallback(13, this));
            dialog.setCancelable(false);
            dialog.show();
            return;
        }
        // Off wifi, with the mobile-data setting on (default true) and more than 5 minutes since
        // the last download, the user confirms first. The text shows the remaining tracks and
        // megabytes; for example, 12 total with 4 done gives 8 Tracks.
        if (!AppUtils.getNetworkType().equals("wifi")) {
            PrefsWriter.initPreferences();
            if (AppPreferences.prefs.getBoolean("IS_ALLOW_USE_NETWORK_FOR_DOWNLOAD", true) && durationMin > 5) {
                long freeAudioBytes = totalBytes - downloadedBytes;
                String dataText = "(" + (totalTrackCount - completedTrackCount) + " Tracks / " + AppUtils.formatMb(freeAudioBytes) + " MB)";
                Dialog dialog2 = new ConfirmDialog(activity, "ALBUM_DOWNLOAD", dataText, new IndexedRunnable(20, this, track));
                dialog2.setCancelable(false);
                dialog2.show();
                return;
            }
        }
        // In every other case the panel opens and the download starts at once.
        setDownloadPanelVisible(true);
        downloadAlbumTracks(track);
    }

    /**
     * Removing both listeners and adding downloadListener back leaves it attached once and
     * progressListener detached.
     */
    public final void downloadAlbumTracks(MediaItem startTrack) {
        if (MediaHelper.getDownloadManager(activity) != null) {
            MediaHelper.getDownloadManager(activity).removeListener(downloadListener);
            MediaHelper.getDownloadManager(activity).removeListener(progressListener);
            MediaHelper.getDownloadManager(activity).addListener(downloadListener);
            if (!MediaHelper.getDownloadManager(activity).getCurrentDownloads().isEmpty()) {
                boolean hasForeignItem = false;
                for (Download row : MediaHelper.getDownloadManager(activity).getCurrentDownloads()) {
                    int parsedTrackNo = Integer.parseInt(RoomHelper.extractId(row.request.id));
                    if (!albumTrackIds.contains(parsedTrackNo)) {
                        hasForeignItem = true;
                    }
                }
                // If any queued download is not from this album, the whole queue is removed, this
                // album's entries included, before queueing again.
                if (hasForeignItem) {
                    for (Download row : MediaHelper.getDownloadManager(activity).getCurrentDownloads()) {
                        MediaHelper.getDownloadManager(activity).removeDownload(row.request.id);
                    }
                }
            }
        }
        // Example: with 5 tracks and a start at index 3, the loop visits 3, 4, 0, 1, 2. Only AUDIO
        // items not yet fully stored are queued.
        int startIndex = allTracks.indexOf(startTrack);
        // the list is doubled so the loop can start at the chosen track and wrap around once
        ArrayList combinedList = new ArrayList(allTracks);
        combinedList.addAll(allTracks);
        for (int k = startIndex; k < allTracks.size() + startIndex; k++) {
            MediaItem track = (MediaItem) combinedList.get(k);
            if (track.type.equals("AUDIO")) {
                try {
                    if (!AppUtils.isFullyDownloaded(MediaHelper.getDownloadManager(activity), track)) {
                        downloadTrack(track);
                    }
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        // iconFirst is hidden once downloads are queued, matching setDownloadPanelVisible, which
        // hides it while downloads run.
        binding.iconFirst.setVisibility(View.INVISIBLE);
    }

    /**
     * Flags every row with the same id as downloading. If the track has a main URL, it then
     * prepares the track and queues the main file, and also queues the inst file when instMediaUrl
     * is non-empty.
     */
    public final void downloadTrack(MediaItem track) {
        for (int i = 0; i < tracks.size(); i++) {
            MediaItem currentTrack = (MediaItem) tracks.get(i);
            if (currentTrack.id == track.id) {
                currentTrack.downloading = true;
                adapter.notifyItemChanged(i);
            }
        }
        if (!track.mainMediaUrl.isEmpty()) {
            for (int variant = 0; variant < 2; variant++) {
                boolean isInst;
                if (variant == 1 && !track.instMediaUrl.isEmpty()) {
                    isInst = true;
                } else {
                    isInst = false;
                }
                if (variant == 0) {
                    AlbumPlayHelper playHelper = albumPlayHelper;
                    Activity sourceActivity = activity;
                    AppController appController = this.appController;
                    playHelper.getClass();
                    AlbumPlayHelper.prepareDownload(sourceActivity, appController, track);
                }
                if (variant == 0 || isInst) {
                    AlbumPlayHelper playHelper = albumPlayHelper;
                    Activity sourceActivity = activity;
                    String artistNameForQueue = album.artistName;
                    playHelper.getClass();
                    String mediaCategory;
                    String trackIdPrefix;
                    String storageKey;
                    String normalizedUrl;
                    if (isInst) {
                        mediaCategory = "INST";
                    } else {
                        mediaCategory = "MEDIA";
                    }
                    // The download id is the track id, then main_ or inst_, then the extracted
                    // file name; for track 42 it starts with 42_main_. The other methods map it
                    // back to a track id through RoomHelper.extractId.
                    trackIdPrefix = track.id + "_";
                    storageKey = mediaCategory;
                    switch (storageKey) {
                        case "INST":
                            storageKey = trackIdPrefix + "inst_" + AppUtils.extractFileName(track.instMediaUrl);
                            trackIdPrefix = storageKey;
                            break;
                        case "MEDIA":
                            storageKey = trackIdPrefix + "main_" + AppUtils.extractFileName(track.mainMediaUrl);
                            trackIdPrefix = storageKey;
                            break;
                    }
                    if (isInst) {
                        storageKey = "INST";
                    } else {
                        storageKey = "MEDIA";
                    }
                    // The key names the file; the request fetches it from its full URL.
                    switch (storageKey) {
                        // The request fetches the file from its whole address; its name only ends
                        // the download's id above.
                        case "INST":
                            normalizedUrl = track.instMediaUrl;
                            break;
                        case "MEDIA":
                            normalizedUrl = track.mainMediaUrl;
                            break;
                        default:
                            normalizedUrl = "";
                            break;
                    }
                    // The display name is the formatted track number with fileName, given the inst
                    // suffix for the inst file.
                    RoomHelper.enqueueDownload(sourceActivity,
                            AppUtils.formatTrackNumber(track.trackNo, AppUtils.appendInstSuffix(track.fileName, isInst)),
                            track.title,
                            artistNameForQueue,
                            trackIdPrefix,
                            normalizedUrl, true);
                }
            }
        }
    }

    /**
     * Counts only queued downloads whose id maps into albumTrackIds. Media3 state 0 (queued)
     * counts as paused and state 2 (downloading) as running, and other states are ignored. Any
     * running download gives ING, only paused ones give PAUSED, and none gives NONE. A download
     * manager must exist before this is called.
     */
    public final String getDownloadStatus() {
        int pausedCount = 0;
        int ingCount = 0;
        for (Download entry : MediaHelper.getDownloadManager(activity).getCurrentDownloads()) {
            if (albumTrackIds.contains(Integer.parseInt(RoomHelper.extractId(entry.request.id)))) {
                switch (entry.state) {
                    case 0:
                        pausedCount++;
                        break;
                    case 2:
                        ingCount++;
                }
            }
        }
        if (pausedCount == 0 && ingCount == 0) {
            return "DOWNLOAD_STATUS_NONE";
        }
        if (pausedCount > 0 && ingCount == 0) {
            return "DOWNLOAD_STATUS_PAUSED";
        }
        if (ingCount > 0) {
            return "DOWNLOAD_STATUS_ING";
        }
        return "";
    }

    /**
     * The duplicate-content dialog appears once, because the flag is cleared before it shows;
     * later calls run the SwiperLoadTask directly.
     */
    public final void confirmDuplicateThenRun(final int positionIndex, final boolean playerReady) {
        SwiperLoadTask task = new SwiperLoadTask(this, positionIndex, playerReady);
        if (UserPrefs.getInstance().getFirstPlayDuplicate()) {
            UserPrefs.getInstance().disableFirstPlayDuplicate();
            Dialog dialog = new ConfirmDialog(activity, "DUPLICATE_CONTENT", new IndexedRunnable(21, this, task));
            dialog.setCancelable(false);
            dialog.show();
        } else {
            task.run();
        }
    }

    /** The three-argument form DownloadProgressListener calls; the same as updateTrackState. */
    public final void updateTrackProgress(int trackId, int updatedState, boolean isDownloaded) {
        updateTrackState(trackId, updatedState, isDownloaded);
    }

    /**
     * Updates every row with this id that has a main URL. State -1 marks the download finished and
     * clears downloading, while loadAlbumDownloads passes 0 for queued items.
     */
    public final void updateTrackState(int trackId, int updatedState, boolean isDownloaded) {
        for (int i = 0; i < tracks.size(); i++) {
            MediaItem currentTrack = (MediaItem) tracks.get(i);
            if (currentTrack.id == trackId && !currentTrack.mainMediaUrl.isEmpty()) {
                if (isDownloaded) {
                    currentTrack.downloaded = true;
                } else {
                    currentTrack.downloaded = false;
                }
                currentTrack.progressValue = updatedState;
                adapter.notifyItemChanged(i);
                if (updatedState == -1) {
                    currentTrack.downloading = false;
                }
            }
        }
    }

    /**
     * Unlike updateTrackState, this sets progress on every row with the id and does not check for
     * a main URL.
     */
    public final void updateTrackProgress(int trackId, int progressValue) {
        for (int i = 0; i < tracks.size(); i++) {
            MediaItem item = (MediaItem) tracks.get(i);
            if (item.id == trackId) {
                item.progress = progressValue;
                adapter.notifyItemChanged(i);
            }
        }
    }

    public final void updateProgressUi() {
        // The done count is capped at the total, and the percentage uses integer division: 3 of 8
        // gives 37, and with no tracks it stays 0.
        PrefsWriter.setNumberText(Math.min(completedTrackCount, totalTrackCount), binding.durationView);
        binding.countView.setText("/" + totalTrackCount);
        ProgressBar progressBar = binding.progressBar;
        int progressPercent = 0;
        if (totalTrackCount > 0) {
            progressPercent = ((completedTrackCount * 100) / totalTrackCount);
        }
        progressBar.setProgress(progressPercent);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutList, ViewGroup bundle, Bundle savedInstanceState) {
        // Logs the screen view, then inflates without attaching to the parent; the root becomes
        // the fragment's view.
        AppUtils.logScreen(activity, "스와이퍼", "Swiper");
        binding = ViewPagerItemBinding.inflate(layoutList, bundle, false);
        return binding.getRoot();
    }

}
