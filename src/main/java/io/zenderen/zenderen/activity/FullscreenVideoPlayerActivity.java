/*
 * Plays one video full screen and returns its state to the screen that launched it. The card,
 * language, speed, position, play state and watched-time counter are read from the launching
 * intent or the saved bundle, and finishWithResult passes them back with result code 8000.
 * Playback progress flows through updateProgress, which moves the seek bar and time text, seeks
 * the local and cast players when the user asked for it, then lets updateCue and updateChapter
 * pick the current subtitle cue and chapter using AppUtils.indexOfFirstGreater.
 * populateSettingsPanel builds the settings pages into either the right-hand drawer (panel type
 * 10000) or a bottom sheet (10001). buildSegmentBars draws chapter segments that
 * updateSegmentHeights later resizes by child position.
 */
package io.zenderen.zenderen.activity;

import io.zenderen.zenderen.R;
import runnables.IndexedRunnable;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import players.PlayerBase;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import app.media.PlayerImpl;
import playback.VideoPlayer;

import ui.ActivityClickListener;
import ui.ActivityObserver;
import ui.ActivityRunnable;
import ui.ActivityTimerTask;
import app.listeners.BaseActivity;
import ui.CheckedChangeListener;
import ui.DialogClickListener;
import ui.GestureTouchListener;
import androidx.media3.ui.PlayerNotificationManager;
import ui.MenuClickListener;
import ui.OptionClickListener;
import ui.PlayerController;
import ui.PlayerGestureListener;
import ui.ResultObserver;
import ui.SeekBarListener;
import ui.TimerOptionClickListener;

import adapters.ChapterAdapter;

import remote.RemotePlayer;

import app.player.UserPrefs;
import settings.SettingsViewBuilder;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import databinding.FullscreenVideoPlayerBinding;
import databinding.PlayerSettingsPanelBinding;

import cast.CastConnection;
import app.cast.CastManager;

import com.google.android.gms.common.internal.Preconditions;

import compat.ApiCompat;

import app.ui2.ConfirmDialog;

import callbacks.DialogCallback;

import app.binding.BindingUtil;

import androidx.constraintlayout.widget.ConstraintLayout;

import util.ListUtils;

import util.AppUtils;

import api.ApiService;

import tasks.Process2;

import kotlinx.coroutines.CoroutineDispatcher;

import android.app.Dialog;
import android.app.PictureInPictureParams;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import app.zenderen.util.IncludedLayouts;
import android.util.Rational;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Lifecycle;
import androidx.mediarouter.app.MediaRouteButton;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import io.zenderen.zenderen.common.AppController;
import io.zenderen.zenderen.models.Chapter;
import io.zenderen.zenderen.models.SubtitleCue;
import io.zenderen.zenderen.models.VideoCard;
import io.zenderen.zenderen.models.VideoInfo;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;

public class FullscreenVideoPlayerActivity extends BaseActivity {
    /**
     * Speeds offered on the SPEED page. The page marks a row selected by Double.equals against
     * currentSpeed and hands the row's list index to OptionClickListener, so a speed of 1.0
     * selects index 3.
     */
    public static final ArrayList SPEED_OPTIONS = new ArrayList(Arrays.asList(Double.valueOf(0.25d), Double.valueOf(0.5d), Double.valueOf(0.75d), Double.valueOf(1.0d), Double.valueOf(1.25d), Double.valueOf(1.5d), Double.valueOf(1.75d), Double.valueOf(2.0d)));
    /**
     * Minute choices for the sleep timer. The TIMER page loops over this list's size and reads
     * TIMER_LABEL_IDS at the same index, so both lists must keep the same length and order.
     */
    public static final ArrayList TIMER_MINUTES = new ArrayList(Arrays.asList(30, 60, 90, 120, 180, 240, 300));
    public static final ArrayList TIMER_LABEL_IDS = new ArrayList(Arrays.asList(Integer.valueOf(R.string.fullscreen_video_player_timer_label_ids_4), Integer.valueOf(R.string.fullscreen_video_player_timer_label_ids), Integer.valueOf(R.string.fullscreen_video_player_timer_label_ids_2), Integer.valueOf(R.string.fullscreen_video_player_timer_label_ids_3), Integer.valueOf(R.string.fullscreen_video_player_timer_label_ids_5), Integer.valueOf(R.string.fullscreen_video_player_timer_label_ids_6), Integer.valueOf(R.string.fullscreen_video_player_timer_label_ids_7)));
    public ConstraintLayout controlsLayout;
    /**
     * Start position from the intent or saved bundle; it is saved back unchanged, while the result
     * extras carry the player's live position instead.
     */
    public long fromPosition;
    public VideoPlayer player;
    public PlayerController controller;
    public IndexedRunnable progressRunnable;
    public ActivityTimerTask hideControlsTask;
    public FullscreenVideoPlayerBinding binding;
    public VideoInfo videoInfo;
    public ChapterAdapter segmentAdapter;
    public RemotePlayer castPlayer;
    public PlayerNotificationManager mediaSessionHelper;
    public ConstraintLayout seekContainer;
    public LinearLayoutCompat segmentContainer;
    public SeekBar seekBar;
    public LinearLayoutCompat chapterLayout;
    public TextView chapterText;
    public AppCompatImageButton rewindButton;
    public AppCompatImageButton forwardButton;
    public TextView currentTimeText;
    public TextView durationText;
    public TextView titleText;
    public TextView subtitleText;
    public MediaRouteButton castButton;
    public AppCompatImageView lockIcon;
    public AppCompatImageView nextIcon;
    public AppCompatImageView prevIcon;
    public AppCompatImageView volumeIcon;
    public AppCompatImageView captionIcon;
    public AppCompatImageView settingsIcon;
    public TextView speedText;
    public AppCompatImageView timerIndicator;
    /**
     * Set by applyFullscreenMode. While true, the subtitle view stays hidden, updateProgress
     * leaves the seek bar and time text alone, and the current chapter's segment is drawn taller.
     */
    public boolean isFullscreen = false;
    public VideoCard videoCard;
    public String currentLanguage;
    public Double currentSpeed;
    public boolean isPlaying;
    public VibrationEffect vibrationEffect;
    public Vibrator vibrator;
    public boolean progressUpdatesEnabled = true;
    public final Handler handler = new Handler();
    /**
     * Starts from the user's auto-load preference; the caption switch on the LANGUAGE page shows
     * and changes it.
     */
    public boolean captionsEnabled = UserPrefs.getInstance().captionAutoLoad;
    /**
     * subtitleCues and cueTimes are read at the same index: updateCue finds the index in cueTimes
     * and then reads that cue from subtitleCues.
     */
    public final ArrayList subtitleCues = new ArrayList();
    public final ArrayList cueTimes = new ArrayList();
    /**
     * Entries are shown as given; selection is decided by the code AppUtils.languageCodeForName
     * derives from each one.
     */
    public ArrayList languages = new ArrayList();
    public final ArrayList pendingItems = new ArrayList();
    public ArrayList sectionList = new ArrayList();
    public final Timer progressTimer = new Timer();
    public boolean inPipMode = false;
    public PictureInPictureParams.Builder pipBuilder;
    public final IncludedLayouts scope = new IncludedLayouts(this, this);
    public CastManager castManager;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public String pendingLanguage = null;
    public Runnable pendingRunnable;
    /**
     * Watched-time counter sent by reportWatchTime and reset to 0 there; it also travels through
     * the saved bundle and the result extras.
     */
    public int timePlaying = 0;
    public int pendingTime = 0;
    public int selectedIndex = 0;
    /**
     * chapters and chapterStarts are parallel: an index found in chapterStarts addresses chapters,
     * and buildSegmentBars treats the last chapterStarts value as the full length when scaling
     * segments.
     */
    public final ArrayList chapters = new ArrayList();
    public final ArrayList chapterStarts = new ArrayList();
    /**
     * -1 means no cue is selected.
     */
    public int cueIndex = -1;
    /**
     * -1 means no chapter has been marked yet, so the first matching chapter always triggers a
     * list refresh.
     */
    public int lastChapterIndex = -1;
    public int chapterIndex = 0;
    public TextView currentTimeText2;
    public TextView durationText2;
    public long lastPositionMs = 0;
    public final Handler uiHandler = new Handler();
    public final Handler hideHandler = new Handler();
    public int seekDirection = 0;
    public int touchCount = 0;
    /** The pending play log request; disposed with the screen. */
    public DisposableSingleObserver playLogObserver;

