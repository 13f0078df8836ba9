/*
 * Shows the playlist screen: one tab per content type with its item count, the list for the chosen
 * type, a now-playing panel and an edit mode for ticking and deleting rows. onCreate builds the
 * list, the adapter and drag support, fills the tabs from the session's type counts, picks the
 * first type and loads it through setPlaylistType, whose LiveData results come back through a
 * listener object. Playback state reaches the screen in two ways. onResume reads the players'
 * playWhenReady directly, and EventBus events, received only between onStart and onStop, update
 * the play button, the now-playing panel and the rows' playing marks. The items list is shared
 * with the adapter, so each change to it is followed by an adapter notify. Static fields (the
 * launch player status, the foreground flag and the player type titles) are read by the separate
 * listener and task classes.
 */
package io.zenderen.zenderen.activity;

import app.viewmodel.UserSession;
import androidx.recyclerview.widget.DefaultItemAnimator;

import io.zenderen.zenderen.R;
import util.ViewClickListener;
import prefs.PrefsWriter;

import app.dispatch.DispatchTask;

import ui.NowPlayingRunnable;

import util.AppUtils;

import dialog.ReleaseDialogListener;

import androidx.recyclerview.widget.ItemTouchHelper;

import app.zenderen.util.ContentRepository;

import app.listeners.ConsumeTouchListener;
import app.listeners.ViewStateUpdateTask;
import app.listeners.LiveDataObserver;
import app.listeners.FragmentBackCallback;
import app.listeners.PositionUpdater;
import app.listeners.PlaylistConsumer;
import app.listeners.PlaylistClickListener;
import app.listeners.ListDispatcher;
import app.listeners.BaseActivity;

import app.adapter.TrackListAdapter2;

import app.player.UserPrefs;

import app.databinding.ListItemBinding2;

import album.link.TranslationResetAnimator;

import app.api.response.PlaylistDeleteTask;

import androidx.databinding.DataBindingUtil;

