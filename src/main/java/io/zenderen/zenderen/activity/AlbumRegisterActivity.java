/*
 * Runs the album registration screen. onCreate fills a table of partner-app display data and sends
 * one album lookup, picked from the launch extras: by serial string, or by album and serial
 * numbers. The reply reaches handleAlbumInfo, which copies the info object into public fields. It
 * then either binds the screen, shows a release-date dialog, or returns result 9000 and finishes.
 * bindAlbumInfo sizes and loads the cover and shows either the in-app register frame or a bridge
 * button from the table row matching the app value. requestAlbumRegister needs saleType and the
 * identifiers that handleAlbumInfo fills first.
 */
package io.zenderen.zenderen.activity;

import prefs.PrefsWriter;

import util.AppUtils;

import androidx.constraintlayout.widget.ConstraintSet;

import app.dispatch2.CallbackDispatcher;

import app.listeners.AlbumRegisterClickListener;
import app.listeners.ActionClickListener;
import app.listeners.AlbumRegisterObserver;
import app.listeners.BaseActivity;
import app.listeners.ClickDispatcher;
import app.listeners.DialogDismissListener;
import app.listeners.CheckToggleListener;
import app.listeners.AppStateObserver;
import app.listeners.GlideLoadListener;
import app.listeners.AlbumRegisterAnimListener;

import app.ui2.ConfirmDialog;

import callbacks.ReleaseDialogListener;

import app.player.ZenderenUrls;
import app.player.PlayerState;
import app.player.UserPrefs;

import app.cast.AlbumDao;
import app.cast.PlaylistQuery;

import app.databinding.PlayerLayoutBinding;

import api.ApiResponse;
import api.ApiService;

import app.viewmodel.AccountManager;
import app.viewmodel.AlbumHolder;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import androidx.databinding.DataBindingUtil;

import app.media.RoomHelper;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import logging.ErrorLogger;

import app.data.ServiceHolder;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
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

import com.bumptech.glide.RequestBuilder;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.gson.Gson;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.database.AppDatabase_Impl;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

// 앨범 등록 Activity
public class AlbumRegisterActivity extends BaseActivity {

    public static final int DEFAULT_SERIAL_FLAG = 0;

    /**
     * The screen's views, inflated in onCreate; every method that touches the UI needs this set
     * first.
     */
    public PlayerLayoutBinding binding;
    /**
     * Serial string from the "serialnumber" extra; stays empty when the screen is opened by album
     * and serial numbers, and is what createAlbum sends.
     */
    public String serialNumber = "";
    /**
     * Zero means not yet known: handleAlbumInfo copies album_no from the reply only while this is
     * still 0, so a value parsed from the launch extras wins.
     */
    public int albumNo = 0;
    /**
     * Parsed from the "serialnumber_no" extra and sent with albumNo to checkAlbumSerial and
     * requestAlbumDemo.
     */
    public int serialNumberNo = 0;

    /**
     * Track count and byte total from the reply, shown together as "N Track / M MB"; a count of 0
     * hides that text.
     */
    public int onlyMusicCount = 0;
    public long totalAudioSize = 0;
    public boolean isOwner;
    public String app, serviceReleaseDate;
    public boolean isAvailable;
    public boolean isAccessAlbum, isDownloadRequired;
    /**
     * Thumbnail width in pixels, chosen per album type in bindAlbumInfo; an album type outside its
     * switch keeps the earlier value, 0 at first.
     */
    public int thumbnailSize;
    public String albumTitle, origin, artistName, saleType, shortUrl;
    /**
     * Observer of the register request, kept in a field so onDestroy can dispose it; null until
     * requestAlbumRegister runs.
     */
    public AlbumRegisterObserver albumObserver;
    /** The observer of the report request sent from the error screen (AlbumRegisterClickListener). */
    public AlbumRegisterObserver reportObserver;
    /** The base activity's mainViewModel under the name the listeners read; set in onCreate. */
    public AccountManager accountManager;
    public String lyricsOnly, kind, albumType, demoAlbumType;
    /**
     * Parallel to companyInfos: index i of one list describes the same app as index i of the
     * other, so both must always be appended together and in the same order.
     */
    public final ArrayList<String> companyNames = new ArrayList<>();
    public final ArrayList<Map<String, Object>> companyInfos = new ArrayList<>();

