/*
 * Builds the online audio player screen on top of BasePlayerPanel. The constructor fills
 * settingsMap with string flags and registers the result launcher. onCreateView inflates the
 * data-bound layout, copies its views into the inherited view fields and sizes the header for the
 * status bar; onViewCreated then tints the loading bar and stacks a white gradient into the title
 * row. setLyricLists creates the ContentAdapter that updateSeekBar and createInstance later use,
 * so it has to run before either. Song info and lyric pages come from albumViewModel and reach the
 * caller's callback through observer objects.
 */
package app.ui3;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.activity.result.ActivityResultLauncher;

import androidx.databinding.DataBindingUtil;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.LifecycleOwner;

import app.adapter.ContentAdapter;
import app.databinding.PlayerBinding3;
import app.listeners.ScreenObserver;
import util.AppUtils;
import app.playback.PlaybackListener;
import app.crashlytics.events.ContentCommitCallback;
import app.ui.ClickListener;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.FullscreenAudioPlayerActivity;
import io.zenderen.zenderen.common.MusicService;
import io.zenderen.zenderen.control.CenterLayoutManager;
import io.zenderen.zenderen.models.PlaybackInfo;
import io.zenderen.zenderen.models.Playlist;

import java.util.ArrayList;

// ========================================================
// [2] AudioPlayerFragment
// ========================================================
// 일반 재생기 페이지
public class AudioPlayerFragment extends BasePlayerPanel {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists; onViewCreated checks it before touching any view.
     */
    public PlayerBinding3 binding;
    /**
     * Null until setLyricLists runs, and replaced by a new adapter on every later call;
     * updateSeekBar dereferences it without a check.
     */
    public ContentAdapter adapter;

