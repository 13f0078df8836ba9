/*
 * Offline audio player panel. The constructor fixes the panel's options in settingsMap and
 * switches UserPrefs to offline mode. onCreateView inflates the layout and assigns its views to
 * the BasePlayerPanel fields the base class works through. Lyrics come from a local ".lrc" file
 * and are posted through a LiveData to the caller's observer. setLyricLists must run before
 * updateSeekBar or createInstance, because it creates the TitleAdapter they use. binding is only
 * set between onCreateView and onDestroyView.
 */
package io.zenderen.zenderen.fragment;

import com.bumptech.glide.Glide;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.TitleAdapter;
import util.AppUtils;
import androidx.databinding.DataBindingUtil;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import androidx.constraintlayout.widget.ConstraintSet;
import app.databinding.PlayerControlsBinding3;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import app.listeners.ConsumeTouchListener;
import app.listeners.ScreenObserver;
import logging.ErrorLogger;
import app.playback.PlaybackListener;
import app.player.UserPrefs;
import app.ui3.BasePlayerPanel;
import app.ui3.BaseViewModelFragment;
import app.ui3.OfflinePlayerObserver;
import app.ui3.PlayerListUpdater;
import app.ui3.PlayerStateUpdater;
import prefs.PrefsWriter;
import app.ui2.Marker;

