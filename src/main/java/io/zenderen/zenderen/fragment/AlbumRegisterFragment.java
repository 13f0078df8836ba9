/*
 * Runs album registration for one scanned album. onViewCreated builds a table of app codes and
 * their display info, loads start-up info, and looks the album up either by serial number or by
 * album number plus serial sequence, depending on the arguments. albumInfo stores the reply in the
 * fields and then does one of three things: starts loading the download list, shows the card, or
 * hands off to routeAfterInfo. showAlbumCard sizes and loads the card image, then shows the
 * register button, a bridge message to another app, or the invalid style. Download progress lives
 * in counter fields that DownloadListener writes and ProgressTicker reads.
 */
package io.zenderen.zenderen.fragment;



import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import appinfo.AppInfoObserver;

import audio.AudioLoadCallback;

import app.ui3.BaseViewModelFragment;
import base.DialogCloseClickListener;
import base.ShowRegisterAnimListener;

import bottomsheet.IgnoreCheckClickListener;

import callback.DownloadListObserver;

import click.AlbumRegUrlClickListener;
import click.RegisterClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.GlideException;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import androidx.media3.exoplayer.ExoPlayer;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import config.AppConfig;
import app.playback.PlaybackListener;
import common.DeviceInfo;
import config.PreferenceHolder;
import config.ReportHelper;

import data.HeaderState;

import databinding.FragmentAlbumRegisterBinding;

import delay.DownloadCompleteRunnable;

import app.ui2.ConfirmDialog;

import images.ImageLoadListener;

import album.link.NavigationController;
import appinfo.AppInfoModel;
import app.player.MediaHelper;
import data.HeaderModel;

import io.zenderen.zenderen.activity.MainActivity;
import io.zenderen.zenderen.common.MyDownload;
import androidx.media3.exoplayer.offline.DownloadService;
import io.zenderen.zenderen.R;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.log.ErrorLog;

import messages.ErrorText;

import api.ApiResponse;

import org.json.JSONException;
import org.json.JSONObject;

import report.AlbumRegReportListener;

import sync.SmTownSyncCallback;

import util.ResponseUtils;
import app.common.Utils;
import util.AppUtils;

public class AlbumRegisterFragment extends BaseViewModelFragment implements PlaybackListener {
    /**
     * Zero means "not known yet". albumInfo fills albumNo from the reply only while it still holds
     * this value.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Set in onCreateView and nulled in onDestroyView. Callbacks that can arrive after the view is
     * gone, such as DownloadListener, must check it for null first.
     */
    public FragmentAlbumRegisterBinding binding;

    /**
     * Replaced on every requestRegister call. onDestroy disposes only the latest instance.
     */
    public AlbumInfoObserver albumInfoSubscriber;

    /**
     * Created without a looper argument, so it uses the looper of the thread that constructs the
     * fragment. ProgressTicker reposts itself here, and onDownloadComplete removes it.
     */
    public final Handler handler = new Handler();

    public ExoPlayer player = null;

    /** The app's navigation, which this screen navigates and goes back through. */
    public final NavigationController navigator = NavigationController.getInstance();
    /** Puts this screen's title on the main screen's toolbar. */
    public final HeaderModel headerViewModel = new HeaderModel();
    /** Loads the app's start-up information. */
    public final AppInfoModel appViewModel = new AppInfoModel();

    // Fragment Arguments 키
    private static final String ARG_FORCE_DOWNLOAD = "force_download";

    /**
     * Stays empty unless the "serialnumber" argument is present. Used by the register call for
     * every sale type except "F".
     */
    public String serialNumber = ""; //시리얼번호

    /**
     * Comes from the "album_no" argument or, if that is absent, from the lookup reply. Sent by the
     * "F" register call.
     */
    public int albumNo = DEFAULT_VALUE; //앨범번호
    /**
     * Parsed from the "serialnumber_no" argument. Otherwise it stays 0.
     */
    public int serialNumberNo = DEFAULT_VALUE; //시리얼번호 순번

    /**
     * True only when the reply's download_required is "Y" or "y". A missing key counts as "n".
     */
    public boolean downloadRequired; // 다운로드 필요 여부

    /**
     * A value of "F" selects the album-number register call and shows the free badge. Any other
     * value uses the serial-number call.
     */
    public String saleType; //앨범상품유형
    /**
     * Compared case-insensitively with "FLAC" to show the FLAC badge.
     */
    public String kind; //음원포맷
    /**
     * Compared with "YG" to choose the register branch, and looked up in appCodes to find the
     * bridge info for other apps.
     */
    public String app; //앱 코드
    /**
     * The value "SM" makes checkSmSyncThenRegister show the sync dialog first.
     */
    public String accountLink; //계정 연동 상태
    /**
     * Handed to the bridge click listener in showRegisterMessage.
     */
    public String shortUrl; //브릿지 링크
    /**
     * Read from the required "owner" key. routeAfterInfo uses it to pick navigation or the card.
     */
    public boolean isOwner; //소유 여부
    /**
     * Chooses the card size, aspect ratio, margins and background. A value not in the switches
     * leaves albumImageSize and the ratio unchanged.
     */
    public String albumType; //앨범타입
    public String albumTitle; //앨범명
    public String artistName; //아티스트명
    public String frontImageUrl; //카드 이미지 주소

