/*
 * Looks up one album from the fragment's arguments, either by serial number or by album number
 * plus serial-number number, and shows it as a card the user can register. onViewCreated starts a
 * single Rx request whose result reaches handleAlbumInfo on the main thread. That method parses
 * the body and either navigates to swiperFragment or passes validity, card type, app code and an
 * unsubscribed flag to applyAlbumInfo. applyAlbumInfo sizes and loads the card, then shows the
 * register area or the invalid style from applyInvalidStyle, which setBridgeBanner can follow. The
 * fields albumNo, serialNumberNo, serialNumber and saleType, filled in along the way, are what
 * registerAlbum later sends.
 */
package io.zenderen.ygxnemoz.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import actions.ActionClickListener;

import bindings.FragmentAlbumRegisterBinding;

import callbacks.AlbumImageRequestListener;
import callbacks.AlbumRegisterObserver;
import callbacks.DialogCloseClickListener;
import callbacks.RegisterFadeOutListener;
import callbacks.SerialRegisterObserver;

import clicks.BridgeClickListener;

import config.AppConstants;

import dialogs.RegisterDialogClickListener;

import handlers.FragmentClickListener;

import io.zenderen.ygxnemoz.R;
import io.zenderen.ygxnemoz.activity.MainActivity;
import io.zenderen.ygxnemoz.common.AppController;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleObserveOn;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import models.ToolbarState;

import network.ApiResponse;

import observers.RegisterResultObserver;

import org.json.JSONException;
import org.json.JSONObject;

import shared.AppPrefs;
import shared.TextFormatter;

import utils.AppUtils;
import utils.PlayerUtils;

import viewmodels.CommonViewModel;
import viewmodels.RegisterViewModel;
import viewmodels.SessionViewModel;

public class AlbumRegisterFragment extends Fragment {

    /**
     * Assigned in onCreateView and set to null in F(); every view method here dereferences it
     * without a check, so they must only run while it is set.
     */
    public FragmentAlbumRegisterBinding binding;
    /**
     * Captured in onAttach and used for resources, view models, dialogs and logging; stays null if
     * the attach context is not an Activity.
     */
    public Activity activity;

    /**
     * Card size in pixels, chosen in applyAlbumInfo and also subtracted in applyInvalidStyle; for
     * album types other than taglp and nemocard it keeps its last value, which starts at 0.
     */
    public int cardSize;
    /**
     * Null until handleAlbumInfo reads a response with info; registerAlbum switches on it, and a
     * switch on a null String throws NullPointerException.
     */
    public String saleType;

    // 앨범등록 처리용 변수
    public String serialNumber = "";
    /**
     * 0 means unknown; set from the arguments, or from the response's album_no only while it is
     * still 0, and sent by the number-based registration.
     */
    public int albumNo = 0;
    /**
     * Only set from the album_no/serialnumber_no arguments, so it stays 0 in the serial-number
     * path.
     */
    public int serialNumberNo = 0;
    public static final int NO_VALUE = 0;

    public RegisterViewModel registerViewModel;
    public SessionViewModel sessionViewModel;
    /**
     * The album-info request started in onViewCreated, kept so E() can dispose it; null when
     * neither argument form was present.
     */
    public DisposableSingleObserver<ApiResponse> subscription;