    /**
     * Switches the seek bar between its two looks. The chapter row's alpha changes only when there
     * is more than one chapter, so a single chapter keeps whatever alpha it had.
     */
    public final void applyFullscreenMode(boolean fullscreen) {
        this.isFullscreen = fullscreen;
        if (fullscreen) {
            this.segmentContainer.setBackgroundColor(getColor(R.color.fullscreen_video_player_segment_container_2));
            this.seekBar.setThumb(getDrawable(R.drawable.base_player_panel_download_button));
            if (this.chapters.size() > 1) {
                this.chapterLayout.setAlpha(1.0f);
            }
        } else {
            this.segmentContainer.setBackgroundColor(getColor(R.color.fullscreen_video_player_segment_container));
            this.seekBar.setThumb(getDrawable(R.drawable.fullscreen_video_player_thumb));
            if (this.chapters.size() > 1) {
                this.chapterLayout.setAlpha(0.0f);
            }
            // The seek bar progress is a percentage, so duration × progress / 100 gives the
            // position in ms; multiplying first keeps precision. With a 600000 ms duration and
            // progress 25 that is 150000, and its chapterStarts index chooses the segment to
            // highlight.
            updateSegmentHeights(AppUtils.indexOfFirstGreater((((PlayerImpl) this.player).getDuration() * ((long) this.seekBar.getProgress())) / 100L, this.chapterStarts));
        }
    }

    /**
     * Packs the playback state into the result Intent, stops local playback and finishes. The
     * receiver reads the same extra keys that onCreate reads from its own intent.
     */
    public final void finishWithResult(boolean casting) {
        Intent putExtra = new Intent().putExtra("card", this.videoCard).putExtra("current_language", this.currentLanguage).putExtra("current_speed", this.currentSpeed).putExtra("from_position", ((PlayerImpl) this.player).getCurrentPosition()).putExtra("is_playing", ((PlayerBase) this.player).isPlaybackRunning()).putExtra("is_casting", casting).putExtra("time_playing", this.timePlaying);
        if (casting) {
            CastManager castManager = this.castManager;
            // Preconditions.checkMainThread throws when called off the main thread, so this path
            // must run on the UI thread.
            Preconditions.checkMainThread();
            // Only reached when casting is true; the current connection is used without a null
            // check, so a session must be connected.
            CastConnection connection = castManager.sessionManager.getCurrentConnection();
            Preconditions.checkMainThread();
            putExtra.putExtra("casting_device", connection.device.name);
        }
        ((PlayerBase) this.player).setPlaying(false);
        setResult(8000, putExtra);
        finish();
    }

    /**
     * Closes whichever host holds the settings panel: 10000 closes the drawer at gravity END
     * (8388613), 10001 dismisses the bottom sheet, and other values do nothing.
     */
    public final void onDialogButtonClick(int panelType, BottomSheetDialog dialog) {
        if (panelType == 10000) {
            this.binding.drawerLayout.closeDrawer(8388613);
        } else if (panelType == 10001) {
            dialog.dismiss();
        }
    }