    /**
     * Builds one row of companyInfos under the five keys bindAlbumInfo reads back; appicon is
     * stored boxed and unboxed there with an int cast.
     */
    public static HashMap<String, Object> getMap(int appicon, String msg_register_valid, String bridge_app_name, String bridge_register, String bridge_move) {
        HashMap<String, Object> bridgeInfo = new HashMap<>();
        bridgeInfo.put("appicon", appicon);
        bridgeInfo.put("msg_register_valid", msg_register_valid);
        bridgeInfo.put("bridge_app_name", bridge_app_name);
        bridgeInfo.put("bridge_register", bridge_register);
        bridgeInfo.put("bridge_move", bridge_move);
        return bridgeInfo;
    }

    /**
     * Fades the bar from opaque to clear over 400 ms and back, reversing each pass; 9999 repeats
     * give 10000 passes, about 4000 seconds or 67 minutes of blinking.
     */
    public static void blinkProgress(ProgressBar progressBar) {
        Animation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setDuration(400);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(9999);
        animation.setRepeatMode(Animation.REVERSE);

        progressBar.startAnimation(animation);
    }

    /**
     * Static code cannot call super, so this goes through the private superOnBackPressed to run
     * the platform back handling for the given activity.
     */
    public static void callSuperBackPressed(AlbumRegisterActivity activity) {
        activity.superOnBackPressed();
    }

    /** handleAlbumInfo under the name the album observer calls. */
    public static void handleAlbumResponse(AlbumRegisterActivity activity, ApiResponse response) {
        handleAlbumInfo(activity, response);
    }