    /**
     * Routes an album-info response: error responses go to PlayerUtils, a body with info either
     * navigates to the swipe card or fills the screen through applyAlbumInfo, and a body without
     * info shows the invalid-album state.
     */
    public static void handleAlbumInfo(AlbumRegisterFragment fragment, ApiResponse value) {
        if (PlayerUtils.isErrorResponse(value)) {
            PlayerUtils.handleErrorResponse(fragment.activity);
        } else {
            try {
                // 해당 앨범정보가 있으면 앨범썸네일 및 하단문구 표시
                JSONObject json_response = new JSONObject(new Gson().toJson(value.getBody()));
                if (json_response.has("info")) {
                    JSONObject json_info = json_response.getJSONObject("info");
                    // optInt falls back to 0 when album_no is absent or not a number, so such a
                    // response never overrides albumNo.
                    int album_no = json_info.optInt("album_no", NO_VALUE);

                    // album_no 가 0이면 그리고 파라미터로 받아오지 못했으면 api에서 반한값으로 지정해줌
                    if (fragment.albumNo == NO_VALUE && album_no > NO_VALUE) {
                        fragment.albumNo = album_no;
                    }

                    // The value is discarded; a missing album_title throws here, so none of the
                    // steps below run.
                    json_info.getString("album_title");

                    // 유료앨범여부
                    fragment.saleType = "P";
                    // Without sale_type the default P stays, and registerAlbum handles P like
                    // every other non-F type, through the serial-number call.
                    if (json_info.has("sale_type")) {
                        fragment.saleType = json_info.getString("sale_type");
                    }

                    // Unsubscribed albums go to applyAlbumInfo with isUnsubscription true; the
                    // image URL comes from front.origin.
                    if (PlayerUtils.isUnsubscribed(value)) {
                        JSONObject json_front = json_info.getJSONObject("front");
                        fragment.applyAlbumInfo(
                                true,
                                json_info.getString("album_type"),
                                json_info.getString("album_title"),
                                json_info.getString("artist_name"),
                                json_front.getString("origin"),
                                json_info.getString("app"),
                                true,
                                json_info.optString("short_url", "")
                        );
                    } else {
                        // An album with owner true and the same app code that registerAlbum sends
                        // as its first argument leaves this screen for swiperFragment instead of
                        // drawing a card; getBoolean throws if owner is missing.
                        if (json_info.getBoolean("owner") && json_info.getString("app").equals("YG")) {
                            Bundle args = new Bundle();
                            // Passes the response's album_no even when the fragment already had a
                            // different albumNo from its arguments; card_no is always 0.
                            args.putInt("album_no", album_no);
                            args.putInt("card_no", NO_VALUE);

                            // 홈 스와이프 카드로 이동
                            MainActivity.navController.l();
                            MainActivity.navController.i(R.id.swiperFragment, args, null);
                        } else {
                            // Any other album that is not unsubscribed gets isUnsubscription
                            // false, which always leads to applyInvalidStyle.
                            JSONObject json_front = json_info.getJSONObject("front");
                            fragment.applyAlbumInfo(
                                    true,
                                    json_info.getString("album_type"),
                                    json_info.getString("album_title"),
                                    json_info.getString("artist_name"),
                                    json_front.getString("origin"),
                                    json_info.getString("app"),
                                    false,
                                    json_info.optString("short_url", "")
                            );
                        }
                    }
                } else {
                    // 해당 앨범정보가 없으면 무효 앨범 표시
                    fragment.applyAlbumInfo(
                            false,
                            null,
                            null,
                            null,
                            null,
                            "",
                            false,
                            ""
                    );
                }

            } catch (JSONException e1) { e1.printStackTrace(); }
        }
    }

    /**
     * Hides the notice and register areas, then observes the registration result;
     * RegisterResultObserver receives the fragment and code 17.
     */
    public static void observeRegisterResult(AlbumRegisterFragment fragment) {
        fragment.binding.layoutRegisterNotice.setVisibility(View.INVISIBLE);
        fragment.binding.layoutRegister.setVisibility(View.INVISIBLE);

        // Set before the result is observed, so the shared flag already reads true while the
        // result is pending.
        AppPrefs.getInstance().isRegistering = true;
        // Observes with the view's lifecycle as owner, so the observer is removed in
        // onDestroyView, before binding is cleared.
        fragment.registerViewModel.getRegisterResult(fragment.activity, "regist")
                .observe((LifecycleOwner) fragment.getViewLifecycleOwner(), new RegisterResultObserver(17, fragment));
    }