import com.bumptech.glide.RequestBuilder;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.OfflineAlbumListActivity;
import io.zenderen.zenderen.common.MusicService;
import io.zenderen.zenderen.models.LyricLine;
import io.zenderen.zenderen.models.PlaybackInfo;
import io.zenderen.zenderen.models.Playlist;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OfflinePlayerAudioFragment extends BasePlayerPanel implements Marker {

    public PlayerControlsBinding3 binding;
    public TitleAdapter adapter;
    /** The overlay over the cover (the binding's overlayView), hidden while a new track loads. */
    public View coverOverlay;
    /** The overlay of the track details (the binding's moreIcon), hidden while a new track loads. */
    public View detailOverlay;

    /**
     * Fills the inherited settingsMap with this panel's fixed options as string values ("Y"/"N"
     * flags or names) before any view exists.
     */
    public OfflinePlayerAudioFragment() {
        this.settingsMap.put("PLAYER_TYPE","AUDIO_OFFLINE");
        this.settingsMap.put("PLAYLIST_TYPE","AUDIO");
        this.settingsMap.put("USE_MULTI_LANGUAGE","N");
        this.settingsMap.put("USE_MYALBUM","N");
        this.settingsMap.put("USE_MOVE_SWIPER","N");
        this.settingsMap.put("USE_REPEAT","Y");
        this.settingsMap.put("USE_SHUFFLE","Y");
        this.settingsMap.put("LYRIC_SCROLL_POSITION","TOP");
        this.settingsMap.put("SUPPORT_SUBMEDIA","Y");
        this.settingsMap.put("THEME_WHITE","N");

        // The result is dropped, so this is called only for its effect. offlineMode is static, so
        // setting it affects every reader of UserPrefs, not just this panel.
        UserPrefs.getInstance();
        UserPrefs.offlineMode = true;
    }

    // ═══════════════════════════════════════════════════════════════════════
    // 라이프사이클
    // ═══════════════════════════════════════════════════════════════════════

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.logScreen(this.activity, "오디오플레이어_오프라인", "OfflinePlayerAudio");

        // attachToRoot is false, so the container does not get the view here; the returned root is
        // attached by the fragment machinery.
        this.binding = (PlayerControlsBinding3) DataBindingUtil.inflate(inflater, R.layout.fragment_offline_player_audio, container, false);
        // The owner is the host activity, not the fragment's view, so LiveData bound in the layout
        // keeps updating for the activity's lifetime.
        binding.setLifecycleOwner((LifecycleOwner) this.activity);
        binding.visualizer.setOnCardPressListener(this);

        // Assigns each base-class field a view of this layout. The base class acts only through
        // these fields, so changing a pairing changes which view it drives.
        this.expandLayout = binding.visualizer;
        this.mainPanel = binding.visualizerLayout;
        this.infoBlock = binding.infoBar;
        this.cardPanel = binding.playerLayout;
        this.controlPanel = binding.controlLayout;
        this.collapseButton = binding.artImage;
        this.infoButtonGroup = binding.actionBar;
        this.colorIcon = binding.likeIcon;
        this.titleText = binding.speedText;
        this.artistText = binding.statusText;
        // The mini player's subtitle is the artist line.
        this.subtitleText = binding.statusText;
        this.albumText = binding.artistText;
        this.positionText = binding.durationText;
        this.durationText = binding.lyricText;
        this.playButton = binding.prevButton;
        this.prevButton = binding.playButton;
        this.nextButton = binding.repeatButton;
        this.repeatButton = binding.nextButton;
        this.miniSeekBar = binding.volumeBar;
        this.submediaSwitch = binding.repeatSwitch;
        this.coverView = binding.volumeIcon;
        this.playPauseIcon = binding.equalizerIcon;
        this.likeButton = binding.loopIcon;
        this.downloadButton = binding.shareIcon;
        this.optionButton = binding.shuffleIcon;
        this.shuffleButton = binding.shuffleToggle;
        this.seekBar = binding.progressBar;
        this.lyricTitleText = binding.timeText;
        this.lyricList = binding.queueList;
        this.loadingBar = binding.seekLoader;
        this.closeIcon = binding.sleepIcon;
        this.coverOverlay = binding.overlayView;
        this.detailOverlay = binding.moreIcon;

        // Clones the visualizer's current constraints, changes three margins and applies them
        // back. artistText and lyricText sit below the status bar plus a few dp. For example, a
        // 72px status bar plus 6dp converted to 18px gives a top margin of 90px.
        ConstraintSet constraintSetHelper = new ConstraintSet();
        constraintSetHelper.clone(binding.visualizer);
        constraintSetHelper.setMargin(R.id.artistText, ConstraintSet.TOP, AppUtils.getStatusBarHeight(this.activity) + ((int) AppUtils.dpToPx(this.activity, 6F)));
        constraintSetHelper.setMargin(R.id.artistText, ConstraintSet.START, (int) AppUtils.dpToPx(this.activity, 6F));
        constraintSetHelper.setMargin(R.id.lyricText, ConstraintSet.TOP, AppUtils.getStatusBarHeight(this.activity) + ((int) AppUtils.dpToPx(this.activity, 15F)));
        constraintSetHelper.applyTo(binding.visualizer);

        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // SRC_IN keeps the loader drawable's shape and alpha and replaces its colour with white.
        binding.seekLoader.getIndeterminateDrawable().setColorFilter(this.activity.getColor(R.color.white), PorterDuff.Mode.SRC_IN);
    }

    @Override
    public final void onDestroyView() {
        // Cleared before super. Any later call that touches binding, such as bindTrackInfo, would
        // throw a NullPointerException.
        this.binding = null;
        super.onDestroyView();
    }

    /**
     * Intentionally empty: this panel has no lyric view refresh of its own.
     */
    @Override
    public final void updateLyricsView() {
    }

    // ═══════════════════════════════════════════════════════════════════════
    // 콜백/라이프사이클 구현
    // ═══════════════════════════════════════════════════════════════════════

    @Override
    public final void registerListener(PlaybackListener listener) {
        // When no offline album activity is held, nothing is registered. The cast below throws
        // ClassCastException if the listener is not a BaseViewModelFragment.
        OfflineAlbumListActivity activity = offlineAlbumListActivity;
        if(activity == null) {
            return;
        }
        activity.playerController = (BaseViewModelFragment) listener;
    }

    @Override
    public final void setLyricLists(ArrayList cleanLyrics_ja, ArrayList cleanLyrics_en) {
        // Only the first list is shown in the lyric list; the second argument is not used here.
        // Each call replaces the adapter, so earlier references to it go stale.
        this.lyricList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        this.adapter = new TitleAdapter(cleanLyrics_ja);
        this.lyricList.setAdapter(this.adapter);
        this.lyricList.setOnTouchListener(new ConsumeTouchListener(2));
    }

    @Override
    public final void onSongEnded() {
        // Resizes the queue list to the height of its first two laid-out rows. For example, rows
        // of 60px and 48px give 108px. With fewer than two children the height is left unchanged.
        if(this.lyricList.getChildCount() < 2) {
            return;
        }
        View childAt = this.lyricList.getChildAt(0);
        View childAt2 = this.lyricList.getChildAt(1);
        if(childAt == null || childAt2== null) {
            return;
        }
        int firstHeight = childAt.getHeight();
        int secondHeight = childAt2.getHeight();
        int totalHeight = firstHeight+secondHeight;

        ConstraintSet constraintSetHelper = new ConstraintSet();
        constraintSetHelper.clone(this.controlPanel);
        // COMPLEX_UNIT_PX returns the value unchanged, so pixelHeight equals totalHeight.
        int pixelHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, totalHeight, getResources().getDisplayMetrics());
        // Writes the height straight into the constraint's layout data; applyTo then pushes it
        // onto the control panel.
        constraintSetHelper.getConstraint(R.id.queueList).layout.mHeight = pixelHeight;
        constraintSetHelper.applyTo(this.controlPanel);
    }

    @Override
    public final void onAttachView(View view) {
        // do nothing
    }

    @Override
    public final Object createInstance(Class ct) {
        // Accepts only TitleAdapter.class. It returns null when setLyricLists has not run yet,
        // because adapter is still unset.
        if(!ct.equals(TitleAdapter.class)) throw new IllegalArgumentException("Invalid adapter type");
        return ct.cast(this.adapter);
    }

    @Override
    public final MusicService createMusicService() {
        // Gives null when the fragment is hosted by any other activity, or is detached and
        // getActivity() is null.
        if (getActivity() instanceof OfflineAlbumListActivity) {
            return ((OfflineAlbumListActivity) getActivity()).musicService;
        }
        return null;
    }

    @Override
    public final void bindTrackInfo(PlaybackInfo playbackInfo, Playlist playlist) {
        // The title, decorated by the two icon flags, goes into speedText; the subtitle goes into
        // titleText.
        AppUtils.setStyledText(this.activity, playbackInfo.title, this.binding.speedText, playbackInfo.firstIconFlag, R.drawable.album_styled_text_2, playbackInfo.secondIconFlag, R.drawable.mixed_list_styled_text, false);
        this.binding.titleText.setText(playbackInfo.subtitle);

        // Shows default_thum while the image loads. AUTOMATIC lets Glide choose which form of the
        // image to keep on disk.
        RequestBuilder glideRequest = Glide.with(this).load(playbackInfo.imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(R.drawable.default_thum);

        // Rounds the loaded bitmap with a 33dp corner radius.
        glideRequest = (RequestBuilder) glideRequest.transform(new RoundedCorners((int) AppUtils.dpToPx(this.activity, 33F)));
        glideRequest.into(this.binding.speedIcon);
        // Also clips the view itself to its outline, so its drawn content follows the outline's
        // shape.
        this.binding.speedIcon.setClipToOutline(true);
    }

    @Override
    public final void updateSeekBar() {
        // Throws a NullPointerException if setLyricLists has not created the adapter yet.
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void fetchTracksPage(int type, PlayerStateUpdater observer) {
        // do nothing
    }

    @Override
    public final void fetchLyricPage(int tab, int trackId, PlayerStateUpdater observer) {
        // observeForever is not tied to any lifecycle. The observer stays registered until
        // something removes it, even after this fragment is gone.
        this.albumViewModel.loadLyrics(trackId).observeForever(new OfflinePlayerObserver(this, trackId, observer, 0));
    }

    @Override
    public final void fetchSongInfo(int tab, int trackId, String type, PlayerListUpdater observer) {
        // This LiveData is later cast to MutableLiveData to post the parsed lines, so
        // createLiveData must return a mutable one.
        LiveData setParseLyrics = PrefsWriter.createLiveData(this.albumViewModel.repository);
        // Reads from <filesDir>/lyric/<trackId>.lrc. When that file is absent, an empty list is
        // posted.
        File lyricFile = new File(this.activity.getFilesDir(), "lyric");
        File attachedLyric = new File(lyricFile, trackId+".lrc");
        ArrayList<LyricLine> parsedLines = new ArrayList<LyricLine>();
        if (attachedLyric.exists()) {
            parsedLines = new ArrayList<>();
            try (BufferedReader br = new BufferedReader(new FileReader(attachedLyric))) {
                String line;
                // Lines look like "[mm:ss.xx]text"
                Pattern lyricPattern = Pattern.compile("\\[(\\d{2}:\\d{2}\\.\\d{2})\\](.*)");
                // Lines that do not match the timestamp pattern exactly are skipped, such as tag
                // lines or blank lines.
                while ((line = br.readLine()) != null) {
                    Matcher matcher = lyricPattern.matcher(line);
                    if (matcher.matches()) {
                        // Prefixes an hour field before parsing. For example, "[01:23.45] Hi "
                        // gives start "00:01:23.45" and text "Hi".
                        String start = "00:" + matcher.group(1);
                        String text = matcher.group(2);
                        Objects.requireNonNull(text);
                        text = text.trim();

                        Objects.requireNonNull(start);
                        long startVal = AppUtils.parseTime(start);
                        // Each new line closes the previous one: that line's endTime becomes this
                        // line's start. The last line keeps endTime 0.
                        if (!parsedLines.isEmpty())
                            parsedLines.get(parsedLines.size() - 1).endTime = startVal;
                        LyricLine item = new LyricLine();
                        item.startTime = startVal;
                        item.endTime = 0L;
                        item.text = text;
                        item.highlighted = false;
                        item.selected = false;
                        item.expanded = false;
                        parsedLines.add(item);
                    }
                }
                if (parsedLines.size() > 1)
                    parsedLines.get(parsedLines.size() - 2).endTime = parsedLines.get(parsedLines.size() - 1).startTime;
            } catch (IOException e) {
                // On a read error the message is logged and the lines parsed so far are still
                // posted.
                String msg = String.valueOf(e.getMessage());
                ErrorLogger.log(msg);
            }
        }
        ((MutableLiveData) setParseLyrics).postValue(parsedLines);
        setParseLyrics.observe(this, new ScreenObserver(22, observer));
    }

    @Override
    public final void fetchVoiceInfo(int tab, String type, PlayerListUpdater observer) {
        // do nothing
    }
}