    // 앨범 정보 응답 처리
    public static void handleAlbumInfo(AlbumRegisterActivity activity, ApiResponse response) {
        // An error answer goes to the shared error display and a reply without an info object to
        // showAlbumError. Otherwise the fields are copied into the activity, and then exactly one
        // of bindAlbumInfo, the release dialog or finish-with-result runs. A missing required key
        // makes getString, getBoolean or getJSONObject throw JSONException, which is logged and
        // leaves the screen unbound.
        if (CallbackDispatcher.isError(response)) {
            CallbackDispatcher.showError(activity);
            return;
        }
        try {
            // getData() is turned back into JSON text by Gson and reparsed, so its nested objects
            // can be read by key with org.json.
            JSONObject body = new JSONObject(new Gson().toJson(response.getData()));
            if (!body.has("info")) {
                activity.showAlbumError();
                return;
            }
            JSONObject info = body.getJSONObject("info");
            JSONObject front = info.getJSONObject("front");
            int infoAlbumNo = info.optInt("album_no", 0);
            // Example: opened by serial string, albumNo is 0 and a reply album_no of 57 is stored;
            // opened with album_no 12, the reply value is ignored.
            if (activity.albumNo == 0 && infoAlbumNo > 0) {
                activity.albumNo = infoAlbumNo;
            }
            activity.albumTitle = info.getString("album_title");
            // opt* defaults apply when a key is absent, such as sale type "P" and album type
            // "nemocard"; albumType must match a case in bindAlbumInfo's switches for the
            // thumbnail to get a size.
            activity.saleType = info.optString("sale_type", "P");
            activity.demoAlbumType = info.optString("demo_album_type", "PREVIEW");
            activity.lyricsOnly = info.optString("lyrics_only", "N");
            activity.kind = info.optString("kind", "M4A");
            activity.albumType = info.optString("album_type", "nemocard");
            activity.artistName = info.getString("artist_name");
            activity.origin = front.getString("origin");
            activity.app = info.getString("app");
            info.optString("account_link", "");
            activity.shortUrl = info.optString("short_url", "");
            activity.totalAudioSize = info.optLong("total_audio_size", 0L);
            activity.onlyMusicCount = info.optInt("only_music_count", 0);
            activity.isOwner = info.getBoolean("owner");
            // These flags are compared ignoring case, so "y" also counts as true; any other value
            // is false.
            activity.isAccessAlbum = info.getString("access_album").equalsIgnoreCase("Y");
            activity.isDownloadRequired = info.getString("download_required").equalsIgnoreCase("Y");
            activity.serviceReleaseDate = info.getString("service_release_date");
            activity.isAvailable = info.optString("available", "N").equalsIgnoreCase("Y");

            AlbumDao albumDao = activity.appController.database.albumDao();
            // Looks up a local row for this member and album; needsDownload is true only when no
            // row comes back and the reply also requires a download.
            PlaylistQuery query = new PlaylistQuery(UserPrefs.getInstance().getMemberNo(), activity.albumNo, 1);
            boolean needsDownload = (String) RoomHelper.query(albumDao.database, true, false, query) == null
                    && activity.isDownloadRequired;

            // A "03" answer (the member may register the album) skips every owner and release check
            // and shows the album with its register button at once.
            if (CallbackDispatcher.isRegistered(response)) {
                activity.bindAlbumInfo(true);
                return;
            }
            // Owner of a "YG" album: if the download is still needed, show the register screen;
            // otherwise either block with the release dialog or hand the album back to the caller.
            if (activity.isOwner && activity.app.equals("YG")) {
                if (needsDownload) {
                    activity.bindAlbumInfo(true);
                    return;
                }
                if (UserPrefs.getInstance().memberInfo != null) {
                    // The release dialog appears only for a known member who is not a tester and
                    // has no early access, when a release date is present; it cannot be cancelled,
                    // so ReleaseDialogListener decides what follows.
                    if (!UserPrefs.getInstance().memberInfo.isTester && !activity.isAccessAlbum
                            && !AppUtils.isEmpty(activity.serviceReleaseDate)) {
                        Dialog dialog = new ConfirmDialog(activity, "RELEASE_NOT_YET", activity.serviceReleaseDate,
                                new ReleaseDialogListener(10, activity));
                        dialog.setCancelable(false);
                        dialog.show();
                        return;
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("album_no", activity.albumNo);
                intent.putExtra("card_no", 0);
                // Result code 9000 carries album_no and card_no 0 back to the calling screen, and
                // finish() then closes this one.
                activity.setResult(9000, intent);
                activity.finish();
                return;
            }
            // Every other case, non-owners included, gets the non-playable layout without the
            // in-app register frame.
            activity.bindAlbumInfo(false);
        } catch (JSONException e) {
            String message = e.getMessage();
            Objects.requireNonNull(message);
            ErrorLogger.log(message);
        }
    }

    public final void showAlbumError() {
        binding.backButton.titleText.setVisibility(View.VISIBLE);
        binding.backButton.titleText.setText(getResources().getString(R.string.common_player));
        binding.backgroundImage.setImageResource(R.drawable.bg_gradient_for_player);
        binding.fourthContainer.setVisibility(View.VISIBLE);
        binding.linearLayout.setVisibility(View.VISIBLE);
        binding.statusText.setText(PlayerState.getInstance().toHtml(getResources().getString(R.string.common_player_date_hide_info_need_login)));
        binding.statusText.setOnClickListener(new AlbumRegisterClickListener(this, 1));

    }

    // 처음 값 바인딩
    public final void bindAlbumInfo(boolean isPlayable) {
        // Sizes the thumbnail for albumType, loads the cover from origin, then picks a layout by
        // two facts: isPlayable, and whether app equals "YG". albumType, origin and app must
        // already be set by handleAlbumInfo; a switch on a null String throws
        // NullPointerException.
        binding.backButton.titleText.setVisibility(View.VISIBLE);
        binding.backButton.titleText.setText(getResources().getString(R.string.common_player));

        ConstraintSet constraintSet = new ConstraintSet();
        // The set is cloned from the current root layout, so applying it changes only the
        // thumbnail's ratio and width.
        constraintSet.clone(binding.rootContainer);

        switch (albumType) {
            case "nemocard":
                // Example: if the nemocard dimension is 200 px, a screen size below 193 gives 150
                // px and any other gives 170 px; the other types use their dimension unscaled.
                thumbnailSize = (int) (getResources().getDimension(R.dimen.thumbnail_width_for_nemocard) * (AppUtils.getScreenSize(this) < 193 ? 0.75 : 0.85));
                constraintSet.setDimensionRatio(binding.firstImage.getId(), "0.63");
                break;
            case "smini":
                thumbnailSize = (int) (getResources().getDimension(R.dimen.thumbnail_width_for_smini) * 1.0);
                constraintSet.setDimensionRatio(binding.firstImage.getId(), "1.045");
                break;
            case "taglp":
            case "figure":
            case "tagtape":
                thumbnailSize = (int) (getResources().getDimension(R.dimen.default_thumbnail_size) * 1.0);
                constraintSet.setDimensionRatio(binding.firstImage.getId(), "1.0");
                break;
        }
        // Writing mWidth on the cloned constraint fixes the thumbnail width before applyTo pushes
        // the whole set onto the root.
        constraintSet.getConstraint(binding.firstImage.getId()).layout.mWidth = thumbnailSize;
        // The cover load that follows rounds corners by 20 dp for nemocard and 1 dp for other
        // types, and reports its result to GlideLoadListener mode 0.
        constraintSet.applyTo(binding.rootContainer);

        ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(this).load(origin)
                .transform(new RoundedCorners((int) AppUtils.dpToPx(this, albumType.equals("nemocard") ? 20.0F : 1.0F))))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                .listener(new GlideLoadListener(0, this)).into(binding.firstImage);

        // A null row means the app value is not in the table, and then neither branch below shows
        // a bridge button.
        int companyIndex = companyNames.indexOf(app);
        Map<String, Object> infoMap = companyIndex >= 0 ? companyInfos.get(companyIndex) : null;

        // Playable "YG" album: nothing more changes unless isAvailable, in which case the register
        // frame is placed, filled and shown.
        if (isPlayable && app.equals("YG")) {
            if (isAvailable) {
                int frameTopMarginDp = 0, rowTopMarginDp = 0;
                switch (albumType)  {
                    case "nemocard":
                        frameTopMarginDp = AppUtils.getScreenSize(this) < 193 ? 0 : 35;
                        rowTopMarginDp = AppUtils.getScreenSize(this) < 193 ? 20 : 30;
                        break;
                    case "smini":
                        // Example: smini on a screen size of 193 or more gets 95 dp for the frame
                        // and 55 dp for the row; on a smaller screen it gets 40 dp for both.
                        frameTopMarginDp = AppUtils.getScreenSize(this) < 193 ? 40 : 95;
                        rowTopMarginDp = AppUtils.getScreenSize(this) < 193 ? 40 : 55;
                        break;
                    case "taglp":
                    case "figure":
                    case "tagtape":
                        frameTopMarginDp = AppUtils.getScreenSize(this) < 193 ? 40 : 95;
                        rowTopMarginDp = AppUtils.getScreenSize(this) < 193 ? 35 : 45;
                        break;
                }
                // The dp values are converted to pixels here and go in the last argument slot of
                // setMargins.
                AppUtils.setMargins(binding.firstFrame, 0, 0, 0, (int) AppUtils.dpToPx(this, frameTopMarginDp));
                AppUtils.setMargins(binding.thirdRow, 0, 0, 0, (int) AppUtils.dpToPx(this, rowTopMarginDp));
                binding.firstFrame.setVisibility(View.VISIBLE);

                // INVISIBLE keeps the text's space, so the layout around it does not shift when
                // the count is zero.
                if (onlyMusicCount == 0) binding.countText.setVisibility(View.INVISIBLE);
                binding.countText.setTextColor(getColor(R.color.text_light_gray));
                binding.countText.setText(onlyMusicCount + " Track / " + AppUtils.toMegabytes(totalAudioSize) + " MB");
                // A 600 ms fade-out of sixthImage whose animation callbacks go to
                // AlbumRegisterAnimListener mode 0.
                YoYo.with(Techniques.FadeOut).duration(600)
                        .interpolate(new AccelerateDecelerateInterpolator())
                        .withListener(new AlbumRegisterAnimListener(this, 0))
                        .playOn(binding.sixthImage);
            }
        }
        else if (isPlayable && !app.equals("YG")) {
            // Playable album of another app: the bridge button uses the row's register-valid
            // message and register label.
            applyAlbumTypeBackground();
            if (infoMap != null) {
                String msg_register_valid = (Objects.requireNonNull(infoMap.get("msg_register_valid"))
                        .toString());
                int appicon = (int) infoMap.get("appicon");
                String bridge_app_name = (Objects.requireNonNull(infoMap.get("bridge_app_name"))
                        .toString());
                String bridge_register = (Objects.requireNonNull(infoMap.get("bridge_register"))
                        .toString());
                showBridgeButton(appicon, msg_register_valid, bridge_app_name, bridge_register, shortUrl);
            }
        }
        else {
            // Not playable: a "YG" album only gets the backdrop, while another app gets the bridge
            // button with the need-app message and the row's move label.
            applyAlbumTypeBackground();
            if (!app.equals("YG")) {
                if (infoMap != null) {
                    int appicon = (int) infoMap.get("appicon");
                    String bridge_move = (Objects.requireNonNull(infoMap.get("bridge_move"))
                            .toString());
                    String bridge_app_name = (Objects.requireNonNull(infoMap.get("bridge_app_name"))
                            .toString());
                    String msg_register = getResources().getString(R.string.common_player_date_hide_info_need_app);
                    showBridgeButton(appicon, msg_register, bridge_app_name, bridge_move, shortUrl);
                }
            }
        }
    }

    /**
     * Switches to the album-type backdrop and shows a frame behind the cover whose drawable
     * matches albumType; an unmatched type leaves the divider visible with its previous
     * background.
     */
    public final void applyAlbumTypeBackground() {
        binding.backgroundImage.setImageResource(R.drawable.bg_gradient);
        binding.overlayLayout.setVisibility(View.VISIBLE);
        binding.divider.setVisibility(View.VISIBLE);
        binding.divider.setAlpha(1.0f);
        switch (albumType) {
            case "nemocard":
                binding.divider.setBackgroundResource(R.drawable.bg_default_thumbnail_card);
                break;
            case "smini":
                binding.divider.setBackgroundResource(R.drawable.bg_default_thumbnail_smini);
                break;
            case "tagtape":
            case "taglp":
                binding.divider.setBackgroundResource(R.drawable.bg_default_thumbnail_tagtape_taglp);
                break;
            case "figure":
                // Only figure adds 16 dp of padding above and below the cover inside its frame.
                binding.firstImage.setPadding(0, (int) AppUtils.dpToPx(this, 16), 0, (int) AppUtils.dpToPx(this, 16));
                binding.divider.setBackgroundResource(R.drawable.bg_default_thumbnail_figure);
                break;
        }
    }

    /**
     * Bottom sheet with the track count and size and a checkbox. Each view is looked up after
     * show() and null-checked, so a layout without one of them just skips that part.
     */
    public final void showInfoDialog() {
        BottomSheetDialog sheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialogTheme);
        sheetDialog.setContentView(R.layout.layout_bottom_sheet_again);
        sheetDialog.show();

        AppCompatImageButton closeButton = sheetDialog.findViewById(R.id.close_btn);
        ProgressBar progressBar = sheetDialog.findViewById(R.id.progress_browser);
        FrameLayout sheetBackground = sheetDialog.findViewById(R.id.sheet_background);
        LinearLayoutCompat linearLayout = sheetDialog.findViewById(R.id.checkbox_handler);
        CheckBox checkBox = sheetDialog.findViewById(R.id.checkbox_browser);
        TextView countText = sheetDialog.findViewById(R.id.only_music_count_text);
        AppCompatImageView btnImage = sheetDialog.findViewById(R.id.img_browser);

        if (btnImage != null) btnImage.setImageResource(R.drawable.ic_browser_for_dialog);
        if (countText != null) {
            // GONE removes the line from the sheet, unlike the INVISIBLE used on the main screen;
            // the text is still set. Example: 4 tracks read "(4 Track / M MB)" with M from
            // AppUtils.toMegabytes(totalAudioSize).
            if (onlyMusicCount == 0) countText.setVisibility(View.GONE);
            countText.setText("(" + onlyMusicCount + " Track / " + AppUtils.toMegabytes(totalAudioSize) + " MB)");
        }
        if (progressBar != null) blinkProgress(progressBar);
        // Tapping the row toggles the checkbox through CheckToggleListener; the background's
        // ClickDispatcher gets this activity, the checkbox and the dialog.
        if (linearLayout != null && checkBox != null) linearLayout.setOnClickListener(new CheckToggleListener(checkBox, 0));
        if (sheetBackground != null && checkBox != null) sheetBackground.setOnClickListener(new ClickDispatcher(this, checkBox, sheetDialog, 0));
        if (closeButton != null) closeButton.setOnClickListener(new DialogDismissListener(0, sheetDialog));
    }