    /**
     * Opens a bottom-sheet dialog with a blinking progress bar; the register area's listener
     * receives the fragment, the ignore checkbox and the dialog.
     */
    public static void showRegisterDialog(AlbumRegisterFragment fragment) {
        BottomSheetDialog dialog = new BottomSheetDialog(fragment.activity);
        dialog.setContentView(R.layout.bottom_sheet_dialog_register_layout);
        dialog.show();

        // Each lookup returns null if the sheet layout lacks that id, and the calls below would
        // then throw NullPointerException.
        AppCompatImageButton btnClose = dialog.findViewById(R.id.imgCloseDialog);
        ProgressBar progressBar = dialog.findViewById(R.id.progressBar);
        FrameLayout layoutRegister = dialog.findViewById(R.id.layoutRegister);
        LinearLayoutCompat layoutCheckIgnore = dialog.findViewById(R.id.layoutCheckIgnore);
        CheckBox checkIgnore = dialog.findViewById(R.id.checkIgnore);

        // 진행 표시 깜빡임 애니메이션
        Animation blink = new AlphaAnimation(1.0f, 0.0f);
        // Alpha goes from 1 to 0 and back in 400 ms steps; 9999 repeats come to about 9999 × 0.4 s
        // ≈ 4000 s, roughly 66 minutes of blinking.
        blink.setDuration(400L);
        blink.setInterpolator(new LinearInterpolator());
        blink.setRepeatCount(9999);
        blink.setRepeatMode(Animation.REVERSE);
        progressBar.startAnimation(blink);

        // The whole row, not only the checkbox, gets a listener, and that listener is handed the
        // checkbox.
        layoutCheckIgnore.setOnClickListener(new ActionClickListener(14, checkIgnore));
        layoutRegister.setOnClickListener(new RegisterDialogClickListener(2, fragment, checkIgnore, dialog));
        btnClose.setOnClickListener(new DialogCloseClickListener(1, dialog));
    }