import app.media.RoomHelper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.zenderen.zenderen.models.PlaybackInfo;
import io.zenderen.zenderen.models.PlaylistTypeCount;
import io.zenderen.zenderen.models.PlayStateEvent;
import io.zenderen.zenderen.models.EpisodeChangedEvent;
import io.zenderen.zenderen.models.PlaybackStopEvent;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlaylistActivity extends BaseActivity {
   /**
    * Set from the launch extra "player_status" in onCreate; being static, it holds the value from
    * the latest launch of this screen.
    */
   public static String playerStatus;
   public static final ArrayList<String> titles = new ArrayList<>(); // 플레이어 타입
   public static final ArrayList<String> descriptions = new ArrayList<>(); // 플레이어 설명
   public static boolean isInForeground = false; // 현재 foreground인지 여부
   /**
    * Backing list of the adapter, since the same object is passed to its constructor; rows are
    * changed in place and the adapter is notified afterwards.
    */
   public final ArrayList<PlaybackInfo> items = new ArrayList<>();
   public ListItemBinding2 binding;
   public String playlistType;
   public PlaybackInfo currentItem;
   public ExoPlayer videoPlayer;
   public ExoPlayer audioPlayer;
   public ExoPlayer backgroundPlayer;
   public TrackListAdapter2 adapter;
   /**
    * Edit mode state: isSelectMode switches the rows into tick mode, isAllSelected follows the
    * select-all toggle, and hasSelection decides whether updateSelectionUi shows the delete
    * actions.
    */
   public boolean isSelectMode = false;
   public boolean isAllSelected = false;
   public boolean hasSelection = false;
   /** Whether a row is checked and whether every row is, as the selection task counts them; enableDeleteButton takes them over. */
   public boolean hasSelected = false;
   public boolean allSelected = false;
   public int selectedPosition = 0;
   /**
    * Built with the no-argument constructor, so it posts to the looper of the thread that creates
    * the activity, the main thread; it runs the progress updater.
    */
   public final Handler handler = new Handler();
   /**
    * The one progress updater currently posted; onResume cancels it before posting a new one, and
    * onPause cancels it.
    */
   public PositionUpdater progressRunnable;
   /**
    * Holds the background list-task subscriptions from loadPlaylist; they are disposed in
    * onDestroy, so no result reaches a destroyed screen.
    */
   public final CompositeDisposable disposables = new CompositeDisposable();
   /** The session the mini player follows (the base activity's playlistViewModel); set in onCreate. */
   public UserSession playerCallback;
   /** The launch extra "player_status" ("EXPAND" or "CONTRACT") under the name the player panel reads. */
   public static String expandState;
   /** The same flag as isInForeground, under the name the player tasks read. */
   public static boolean isVisible = false;
   /** The player type titles under the name the touch listener reads (= titles). */
   public static final ArrayList<String> cachedItems = titles;
   /** The playlist loads of this screen (its repository is the playlist table); set in onCreate. */
   public app.viewmodel.ContentViewModel viewModel;
   /** The same view model under the name the reorder consumer reads. */
   public app.viewmodel.ContentViewModel holder;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Keeps the display on while this window is visible.
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
      AppUtils.logScreenView(this, "플레이리스트", "Playlist");
      binding = (ListItemBinding2) DataBindingUtil.setContentView(this, R.layout.activity_playlist);
      // requireNonNull throws a NullPointerException when the activity is started without extras;
      // a missing key only yields null.
      playlistType = Objects.requireNonNull(getIntent().getExtras()).getString("playlist_type");
      playerStatus = Objects.requireNonNull(getIntent().getExtras()).getString("player_status");
      expandState = playerStatus;
      // ViewModelProvider scopes the view model to this activity, so it survives configuration
      // changes; holder is the same instance under a second name.
      viewModel = new androidx.lifecycle.ViewModelProvider(this).get(app.viewmodel.ContentViewModel.class);
      holder = viewModel;

      requestBuffer.setupEdgeToEdgeForGroup(this, getWindow(), binding.rootLayout);

      MainActivity mainActivity = new MainActivity();
      // The session's current item may be null; updateNowPlaying then shows the empty state
      // instead of the panel.
      currentItem = (PlaybackInfo) playlistViewModel.getCurrentItem().getValue();

      updateNowPlaying(currentItem);

      getOnBackPressedDispatcher().addCallback(new FragmentBackCallback(1, this));
      playerCallback = playlistViewModel;
      RoomHelper.attachMiniPlayer(this, appController, playerCallback);

      binding.txtPlayerMode.setSelected(true); // 모드 텍스트뷰 포커스 지정
      binding.txtTitle.setSelected(true); // 음악 제목 텍스트뷰 포커스 지정

      binding.progressBar.setOnTouchListener(new ConsumeTouchListener(1));

      //리사이클러뷰 설정
      binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
      binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

      // 어댑터 초기화
      adapter = new TrackListAdapter2(
            this,
            items,
            com.bumptech.glide.Glide.with(this),
            viewModel.repository,
            new DispatchTask(8, this),
            this
      );
      binding.recyclerView.setAdapter(adapter);

      // 아이템 터치 콜백 설정
      ReleaseDialogListener itemTouchCallback = new ReleaseDialogListener(12, this);
      // The ItemTouchHelper callback wraps the adapter and the release listener, and the helper
      // drives it for this RecyclerView.
      TranslationResetAnimator callback = new TranslationResetAnimator(adapter, itemTouchCallback);
      ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
      touchHelper.attachToRecyclerView(binding.recyclerView);

      // The adapter's drag start listener is built around touchHelper, so drags started from a row
      // go through the same helper attached above.
      adapter.dragStartListener = new ListDispatcher(touchHelper, 0);

      // 리스너 설정
      binding.tabAudio.setOnClickListener(new PlaylistClickListener(this, 1)); // 오디오
      binding.tabVideo.setOnClickListener(new PlaylistClickListener(this, 2)); // 비디오
      binding.tabStory.setOnClickListener(new PlaylistClickListener(this, 3)); // 스토리
      binding.tabVoice.setOnClickListener(new PlaylistClickListener(this, 4)); // 보이스
      binding.btnPlay.setOnClickListener(new PlaylistClickListener(this, 5));
      binding.btnBack.setOnClickListener(new PlaylistClickListener(this, 6));

      //플레이리스트 탭 타입별로 데이터 있는 플레이리스트 보이게 설정
      ArrayList<PlaylistTypeCount> playlistTypesCount = (ArrayList<PlaylistTypeCount>) playlistViewModel.getTypeCounts().getValue();
      if (playlistTypesCount != null && !playlistTypesCount.isEmpty()) {
         for (int i = 0; i < playlistTypesCount.size(); i++) {
            //playlist type 별 개수 적용
            PlaylistTypeCount playlistTypeCount = playlistTypesCount.get(i);
            String playlistTypeItem = playlistTypeCount.type;
            int count = playlistTypeCount.count;
            switch (playlistTypeItem) {
               case "AUDIO": {
                  PrefsWriter.setCountText(count, binding.txtAudio);
                  binding.tabAudio.setVisibility(View.VISIBLE);
                  break;
               }
               case "VIDEO": {
                  if (!UserPrefs.getInstance().extendedContentEnabled) break;
                  PrefsWriter.setCountText(count, binding.txtVideo);
                  binding.tabVideo.setVisibility(View.VISIBLE);
                  break;
               }
               case "STORY": {
                  PrefsWriter.setCountText(count, binding.txtStory);
                  binding.tabStory.setVisibility(View.VISIBLE);
                  break;
               }
               case "VOICE": {
                  if (!UserPrefs.getInstance().extendedContentEnabled) break;
                  PrefsWriter.setCountText(count, binding.txtVoice);
                  binding.tabVoice.setVisibility(View.VISIBLE);
                  break;
               }
            }
         }
      }

      // 타입 지정
      if (currentItem == null || playlistType.isEmpty()) {
         if (binding.tabVoice.getVisibility() == View.VISIBLE) {
            if (UserPrefs.getInstance().extendedContentEnabled) {
               playlistType = "VOICE";
            }
         }
         if (binding.tabStory.getVisibility() == View.VISIBLE) {
            playlistType = "STORY";
         }
         if (binding.tabVideo.getVisibility() == View.VISIBLE) {
            if (UserPrefs.getInstance().extendedContentEnabled) {
               playlistType = "VIDEO";
            }
         }
         if (binding.tabAudio.getVisibility() == View.VISIBLE) {
            playlistType = "AUDIO";
         }
      }
      // Highlights the tab and starts loading its list; it runs once the type is settled.
      setPlaylistType(playlistType);

      int[] titleRes = {R.string.playlist_title_res_2, R.string.playlist_title_res, R.string.playlist_title_res_7, R.string.playlist_title_res_6, R.string.playlist_title_res_4, R.string.playlist_title_res_3, R.string.playlist_title_res_5};
      int[] descRes = {R.string.playlist_desc_res_2, R.string.playlist_desc_res, R.string.playlist_desc_res_7, R.string.playlist_desc_res_6, R.string.playlist_desc_res_4, R.string.playlist_desc_res_3, R.string.playlist_desc_res_5};
      // Clearing first keeps the static lists at exactly seven entries across repeated creations;
      // index i of titles matches index i of descriptions.
      titles.clear();
      descriptions.clear();
      for (int i = 0; i < 7; i++) {
         titles.add(getResources().getString(titleRes[i]));
         descriptions.add(getResources().getString(descRes[i]));
         // The description of the title equal to the saved player mode is shown; if none of the
         // seven matches, the text view keeps its layout text.
         if (titles.get(i).equals(UserPrefs.getInstance().getPlayerMode())) {
            //player 설명 텍스트 적용
            binding.txtPlayerDescription.setText(descriptions.get(i));
         }
      }

      binding.txtPlayerDescription.setOnClickListener(new PlaylistClickListener(this, 0));

      AppUtils.tintHighlight(this, binding.imgPlayerMode);
      binding.btnPlayerMode.setOnClickListener(new PlaylistClickListener(this, 7));

      binding.btnEdit.setOnClickListener(new PlaylistClickListener(this, 8));
      binding.btnCancelEdit.setOnClickListener(new PlaylistClickListener(this, 9));
      // The video option button is hidden when extended content is off, in line with the VIDEO and
      // VOICE tabs that stay hidden in that case.
      if (!UserPrefs.getInstance().extendedContentEnabled)
         binding.btnVideoOption.setVisibility(View.GONE);

      binding.btnSelectAll.setOnClickListener(new PlaylistClickListener(this, 10));
      binding.btnClear.setOnClickListener(new PlaylistClickListener(this, 11));
      binding.btnVideoOption.setOnClickListener(new PlaylistClickListener(this, 12));
      binding.btnShuffle.setOnClickListener(new PlaylistClickListener(this, 13));
      binding.btnRepeat.setOnClickListener(new PlaylistClickListener(this, 14));
   }

   @Override
   public final void onStart() {
      super.onStart();
      // Subscribes the @Subscribe methods below, so they receive events only between onStart and
      // onStop; both visibility flags follow the same span.
      EventBus.getDefault().register(this);
      isInForeground = true;
      isVisible = true;
   }

   @Override
   public final void onStop() {
      super.onStop();
      // Pairs with the registration in onStart; EventBus throws when the same subscriber registers
      // twice, so every register needs this unregister.
      EventBus.getDefault().unregister(this);
      isInForeground = false;
      isVisible = false;
   }

   @Override
   public final void onResume() {
      super.onResume();

      // Removing the old updater before posting a new one keeps at most one progress loop posted
      // on the handler.
      if (progressRunnable != null) {
         handler.removeCallbacks(progressRunnable);
      }
      PositionUpdater updateProgress = new PositionUpdater(1, this);
      PositionUpdater runnable = updateProgress;
      progressRunnable = updateProgress;
      // A delay of 0 runs it on the handler's next turn of the main loop, not inside onResume.
      handler.postDelayed(runnable, 0);

      // Syncs the play button from the matching player's playWhenReady; nothing is updated when
      // there is no current item or the player is absent.
      currentItem = (PlaybackInfo) playlistViewModel.getCurrentItem().getValue();

      if (currentItem != null) {
         String playerType = currentItem.contentType;
         // VIDEO items are checked on the player the controller returns for 10003, and every other
         // type on musicPlayer.
         if (playerType.equals("VIDEO")) {
            if (appController.getPlayer(10003) != null) {
               boolean isPlaying = appController.getPlayer(10003).getPlayWhenReady();
               runOnUiThread(new ViewStateUpdateTask(1, this, isPlaying));
            }
         } else {
            if (appController.musicPlayer != null) {
               boolean isPlaying = appController.musicPlayer.getPlayWhenReady();
               runOnUiThread(new ViewStateUpdateTask(1, this, isPlaying));
            }
         }
      }
   }

   @Override
   public final void onPause() {
      super.onPause();

      // Stops the progress loop while the screen is not in the foreground; onResume starts a new
      // one.
      if (progressRunnable != null) {
         handler.removeCallbacks(progressRunnable); // progressRunnable 작업 제거
      }
      // A zero-zero transition turns off the window animation when leaving this screen.
      overridePendingTransition(0, 0);
   }

   @Override
   public void onDestroy() {
      // Disposing before super cancels any pending list task, so PlaylistConsumer never runs on a
      // destroyed activity.
      disposables.dispose();
      super.onDestroy();
   }

   public final void setPlaylistType(String pt) {
      playlistType = pt;

      // 색상 초기화
      ColorMatrix colorMatrix = new ColorMatrix();
      colorMatrix.setSaturation(0);
      ColorMatrixColorFilter greyscaleFilter = new ColorMatrixColorFilter(colorMatrix);

      binding.txtAudio.setTextColor(getColor(R.color.album_title_text_2));
      binding.imgAudio.setColorFilter(greyscaleFilter);
      binding.txtVideo.setTextColor(getColor(R.color.album_title_text_2));
      binding.imgVideo.setColorFilter(greyscaleFilter);
      binding.txtStory.setTextColor(getColor(R.color.album_title_text_2));
      binding.imgStory.setColorFilter(greyscaleFilter);
      binding.txtVoice.setTextColor(getColor(R.color.album_title_text_2));
      binding.imgVoice.setColorFilter(greyscaleFilter);

      switch (pt) { // 색상 지정
         case "AUDIO":
            binding.txtAudio.setTextColor(getColor(R.color.dispatch_task_inactive_color));
            AppUtils.tintHighlight(this, binding.imgAudio);
            break;
         case "VIDEO":
            binding.txtVideo.setTextColor(getColor(R.color.dispatch_task_inactive_color));
            AppUtils.tintHighlight(this, binding.imgVideo);
            break;
         case "STORY":
            binding.txtStory.setTextColor(getColor(R.color.dispatch_task_inactive_color));
            AppUtils.tintHighlight(this, binding.imgStory);
            break;
         case "VOICE":
            binding.txtVoice.setTextColor(getColor(R.color.dispatch_task_inactive_color));
            AppUtils.tintHighlight(this, binding.imgVoice);
            break;
      }

      // The removal is announced while items still holds the old rows, so the count is right; the
      // ticked rows in checkedItems are dropped with them.
      adapter.notifyItemRangeRemoved(0, items.size());
      items.clear();
      adapter.checkedItems.clear();
      adapter.notifyDataSetChanged();
      // Each call observes the playlist of pt with this activity as the lifecycle owner, and
      // LiveDataObserver fills items when the data arrives.
      playlistViewModel.getPlaylist(pt).observe(this, new LiveDataObserver(1, this, pt));
   }

   /**
    * Turns a position into 0–100 progress for the bar: position 30000 with a duration of 120000
    * gives 30000 * 100 / 120000 = 25, with the product computed in long before the cast. It reads
    * currentItem and the player fields (togglePlayback assigns videoPlayer and audioPlayer), so
    * they must be set before it runs.
    */
   public static void updateSeekBar(PlaylistActivity activity, long position) {
      int progress;
      if (activity.currentItem.contentType.equals("VIDEO")) {
         progress = (int) (position * 100 / activity.videoPlayer.getDuration());
         activity.binding.progressBar.setProgress(progress);
      } else {
         progress = (int) (position * 100 / activity.audioPlayer.getDuration());
         activity.binding.progressBar.setProgress(progress);

         // 두 플레이어의 위치 차이가 크면 다시 맞춤
         if (Math.abs(activity.audioPlayer.getCurrentPosition() - activity.backgroundPlayer.getCurrentPosition()) > 100) {
            RoomHelper.resyncPlayers(activity.appController);
         }
      }
   }

   /**
    * Pauses when forceStop is set or the player is playing, and resumes otherwise; a missing
    * player makes it do nothing. Each call refreshes videoPlayer or audioPlayer from the
    * controller, and currentItem must not be null.
    */
   public final void togglePlayback(boolean forceStop) {
      if (currentItem.contentType.equals("VIDEO")) {
         videoPlayer = appController.getPlayer(10003);
         if (videoPlayer != null) {
            if (videoPlayer.isPlaying() || forceStop) {
               videoPlayer.setPlayWhenReady(false);
            } else {
               videoPlayer.setPlayWhenReady(true);
            }
         }
      } else {
         audioPlayer = appController.musicPlayer;
         if (audioPlayer != null) {
            if (audioPlayer.isPlaying() || forceStop) {
               // Audio pauses through RoomHelper with the controller, not on audioPlayer alone.
               RoomHelper.pauseAudio(appController);
            } else {
               // Audio resumes where the players stand, as the player panel's play does.
               RoomHelper.play(appController, currentItem.musicMode);
            }
         }
      }
   }

   /**
    * Enters or leaves the tick mode given by isSelectMode, clears every row's tick and, when
    * position is not -1, ticks that row, which must then be a valid index into items. For example,
    * setSelectedIndex(2) in tick mode leaves only row 2 ticked, and setSelectedIndex(-1) leaves
    * none.
    */
   public final void setSelectedIndex(int position) {
      isAllSelected = false;
      hasSelection = false;
      if (isSelectMode) {
         AppUtils.tintHighlight(this, binding.imgSelectMode);
         binding.txtSelectMode.setTextColor(getColor(R.color.dispatch_task_inactive_color));
         binding.btnSelectAll.setVisibility(View.VISIBLE);
         binding.layoutNormalMode.setVisibility(View.GONE);
      } else {
         binding.imgSelectMode.clearColorFilter();
         binding.txtSelectMode.setTextColor(getColor(R.color.album_duration_text));
         binding.btnSelectAll.setVisibility(View.GONE);
         binding.layoutNormalMode.setVisibility(View.VISIBLE);
      }
      for (int j = 0; j < items.size(); j++) {
         items.get(j).selectMode = isSelectMode;
         items.get(j).selected = false;
      }
      if (position != -1) {
         items.get(position).selected = true;
         hasSelection = true;
      }
      adapter.notifyDataSetChanged();
      // The count is taken again from the rows' new ticks (a long press counted before the earlier
      // ticks were cleared); it ends by updating the selection UI.
      new DispatchTask(8, this).run();
   }

   /**
    * The bottom bar goes INVISIBLE rather than GONE, so it keeps its space in the layout when no
    * row is ticked, while the other two views collapse.
    */
   public final void updateSelectionUi() {
      if (hasSelection) {
         binding.layoutSelectionActions.setVisibility(View.VISIBLE);
         binding.btnDeleteSelected.setVisibility(View.VISIBLE);
         binding.layoutSelectionBottom.setVisibility(View.VISIBLE);
      } else {
         binding.layoutSelectionActions.setVisibility(View.GONE);
         binding.btnDeleteSelected.setVisibility(View.GONE);
         binding.layoutSelectionBottom.setVisibility(View.INVISIBLE);
      }
   }

   /** Takes over the selection state the selection task counted, then shows the delete button while a row is checked (updateSelectionUi). */
   public final void enableDeleteButton() {
      hasSelection = hasSelected;
      isAllSelected = allSelected;
      updateSelectionUi();
   }

   /**
    * Runs a PlaylistDeleteTask on the given items on the computation scheduler and hands its
    * result, together with currentItem, to PlaylistConsumer on the main thread; errors go to the
    * ViewClickListener. The subscription is kept in disposables so that onDestroy cancels it.
    */
   public final void loadPlaylist(ArrayList<PlaybackInfo> items, PlaybackInfo currentItem) {
      // 목록 작업을 백그라운드에서 실행한 뒤 결과를 화면에 반영
      ContentRepository repository = viewModel.repository;
      PlaylistDeleteTask task = new PlaylistDeleteTask(repository, items, 1);
      disposables.add(new SingleFromCallable<>(task)
            .subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new PlaylistConsumer(this, currentItem, 0), new ViewClickListener(25)));
   }

   /**
    * Flips select-all and sets every row's tick to match. hasSelection is true only when selecting
    * on a non-empty list, so with zero rows the delete actions stay hidden.
    */
   public final void toggleSelectAll() {
      isAllSelected = !isAllSelected;
      hasSelection = isAllSelected && !items.isEmpty();
      for (int i = 0; i < items.size(); i++) {
         items.get(i).selected = isAllSelected;
      }
      adapter.notifyDataSetChanged();
      updateSelectionUi();
   }

   /**
    * For a non-null item, shows the now-playing panel and titles, filled by NowPlayingRunnable;
    * for null, shows the empty state and resets the play icon.
    */
   public final void updateNowPlaying(PlaybackInfo item) {
      if (item != null) {
         binding.layoutNowPlaying.setVisibility(View.VISIBLE);
         binding.layoutEmpty.setVisibility(View.GONE);
         binding.txtPlayerMode.setVisibility(View.VISIBLE);
         binding.txtTitle.setVisibility(View.VISIBLE);
         binding.txtEmpty.setVisibility(View.GONE);
         runOnUiThread(new NowPlayingRunnable(15, this, item));
      } else {
         binding.layoutNowPlaying.setVisibility(View.GONE);
         binding.layoutEmpty.setVisibility(View.VISIBLE);
         binding.txtPlayerMode.setVisibility(View.GONE);
         binding.txtTitle.setVisibility(View.GONE);
         binding.txtEmpty.setVisibility(View.VISIBLE);
         binding.btnPlay.setImageResource(R.drawable.playlist_btn_play);
      }
   }

   /**
    * On a PlaybackStopEvent, the screen closes with RESULT_OK through finishWithResult.
    */
   @Subscribe(threadMode = ThreadMode.MAIN)
   public void onPlaylistItemDeletedEvent(PlaybackStopEvent event) {
      finishWithResult();
   }

   /**
    * Returns RESULT_OK with an empty intent; for any type other than VIDEO it also sets the
    * light-status-bar flag on the window.
    */
   public final void finishWithResult() {
      Intent intent = new Intent();
      setResult(Activity.RESULT_OK, intent);
      finish();
      if (!playlistType.equals("VIDEO")) {
         getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
      }
   }

   /**
    * Updates the play button from the event's playWhenReady; ThreadMode.MAIN delivers on the main
    * thread, so runOnUiThread runs the task at once.
    */
   @Subscribe(threadMode = ThreadMode.MAIN)
   public void onAudioPlayWhenReadyChangedEvent(PlayStateEvent event) {
      runOnUiThread(new ViewStateUpdateTask(1, this, event.playWhenReady));
   }

   /**
    * Refreshes the panel for the new item, marks as playing only the row whose id equals the new
    * item's id, and re-reads currentItem. A null item shows the empty state and leaves the rows as
    * they are.
    */
   @SuppressLint("NotifyDataSetChanged")
   @Subscribe(threadMode = ThreadMode.MAIN)
   public void onAudioTransitionCompleted(EpisodeChangedEvent event) {
      updateNowPlaying(event.item);

      PlaybackInfo transitionedItem = event.item;
      if (transitionedItem != null) {
         for (PlaybackInfo item : items) {
            item.playing = item.id == transitionedItem.id;
         }
         currentItem = (PlaybackInfo) playlistViewModel.getCurrentItem().getValue();
         adapter.notifyDataSetChanged();
      }
   }
}
