/*
 * Receives the result of an RxJava Single and handles it in one of two modes, chosen by kind. With
 * kind 0, on the splash screen, it reads the album list from the response and picks albums that
 * have no offline record and whose tracks all sit in the download index in state 3. It then shows
 * a blocking dialog and registers an AlbumTrackObserver for each such album, all sharing one
 * pending counter. If no album qualifies, or the response is not a success, it calls
 * continueToMain at once. Any other kind shows password-reset validation errors and, when none are
 * set, navigates to the login-method screen.
 */
package app.listeners;

import app.bridge.TaggedDispatcher;
import app.databinding.SearchBarBinding2;
import androidx.appcompat.app.AlertDialog;
import app.dispatch2.CallbackDispatcher;
import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadCursor;
import androidx.media3.exoplayer.offline.DownloadIndex;
import app.media.RoomHelper;
import logging.ErrorLogger;
import androidx.navigation.NavController;
import util.AppUtils;
import app.playback.AlbumPlayHelper;
import app.player.MediaHelper;

import api.ApiResponse;

import android.app.Activity;
import android.os.Bundle;

import com.google.gson.Gson;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.IntroActivity;
import io.zenderen.zenderen.activity.SplashActivity;
import io.zenderen.zenderen.fragment.ResetPasswordFragment03;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AlbumLoadObserver extends DisposableSingleObserver {
    /**
     * Picks the branch in both onError and onSuccess: 0 for the splash album flow, any other value
     * for the password-reset flow.
     */
    public final int kind;
    // kind=0 일 때: parent(TaggedDispatcher),   kind=1 일 때: parent(ResetPasswordFragment03)
    public final Object parent;
    // kind=0 일 때: albumNos(ArrayList),        kind=1 일 때: String
    public final Serializable extra;
    // kind=0 일 때: helper(AlbumPlayHelper),     kind=1 일 때: String
    public final Object extra2;

    /**
     * Fields are stored as given and only cast inside the callbacks, so a value of the wrong type
     * for the chosen kind fails there with ClassCastException.
     */
    public AlbumLoadObserver(Object parent, Serializable extra, Object extra2, int kind) {
        this.kind = kind;
        this.parent = parent;
        this.extra = extra;
        this.extra2 = extra2;
    }

    /** The splash form: the album numbers arrive as a List (an ArrayList at run time). */
    public AlbumLoadObserver(Object parent, List extra, Object extra2, int kind) {
        // The cast succeeds only for a List that is also Serializable, such as ArrayList; any
        // other List type throws ClassCastException here.
        this(parent, (Serializable) extra, extra2, kind);
    }

    @Override
    public final void onError(Throwable e) {
        switch (kind) {
            // 에러 메시지 로그
            case 0: {
                String msg = e.getMessage();
                // A throwable with a null message is logged by its string form.
                if (msg == null) {
                    msg = String.valueOf(e);
                }
                ErrorLogger.log(msg);
                // The splash activity is reached by unwrapping three holders in turn, each through
                // its target field: TaggedDispatcher, then MultiHandler, then CallbackDispatcher;
                // every later access in this class follows the same chain.
                SplashActivity splashActivity = ((SplashActivity) ((CallbackDispatcher) ((MultiHandler) ((TaggedDispatcher) parent).target).target).target);
                // Even when the album request fails, the splash flow still moves on to the main
                // screen.
                splashActivity.continueToMain();
                break;
            }
            // 에러 메시지 로그
            default: {
                String email = e.getMessage();
                if (email == null) {
                    email = String.valueOf(e);
                }
                // In the password-reset mode an error is only logged; no field or screen changes.
                ErrorLogger.log(email);
                break;
            }
        }
    }

    @Override
    public final void onSuccess(Object v) {
        switch (kind) {

            case 0: {
                // kind=0 : 응답 목록의 앨범별 다운로드 상태 확인
                ApiResponse resp = (ApiResponse) v;
                // A response that is not a success skips the download check and goes straight to
                // continueToMain in the else branch.
                if (AppUtils.isSuccess00(resp)) {
                    TaggedDispatcher parentFrag = (TaggedDispatcher) parent;
                    try {
                        // One counter is shared by every AlbumTrackObserver created below; it is
                        // raised once per qualifying album before that album's observer is
                        // attached.
                        AtomicInteger pendingCount = new AtomicInteger(0);
                        // resp를 JSONArray 로 파싱
                        String jsonStr = new Gson().toJson(resp.getData());
                        JSONArray jsonList = new JSONObject(jsonStr).getJSONArray("list");
                        // pending albumNos
                        ArrayList<Integer> pendingAlbums = new ArrayList<Integer>();

                        for (int i = 0; i < jsonList.length(); ++i) {
                            // 목록 항목 파싱
                            JSONObject entry = new JSONObject(jsonList.get(i).toString());
                            int albumNo = entry.getInt("album_no");
                            // audio_count is the number of completed download rows the album
                            // needs; getInt throws JSONException when a key is absent.
                            int expectedTotal = entry.getInt("audio_count");
                            // The comma-separated card numbers are split without trimming, so
                            // "12,15,20" gives ["12","15","20"].
                            List<String> trackNos = Arrays.asList(entry.getString("list_audio_card_no").split(","));

                            // 로컬에 앨범 정보가 없을 때만 확인
                            if (((SplashActivity) ((CallbackDispatcher) ((MultiHandler) parentFrag.target).target).target).albumViewModel.repository.getOfflineAlbum(albumNo).getValue() == null) {
                                int count = 0;
                                try {
                                    // 다운로드 DB 에서 트랙 상태 검사
                                    DownloadIndex db = MediaHelper.getDownloadManager((SplashActivity) ((CallbackDispatcher) ((MultiHandler) parentFrag.target).target).target).getDownloadIndex();
                                    // The cursor walks the whole download index, not just this
                                    // album's rows, so the scan is repeated once per album that is
                                    // checked.
                                    DownloadCursor iter = db.getDownloads();
                                    while (iter.moveToNext()) {
                                        Download row = iter.getDownload();
                                        // A row counts only when the card number its id starts
                                        // with is in the track list and its state is 3.
                                        if (trackNos.contains(RoomHelper.extractId(row.request.id)) && row.state == 3) {
                                            ++count;
                                        }
                                    }
                                    iter.close();
                                } catch (IOException ex) {
                                    // On IOException the loop stops and the partial count is still
                                    // compared below; a null message makes requireNonNull throw
                                    // NullPointerException before anything is logged.
                                    String eMsg = ex.getMessage();
                                    Objects.requireNonNull(eMsg);
                                    ErrorLogger.log(eMsg);
                                }
                                // 모든 트랙이 다운로드 완료 상태이면 목록에 추가
                                if (count == expectedTotal &&
                                        ((SplashActivity) ((CallbackDispatcher) ((MultiHandler) parentFrag.target).target).target).albumViewModel.repository.getOfflineAlbum(albumNo).getValue() == null) {
                                    pendingAlbums.add(albumNo);
                                }
                            }
                        }

                            // 대상 앨범이 있으면 안내 다이얼로그 표시
                            if (!pendingAlbums.isEmpty()) {
                                SplashActivity splash = (SplashActivity) ((CallbackDispatcher) ((MultiHandler) parentFrag.target).target).target;
                                AlertDialog.Builder builder = new AlertDialog.Builder(splash);
                                String message = splash.getResources().getString(R.string.album_load_message);
                                builder.setMessage(message);
                                // The dialog cannot be cancelled by the user; it is kept in
                                // splash.dialog so other code can reach and close it.
                                builder.setCancelable(false);
                                splash.dialog = builder.create();
                                splash.dialog.show();
                            }

                            // 대상 앨범마다 관찰자 등록
                            for (Integer eachAlbumNo : pendingAlbums) {
                                // The counter is raised before observe() because LiveData can
                                // deliver a value to an active owner during the observe call
                                // itself.
                                pendingCount.incrementAndGet();
                                BaseActivity activity = ((SplashActivity) (((CallbackDispatcher) ((MultiHandler) ((TaggedDispatcher) parent).target).target)).target);
                                    // Requests the album's cards of type "AUDIO"; every emission
                                    // goes to an AlbumTrackObserver that carries this observer,
                                    // the extra list, the helper and the shared counter.
                                    var ld = activity.albumViewModel.getCardList(activity, eachAlbumNo, "AUDIO", false);
                                    ld.observe(((SplashActivity) (((CallbackDispatcher) ((MultiHandler) ((TaggedDispatcher) parent).target).target)).target),
                                    new AlbumTrackObserver(this, (ArrayList<Integer>) extra, (AlbumPlayHelper) extra2, eachAlbumNo, pendingCount));
                            }

                            // 대기 중인 앨범이 없으면 즉시 continueToMain
                             if (pendingCount.get() == 0) {
                                SplashActivity splashActivity = ((SplashActivity) ((CallbackDispatcher) ((MultiHandler) parentFrag.target).target).target);
                                splashActivity.continueToMain();
                            }

                    } catch (JSONException ex2) {
                        // Malformed JSON is not handled here; it surfaces as an unchecked
                        // exception in the Single's callback.
                        throw new RuntimeException(ex2);
                    }
                } else {
                        // 실패 시 SplashActivity.continueToMain()
                        SplashActivity splashActivity = ((SplashActivity) ((CallbackDispatcher) ((MultiHandler) ((TaggedDispatcher) parent).target).target).target);
                        splashActivity.continueToMain();
                        }
                    break;
            }

            // kind=1 : 입력값 검증 메시지 표시, 모두 통과하면 로그인 방법 선택 화면으로 이동
            default: {
                ApiResponse resp = (ApiResponse) v;
                ResetPasswordFragment03 frag = (ResetPasswordFragment03) parent;
                // clear() drops earlier subscriptions but leaves the container usable; dispose()
                // further down closes it for good once navigation is about to happen.
                frag.disposables.clear();
                String msg = frag.firstValue;
                // A non-null firstValue is shown as the password field's error message.
                if (msg != null) {
                    Activity act = frag.activity;
                    SearchBarBinding2 popup = frag.binding;
                    var iv = popup.passwordInput;
                    var tv = popup.passwordError;
                    AppUtils.showTextView(act, iv, tv, msg);
                }
                // extra != extra2 이면 secondValue 설정
                String name = (String) extra;
                String email = (String) extra2;
                // The two strings are compared with case-sensitive equals; a null extra throws
                // NullPointerException. A match leaves secondValue as it was.
                if (!name.equals(email)) {
                    String secondMsg = frag.getResources().getString(R.string.album_load_second_msg);
                    frag.secondValue = secondMsg;
                    Activity act = frag.activity;
                    SearchBarBinding2 popup = frag.binding;
                    var typingText = popup.confirmInput;
                    var nicknameText = popup.confirmError;
                    AppUtils.showTextView(act, typingText, nicknameText, secondMsg);
                }
                // 두 메시지 모두 null 이면 화면 전환
                if (frag.firstValue == null && frag.secondValue == null) {
                    frag.disposables.dispose();
                    String successMsg = frag.getResources().getString(R.string.album_load_success_msg);
                    AppUtils.showToast(frag.activity, successMsg);
                    NavController navigator = IntroActivity.navController;
                    HashMap<String, String> args = new HashMap<>();
                    // The map always holds the email key, here with an empty value, so the bundle
                    // always carries an empty email string.
                    args.put("email", "");
                    // Throws NullPointerException when the static navController is null, before
                    // the bundle is built.
                    navigator.getClass();
                    Bundle params = new Bundle();
                    if (args.containsKey("email")) {
                        params.putString("email", args.get("email"));
                    }
                    navigator.navigate(R.id.fragment_choice_login_method, params, null);
                }
                break;
            }
        }
    }
}