    /**
     * Keeps the Activity only when the context is one; later methods cast it to
     * ViewModelStoreOwner and use it without null checks.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context); // 부모클래스의 onAttach 실행
        if (context instanceof Activity)
            this.activity = (Activity) context; // 액티비티 객체 가져오기
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.logScreen(activity, "앨범등록", "AlbumRegister");

        // Inflates with attachToParent false because the fragment system adds the returned view to
        // the container; the binding is kept for later methods.
        this.binding = (FragmentAlbumRegisterBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_album_register, container, false, null);
        return binding.y;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // 뷰모델 초기화
        registerViewModel = new ViewModelProvider(((ViewModelStoreOwner) activity)).get(RegisterViewModel.class);
        sessionViewModel = new ViewModelProvider(((ViewModelStoreOwner) activity)).get(SessionViewModel.class);

        AppController appController = (AppController) activity.getApplication();
        CommonViewModel commonViewModel = new ViewModelProvider(((ViewModelStoreOwner) activity)).get(CommonViewModel.class);

        // 타이틀 설정
        CommonViewModel.setToolbar(new ToolbarState(r().getString(R.string.title_albumregister)));

        // 세션 갱신
        sessionViewModel.loadSession(
                activity,
                AppPrefs.getInstance().getSerialNumber(),
                AppPrefs.getInstance().getUserNo()
        )
        .observe(
                (LifecycleOwner) activity, sessionValue -> {}
        );


        // 시리얼조회형식(앨범정보)
        if (A.getString("serialnumber") != null) {
            // The serial-number form wins when both argument forms are present.
            serialNumber = A.getString("serialnumber");

            // The lookup runs on Schedulers.b and its result is delivered on the Android main
            // thread, which handleAlbumInfo needs because it changes views.
            Single<ApiResponse> request = new SingleObserveOn<>(
                    registerViewModel.albumRepository.albumApi
                            .getAlbumBySerialNumber(AppPrefs.getInstance().getUserNo(), serialNumber)
                            .b(Schedulers.b),
                    AndroidSchedulers.mainThread());
            // Errors are only logged; the screen stays in its inflated state and nothing retries.
            DisposableSingleObserver<ApiResponse> observer = new DisposableSingleObserver<ApiResponse>() {
                @Override
                public void onError(Throwable e) {
                    android.support.v4.media.b_2.p(e, f3.g_2.e(e, "onError : "), "TAG_YGxZENDEREN");
                }

                @Override
                public void onSuccess(ApiResponse value) {
                    AlbumRegisterFragment.handleAlbumInfo(AlbumRegisterFragment.this, value);
                }
            };
            request.subscribe(observer);
            // Kept only so E() can dispose it; the request is already running by this point.
            subscription = observer;

        // 앨범상세 진입형식(앨범정보)
        } else if (A.getString("album_no") != null && A.getString("serialnumber_no") != null){
            // Integer.parseInt throws NumberFormatException for a non-numeric argument, and
            // nothing here catches it.
            albumNo = Integer.parseInt(A.getString("album_no"));
            serialNumberNo = Integer.parseInt(A.getString("serialnumber_no"));

            // Same threading and handling as the serial lookup, keyed by albumNo and
            // serialNumberNo instead.
            Single<ApiResponse> request = new SingleObserveOn<>(
                    registerViewModel.albumRepository.albumApi
                            .getAlbumByAlbumNo(AppPrefs.getInstance().getUserNo(), albumNo, serialNumberNo)
                            .b(Schedulers.b),
                    AndroidSchedulers.mainThread());
            DisposableSingleObserver<ApiResponse> observer = new DisposableSingleObserver<ApiResponse>() {
                @Override
                public void onError(Throwable e) {
                    android.support.v4.media.b_2.p(e, f3.g_2.e(e, "onError : "), "TAG_YGxZENDEREN");
                }

                @Override
                public void onSuccess(ApiResponse value) {
                    AlbumRegisterFragment.handleAlbumInfo(AlbumRegisterFragment.this, value);
                }
            };
            request.subscribe(observer);
            subscription = observer;
        }


    }

    @Override
    public void O() { Y = true; }

    /**
     * Disposing keeps a late onSuccess from reaching handleAlbumInfo; when no request was started,
     * nothing is disposed.
     */
    @Override
    public void E() {
        Y = true;
        if (subscription != null)
            subscription.dispose();
    }

    /**
     * Drops binding, so any later view access through it throws NullPointerException.
     */
    @Override
    public void F() {
        Y = true;
        binding = null;
    }


    /**
     * Sends the registration chosen by saleType; both calls run on Schedulers.b and report on the
     * main thread to an observer given this fragment. Neither is stored in subscription, so E()
     * does not dispose them.
     */
    public void registerAlbum() {
        AppUtils.logEvent(activity, "앨범등록", "앨범등록");

        switch (saleType) {
            case "F": // free 앨범은 앨범 번호 형식으로 호출
                // Sends albumNo and serialNumberNo, which in the serial-number path are 0 unless
                // the response filled albumNo.
                new SingleObserveOn<>(registerViewModel.albumRepository.albumApi.registerAlbumNumber(
                    "YG",
                    "a",
                    AppConstants.appVersion,
                    AppConstants.appVersionCode,
                    AppConstants.appOs,
                    AppConstants.appOsVersion,
                    AppUtils.getDeviceId(),
                    f3.g_2.a(),
                    albumNo,                    // 앨범 번호
                    serialNumberNo)             // 시리얼 번호
                    .b(Schedulers.b), AndroidSchedulers.mainThread())
                    .subscribe(new AlbumRegisterObserver(this));
                break;
            case "P":
            // P and any unknown type send serialNumber, which is the empty string in the
            // album-number path.
            default: // 나머지 앨범은 시리얼 넘버 형식으로 호출
                new SingleObserveOn<>(registerViewModel.albumRepository.albumApi.registerSerialNumber(
                    "YG",
                    "a",
                    AppConstants.appVersion,
                    AppConstants.appVersionCode,
                    AppConstants.appOs,
                    AppConstants.appOsVersion,
                    AppUtils.getDeviceId(),
                    f3.g_2.a(),
                    serialNumber)               // 시리얼 넘버
                    .b(Schedulers.b), AndroidSchedulers.mainThread())
                    .subscribe(new SerialRegisterObserver(this));
                break;
        }
    }