    /**
     * Applied as the image's maximum height in showAlbumCard's ConstraintSet.
     */
    public int albumImageSize; //앨범 크기

    // 다운로드 관련 변수
    public int totalFileCount = -1; // 다운로드할 파일 총 개수 (초기값 -1)
    /**
     * Derived by DownloadListener as totalFileCount minus the downloads still in the manager. It
     * is never incremented directly.
     */
    public int completedFileCount = 0; // 완료된 파일 개수
    /**
     * From total_audio_count. Shown in the "Files / MB" labels.
     */
    public int totalAudioCount = 0; // 앨범 오디오 파일 개수
    /**
     * From total_audio_size, in bytes. It is also forced as the downloaded size when the download
     * completes.
     */
    public long totalAudioSize = 0L; // 앨범 전체 오디오 파일 크기 (bytes)
    /**
     * DownloadListener adds the current file's bytes each time the completed count changes.
     */
    public long downloadedBytes = 0L; // 앨범 다운로드된 바이트 크기
    /**
     * Overwritten on every download change event.
     */
    public long currentFileBytes = 0L; // 현재 파일의 다운로드된 바이트 크기

    /**
     * Parallel to appInfos: the code at index i describes appInfos.get(i). If the view is created
     * again, onViewCreated appends all four entries again, but indexOf returns the first match, so
     * lookups stay consistent.
     */
    public final ArrayList<String> appCodes = new ArrayList<>(); //앱 코드
    public final ArrayList<Map<String, Object>> appInfos = new ArrayList<>(); //앱별 표시 정보

    // 다운로드 항목 추적
    public final ArrayList<String> downloadFilePaths = new ArrayList<>();
    /**
     * Non-null while a download runs. onBackPressed treats it as the "download in progress"
     * signal.
     */
    public ProgressTicker progressTicker;
    /**
     * Removed from the download manager on back so no more events reach this fragment.
     */
    public DownloadListener downloadListener;

    // 강제 다운로드 플래그
    public boolean forceDownload = false;

    /**
     * SM 계정 동기화 확인 여부
     */
    public boolean smSyncIgnored;

    /**
     * The parameter is the album number passed to the swiper screen. Only an owner of a "YG" album
     * leaves this screen: with forceDownload it sees the card with its button, otherwise it
     * navigates to the swiper at card 0. Every other case shows the card without a button. app
     * must be non-null here, which albumInfo guarantees because it reads "app" as a required key.
     */
    public void routeAfterInfo(int dialog_contentNo){
        if (isOwner && app.equals("YG")) {
            if (forceDownload) {
                showAlbumCard(true);
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("album_no", dialog_contentNo);
                bundle.putInt("card_no", 0);
                // The main activity is prepared before the navigate call that follows.
                MainActivity.instance.prepareNavigation();
                navigator.navigate(R.id.swiperFragment, bundle);
            }
        } else {
            showAlbumCard(false);
        }
    }

    // 오디오 다운로드 화면으로 전환
    public void showAudioLoading(){
        // Both fades run at the same time over 300 ms, swapping the status layout for the download
        // layout.
        YoYo.with(Techniques.FadeOut)
                .duration(300L)
                .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                .interpolate(new AccelerateDecelerateInterpolator())
                .playOn(binding.layoutRegisterStatus);

        YoYo.with(Techniques.FadeIn)
                .duration(300L)
                .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                .interpolate(new AccelerateDecelerateInterpolator())
                .playOn(binding.layoutDownload);

        // The leading "/" lets this label read as "downloaded / total" next to textDownloadedSize,
        // which updateProgress fills.
        binding.textTotalSize.setText(String.format(Locale.ROOT, "/%sMB", AppUtils.formatMegabytes(totalAudioSize)));
        // Requests the "AUDIO" list, whereas albumInfo's first download requests "ALL". The
        // observer is tied to the view lifecycle, so it stops when the view is destroyed.
        albumViewModel.loadAudioInfo(albumNo, activity, "AUDIO").observe(getViewLifecycleOwner(), new AudioLoadCallback(11, this));
    }

    /**
     * Ends the download phase. It stops the ticker, clears the custom back callback, empties the
     * path list, shows 100%, and posts the next step one second later.
     */
    public void onDownloadComplete(){
        // 다운로드 완료
        if(progressTicker != null){
            // The ticker reposts itself every 200 ms, so it keeps running until it is removed
            // here.
            handler.removeCallbacks(progressTicker);
        }
        progressTicker = null;
        navigator.backCallback = null;
        // onBackPressed removes every listed path from DownloadService. Clearing the list stops a
        // later back press from deleting the finished files.
        downloadFilePaths.clear();
        // Shows the full total, not the counted downloadedBytes, so the final label always matches
        // the total size.
        updateProgress(100.0f, totalAudioSize);
        Handler delay = new Handler(Looper.getMainLooper());

        // The one-second delay keeps the 100% state on screen before DownloadCompleteRunnable
        // runs.
        delay.postDelayed(new DownloadCompleteRunnable(this, 12, delay), 1000L);
    }