    /**
     * Created once per fragment instance; updateLyricsView uses it, and the result is handled by a
     * ContentCommitCallback built with mode 7 and this fragment.
     */
    public final ActivityResultLauncher activityLauncher2;
    /**
     * All settingsMap values are plain strings ("Y", "N", "AUDIO_ONLINE", "CENTER"), so any code
     * reading them compares strings, not booleans.
     */
    public AudioPlayerFragment() {
        settingsMap.put("PLAYER_TYPE", "AUDIO_ONLINE");
        settingsMap.put("PLAYLIST_TYPE", "AUDIO");
        settingsMap.put("USE_MULTI_LANGUAGE", "Y");
        settingsMap.put("USE_MYALBUM", "Y");
        settingsMap.put("USE_MOVE_SWIPER", "Y");
        settingsMap.put("USE_REPEAT", "Y");
        settingsMap.put("USE_SHUFFLE", "Y");
        settingsMap.put("LYRIC_SCROLL_POSITION", "CENTER");
        settingsMap.put("SUPPORT_SUBMEDIA", "Y");
        settingsMap.put("THEME_WHITE", "N");
        // AndroidX only allows registerForActivityResult before the fragment reaches the CREATED
        // state, which is why registration happens in the constructor and not in onCreateView.
        activityLauncher2 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ContentCommitCallback(7, this));
    }

    /**
     * AppUtils.setStyledText receives the title and the adult and new flags, each paired with its
     * icon drawable; the final false is passed through as given.
     */
    @Override
    public void bindTrackInfo(PlaybackInfo info, Playlist playlist) {
        AppUtils.setStyledText(activity,
                info.title, binding.titleText,
                info.isAdult, R.drawable.icon_adult,
                info.isNew, R.drawable.icon_new,
                false);
        // The subtitle goes into trackInfoText, not subtitleText, which is a separate view mapped
        // in onCreateView.
        binding.trackInfoText.setText(info.subTitle);
        // 재생 시간 표시
        binding.totalTimeText.setText(AppUtils.formatTime(
                info.playTime, "MSS"));
    }

    /**
     * Each call builds a new layout manager and adapter, so the lyric list is fully rebuilt rather
     * than updated in place.
     */
    @Override
    public void setLyricLists(ArrayList mainLyric, ArrayList subLyric) {
        CenterLayoutManager manager = new CenterLayoutManager(1);
        // The manager keeps a reference back to the same RecyclerView it is attached to on the
        // next line.
        manager.recyclerView = lyricList;
        lyricList.setLayoutManager(manager);
        adapter = new ContentAdapter(mainLyric, subLyric, this);
        lyricList.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        // The binding is dropped before the base class tears down the view, so no view reference
        // held by this field outlives the view hierarchy.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void updateLyricsView() {
        // Instead of updating lyrics in place, this opens FullscreenAudioPlayerActivity and waits
        // for its result through activityLauncher2.
        Intent intent = new Intent(activity, FullscreenAudioPlayerActivity.class);
        activityLauncher2.launch(intent);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // super.onViewCreated runs first, before the null check on binding below.
        super.onViewCreated(view, savedInstanceState);
        // The smart photo card player (VoicePlayerFragment) inflates its own layout, not this one.
        if (binding == null) return;
        // ProgressBar 색상 지정
        binding.loadingBar.getIndeterminateDrawable()
                .setColorFilter(activity.getColor(R.color.black_008fd8), PorterDuff.Mode.SRC_IN);
        // titleRow 에 10단계 그라디언트 뷰를 추가한다
        int remainingHeight = binding.titleRow.getLayoutParams().height / 10;
        // Each slice is a tenth of titleRow's fixed height plus one pixel to cover the truncated
        // remainder, e.g. height 205 gives 20 + 1 = 21 px per slice, 210 px in all; if the height
        // is MATCH_PARENT (-1) or WRAP_CONTENT (-2), the division gives 0 and every slice is 1 px.
        for (int i = 0; i < 10; i++) {
            View gradientView = new View(activity);
            LinearLayoutCompat.LayoutParams gradientViewParams =
                    new LinearLayoutCompat.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, remainingHeight + 1);
            gradientView.setLayoutParams(gradientViewParams);
            // Alpha rises with i: i = 0 gives (int)(0.1 × 255) = 25, i = 4 gives 127, i = 9 gives
            // 255, so the slices fade from nearly clear to opaque white.
            gradientView.setBackgroundColor(Color.argb((int) ((float) (i + 1) / 10 * 255.0F), 255, 255, 255));
            binding.titleRow.addView(gradientView);
        }
        // Clicks on the mini player go to a shared ClickListener selected by mode 22.
        binding.miniPlayer.setOnClickListener(new ClickListener(22,this));
    }

    /**
     * Intentionally empty here; nothing happens when a song ends.
     */
    @Override
    public void onSongEnded() {

    }

    // ==========================================================
    // === UI 업데이트 ===
    // ==========================================================
    @Override
    public void updateSeekBar() {
        // Redraws every lyric row, which is how the highlighted line follows playback; this throws
        // if setLyricLists has not created the adapter yet.
        adapter.notifyDataSetChanged();
    }

    /**
     * Intentionally empty here.
     */
    @Override
    public void onAttachView(View view) {

    }

    @Override
    public void fetchSongInfo(int totalItems, int itemsPerPage, String keyword, PlayerListUpdater callback) {
        // Observed with the fragment itself as lifecycle owner, not getViewLifecycleOwner(), so
        // delivery stops only when the fragment, not its view, is destroyed; ScreenObserver mode
        // 22 forwards the value to callback.
        albumViewModel.getSongInfo(activity, totalItems, itemsPerPage, keyword)
                .observe(this, new ScreenObserver(22, callback));
    }

    /**
     * Intentionally empty here; the callback is never invoked.
     */
    @Override
    public void fetchTracksPage(int itemsPerPage, PlayerStateUpdater callback) {
    }

    @Override
    public void fetchLyricPage(int pageIndex,int pageSize,  PlayerStateUpdater callback) {
        // observeForever ignores lifecycle, so the PageLoadObserver (mode 0) must remove itself;
        // it does so on the first value by calling getLyricPage again with the same arguments.
        albumViewModel.getLyricPage(activity, pageIndex, pageSize).observeForever(
                new PageLoadObserver(this,pageIndex,pageSize, callback,0));
    }

    /**
     * Intentionally empty here; the callback is never invoked.
     */
    @Override
    public void fetchVoiceInfo(int totalItems, String keyword, PlayerListUpdater callback) {
    }

    @Override
    public MusicService createMusicService() {
        // Returns the service already held by mainActivity instead of creating a new one, so it is
        // null whenever mainActivity has none.
        return mainActivity.musicService;
    }

    @Override
    public void registerListener(PlaybackListener listener) {
        // Without mainActivity the registration is silently skipped; otherwise the listener must
        // be a BaseViewModelFragment or the cast throws ClassCastException.
        if (mainActivity != null) {
            mainActivity.secondaryBackHandler = (BaseViewModelFragment) listener;
        }
    }


    @Override
    public Object createInstance(Class type) {
        Object instance;
        if (type.equals(ContentAdapter.class)) {
            instance = adapter;
        } else {
            throw new IllegalArgumentException("Invalid adapter type");
        }
        return type.cast(instance);
    }

    // ==========================================================
    // === 생명주기 ===
    // ==========================================================
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 일반 재생기 페이지 진입 시 로깅
        AppUtils.logScreen(activity, "오디오플레이어_온라인", "PlayerAudio");

        // 바인딩 초기화 + 부모 필드 매핑
        binding = (PlayerBinding3) DataBindingUtil.inflate(inflater, R.layout.player, container, false);
        // The activity is cast to LifecycleOwner so data-bound LiveData expressions follow the
        // activity's lifecycle.
        binding.setLifecycleOwner((LifecycleOwner) activity);
        // These assignments point the base class's view fields at this layout's views; they run in
        // onCreateView, so they are set by the time onViewCreated runs.
        expandLayout = binding.visualizer;
        mainPanel = binding.rootPanel;
        controlPanel = binding.lyricsPanel;
        controlsRow = binding.controlsRow;
        cardPanel = binding.playerPanel;
        albumArt = binding.albumArt;
        collapseButton = binding.collapseButton;
        coverView = binding.coverView;
        titleText = binding.titleText;
        artistText = binding.artistText;
        albumText = binding.albumText;
        positionText = binding.positionText;
        durationText = binding.durationText;
        playButton = binding.playButton;
        prevButton = binding.prevButton;
        nextButton = binding.nextButton;
        repeatButton = binding.repeatButton;
        miniSeekBar = binding.miniSeekBar;
        submediaSwitch = binding.submediaSwitch;
        thumbnailView = binding.thumbnailView;
        heartButton = binding.heartButton;
        likeButton = binding.likeButton;
        downloadButton = binding.downloadButton;
        optionButton = binding.optionButton;
        shuffleButton = binding.shuffleButton;
        seekBar = binding.seekBar;
        loadingBar = binding.loadingBar;
        lyricText = binding.lyricText;
        lyricList = binding.lyricList;
        closeIcon = binding.closeIcon;
        myAlbumButton = binding.myAlbumButton;
        moveSwiperButton = binding.moveSwiperButton;
        repeatPanel = binding.repeatPanel;
        // The repeat panel is the panel the base class wires as the auto-scroll toggle.
        autoScrollPanel = (ConstraintLayout) repeatPanel;
        // Note that fadeCover below receives the same view as autoScrollIcon, so both fields refer
        // to one view.
        nextPanel = binding.nextPanel;
        infoButtonGroup = binding.infoButtonGroup;
        backgroundCover = binding.backgroundCover;
        infoBlock = binding.infoRow;
        subtitleText = binding.subtitleText;
        likeIcon = binding.likeIcon;
        colorIcon = binding.colorIcon;
        speedLabel = binding.speedLabel;
        prevPanel = binding.prevPanel;
        likeButtonPanel = binding.likeButtonPanel;
        speedButton = binding.speedButton;
        rewindButton = binding.rewindButton;
        playPauseIcon = binding.playPauseIcon;
        autoScrollIcon = binding.autoScrollIcon;
        fadeCover = binding.autoScrollIcon;
        menuButton = binding.menuButton;
        // clone copies the visualizer's current constraints, so applyTo changes only the two
        // margins set here: the top margin of graphequalizer_view becomes the status bar height
        // and its start margin 6 dp.
        ConstraintSet helper = new ConstraintSet();
        helper.clone(binding.visualizer);
        helper.setMargin(R.id.graphequalizer_view, ConstraintSet.TOP, AppUtils.getStatusBarHeight(activity));
        helper.setMargin(R.id.graphequalizer_view, ConstraintSet.START, (int) AppUtils.dpToPx(activity, 6.0F));
        helper.applyTo(binding.visualizer);

        ViewGroup.LayoutParams rootPanelLayoutParams = binding.rootPanel.getLayoutParams();
        int dpHeightInPx = getResources().getDimensionPixelSize(R.dimen.player_height);
        // The root panel's height is the status bar height plus the player_height dimension in
        // pixels, e.g. 72 px + 600 px = 672 px, which keeps the player content below the status
        // bar.
        rootPanelLayoutParams.height = AppUtils.getStatusBarHeight(activity) + dpHeightInPx;
        binding.rootPanel.setLayoutParams(rootPanelLayoutParams);


        return binding.getRoot();
    }


}