    /**
     * Draws the album: isValid false shows only the invalid-album layouts; otherwise the card is
     * sized and loaded, and the rest depends on isUnsubscription and serviceApp. Callers with
     * isValid true must pass a non-null albumType, since a switch on null throws.
     */
    public void applyAlbumInfo(boolean isValid,
                                String albumType,
                                String title,
                                String artistName,
                                String albumImgUrl,
                                String serviceApp,
                                boolean isUnsubscription,
                                String shortUrl) {
        if (isValid) {
            ConstraintSet constraintSet = new ConstraintSet();

            constraintSet.f(binding.layoutCard);

            // For example, a 500 px height dimension gives a nemocard 400 px below screen size 193
            // and 450 px otherwise, truncated by the cast; taglp uses the width dimension
            // unchanged.
            switch (albumType) {
                case "taglp":
                    cardSize = (int) (activity.getResources().getDimension(R.dimen.album_singleview_card_width) * 1.00);
                    constraintSet.k(binding.ivAlbum.getId()).e.z = "1.0";
                    break;

                case "nemocard":
                    cardSize = (int) (activity.getResources().getDimension(R.dimen.album_singleview_card_height) * (AppUtils.getScreenSize(activity) < 193 ? 0.80 : 0.90));
                    constraintSet.k(binding.ivAlbum.getId()).e.z = "0.63";
                    break;
            }

            // Applies cardSize to the image, so an unknown albumType reuses the previous size; the
            // Glide request after it passes 20 dp in pixels for nemocard and 1 dp otherwise, and
            // hands title and artistName only to its listener.
            constraintSet.k(binding.ivAlbum.getId()).e.b0 = cardSize;
            constraintSet.b(binding.layoutCard);

            // 앨범 등록 카드 썸네일
            Glide.with(this)
                    .load(albumImgUrl)
                    .z(new z3.v_2((int) AppUtils.dpToPx(activity, albumType.equals("nemocard") ? 20 : 1)), true)
                    .i(s3.l_2.c)
                    .J(new AlbumImageRequestListener(AlbumRegisterFragment.this, title, artistName))
                    .into(binding.ivAlbum);

            // Unsubscribed albums of the own app code show the register area; the other two app
            // codes get the invalid style and a bridge banner built from the register-text
            // strings.
            if (isUnsubscription) {
                if (serviceApp.equals("YG")) {
                    // 카드 종류와 화면 크기에 따라 하단 여백을 정한 뒤 등록 영역 표시
                    int noticeMargin = 0;
                    int cardMargin = 0;
                    int registerMargin = 0;
                    // Bottom margins in dp by card type and screen size; for example, a nemocard
                    // on a screen of size 193 or more gets 35, 15 and 30 for notice, card and
                    // register. Unknown types keep all three at 0.
                    switch (albumType) {
                        case "taglp":
                            noticeMargin = AppUtils.getScreenSize(activity) < 193 ? 40 : 95;
                            cardMargin = AppUtils.getScreenSize(activity) < 193 ? 10 : 30;
                            registerMargin = AppUtils.getScreenSize(activity) < 193 ? 35 : 45;
                            break;
                        case "nemocard":
                            noticeMargin = AppUtils.getScreenSize(activity) < 193 ? 0 : 35;
                            cardMargin = AppUtils.getScreenSize(activity) < 193 ? 0 : 15;
                            registerMargin = AppUtils.getScreenSize(activity) < 193 ? 20 : 30;
                            break;
                    }

                    // Only the bottom margin is set; left, top and right are forced to 0.
                    AppUtils.setMargins(binding.layoutRegisterNotice, 0, 0, 0, (int) AppUtils.dpToPx(activity, noticeMargin));
                    AppUtils.setMargins(binding.layoutCard, 0, 0, 0, (int) AppUtils.dpToPx(activity, cardMargin));
                    AppUtils.setMargins(binding.layoutRegister, 0, 0, 0, (int) AppUtils.dpToPx(activity, registerMargin));
                    binding.layoutRegister.setVisibility(View.VISIBLE);
                    binding.layoutBanner.setVisibility(View.GONE);
                    binding.layoutRegisterNotice.setVisibility(View.VISIBLE);
                    // The progress bar restarts at 0 and the overlay fades out over 600 ms;
                    // RegisterFadeOutListener receives the fragment.
                    binding.progressRegister.setProgress(0);
                    YoYo.with(Techniques.FadeOut)
                            .duration(600L)
                            .interpolate(new AccelerateDecelerateInterpolator())
                            .withListener(new RegisterFadeOutListener(this))
                            .playOn(binding.viewRegisterOverlay);
                } else {
                    // applyInvalidStyle sets layoutCard's bottom margin to (screen height − 50 dp
                    // − cardSize − 130 dp) / 2; with a 2000 px screen where 50 dp is 100 px and
                    // 130 dp is 260 px, and cardSize 900, that gives (2000 − 100 − 900 − 260) / 2
                    // = 370 px.
                    applyInvalidStyle(albumType);
                    // Service apps other than JYP or ZENDEREN get the invalid style with no bridge
                    // banner.
                    switch (serviceApp) {
                        case "JYP":
                            setBridgeBanner(
                                    R.drawable.icon_jypxnemoz_small,
                                    r().getString(R.string.album_register_valid_in_jypxnemoz_app),
                                    r().getString(R.string.album_register_bridge_app_name_jypxnemoz),
                                    r().getString(R.string.album_register_bridge_register_jypxnemoz),
                                    shortUrl
                            );
                            break;
                        case "ZENDEREN":
                            setBridgeBanner(
                                    R.drawable.icon_zenderen_small,
                                    r().getString(R.string.album_register_valid_in_zenderen_app),
                                    r().getString(R.string.album_register_bridge_app_name_zenderen),
                                    r().getString(R.string.album_register_bridge_register_zenderen),
                                    shortUrl
                            );
                            break;
                    }
                }
            } else {
                // Not unsubscribed always means the invalid style; only the two other app codes
                // add a bridge banner, using the move-text strings instead of the register ones.
                applyInvalidStyle(albumType);
                switch (serviceApp) {
                    // The own app code keeps the invalid style unchanged: register area hidden,
                    // banner shown.
                    case "YG":
                        break;
                    case "JYP":
                        setBridgeBanner(
                                R.drawable.icon_jypxnemoz_small,
                                r().getString(R.string.album_register_invalid_main),
                                r().getString(R.string.album_register_bridge_app_name_jypxnemoz),
                                r().getString(R.string.album_register_bridge_move_jypxnemoz),
                                shortUrl
                        );
                        break;
                    case "ZENDEREN":
                        setBridgeBanner(
                                R.drawable.icon_zenderen_small,
                                r().getString(R.string.album_register_invalid_main),
                                r().getString(R.string.album_register_bridge_app_name_zenderen),
                                r().getString(R.string.album_register_bridge_move_zenderen),
                                shortUrl
                        );
                        break;
                }
            }
        } else {
            // 무효 앨범 표시
            binding.ivInvalidAlbum.setImageResource(R.drawable.icon_invalid_album);
            // For an invalid album only the invalid icon and layouts change; the card size,
            // thumbnail and register area are left as they were.
            binding.layoutInvalidBottom.setVisibility(View.VISIBLE);
            binding.layoutInvalidTop.setVisibility(View.VISIBLE);

            binding.tvReport.setText(TextFormatter.getInstance().format(r().getString(R.string.btn_report)));
            // The report text goes through TextFormatter, and a tap goes to FragmentClickListener
            // with code 4.
            binding.tvReport.setOnClickListener(new FragmentClickListener(4, this));
        }
    }