    // 다운로드 진행률 표시
    public void updateProgress(float progress, long downloadedSize) {
        // progress is a percentage from 0 to 100.
        binding.progressDownload.setProgress(progress);
        // The cast truncates the value, so 99.7 shows as "99%".
        binding.textDownloadPercent.setText(String.format(Locale.ROOT, "%d%%", (int) progress));

        // 다운로드된 크기 업데이트
        binding.textDownloadedSize.setText(String.format(Locale.ROOT, "%s", AppUtils.formatMegabytes(downloadedSize)));
    }

    /**
     * Hides the text layouts and marks AppConfig to refresh with sort index 0 and the register
     * sort value. It stretches the top card to the container's bottom, then slides the album image
     * and background down by one screen height. The image animation's end goes back and notifies
     * the main activity.
     */
    public void animateOutAndExit(){
        binding.layoutRegister.setVisibility(View.INVISIBLE);
        binding.layoutInformation.setVisibility(View.INVISIBLE);

        AppConfig.getInstance().needsRefresh = true;
        AppConfig.getInstance().sortIndex = 0;
        AppConfig.getInstance().sortValue = getResources().getString(R.string.sort_register_value);
        // Views
        final View topCard = binding.layoutTopCard;
        final View container = binding.layoutContainer;
        final View albumImage = binding.imgAlbum;
        final View background = binding.layoutBackground;

        // 1) translateY 로 화면 아래로 연출
        int topCardHeight   = topCard.getHeight();
        int containerHeight = container.getHeight();

        // One array is reused for both screen positions, so topCardTop must be read before the
        // second call overwrites it.
        int[] loc = new int[2];
        topCard.getLocationOnScreen(loc);
        int topCardTop = loc[1];
        container.getLocationOnScreen(loc);
        int containerTop = loc[1];
        int diff = containerTop + containerHeight - topCardTop - topCardHeight;

        // Reconnects the card's bottom to the container's bottom and sets its height to
        // MATCH_PARENT, so the card's bottom moves down by diff.
        ConstraintSet cs = new ConstraintSet();
        cs.clone(binding.layoutContainer);
        cs.connect(topCard.getId(),
                ConstraintSet.BOTTOM,
                binding.layoutContainer.getId(),
                ConstraintSet.BOTTOM,
                0);
        cs.applyTo(binding.layoutContainer);
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) topCard.getLayoutParams();
        lp.height = ConstraintLayout.LayoutParams.MATCH_PARENT;
        topCard.setLayoutParams(lp);

        // The image gets a bottom margin of the same diff the card's bottom just moved.
        AppUtils.setMargins(albumImage, 0,0,0,diff);