    /**
     * Fills one settings page into the drawer or the bottom sheet. Panel type 10000 uses the
     * drawer binding and ignores dialog; 10001 looks the views up in dialog. Any other type leaves
     * the container null, so every named page needs 10000 or 10001. Items are appended, so callers
     * clear or recreate the container first.
     */
    public final void populateSettingsPanel(int panelType, String page, BottomSheetDialog dialog, int cellWidth) {
        SwitchCompat switchCompat;
        ViewGroup viewGroup;
        TextView textView;
        // 10000: 드로어 패널, 10001: 다이얼로그
        if (panelType == 10000) {
            PlayerSettingsPanelBinding settingsPanel = this.binding.settingsPanel;
            textView = settingsPanel.panelTitle;
            switchCompat = settingsPanel.captionSwitch;
            viewGroup = settingsPanel.menuList;
        } else if (panelType == 10001) {
            textView = (TextView) dialog.findViewById(R.id.totalTimeText);
            switchCompat = (SwitchCompat) dialog.findViewById(R.id.captionSwitch);
            viewGroup = (LinearLayoutCompat) dialog.findViewById(R.id.settings_menu_list);
            ((AppCompatImageButton) dialog.findViewById(R.id.imageButton7)).setOnClickListener(new DialogClickListener(2, dialog));
        } else {
            switchCompat = null;
            viewGroup = null;
            textView = null;
        }
        // The caption switch stays hidden on every page except LANGUAGE, which shows it again.
        if (switchCompat != null) {
            switchCompat.setVisibility(View.GONE);
        }
        // Resets the drawer to show the menu list; only the TIMER page may switch it to the timer
        // layout afterwards.
        showPanelPage(false);
        switch (page) {
            // Two menu rows whose MenuClickListener indices are 0 and 1.
            case "SETTING":
                if (textView != null) {
                    textView.setText(getResources().getString(R.string.fullscreen_video_player_text_view));
                    textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fullscreen_video_player_icon_3, 0, 0, 0);
                }
                LinearLayoutCompat linearLayoutCompat3 = new LinearLayoutCompat(this, null);
                SettingsViewBuilder builder = SettingsViewBuilder.instance();
                String string = getResources().getString(R.string.fullscreen_video_player_string);
                builder.addMenuItem(this, linearLayoutCompat3, string, R.drawable.fullscreen_video_player_add_menu_item_4, 0, true);
                linearLayoutCompat3.setOnClickListener(new MenuClickListener(this, panelType, dialog, 0));
                viewGroup.addView(linearLayoutCompat3);
                LinearLayoutCompat linearLayoutCompat4 = new LinearLayoutCompat(this, null);
                SettingsViewBuilder builder2 = SettingsViewBuilder.instance();
                String string2 = getResources().getString(R.string.fullscreen_video_player_string2);
                builder2.addMenuItem(this, linearLayoutCompat4, string2, R.drawable.player_click_title_text, 0, true);
                linearLayoutCompat4.setOnClickListener(new MenuClickListener(this, panelType, dialog, 1));
                viewGroup.addView(linearLayoutCompat4);
                return;
            case "LANGUAGE":
                if (textView != null) {
                    textView.setText(getResources().getString(R.string.camera_label3));
                    textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fullscreen_video_player_icon, 0, 0, 0);
                }
                if (switchCompat != null) {
                    switchCompat.setVisibility(View.VISIBLE);
                    switchCompat.setChecked(this.captionsEnabled);
                    switchCompat.setOnCheckedChangeListener(new CheckedChangeListener(0, this));
                }
                // Holds the grid rows; addRow creates the row at the given index, and only rows
                // that are full or hold the last language are added to the container.
                ArrayList arrayList = new ArrayList();
                SettingsViewBuilder.instance().addRow(this, arrayList, 0);
                int languageNo = 1;
                int rowIndex = 0;
                // languageNo is 1-based so that languageNo % columns hits 0 exactly when a row is full. A row is
                // added to the view when it fills or when the last language is placed.
                while (languageNo <= this.languages.size()) {
                    RelativeLayout relativeLayout = new RelativeLayout(this);
                    SettingsViewBuilder builder3 = SettingsViewBuilder.instance();
                    LinearLayoutCompat linearLayoutCompat5 = (LinearLayoutCompat) arrayList.get(rowIndex);
                    // Selection compares the current language against the code languageCodeForName derives from
                    // each list entry, while the row displays the entry as given. currentLanguage
                    // must be non-null here.
                    Boolean selected = Boolean.valueOf(this.currentLanguage.equals(AppUtils.languageCodeForName((String) this.languages.get(languageNo - 1))));
                    String language = (String) this.languages.get(languageNo - 1);
                    builder3.addLanguageItem(this, linearLayoutCompat5, relativeLayout, selected, language, cellWidth);
                    // The listener receives the 1-based languageNo, so list index = languageNo −
                    // 1.
                    relativeLayout.setOnClickListener(new OptionClickListener(this, languageNo, panelType, dialog, 0));
                    // 한 줄에 들어가는 항목 수
                    int columns = panelType == 10000 ? 5 : 4;
                    int filledColumns = languageNo % columns;
                    if (filledColumns == 0 || languageNo == this.languages.size()) {
                        // True for any full row, including a last row that fills exactly. With 4
                        // columns and 6 languages, language 4 adds row 0 and starts row 1, and
                        // language 6 leaves 2 filled, so 2 empty cells pad row 1 before it is
                        // added. With 8 languages the final full row starts one extra row that is
                        // never shown.
                        if (languageNo != this.languages.size() || filledColumns <= 0) {
                            viewGroup.addView((View) arrayList.get(rowIndex));
                            rowIndex++;
                            SettingsViewBuilder.instance().addRow(this, arrayList, rowIndex);
                        } else {
                            // 마지막 줄의 남은 칸을 빈 항목으로 채움
                            for (int i15 = 0; i15 < columns - filledColumns; i15++) {
                                SettingsViewBuilder.instance().addEmptyItem(this, (LinearLayoutCompat) arrayList.get(rowIndex));
                            }
                            viewGroup.addView((View) arrayList.get(rowIndex));
                        }
                    }
                    languageNo++;
                }
                return;
            // The first row is drawn as connected when a cast manager exists and its cast state is
            // anything other than 1.
            case "CAST":
                if (textView != null) {
                    textView.setText(getResources().getString(R.string.fullscreen_video_player_text_view_2));
                    textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fullscreen_video_player_icon_2, 0, 0, 0);
                }
                LinearLayoutCompat linearLayoutCompat6 = new LinearLayoutCompat(this, null);
                SettingsViewBuilder builder5 = SettingsViewBuilder.instance();
                String castLabel = getResources().getString(R.string.fullscreen_video_player_string3);
                CastManager helper = this.castManager;
                boolean connected = helper != null && helper.getCastState() != 1;
                builder5.addMenuItem(this, linearLayoutCompat6, castLabel, R.drawable.dialogs_and_flags_title_text, R.drawable.fullscreen_video_player_add_menu_item, connected);
                linearLayoutCompat6.setOnClickListener(new MenuClickListener(this, panelType, dialog, 2));
                viewGroup.addView(linearLayoutCompat6);
                LinearLayoutCompat linearLayoutCompat7 = new LinearLayoutCompat(this, null);
                SettingsViewBuilder builder6 = SettingsViewBuilder.instance();
                String string4 = getResources().getString(R.string.album_edit_click_items);
                // The second row's state comes from the card's castable flag; videoCard must be
                // set.
                boolean castable = this.videoCard.castable;
                builder6.addMenuItem(this, linearLayoutCompat7, string4, R.drawable.fullscreen_video_player_add_menu_item_2, R.drawable.fullscreen_video_player_add_menu_item_3, castable);
                linearLayoutCompat7.setOnClickListener(new MenuClickListener(this, panelType, dialog, 3));
                viewGroup.addView(linearLayoutCompat7);
                return;
            case "SPEED":
                if (textView != null) {
                    textView.setText(getResources().getString(R.string.fullscreen_video_player_string));
                    textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fullscreen_video_player_add_menu_item_4, 0, 0, 0);
                }
                // One row per speed, labelled "X " plus Double.toString, for example "X 0.25" or
                // "X 1.0"; currentSpeed must be non-null.
                for (int i22 = 0; i22 < SPEED_OPTIONS.size(); i22++) {
                    LinearLayoutCompat linearLayoutCompat8 = new LinearLayoutCompat(this, null);
                    SettingsViewBuilder builder7 = SettingsViewBuilder.instance();
                    Boolean selected = Boolean.valueOf(this.currentSpeed.equals(SPEED_OPTIONS.get(i22)));
                    String speedLabel = "X " + ((Double) SPEED_OPTIONS.get(i22)).toString();
                    builder7.addOptionItem(this, linearLayoutCompat8, selected, speedLabel);
                    linearLayoutCompat8.setOnClickListener(new OptionClickListener(this, i22, panelType, dialog, 1));
                    viewGroup.addView(linearLayoutCompat8);
                }
                return;
            case "TIMER":
                if (textView != null) {
                    textView.setText(getResources().getString(R.string.fullscreen_video_player_string2));
                    textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fullscreen_video_player_add_menu_item_4, 0, 0, 0);
                }
                // The sleep timer lives on the shared app controller, so its state outlives this
                // screen.
                boolean timerActive = this.appController.sleepTimerActive;
                for (int i24 = 0; i24 < TIMER_MINUTES.size(); i24++) {
                    LinearLayoutCompat linearLayoutCompat9 = new LinearLayoutCompat(this, null);
                    SettingsViewBuilder builder8 = SettingsViewBuilder.instance();
                    // Timer rows are never drawn as selected; an active timer is shown by the
                    // timer layout instead.
                    Boolean selected = Boolean.FALSE;
                    String timerLabel = getResources().getString(((Integer) TIMER_LABEL_IDS.get(i24)).intValue());
                    builder8.addOptionItem(this, linearLayoutCompat9, selected, timerLabel);
                    viewGroup.addView(linearLayoutCompat9);
                    linearLayoutCompat9.setOnClickListener(new TimerOptionClickListener(i24, 0, this));
                }
                // When a timer is running, the timer layout replaces the list and the one-second
                // tick task is restarted so the display updates.
                showPanelPage(timerActive);
                if (timerActive) {
                    startProgressTimer();
                }
                // The cancel button belongs to the drawer binding, so it is wired on the drawer
                // even when the page is in the bottom sheet.
                this.binding.settingsPanel.timerCancelButton.setOnClickListener(new ActivityClickListener(this, 7));
                return;
            default:
                return;
        }
    }

    /**
     * Sets text only for an active cue; an inactive cue keeps the previous text but is hidden
     * through alpha 0. The cue is visible only with captions enabled, the cue active and
     * isFullscreen false.
     */
    public final void showCue(int cueIndex, boolean cueActive) {
        if (cueActive) {
            this.binding.subtitleView.setText(((SubtitleCue) this.subtitleCues.get(cueIndex)).text);
        }
        this.binding.subtitleView.setAlpha((float) (this.captionsEnabled && cueActive && !this.isFullscreen ? 1 : 0));
        updateSubtitleLayout(cueIndex, this.binding.playerView.isControllerFullyVisible());
    }

    /**
     * Places the subtitle view for the cue at cueIndex; -1 or an index past the list does nothing.
     */
    public final void updateSubtitleLayout(int cueIndex, boolean controllerVisible) {
        if (cueIndex < this.subtitleCues.size() && cueIndex != -1) {
            ArrayList arrayList = this.subtitleCues;
            if (!arrayList.isEmpty()) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.binding.subtitleView.getLayoutParams();
                String placement = "BOTTOM";
                // Parsing strips only "line:" and "%", so settings must hold just the line value.
                // For example, "line:10%" parses to 10 and goes to TOP, while "line:90%" stays at
                // the BOTTOM.
                if (((SubtitleCue) arrayList.get(cueIndex)).settings.contains("line:") && Integer.parseInt(((SubtitleCue) arrayList.get(cueIndex)).settings.replace("line:", "").replace("%", "").trim()) < 50) {
                    placement = "TOP";
                }
                // Margins are in dp, with 30 as the default. TOP: 90 for vertical video with
                // controls visible, 30 otherwise, 0 for unknown orientations. BOTTOM: 100 with
                // controls visible, else 30.
                int bottomMargin = 30;
                int topMargin = 0;
                switch (placement) {
                    case "TOP":
                        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
                        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                        this.binding.subtitleView.setLayoutParams(layoutParams);
                        String orientation = this.videoInfo.orientation;
                        switch (orientation) {
                            case "vertical":
                                if (controllerVisible) {
                                    bottomMargin = 90;
                                }
                                break;
                            case "horizontal":
                                break;
                            default:
                                bottomMargin = 0;
                                break;
                        }
                        // 위쪽에 배치할 때는 여백을 위쪽에 적용
                        topMargin = bottomMargin;
                        bottomMargin = 0;
                        break;
                    case "BOTTOM":
                        layoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET;
                        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                        this.binding.subtitleView.setLayoutParams(layoutParams);
                        if (controllerVisible) {
                            bottomMargin = 100;
                        }
                        break;
                    default:
                        bottomMargin = 0;
                        break;
                }
                this.binding.subtitleView.setLayoutParams(layoutParams);
                TextView textView = this.binding.subtitleView;
                // Side margins are fixed at 30dp; every value is converted from dp to pixels here.
                AppUtils.applyMargins(textView, (int) AppUtils.dpToPx(this, 30.0f), (int) AppUtils.dpToPx(this, (float) topMargin), (int) AppUtils.dpToPx(this, 30.0f), (int) AppUtils.dpToPx(this, (float) bottomMargin));
            }
        }
    }

    /**
     * Cell width for four cells per row: (screen width − 30dp) / 4 using integer division, then ×
     * 0.9. On a 1080 px screen at density 3, 990 / 4 = 247, × 0.9 = 222 px.
     */
    public final void showSettingsDialog(String page) {
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.VideoSettingsSheetDialog);
        dialog.setContentView(R.layout.bottom_sheet_dialog_offline_delete_album_confirm_layout);
        dialog.show();
        populateSettingsPanel(10001, page, dialog, (int) ((getResources().getDisplayMetrics().widthPixels - (int) AppUtils.dpToPx(this, 30.0f)) / 4 * 0.9d));
    }

    /**
     * Ensures one sleep-timer tick task at a time by cancelling the controller's old Timer before
     * creating a new one. The task runs immediately and then every 1000 ms on the Timer's own
     * thread.
     */
    public final void startProgressTimer() {
        Timer timer = this.appController.sleepTimer;
        if (timer != null) {
            timer.cancel();
        }
        this.timerIndicator.setVisibility(View.VISIBLE);
        this.appController.sleepTimer = new Timer();
        this.appController.sleepTimer.schedule(new ActivityTimerTask(2, this), 0L, 1000L);
    }

    /**
     * Progress is 100 × position / duration, for example 150000 of 600000 ms gives 25; duration
     * must be non-zero or the long division throws. Disabling progressUpdatesEnabled skips the
     * whole update, including cue and chapter tracking.
     */
    public final void updateProgress(boolean fromUser, long positionMs) {
        if (this.progressUpdatesEnabled) {
            int progress = (int) ((100L * positionMs) / ((PlayerImpl) this.player).getDuration());
            if (!this.isFullscreen) {
                this.seekBar.setProgress(progress);
                this.currentTimeText2.setText(AppUtils.formatTime((int) (positionMs / 1000L), "MSS"));
                int index = AppUtils.indexOfFirstGreater(positionMs, this.chapterStarts);
                this.chapterIndex = index;
                if (index > -1) {
                    this.chapterText.setText(((Chapter) this.chapters.get(index)).title);
                }
            }
            // When fromUser is set the position comes from the user, so both the local player and any
            // cast player are moved to it; otherwise the UI only follows playback.
            if (fromUser) {
                ((PlayerBase) this.player).seekTo(positionMs, 5);
                PlayerBase remote = this.castPlayer;
                if (remote != null) {
                    remote.seekTo(positionMs, 5);
                }
            }
            updateCue(positionMs);
            updateChapter(positionMs);
        }
    }

    /**
     * The chapter index comes from the player's current position, while j decides whether it lies
     * inside that chapter's start and end. With exactly one chapter nothing runs.
     */
    public final void updateChapter(long j) {
        if (this.chapters.size() != 1) {
            int index = AppUtils.indexOfFirstGreater(((PlayerImpl) this.player).getCurrentPosition(), this.chapterStarts);
            this.chapterIndex = index;
            // The refresh runs only when the index differs from lastChapterIndex, so the adapter
            // is not rebuilt on every progress tick.
            if (index != -1 && this.lastChapterIndex != index && j >= ((Chapter) this.chapters.get(index)).startTime && j <= ((Chapter) this.chapters.get(this.chapterIndex)).endTime) {
                this.lastChapterIndex = this.chapterIndex;
                // Exactly one chapter is flagged as playing, and the list is then scrolled to it.
                for (int i = 0; i < this.chapters.size(); i++) {
                    ((Chapter) this.chapters.get(i)).isPlaying = i == this.chapterIndex;
                }
                this.segmentAdapter.notifyDataSetChanged();
                this.binding.chapterList.scrollToPosition(this.chapterIndex);
            }
        }
    }

    /**
     * Finds the candidate cue for position j and shows it only when j lies within its start and
     * end. A cue from 1000 to 3000 ms with j = 3500 is hidden.
     */
    public final void updateCue(long j) {
        int index = AppUtils.indexOfFirstGreater(j, this.cueTimes);
        ArrayList arrayList = this.subtitleCues;
        if (arrayList.isEmpty() || index > arrayList.size() - 1 || index == -1) {
            return;
        }
        if (j < ((SubtitleCue) arrayList.get(index)).startTime || j > ((SubtitleCue) arrayList.get(index)).endTime) {
            showCue(index, false);
        } else {
            showCue(index, true);
        }
    }

    /**
     * Sends the play log only when time has been counted. The request runs on the IO scheduler
     * with results on the main thread, and the observer is kept so onDestroy can dispose it.
     */
    public final void reportWatchTime() {
        if (this.timePlaying != 0) {
            ApiService api = this.apiService;
            String token = AppUtils.getAuthToken(this);
            String accountId = AppUtils.getAccountId(this);
            VideoInfo info = this.videoInfo;
            Single single = api.sendPlayLog(token, accountId, info.videoId, info.mediaId, "vhl", "1080p", this.currentLanguage, this.timePlaying, this.pendingTime).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            ResultObserver observer = new ResultObserver(0);
            single.subscribe(observer);
            this.playLogObserver = observer;
            // Both counters reset as soon as the request is sent, whatever its outcome.
            this.timePlaying = 0;
            this.pendingTime = 0;
        }
    }

    /**
     * Opens the right-hand drawer and rebuilds its page. The menu list is cleared first because
     * populateSettingsPanel only appends. Throws IllegalArgumentException when the panel root is
     * missing.
     */
    public final void showDrawerPanel(String page) {
        DrawerLayout drawerLayout = this.binding.drawerLayout;
        View drawerView = this.binding.settingsPanel.panelRoot;
        if (drawerView != null) {
            drawerLayout.openDrawer(drawerView);
            // Right padding equal to the navigation bar height keeps the panel clear of the bar.
            this.binding.settingsPanel.panelRoot.setPadding(0, 0, AppUtils.getNavigationBarHeight(this), 0);
            this.binding.settingsPanel.menuList.removeAllViews();
            this.binding.settingsPanel.backButton.setImageResource(R.drawable.fullscreen_video_player_back_button);
            this.binding.settingsPanel.backButton.setOnClickListener(new ActivityClickListener(this, 8));
            // Cell width for five cells per row: (500dp − 30dp) / 5 using integer division, × 0.9.
            // At density 3, 1410 / 5 = 282, × 0.9 = 253 px.
            populateSettingsPanel(10000, page, null, (int) (((int) AppUtils.dpToPx(this, 500.0f) - (int) AppUtils.dpToPx(this, 30.0f)) / 5 * 0.9d));
            return;
        }
        throw new IllegalArgumentException("No drawer view found with gravity RIGHT");
    }

    /**
     * Shows either the menu list or the timer layout with its cancel button. It always acts on the
     * drawer binding.
     */
    public final void showPanelPage(boolean timerPage) {
        this.binding.settingsPanel.menuList.setVisibility(timerPage ? View.GONE : View.VISIBLE);
        this.binding.settingsPanel.timerLayout.setVisibility(timerPage ? View.VISIBLE : View.GONE);
        this.binding.settingsPanel.timerCancelButton.setVisibility(timerPage ? View.VISIBLE : View.GONE);
    }

    /**
     * Looks up the controller's views inside the player view's fullscreen_controller layout, then
     * sets orientation, padding and the touch areas. It reads videoInfo, so videoInfo must be set
     * before this runs.
     */
    public final void bindViews() {
        View controllerView = this.binding.playerView.findViewById(R.id.fullscreen_controller);
        this.titleText = controllerView.findViewById(R.id.playlistTimeText);
        this.subtitleText = controllerView.findViewById(R.id.subtitleText);
        this.chapterText = controllerView.findViewById(R.id.timeText);
        this.currentTimeText = controllerView.findViewById(R.id.textView2);
        this.durationText = controllerView.findViewById(R.id.voiceBookTitleText);
        this.segmentContainer = controllerView.findViewById(R.id.segmentContainer);
        this.seekContainer = controllerView.findViewById(R.id.infoCard);
        this.controlsLayout = controllerView.findViewById(R.id.albumRegisterView16);
        this.chapterLayout = controllerView.findViewById(R.id.cardLargeRow7);
        this.rewindButton = controllerView.findViewById(R.id.likeView);
        this.forwardButton = controllerView.findViewById(R.id.thumbnailRight);
        this.seekBar = controllerView.findViewById(R.id.seekBar);
        this.castButton = controllerView.findViewById(R.id.castButton);
        this.currentTimeText2 = controllerView.findViewById(R.id.voicecardMoreText14);
        this.durationText2 = controllerView.findViewById(R.id.extraText);
        this.lockIcon = controllerView.findViewById(R.id.topIcon);
        this.nextIcon = controllerView.findViewById(R.id.iconBottom);
        this.prevIcon = controllerView.findViewById(R.id.shopProductGridImage1);
        this.volumeIcon = controllerView.findViewById(R.id.favoriteIcon);
        this.captionIcon = controllerView.findViewById(R.id.imageThree);
        this.settingsIcon = controllerView.findViewById(R.id.thirdImage);
        this.speedText = controllerView.findViewById(R.id.albumText13);
        this.timerIndicator = controllerView.findViewById(R.id.shopCategoryIcon);

        // post defers this task until the current UI-thread message has finished.
        this.controlsLayout.post(new ActivityRunnable(this, 2));

        String orientation = this.videoInfo.orientation;
        switch (orientation) {
            case "vertical":
                // 1 requests portrait and 0 requests landscape. Any other orientation value leaves
                // orientation and padding unchanged.
                setRequestedOrientation(1);
                AppUtils.applyMargins(this.rewindButton, 0, 0, 0, 0);
                AppUtils.applyMargins(this.forwardButton, 0, 0, 0, 0);
                this.binding.contentLayout.setPadding(0, AppUtils.getStatusBarHeight(this), 0, AppUtils.getNavigationBarHeight(this));
                break;
            case "horizontal":
                setRequestedOrientation(0);
                // In landscape, the rewind button gets a 60dp right margin and the forward button
                // a 60dp left margin.
                AppUtils.applyMargins(this.rewindButton, 0, 0, (int) AppUtils.dpToPx(this, 60.0f), 0);
                AppUtils.applyMargins(this.forwardButton, (int) AppUtils.dpToPx(this, 60.0f), 0, 0, 0);
                this.binding.contentLayout.setPadding(0, 0, AppUtils.getNavigationBarHeight(this), 0);
                break;
        }
        // One detector per screen half; the listener's index 0 or 1 tells the left side from the
        // right.
        GestureDetector gestureDetector = new GestureDetector(this, new PlayerGestureListener(this, 0));
        GestureDetector gestureDetector2 = new GestureDetector(this, new PlayerGestureListener(this, 1));
        this.binding.leftTouchArea.setOnTouchListener(new GestureTouchListener(gestureDetector, 0));
        this.binding.rightTouchArea.setOnTouchListener(new GestureTouchListener(gestureDetector2, 1));
    }

    /**
     * On Android O and later, the aspect ratio comes from the card, with non-positive sides
     * replaced by 1 (1920×0 becomes 1920/1). Parameters are applied only when pipBuilder exists.
     * Older versions use the no-argument entry call.
     */
    public final void enterPip() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int height = 1;
            int width = this.videoCard.width;
            if (width <= 0) {
                width = 1;
            }
            int videoHeight = this.videoCard.height;
            if (videoHeight > 0) {
                height = videoHeight;
            }
            Rational rational = new Rational(width, height);
            PictureInPictureParams.Builder builder = this.pipBuilder;
            if (builder != null) {
                ApiCompat.applyAspectRatio(builder, rational);
                ApiCompat.applyPipParams(this, this.pipBuilder.build());
            }
        } else {
            enterPictureInPictureMode();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Keeps the screen on, and FLAG_SECURE keeps the window's content out of screenshots and
        // non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        AppUtils.logScreenView(this, "비디오플레이어_전체화면", "FullscreenVideoPlayer");
        this.binding = (FullscreenVideoPlayerBinding) BindingUtil.bindContentView(this, R.layout.intro_base);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        int i = Build.VERSION.SDK_INT;
        if (i >= Build.VERSION_CODES.O) {
            this.vibrationEffect = ApiCompat.createVibrationEffect();
            this.vibrator = (Vibrator) getSystemService("vibrator");
        }
        if (i < Build.VERSION_CODES.R) {
            // The legacy fullscreen flag is set only below Android R.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // A fresh start reads from the intent extras, which must be present; a recreated activity
        // reads the same keys that onSaveInstanceState writes. A missing speed becomes 0.0, which
        // matches no SPEED_OPTIONS row.
        if (bundle == null) {
            Bundle extras = getIntent().getExtras();
            this.videoCard = extras.getParcelable("card");
            this.currentLanguage = extras.getString("current_language");
            this.currentSpeed = Double.valueOf(extras.getDouble("current_speed"));
            this.fromPosition = extras.getLong("from_position");
            this.isPlaying = extras.getBoolean("is_playing");
            this.timePlaying = extras.getInt("time_playing");
        } else {
            this.videoCard = bundle.getParcelable("card");
            this.currentLanguage = bundle.getString("current_language");
            this.currentSpeed = Double.valueOf(bundle.getDouble("current_speed"));
            this.fromPosition = bundle.getLong("from_position");
            this.isPlaying = bundle.getBoolean("is_playing");
            this.timePlaying = bundle.getInt("time_playing");
        }

        // Observes the "VIDEO" playlist for as long as this activity's lifecycle allows.
        this.noticeViewModel.getPlaylist("VIDEO").observe(this, new ActivityObserver(this, 4));
    }

    @Override
    public final void onScreenCaptured() {
        // A warning the user cannot cancel. Only the callback id differs from the recording
        // warning.
        Dialog dialog = new ConfirmDialog(this, "CAPTURE_WARNING", new DialogCallback(28));
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public final void onScreenRecorded() {
        Dialog dialog = new ConfirmDialog(this, "CAPTURE_WARNING", new DialogCallback(27));
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public final void onBackPressed() {
        // Back always returns the result as not casting.
        finishWithResult(false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cleanup order: pending Rx work, the timers, the hide-controls task, the play-log
        // request, then the app controller. The shared sleep timer is not cancelled here.
        this.disposables.clear();
        this.progressTimer.cancel();
        TimerTask task = this.hideControlsTask;
        if (task != null) {
            task.cancel();
        }
        DisposableSingleObserver observer = this.playLogObserver;
        if (observer != null) {
            observer.dispose();
        }
        this.appController.onPlayerDestroyed();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        bundle.putParcelable("card", this.videoCard);
        bundle.putString("current_language", this.currentLanguage);
        bundle.putDouble("current_speed", this.currentSpeed.doubleValue());
        bundle.putLong("from_position", this.fromPosition);
        bundle.putBoolean("is_playing", this.isPlaying);
        bundle.putInt("time_playing", this.timePlaying);
        super.onSaveInstanceState(bundle);
    }

    @Override
    public final void onUserLeaveHint() {
        super.onUserLeaveHint();
        // Leaving the app with Home switches to picture-in-picture.
        enterPip();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops the hide-controls task and the progress loop before trying picture-in-picture.
        TimerTask task = this.hideControlsTask;
        if (task != null) {
            task.cancel();
        }
        IndexedRunnable runnable = this.progressRunnable;
        if (runnable != null) {
            this.handler.removeCallbacks(runnable);
        }
        enterPip();
    }

    @Override
    public final void onResume() {
        super.onResume();
        IndexedRunnable runnable = this.progressRunnable;
        Handler handler2 = this.handler;
        // Any earlier runnable is removed first so only one progress loop is posted at a time. The
        // new one starts at once.
        if (runnable != null) {
            handler2.removeCallbacks(runnable);
        }
        this.progressRunnable = new IndexedRunnable(13, this);
        handler2.postDelayed(this.progressRunnable, 0L);
    }

    @Override
    public final void onStart() {
        super.onStart();
        IncludedLayouts scope = this.scope;
        GlobalScope defaultScope = GlobalScope.INSTANCE;
        CoroutineDispatcher background = Dispatchers.getDefault();
        // Launches the coroutine on the main dispatcher and stores its Job in scope so onStop can
        // cancel it.
        scope.job = BuildersKt.launch(defaultScope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new Process2(scope, null));
    }

    @Override
    public final void onStop() {
        super.onStop();
        Job job = (Job) this.scope.job;
        if (job != null) {
            // Cancelling with a null cause uses the default cancellation.
            job.cancel((java.util.concurrent.CancellationException) null);
        }
    }

    @Override
    public final void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration configuration) {
        // CREATED while the mode changes means the activity is no longer started, so it finishes
        // with a result. STARTED toggles the controller and subtitles for or back from the small
        // window.
        this.inPipMode = isInPictureInPictureMode;
        Lifecycle.State state = getLifecycle().getCurrentState();
        if (state == Lifecycle.State.CREATED) {
            finishWithResult(false);
        } else if (state == Lifecycle.State.STARTED) {
            if (isInPictureInPictureMode) {
                this.binding.playerView.setUseController(false);
                this.binding.subtitleView.setVisibility(View.GONE);
            } else {
                this.binding.playerView.setUseController(true);
                this.binding.subtitleView.setVisibility(View.VISIBLE);
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            super.onPictureInPictureModeChanged(isInPictureInPictureMode, configuration);
        }
    }

    /**
     * Draws one bar per chapterStarts value, each scaled against the last value, with a 2 px
     * separator between bars. Children alternate bar and separator, so bar i sits at child 2i and
     * its separator at 2i + 1, which updateSegmentHeights relies on. The container width is read
     * directly, so this must run after layout.
     */
    public final void buildSegmentBars() {
        this.segmentContainer.removeAllViews();
        int containerHeight = (int) AppUtils.dpToPx(this, 4.0f);
        int verticalPadding = (int) AppUtils.dpToPx(this, 10.0f);

        int segmentHeight = (int) AppUtils.dpToPx(this, 4.0f);
        ConstraintLayout.LayoutParams containerParams = (ConstraintLayout.LayoutParams) this.segmentContainer.getLayoutParams();
        containerParams.height = containerHeight;
        this.segmentContainer.setLayoutParams(containerParams);
        this.seekContainer.setPadding(0, verticalPadding, 0, verticalPadding);
        int width = this.segmentContainer.getWidth();
        int i = 0;
        for (int i2 = 0; i2 < this.chapterStarts.size(); i2++) {
            // Fractions use cumulative boundaries. With values [200, 600, 1000] and a 1000 px
            // container, bar 0 is 200 − 2 = 198 px, bar 1 is 400 − 2 = 398 px, and the last bar
            // takes 1000 − 600 = 400 px.
            float start = i2 == 0 ? 0.0f : ((float) ((Long) this.chapterStarts.get(i2 - 1)).longValue()) / ((float) ((Long) ListUtils.getFromEnd(1, this.chapterStarts)).longValue());
            int segmentWidth = (int) (((((float) ((Long) this.chapterStarts.get(i2)).longValue()) / ((float) ((Long) ListUtils.getFromEnd(1, this.chapterStarts)).longValue())) - start) * width);
            if (i2 < this.chapterStarts.size() - 1) {
                segmentWidth -= 2;
            } else {
                // 마지막 세그먼트는 남은 너비를 모두 사용
                segmentWidth = width - i;
            }
            View view = new View(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(segmentWidth, segmentHeight);
            // Here the container and bar heights are equal, so the top margin is 0.
            layoutParams.setMargins(0, containerHeight - segmentHeight, 0, 0);
            view.setLayoutParams(layoutParams);
            view.setBackgroundColor(getColor(R.color.fullscreen_video_player_segment_container));
            view.setTag("segment");
            this.segmentContainer.addView(view);
            i += segmentWidth;
            if (i2 < this.chapterStarts.size() - 1) {
                View view2 = new View(this);
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(2, segmentHeight);
                layoutParams2.setMargins(0, containerHeight - segmentHeight, 0, 0);
                view2.setLayoutParams(layoutParams2);
                view2.setBackgroundColor(getColor(R.color.check_change_warning_text));
                this.segmentContainer.addView(view2);
                i += 2;
            }
        }
        this.seekBar.setOnSeekBarChangeListener(new SeekBarListener(1, this));
        // Sets the initial progress percentage from the player; duration must be non-zero.
        this.seekBar.setProgress((int) ((100L * ((PlayerImpl) this.player).getCurrentPosition()) / ((PlayerImpl) this.player).getDuration()));
    }

    /**
     * Resizes the bars drawn by buildSegmentBars. The container grows to 8dp in fullscreen mode,
     * and only the bar at checkedPosition gets the taller height, and only in that mode.
     */
    public final void updateSegmentHeights(int checkedPosition) {

        int containerHeight = (int) AppUtils.dpToPx(this, this.isFullscreen ? 8.0f : 4.0f);
        int topPadding = (int) AppUtils.dpToPx(this, (float) (this.isFullscreen ? 6 : 10));

        int segmentHeight = (int) AppUtils.dpToPx(this, 4.0f); // 비활성 세그먼트 높이
        int activeSegmentHeight = (int) AppUtils.dpToPx(this, 8.0f); // 활성 세그먼트 높이

        ConstraintLayout.LayoutParams containerParams = (ConstraintLayout.LayoutParams) this.segmentContainer.getLayoutParams();
        containerParams.height = containerHeight;
        this.segmentContainer.setLayoutParams(containerParams);
        this.seekContainer.setPadding(0, topPadding, 0, (int) AppUtils.dpToPx(this, 10.0f));

        for (int i = 0; i < this.chapterStarts.size(); i++) {
            // Bars sit at even child positions; a missing child is skipped.
            View childAt = this.segmentContainer.getChildAt(i * 2);
            if (childAt != null) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) childAt.getLayoutParams();

                // 선택된 항목은 높이가 더 크게
                int newHeight = (i == checkedPosition && this.isFullscreen) ? activeSegmentHeight : segmentHeight;
                layoutParams.height = (int) AppUtils.dpToPx(this, (float) newHeight);

                // 세그먼트 아래쪽이 맞도록 위쪽 margin 조정
                int topMargin = containerHeight - ((checkedPosition == i && this.isFullscreen) ? activeSegmentHeight : segmentHeight);
                layoutParams.setMargins(0, topMargin, 0, 0);

                childAt.setLayoutParams(layoutParams);
                childAt.requestLayout();
            }

            if (i < this.chapterStarts.size() - 1) {
                View childSeparator = this.segmentContainer.getChildAt((i * 2) + 1);
                if (childSeparator != null) {
                    LinearLayout.LayoutParams separatorLayoutParams = (LinearLayout.LayoutParams) childSeparator.getLayoutParams();
                    // Separators always use the short-bar offset so they align with inactive bars.
                    separatorLayoutParams.setMargins(0, containerHeight - segmentHeight, 0, 0);
                    childSeparator.setLayoutParams(separatorLayoutParams);
                    childSeparator.requestLayout();
                }
            }
        }
    }
}