    /**
     * Fills the bridge container with the app icon, name, message and label. The whole container
     * then opens through ActionClickListener with the short URL, which is empty when the reply had
     * none.
     */
    public final void showBridgeButton(int appicon, String msg_register, String bridge_app_name, String bridge_move, String shortUrl) {
        binding.lyricText.setText(msg_register);
        binding.firstContainer.setVisibility(View.VISIBLE);
        binding.secondImage.setImageResource(appicon);
        binding.timeText.setText(bridge_app_name);
        binding.durationText.setText(bridge_move);
        AppUtils.decorateIcon(this, binding.thirdImage);
        binding.firstContainer.setOnClickListener(new ActionClickListener(0, this, shortUrl));
    }


    /**
     * Builds the view, the app table and the member refresh, then starts the album lookup; without
     * usable extras no lookup is sent and the screen stays unbound.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.accountManager = this.mainViewModel;
        AppUtils.logScreenView(this, "앨범등록", "AlbumRegister");
        // Inflated with no parent and then set as content; binding must exist before any click
        // listener or reply handler touches views.
        binding = (PlayerLayoutBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.player_layout, null, false);
        setContentView(binding.root);
        requestBuffer.setupEdgeToEdgeForGroup(this, getWindow(), binding.secondContainer);
        binding.backButton.backIcon.setOnClickListener(new AlbumRegisterClickListener(this, 0));

        // The rows are added before any request is subscribed, so bindAlbumInfo finds the full
        // table when a reply arrives.
        companyNames.add("ZENDEREN");
        companyInfos.add(getMap(
                R.drawable.ic_package_zenderen,
                getResources().getString(R.string.msg_info_verify), getResources().getString(R.string.common_zenderen),
                getResources().getString(R.string.title_verify_yes), getResources().getString(R.string.title_move_app)
        ));

        companyNames.add("YG");
        companyInfos.add(getMap(
                R.drawable.ic_package_whale,
                getResources().getString(R.string.msg_info_verify_yg_v2), getResources().getString(R.string.common_whale),
                getResources().getString(R.string.title_verify_yes_yg_v2), getResources().getString(R.string.title_whale)
        ));

        companyNames.add("JYP");
        companyInfos.add(getMap(
                R.drawable.ic_package_beyond,
                getResources().getString(R.string.msg_info_verify_jyp), getResources().getString(R.string.common_beyond),
                getResources().getString(R.string.title_verify_yes_jyp), getResources().getString(R.string.title_beyond)
        ));

        companyNames.add("FNC");
        companyInfos.add(getMap(
                R.drawable.ic_package_fandom,
                getResources().getString(R.string.msg_info_verify_fnc), getResources().getString(R.string.common_fandom),
                getResources().getString(R.string.title_verify_yes_fnc), getResources().getString(R.string.title_fandom)
        ));

        companyNames.add("WAKEONE");
        companyInfos.add(getMap(
                R.drawable.ic_package_wakeone,
                getResources().getString(R.string.msg_info_verify_wakeone), getResources().getString(R.string.common_wakeone),
                getResources().getString(R.string.title_verify_yes_wakeone), getResources().getString(R.string.title_wakeone)
        ));

        companyNames.add("FANDING");
        companyInfos.add(getMap(
                R.drawable.ic_package_fanding,
                getResources().getString(R.string.msg_info_verify_fanding), getResources().getString(R.string.common_fanding),
                getResources().getString(R.string.title_verify_yes_fanding), getResources().getString(R.string.title_fanding)
        ));

        companyNames.add("GD");
        companyInfos.add(getMap(
                R.drawable.ic_package_gd,
                getResources().getString(R.string.msg_info_verify_gd), getResources().getString(R.string.common_gd),
                getResources().getString(R.string.title_verify_yes_gd), getResources().getString(R.string.title_gd)
        ));

        companyNames.add("THEBLACKLABEL");
        companyInfos.add(getMap(
                R.drawable.ic_package_black_label,
                getResources().getString(R.string.msg_info_verify_bl), getResources().getString(R.string.common_black_label),
                getResources().getString(R.string.title_verify_yes_bl), getResources().getString(R.string.title_bl)
        ));

        companyNames.add("LDH");
        companyInfos.add(getMap(
                R.drawable.ic_package_ldh,
                getResources().getString(R.string.msg_info_verify_ldh), getResources().getString(R.string.common_ldh),
                getResources().getString(R.string.title_verify_yes_ldh), getResources().getString(R.string.title_ldh)
        ));

        companyNames.add("STARSHIP");
        companyInfos.add(getMap(
                R.drawable.ic_package_starship,
                getResources().getString(R.string.msg_info_verify_starship), getResources().getString(R.string.common_starship),
                getResources().getString(R.string.title_verify_yes_starship), getResources().getString(R.string.title_starship)
        ));

        companyNames.add("A2O");
        companyInfos.add(getMap(
                R.drawable.ic_package_a2o,
                getResources().getString(R.string.msg_info_verify_ive), getResources().getString(R.string.common_a2o),
                getResources().getString(R.string.title_verify_yes_a2o), getResources().getString(R.string.title_a2o)
        ));

        AccountManager accountManager = this.mainViewModel;
        String member_email = UserPrefs.getInstance().getMemberEmail();
        String memberPrivate = PrefsWriter.getToken();
        // Member data is refreshed with the stored email and token; AppStateObserver handles that
        // result apart from the album lookup.
        accountManager.repository.fetchMember(this, member_email, memberPrivate, true).observe(this, new AppStateObserver(this));

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // A serial string takes precedence; the numeric pair is used only when it is absent
            // and both of its strings are present.
            if (extras.getString("serialnumber") != null) {
                serialNumber = extras.getString("serialnumber");

                AlbumHolder albumHolder = this.albumViewModel;
                AlbumRegisterObserver albumRegisterObserver = new AlbumRegisterObserver(this, 0);

                ServiceHolder serviceHolder = albumHolder.serviceHolder;

                String member_private = UserPrefs.getInstance().getMemberPrivate();

                // The call runs on the io scheduler and reports on the main thread, so the
                // observer's handling may touch views.
                Single single = serviceHolder.api.checkAlbum(member_private, serialNumber)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                single.subscribe(albumRegisterObserver);
                requestObserver = albumRegisterObserver;
            }
            else if (extras.getString("album_no") != null &&
                    extras.getString("serialnumber_no") != null) {

                // Integer.parseInt throws NumberFormatException if either extra is not a decimal
                // integer.
                albumNo = Integer.parseInt(extras.getString("album_no"));
                serialNumberNo = Integer.parseInt(extras.getString("serialnumber_no"));

                AlbumHolder albumHolder = this.albumViewModel;
                // The mode argument is the only difference from the observer built in the serial
                // branch.
                AlbumRegisterObserver albumRegisterObserver = new AlbumRegisterObserver(this, 1);

                ServiceHolder serviceHolder = albumHolder.serviceHolder;

                String member_private = UserPrefs.getInstance().getMemberPrivate();

                Single single = serviceHolder.api.checkAlbumSerial(member_private, albumNo, serialNumberNo)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                single.subscribe(albumRegisterObserver);
                requestObserver = albumRegisterObserver;
            }
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null when no register request was ever sent.
        if (albumObserver != null) albumObserver.dispose();
    }

    /**
     * Sends the register request for the album that handleAlbumInfo loaded; saleType must already
     * be set, since a switch on a null String throws. Clicks on firstFrame are turned off first,
     * so a second tap cannot send a duplicate while this request is in flight.
     */
    public final void requestAlbumRegister() {
        binding.firstFrame.setClickable(false);
        AppUtils.logEvent(this, "앨범등록", "앨범등록");
        albumObserver = new AlbumRegisterObserver(this, 2);
        switch (saleType) {
            // "F" sends the demo request keyed by album and serial numbers; every other sale type,
            // the default "P" included, creates the album from the serial string.
            case "F":
                AlbumHolder albumHolder1 = this.albumViewModel;
                int albumNo = this.albumNo;
                int serialNumberNo = this.serialNumberNo;

                ServiceHolder serviceHolder1 = albumHolder1.serviceHolder;

                String app1 = ZenderenUrls.domain;
                String domainUrl1 = ZenderenUrls.host;
                String albumTokenBaseUrl1 = ZenderenUrls.shareHost;
                String deviceId1 = AppUtils.getDeviceId();
                String token1 = PrefsWriter.getToken();
                String version1 = "1.7.8";

                // Both branches send the same fixed client fields (app code, "a", version, hosts,
                // device id, stored token); only the album identifiers differ.
                Single single1 = serviceHolder1.api.requestAlbumDemo("YG", "a", version1, app1, domainUrl1, albumTokenBaseUrl1, deviceId1, token1, albumNo, serialNumberNo)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());

                single1.subscribe(albumObserver);
                break;
            default:
                AlbumHolder albumHolder = this.albumViewModel;
                String serialNumber = this.serialNumber;

                ServiceHolder serviceHolder = albumHolder.serviceHolder;

                String app = ZenderenUrls.domain;
                String domainUrl = ZenderenUrls.host;
                String albumTokenBaseUrl = ZenderenUrls.shareHost;
                String deviceId = AppUtils.getDeviceId();
                String token = PrefsWriter.getToken();
                String version = "1.7.8";

                Single single = serviceHolder.api.createAlbum("YG", "a", version, app, domainUrl, albumTokenBaseUrl, deviceId, token, serialNumber)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());

                single.subscribe(albumObserver);
                break;
        }

    }

    /**
     * Private bridge to super.onBackPressed, reachable from the two static helpers.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }

    /** The listeners' way to close the screen without the activity's own back handling. */
    public static void invokeSuperOnBackPressed(AlbumRegisterActivity activity) {
        // Same call as callSuperBackPressed.
        activity.superOnBackPressed();
    }

}