        // 같은 값으로 translateY 애니메이션
        ObjectAnimator animBg = ObjectAnimator.ofFloat(albumImage, "translationY", AppUtils.getScreenHeight(activity, true)).setDuration(600L);
        animBg.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The cast requires the host activity to be MainActivity.
                activity.onBackPressed();
                ((MainActivity)activity).onAlbumRegistered();
            }
        });
        animBg.setInterpolator(new AccelerateInterpolator());
        animBg.start();
        // Moves the background the same distance over the same time. It has no listener, so only
        // the image animation's end drives navigation.
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(background, "translationY", AppUtils.getScreenHeight(activity, true)).setDuration(600L);

        fadeIn.setInterpolator(new AccelerateInterpolator());

        fadeIn.start();
    }

    /**
     * The keys written here are read back in showAlbumCard. "appicon" holds a drawable resource id
     * that is cast back to Integer.
     */
    public static HashMap buildAppInfo(int appIconRes, String validMessage, String appName, String bridgeRegisterBtn, String bridgeMoveBtn) {
        HashMap appInfo = new HashMap<>();
        appInfo.put("appicon", appIconRes);
        appInfo.put("msg_register_valid", validMessage);
        appInfo.put("bridge_app_name", appName);
        appInfo.put("bridge_register", bridgeRegisterBtn);
        appInfo.put("bridge_move", bridgeMoveBtn);
        return appInfo;
    }

    // 앨범 정보 응답 처리
    public static void albumInfo(AlbumRegisterFragment fragment, ApiResponse response){
        if(ResponseUtils.isError(response)){
            ResponseUtils.showError(fragment.activity);
        } else {
            try {
                JSONObject jsonObject = new JSONObject(new Gson().toJson(response.getData()));
                // A reply without "info" shows the invalid-album view instead.
                if(!jsonObject.has("info")){
                    // API 응답에 앨범 정보가 없는 경우
                    fragment.showInvalidAlbum();
                } else {
                    JSONObject jsonObject_info = jsonObject.getJSONObject("info");
                    JSONObject jsonObject_front = jsonObject_info.getJSONObject("front");

                    // album_no가 아직 없을 때만 API 응답에서 가져옴
                    int responseAlbumNo = jsonObject_info.optInt("album_no", 0);
                    // Keeps an album number that came from the arguments. Example: arguments gave
                    // 15 and the reply says 22, so 15 stays. On the serial-number path albumNo is
                    // 0, so it becomes 22.
                    if (fragment.albumNo == 0 && responseAlbumNo > 0) {
                        fragment.albumNo = responseAlbumNo;
                    }

                    fragment.albumTitle = jsonObject_info.getString("album_title");
                    fragment.saleType = jsonObject_info.optString("sale_type", "P");
                    fragment.kind = jsonObject_info.optString("kind", "M4A");
                    fragment.albumType = jsonObject_info.optString("album_type", "nemocard");
                    fragment.artistName = jsonObject_info.getString("artist_name");
                    fragment.frontImageUrl = jsonObject_front.getString("origin");
                    fragment.app = jsonObject_info.getString("app");
                    fragment.accountLink = jsonObject_info.optString("account_link", "");
                    fragment.shortUrl = jsonObject_info.optString("short_url", "");

                    // 다운로드 필요 여부: download_required(Y/N)
                    fragment.totalAudioSize = jsonObject_info.optLong("total_audio_size", 0L);
                    fragment.totalAudioCount = jsonObject_info.optInt("total_audio_count", 0);
                    fragment.isOwner = jsonObject_info.getBoolean("owner");
                    fragment.downloadRequired = jsonObject_info.optString("download_required", "n").toUpperCase(Locale.ROOT).equals("Y");
                    // All fields are set before this point because showAlbumCard and
                    // routeAfterInfo read them. A restricted reply shows the card with its button
                    // even when a download is required.
                    if(ResponseUtils.isRestricted(response)){
                        fragment.showAlbumCard(true);
                    } else {
                        // 다운로드 필요 시 바로 다운로드 시작
                        if (fragment.downloadRequired) {
                            // Starts the download flow with the "ALL" list, observed for the
                            // view's lifetime.
                            fragment.albumViewModel.loadAudioInfo(fragment.albumNo, fragment.activity, "ALL").observe(fragment.getViewLifecycleOwner(), new DownloadListObserver(15, fragment));
                        } else {
                            // 다운로드 불필요: 등록 흐름으로
                            fragment.routeAfterInfo(fragment.albumNo);
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * show_btn chooses between the register or bridge controls and the invalid style. The image is
     * loaded asynchronously: the title, artist and badges are set only when Glide reports it
     * ready.
     */
    public void showAlbumCard(boolean show_btn){
        final ConstraintSet set = new ConstraintSet();
        set.clone(binding.layoutTopCard);

        // Each album type sets albumImageSize from a dimension resource and fixes the image's
        // aspect ratio.
        switch (albumType) {
            case "tagtape":
            case "taglp":
            case "figure":
                // tagtape, taglp, figure 앨범 타입 (수치가 유사하여 통일)
                double widthRatio = 1.0;
                albumImageSize = (int)(activity.getResources().getDimension(R.dimen.album_singleview_card_width) * widthRatio);
                set.setDimensionRatio(binding.imgAlbum.getId(), "1.0");
                break;

            case "nemocard":{
                // nemocard 앨범 타입
                double heightRatio = AppUtils.getScreenWidthDp(activity) < 193 ? 0.8 : 0.9;
                albumImageSize = (int)(activity.getResources().getDimension(R.dimen.album_singleview_card_height) * heightRatio);
                set.setDimensionRatio(binding.imgAlbum.getId(), "0.63");
                break;
            }
            case "smini":
                // smini 앨범 타입
                double minWidthRatio = 1.0;
                albumImageSize = (int)(activity.getResources().getDimension(R.dimen.album_singleview_imgalbumlp_smini_height) * minWidthRatio);
                set.setDimensionRatio(binding.imgAlbum.getId(), "1.045");
                break;

            default:
                break;
        }

        set.getConstraint(binding.imgAlbum.getId()).layout.heightMax = albumImageSize;

        set.applyTo(binding.layoutTopCard);

        // 이미지 로딩
        ((RequestBuilder) ((RequestBuilder) Glide.with(this)
                .load(frontImageUrl)
                        .transform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners((int) AppUtils.dpToPx(activity, albumType.equals("nemocard") ? 20.0f : 1.0f))))
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA))
                .listener(new ImageLoadListener<Drawable>() {
            @Override
            public void onReady(Drawable resource) {
                binding.layoutTopCard.setVisibility(View.VISIBLE);

                binding.textAlbumTitle.setText(albumTitle);
                binding.textArtistName.setText(artistName);

                binding.imgFreeBadge.setVisibility(saleType.equals("F") ? View.VISIBLE : View.GONE);
                binding.imgFlacBadge.setVisibility(kind.toUpperCase(Locale.ROOT).equals("FLAC") ? View.VISIBLE : View.GONE);
            }
            @Override
            public void onFailed(GlideException e) {}
        }).into(binding.imgAlbum);

        // An app not in appCodes gives index -1 and a null appInfo. In that case both bridge
        // messages below are skipped.
        int appIndex = appCodes.indexOf(app);
        Map appInfo = appIndex >= 0 ? appInfos.get(appIndex) : null;
        // There are three branches: a "YG" album with the button, another app with the button, and
        // no button at all.
        if(show_btn && app.equals("YG")){
            int registerBottomMargin;
            int informationDescBottomMargin;
            switch (albumType) {
                case "tagtape":
                case "taglp":
                case "figure":
                    // tagtape, taglp, figure 앨범 타입 (가로가 긴 앨범)
                    registerBottomMargin = 95;
                    informationDescBottomMargin = 45;
                    // Example for "tagtape": at 180 dp width the margins become 40 and 35 dp, and
                    // at 360 dp they stay 95 and 45.
                    registerBottomMargin = AppUtils.getScreenWidthDp(activity) < 193 ? 40 : registerBottomMargin;
                    informationDescBottomMargin = AppUtils.getScreenWidthDp(activity) < 193 ? 35 : informationDescBottomMargin;
                    break;

                case "nemocard":{
                    // nemocard 앨범 타입 (세로가 긴 앨범)
                    registerBottomMargin = AppUtils.getScreenWidthDp(activity) < 193 ? 0 : 35;
                    informationDescBottomMargin = 30;
                    informationDescBottomMargin = AppUtils.getScreenWidthDp(activity) < 193 ? 20 : informationDescBottomMargin;
                    break;
                }
                case "smini":
                    // smini 앨범 타입 (세로 비율이 높은 앨범)
                    registerBottomMargin = 95;
                    informationDescBottomMargin = 55;
                    registerBottomMargin = AppUtils.getScreenWidthDp(activity) < 193 ? 40 : registerBottomMargin;
                    informationDescBottomMargin = AppUtils.getScreenWidthDp(activity) < 193 ? 40 : informationDescBottomMargin;
                    break;

                default:
                    registerBottomMargin = 0;
                    informationDescBottomMargin = 0;
                    break;
            }
            // The margins are given in dp and converted to pixels before they are applied.
            AppUtils.setMargins(binding.layoutRegister, 0,0,0, (int)(AppUtils.dpToPx(activity, registerBottomMargin)));
            AppUtils.setMargins(binding.layoutInformation, 0,0,0, (int)(AppUtils.dpToPx(activity, informationDescBottomMargin)));
            binding.layoutRegister.setVisibility(View.VISIBLE);

            // When a download is needed, a full, blinking progress bar, the file label and the
            // register button appear. Otherwise the register icon fades out and
            // ShowRegisterAnimListener receives the animation's events.
            if (downloadRequired) {
                if (binding != null) {
                    binding.layoutRegisterProgress.setAlpha(1f);
                    binding.progressRegister.setAlpha(1f);
                    binding.progressRegister.setProgress(100);

                    // 파일정보 라벨 표시
                    binding.textFileInfo.setVisibility(View.VISIBLE);
                    binding.textFileInfo.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.gray68));
                    // Example: 12 files gives "12Files / " followed by the formatted megabytes and
                    // "MB".
                    binding.textFileInfo.setText(String.format(Locale.ROOT, "%dFiles / %sMB",
                            totalAudioCount,
                            AppUtils.formatMegabytes(this.totalAudioSize)));

                    setupRegisterButton();
                }
            } else {
                // 다운로드 불필요: 등록 아이콘 페이드아웃
                YoYo.with(Techniques.FadeOut)
                    .duration(600L)
                    .interpolate(new AccelerateDecelerateInterpolator())
                    .withListener(new ShowRegisterAnimListener(this))
                    .playOn(binding.imgRegisterIcon);
            }
        } else if (show_btn && !app.equals("YG")){
            // Another app's album with the button shows that app's "valid" message and its
            // register bridge text.
            applyInvalidAlbumStyle();
            if (appInfo != null) {
                String msgRegister = appInfo.get("msg_register_valid").toString();
                String appName = appInfo.get("bridge_app_name").toString();
                String bridgeRegister = appInfo.get("bridge_register").toString();
                showRegisterMessage((Integer)appInfo.get("appicon"), msgRegister, appName, bridgeRegister, shortUrl);
            }
        } else {
            // Without the button, only non-"YG" apps with known info get a bridge message, using
            // the invalid main text and the "move" button text. A "YG" album gets only the invalid
            // style.
            applyInvalidAlbumStyle();

            if(!app.equals("YG") && appInfo != null){
                String msgRegister = getResources().getString(R.string.album_register_invalid_main);
                String appName = appInfo.get("bridge_app_name").toString();
                String bridgeMove = appInfo.get("bridge_move").toString();
                showRegisterMessage((Integer)appInfo.get("appicon"), msgRegister, appName, bridgeMove, shortUrl);
            }
        }
    }

    /**
     * The card background is made visible for every type, but only the listed types change its
     * drawable. "figure" also adds 16 dp of vertical padding to the image.
     */
    public void applyInvalidAlbumStyle() {
        binding.imgStatusIcon.setImageResource(R.drawable.icon_invalid_album_white);
        binding.layoutUnavailable.setVisibility(View.VISIBLE);

        binding.layoutCardBackground.setVisibility(View.VISIBLE);
        binding.layoutCardBackground.setAlpha(1f);

        switch (albumType) {
            case "nemocard":
                binding.layoutCardBackground.setBackgroundResource(R.drawable.bg_card_register);
                break;
            case "tagtape":
            case "taglp":
                binding.layoutCardBackground.setBackgroundResource(R.drawable.bg_card_register_circle);
                break;
            case "figure":
                binding.imgAlbum.setPadding(0, (int)AppUtils.dpToPx(activity, 16.0f), 0, (int)AppUtils.dpToPx(activity, 16.0f));
                binding.layoutCardBackground.setBackgroundResource(R.drawable.bg_card_register_figure);
                break;
            case "smini":
                binding.layoutCardBackground.setBackgroundResource(R.drawable.bg_smini);
                break;
            default: break;
        }
    }

    /**
     * Preferences are reloaded before the ignore flag is read, so a choice saved earlier in the
     * ignore dialog is respected.
     */
    public void setupRegisterButton() {
        binding.layoutRegister.setClickable(true);
        AppConfig.getInstance().loadPreferences();

        // The bottom sheet appears on each setup until the "IS_IGNORED_ALBUMREGISTER" flag is
        // true.
        if (!PreferenceHolder.prefs.getBoolean("IS_IGNORED_ALBUMREGISTER", false)) {
            showIgnoreDialog();
        }

        binding.layoutRegister.setOnClickListener(new RegisterClickListener(8, this));
        // The icon shows download when files are needed and a check otherwise.
        binding.imgRegisterIcon.setImageResource(downloadRequired ? R.drawable.icon_download_white : R.drawable.icon_check_white);
        YoYo.with(Techniques.FadeIn)
                .duration(500L)
                .interpolate(new AccelerateDecelerateInterpolator())
                .playOn(binding.imgRegisterIcon);
        startBlinkAnimation(binding.progressRegister);
    }

    /**
     * Fades from full to clear in 400 ms and back, repeated 9999 times. That is about 9999 × 0.4
     * s, roughly 67 minutes, unless the view's animation is cleared first.
     */
    public static void startBlinkAnimation(ProgressBar progressBar) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(400L);
        alphaAnimation.setInterpolator(new LinearInterpolator());
        alphaAnimation.setRepeatCount(9999);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        progressBar.startAnimation(alphaAnimation);
    }

    /**
     * The shortUrl parameter hides the field of the same name. The caller passes the field.
     */
    public void showRegisterMessage(int appIconRes, String validMessage, String appName, String bridgeRegisterBtn, String shortUrl) {

        binding.textBridgeMessage.setText(validMessage);
        binding.layoutBridge.setVisibility(View.VISIBLE);
        binding.imgAppIcon.setImageResource(appIconRes);
        binding.textBridgeAppName.setText(appName);
        binding.textBridgeButton.setText(bridgeRegisterBtn);

        // 링크 클릭 리스너 설정
        binding.layoutBridge.setOnClickListener(new AlbumRegUrlClickListener(this, 3, shortUrl));
    }

    /**
     * The dialog is shown before its views are looked up. Each lookup can return null, so every
     * wiring step below is guarded.
     */
    public void showIgnoreDialog() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, R.style.BottomSheetDialog);
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_dialog_register_album_layout);
        bottomSheetDialog.show();

        // 바텀시트 UI 컴포넌트 바인딩
        final AppCompatImageButton btnClose = bottomSheetDialog.findViewById(R.id.imgCloseDialog);
        final ProgressBar progressBar = bottomSheetDialog.findViewById(R.id.progressBar);
        final FrameLayout btnRegister = bottomSheetDialog.findViewById(R.id.layoutRegister);
        final LinearLayoutCompat ignoreLayout = bottomSheetDialog.findViewById(R.id.layoutCheckIgnore);
        CheckBox ignoreCheck = bottomSheetDialog.findViewById(R.id.checkIgnore);

        final TextView textMessageFile = bottomSheetDialog.findViewById(R.id.textMessageFile);
        AppCompatImageView registerIcon = bottomSheetDialog.findViewById(R.id.imgIconWhite);
        if (registerIcon != null) { registerIcon.setImageResource(downloadRequired ? R.drawable.icon_download_white : R.drawable.icon_check_white);}

        if(textMessageFile != null) {
            textMessageFile.setText(
                    String.format(Locale.ROOT, "(%dFiles / %sMB)",
                            totalAudioCount,
                            AppUtils.formatMegabytes(this.totalAudioSize))
            );
            // The file count and size line appears only when a download is required.
            textMessageFile.setVisibility(downloadRequired ? View.VISIBLE : View.GONE);
        }

        // 공통 애니메이션 적용
        if (progressBar != null) {
            startBlinkAnimation(progressBar);
        }

        // 바텀 시트 체크 박스 설정
        if (ignoreLayout != null && ignoreCheck != null) {
            // Tapping anywhere on the row toggles the checkbox.
            ignoreLayout.setOnClickListener(v -> ignoreCheck.setChecked(!ignoreCheck.isChecked()));
        }

        // 등록 버튼 설정
        if (btnRegister != null && ignoreCheck != null) {
            // The register button's listener receives the checkbox and the dialog so it can read
            // the choice.
            btnRegister.setOnClickListener(new IgnoreCheckClickListener(1, this, ignoreCheck, bottomSheetDialog));
        }

        // 닫기 버튼 설정
        if (btnClose != null) {
            btnClose.setOnClickListener(new DialogCloseClickListener(0, bottomSheetDialog));
        }
    }

    /**
     * The network call runs on the io scheduler and its result arrives on the main thread through
     * AlbumInfoObserver. With forceDownload set, no call is made and the screen switches straight
     * to the audio download.
     */
    public void requestRegister() {
        AppUtils.logEvent(activity, "앨범등록", "앨범등록");

        // The local copy guards against the view having been destroyed, which leaves binding null.
        FragmentAlbumRegisterBinding binding = this.binding;
        if (binding != null) {
            binding.textFileInfo.setVisibility(View.INVISIBLE);
        }

        // 강제 다운로드 시 바로 오디오 다운로드 화면으로 전환
        if (forceDownload) {
            showAudioLoading();
            return;
        }

        // 일반 등록 흐름: 판매 유형에 따라 등록 API 호출
        albumInfoSubscriber = new AlbumInfoObserver(this);
        switch (saleType)
        {
            // "F" registers by album number and serial sequence. "P" and any other value register
            // by the serial number string.
            case "F":
            {
                albumViewModel.repository.api.registerSerialNumberNo("YG",
                "a",
                        DeviceInfo.PackageName,
                        DeviceInfo.VersionCode,
                        DeviceInfo.VersionName,
                        DeviceInfo.OsVersion,
                        Utils.getDeviceName(),
                        prefs.PrefsWriter.getToken(),
                        albumNo,
                        serialNumberNo)
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(albumInfoSubscriber);
                break;
            }
            case "P":
            default:
            {
                albumViewModel.repository.api.registerSerialNumber("YG",
                "a",
                        DeviceInfo.PackageName,
                        DeviceInfo.VersionCode,
                        DeviceInfo.VersionName,
                        DeviceInfo.OsVersion,
                        Utils.getDeviceName(),
                        prefs.PrefsWriter.getToken(),
                        serialNumber)
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(albumInfoSubscriber);
                break;
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater localinflater, ViewGroup container, Bundle buddle) {
        // The screen is logged before the view is inflated. The binding is not attached to the
        // container here.
        AppUtils.logScreen(activity, "앨범등록", "AlbumRegister");

        binding = FragmentAlbumRegisterBinding.inflate(localinflater, container, false, null);

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops a late register result from reaching a destroyed fragment.
        if (albumInfoSubscriber != null) {
            albumInfoSubscriber.dispose();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed views. Code that runs later must check for
        // null.
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // 헤더 설정
        headerViewModel.setHeader(new HeaderState(getResources().getString(R.string.title_albumregister), false));
        // 앱 코드와 앱별 표시 정보를 같은 인덱스로 등록
        appCodes.add("ZENDEREN");
        appInfos.add(buildAppInfo(
                R.drawable.appicon_zenderen,
                getResources().getString(R.string.album_register_valid_in_zenderen_app),
                getResources().getString(R.string.album_register_bridge_app_name_zenderen),
                getResources().getString(R.string.album_register_bridge_register_zenderen),
                getResources().getString(R.string.album_register_bridge_move_zenderen))
        );
        appCodes.add("YG");
        appInfos.add(buildAppInfo(
                R.drawable.appicon_ygxnemoz,
                getResources().getString(R.string.album_register_valid_in_ygxnemoz_app),
                getResources().getString(R.string.album_register_bridge_app_name_ygxnemoz),
                getResources().getString(R.string.album_register_bridge_register_ygxnemoz),
                getResources().getString(R.string.album_register_bridge_move_ygxnemoz))
        );
        appCodes.add("JYP");
        appInfos.add(buildAppInfo(
                R.drawable.appicon_jypxnemoz,
                getResources().getString(R.string.album_register_valid_in_jypxnemoz_app),
                getResources().getString(R.string.album_register_bridge_app_name_jypxnemoz),
                getResources().getString(R.string.album_register_bridge_register_jypxnemoz),
                getResources().getString(R.string.album_register_bridge_move_jypxnemoz))
        );
        appCodes.add("FNC");
        appInfos.add(buildAppInfo(
                R.drawable.appicon_fncxnemoz,
                getResources().getString(R.string.album_register_valid_in_fncxnemoz_app),
                getResources().getString(R.string.album_register_bridge_app_name_fncxnemoz),
                getResources().getString(R.string.album_register_bridge_register_fncxnemoz),
                getResources().getString(R.string.album_register_bridge_move_fncxnemoz))
        );

        // Start-up info is observed for the view's lifetime by AppInfoObserver.
        appViewModel.loadAppInfo(
                activity,
                AppConfig.getInstance().getAppId(),
                AppConfig.getInstance().getAccessToken())
                .observe(getViewLifecycleOwner(), new AppInfoObserver(12, this));

        // A serial number takes precedence. The album number pair is used only when no serial
        // number is given.
        if(getArguments().getString("serialnumber") != null){
            serialNumber = getArguments().getString("serialnumber");
            // Errors are only logged, so the screen stays unchanged. A reply goes to albumInfo on
            // the main thread.
            DisposableSingleObserver serialObserver = new DisposableSingleObserver() {
                @Override
                public void onError(Throwable e) {
                    ErrorLog.log(e, ErrorText.withPrefix(e, "onError : "), "TAG_ZENDEREN");
                }

                @Override
                public void onSuccess(Object o) {
                    ApiResponse response = (ApiResponse) o;
                    AlbumRegisterFragment.albumInfo(AlbumRegisterFragment.this, response);
                }
            };
            albumViewModel.repository.api.checkSerialNumber(
                AppConfig.getInstance().getAccessToken(),
                serialNumber)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(serialObserver);
            // Kept in the inherited observer field.
            observer = serialObserver;
        } else if(getArguments().getString("album_no") != null && getArguments().getString("serialnumber_no") != null){
            // parseInt throws NumberFormatException if either argument is not a decimal integer.
            albumNo = Integer.parseInt(getArguments().getString("album_no"));
            serialNumberNo = Integer.parseInt(getArguments().getString("serialnumber_no"));

            DisposableSingleObserver serialNoObserver = new DisposableSingleObserver() {
                @Override
                public void onError(Throwable e) {
                    ErrorLog.log(e, ErrorText.withPrefix(e, "onError : "), "TAG_ZENDEREN");
                }

                @Override
                public void onSuccess(Object o) {
                    ApiResponse response = (ApiResponse) o;
                    AlbumRegisterFragment.albumInfo(AlbumRegisterFragment.this, response);
                }
            };
            albumViewModel.repository.api.checkSerialNumberNo(
                AppConfig.getInstance().getAccessToken(),
                albumNo,
                serialNumberNo)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(serialNoObserver);
            observer = serialNoObserver;
        }
        // 강제 다운로드 플래그 처리
        if (getArguments() != null) {
            // This runs before any lookup reply arrives, because replies are delivered later on
            // the main thread. albumInfo therefore sees the final flag. A missing key reads as
            // false.
            forceDownload = getArguments().getBoolean(ARG_FORCE_DOWNLOAD);
        }
    }

    /**
     * Tears down an unfinished download before going back. It resets the back callback and header
     * if the ticker exists, removes every queued file, and detaches the listener.
     */
    @Override
    public void onBackPressed() {
        // 다운로드 진행 중이면 백키 콜백과 헤더 초기화
        if (progressTicker != null) {
            navigator.backCallback = null;
            headerViewModel.setHeader(new HeaderState(false));
        }
        // 진행 중이던 다운로드 항목 제거
        if (!downloadFilePaths.isEmpty()) {
            for (String filePath : downloadFilePaths) {
                DownloadService.sendRemoveDownload(activity, MyDownload.class, filePath, false);
            }
        }
        if (downloadListener != null) {
            MediaHelper.getDownloadManager(activity).removeListener(downloadListener);
        }

        navigator.onBackPressed();
    }

    /**
     * Shows the invalid icon together with the invalid and report layouts. The underlined report
     * text gets its click listener.
     */
    public void showInvalidAlbum(){
        binding.imgStatusIcon.setImageResource(R.drawable.icon_invalid_album);
        binding.layoutInvalid.setVisibility(View.VISIBLE);
        binding.layoutReport.setVisibility(View.VISIBLE);

        // 신고하기 링크
        binding.textReport.setText(ReportHelper.getInstance().underline(getResources().getString(R.string.btn_report)));
        binding.textReport.setOnClickListener(new AlbumRegReportListener(7, this));
    }

    // ========== SM Town 동기화 관련 ==========

    /**
     * accountLink가 "SM"이고 아직 확인하지 않은 경우에만 SMTOWN_SYNC 다이얼로그 표시, 아니면 바로 등록
     */
    public void checkSmSyncThenRegister() {
        // accountLink defaults to "" in albumInfo, so this check is null-safe once album info has
        // loaded. The dialog cannot be cancelled, so the user must answer it.
        if (accountLink.equals("SM") && !smSyncIgnored) {
            Dialog dialog = new ConfirmDialog(activity, "SMTOWN_SYNC", new SmTownSyncCallback(18, this));
            dialog.setCancelable(false);
            dialog.show();
        } else {
            requestRegister();
        }
    }

}