    // 앨범(네모카드/테그앨범) 별로 다르게 표시되는 invalid 유무에 대한 공통 스타일 관련 함수
    public void applyInvalidStyle(String albumType) {

        // 앨범 유무 attr - 가이드라인 수직적 중앙
        AppUtils.setMargins(binding.layoutCard, 0, 0, 0, ((AppUtils.getScreenHeight(activity, false) - (int) AppUtils.dpToPx(activity, 50) - cardSize - (int) AppUtils.dpToPx(activity, 130))) / 2);

        // 원 배경 및 아이콘 리소스
        binding.ivInvalidAlbum.setImageResource(R.drawable.icon_invalid_album_white);
        // 레이아웃 - 배경&노티 , 배경 리소스
        binding.layoutInvalidBg.setVisibility(View.VISIBLE);
        // The background is shown at full opacity, which also undoes any earlier alpha change on
        // it.
        binding.viewInvalidBg.setVisibility(View.VISIBLE);
        binding.viewInvalidBg.setAlpha(1.0f);

        // 앨범 정보 상세 정보 하단 스타일
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.f(binding.layoutCardRoot);
        // taglp uses the circle background and gives layoutCard 400 dp inside layoutCardRoot;
        // nemocard keeps its size and uses the plain card background; other types skip both.
        switch (albumType) {
            case "taglp":
                // invalid 배경
                binding.viewInvalidBg.setBackgroundResource(R.drawable.bg_card_register_circle);
                // 아이콘 하단여백
                AppUtils.setMargins(binding.ivInvalidAlbum, 0, 0, 0, (int) activity.getResources().getDimension(R.dimen.album_register_album_img_invalidalbum_bottom_margin));
                // 네모카드와 다른 부분
                int cardSize = (int) AppUtils.dpToPx(activity, 400);
                // This local cardSize shadows the field, so the field used for the margin above
                // does not change.
                constraintSet.k(binding.layoutCard.getId()).e.b0 = cardSize;
                constraintSet.b(binding.layoutCardRoot);
                break;
            case "nemocard":
                // invalid 배경
                binding.viewInvalidBg.setBackgroundResource(R.drawable.bg_card_register);
                // 아이콘 하단여백
                AppUtils.setMargins(binding.ivInvalidAlbum, 0, 0, 0, (int) activity.getResources().getDimension(R.dimen.album_register_album_img_invalidalbum_bottom_margin));
                break;
        }

        // 앨범등록 버튼 숨기고 배너 영역 표시
        binding.layoutRegister.setVisibility(View.GONE);
        // Register area hidden and banner shown is the final state unless setBridgeBanner runs
        // afterwards and reverses both.
        binding.layoutBanner.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the bridge layout and points its tap at url through BridgeClickListener; it has to run
     * after applyInvalidStyle, because it flips the two visibilities that method sets.
     */
    public void setBridgeBanner(int appIconDrawable, String bridgeTitle, String appName, String buttonText, String url) {
        binding.tvBridgeTitle.setText(bridgeTitle);
        binding.layoutBridge.setVisibility(View.VISIBLE);
        binding.ivBridgeIcon.setImageResource(appIconDrawable);
        binding.tvBridgeAppName.setText(appName);
        binding.tvBridgeRegister.setText(buttonText);
        // url can be the empty string when the response had no short_url.
        binding.layoutBridge.setOnClickListener(new BridgeClickListener(AlbumRegisterFragment.this, 2, url));
        binding.layoutRegister.setVisibility(View.VISIBLE);
        binding.layoutBanner.setVisibility(View.GONE);
    }

}
