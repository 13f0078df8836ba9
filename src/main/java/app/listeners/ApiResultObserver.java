/*
 * Handles the results of several single-value server requests for different screens, with mode
 * choosing both the success and the error handler. Owner is the object that made the call and is
 * cast per mode: a ClickListener whose target is the screen, a voice player fragment, or one of
 * the two password reset fragments. Payload carries the extra value that mode needs: an Intent, an
 * album, a ResultObserver or a string. Each success handler decides the outcome from the response
 * with AppUtils, then updates stored data, shows a message or navigates.
 */
package app.listeners;

import app.ui3.EmailDialogClickListener;
import app.ui3.VoicePlayerFragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import api.ApiResponse;
import app.bridge.ClickListener;
import util.AppUtils;
import app.player.AppPreferences;
import app.player.UserPrefs;
import app.ui2.AlbumSelectDialog;
import com.google.gson.Gson;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.IntroActivity;
import io.zenderen.zenderen.activity.QrScanActivity;
import io.zenderen.zenderen.fragment.ResetPasswordFragment01;
import io.zenderen.zenderen.fragment.ResetPasswordFragment02;
import io.zenderen.zenderen.models.AlbumInfo2;
import io.zenderen.zenderen.models.TrackListResult;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import logging.ErrorLogger;
import androidx.navigation.NavController;
import app.viewmodel.PreferenceStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class ApiResultObserver extends DisposableSingleObserver {

    /**
     * Modes are 0 for the QR scan result, 1 for album registration, 2 for the voice player step
     * and 3 for the password reset request; any other value handles the password change result.
     */
    public final int mode;
    public final Object owner;
    public final Object payload;

    public ApiResultObserver(final int mode,
                             final Object owner,
                             final Object payload) {
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void onError(Throwable e) {
        String errorMessage;
        // Modes 0 and 2 only print the trace and log at debug level. Mode 1 shows the error as a
        // toast on the dialog's activity. Mode 3 and all other values go to ErrorLogger.
        switch (mode) {
            case 0:
                e.printStackTrace();
                Log.d("TAG_APP", "onError : " + e.getMessage());
                return;

            case 1: {
                // 앨범 등록위한 서버 요청 실패
                ClickListener eventEmitter = (ClickListener) owner;
                // For an exception whose message is "timeout" the toast reads "Error: timeout"; a
                // null message gives "Error: null".
                String message = "Error: " + e.getMessage();
                AlbumSelectDialog albumSelectDialog = (AlbumSelectDialog) eventEmitter.target;
                // The dialog is reached through the ClickListener's target field, so owner must be
                // a ClickListener for mode 1.
                AppUtils.showToast(albumSelectDialog.activity, message);
                return;
            }

            case 2:
                e.printStackTrace();
                Log.d("TAG_APP", "onError : " + e.getMessage());
                return;

            case 3:
                errorMessage = e.getMessage();
                // Nothing is logged if the exception has no message.
                if (errorMessage != null) {
                    ErrorLogger.log(errorMessage);
                }
                break;

            default:
                errorMessage = e.getMessage();
                if (errorMessage != null) {
                    ErrorLogger.log(errorMessage);
                }

        }
    }

    @Override
    public void onSuccess(Object result) {
        switch (this.mode) {
            case 0: {
                ApiResponse apiResponse = (ApiResponse) result;

                // A response flagged by isSuccess05 is treated as an expired session: the dialog
                // is shown and the activity stays open with no result set.
                boolean isExpired = AppUtils.isSuccess05(apiResponse);
                ClickListener activityRef = (ClickListener) owner;
                if (isExpired) {
                    QrScanActivity activity = (QrScanActivity) activityRef.target;
                    AppUtils.showSessionExpiredDialog(activity);
                    return;
                }

                // Each branch below sets a result before the finish() that follows the try, so the
                // scanning screen returns to its caller with either RESULT_OK or 2000.
                Gson gson = new Gson();
                try {
                    Intent returnIntent = (Intent) payload;
                    // The data object is turned back into JSON text so org.json can probe for the
                    // nested info.serialnumber field.
                    String response = gson.toJson(apiResponse.getData());

                    JSONObject jsonResponse = new JSONObject(response);

                    boolean hasInfo = jsonResponse.has("info");
                    if (hasInfo) {
                        JSONObject info = jsonResponse.getJSONObject("info");
                        // Only a present serial number gives RESULT_OK with a serialnumber extra.
                        // A missing info object, a missing serial number or unreadable JSON all
                        // give result code 2000, with the scanned URL as broken_link.
                        if (info.has("serialnumber")) {
                            String serialNumber = info.getString("serialnumber");
                            returnIntent.putExtra("serialnumber", serialNumber);
                            QrScanActivity qrActivity = (QrScanActivity) activityRef.target;
                            qrActivity.setResult(Activity.RESULT_OK, returnIntent);
                        } else {
                            QrScanActivity qrActivity = (QrScanActivity) activityRef.target;
                            String brokenLink = qrActivity.scannedUrl;
                            returnIntent.putExtra("broken_link", brokenLink);

                            QrScanActivity qrActivity2 = (QrScanActivity) activityRef.target;
                            qrActivity2.setResult(2000, returnIntent);
                        }
                    } else {
                        QrScanActivity qrActivity = (QrScanActivity) activityRef.target;
                        String brokenLink = qrActivity.scannedUrl;
                        returnIntent.putExtra("broken_link", brokenLink);

                        QrScanActivity qrActivity2 = (QrScanActivity) activityRef.target;
                        qrActivity2.setResult(2000, returnIntent);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    QrScanActivity qrActivity = (QrScanActivity) activityRef.target;
                    Intent returnIntent = (Intent) payload;
                    returnIntent.putExtra("broken_link", qrActivity.scannedUrl);
                    qrActivity.setResult(2000, returnIntent);
                }

                ((QrScanActivity) activityRef.target).finish();

                break;
            }
            case 1: {
                // 앨범 등록 성공
                ApiResponse result2 = (ApiResponse) result;

                // isSuccess00 decides success for modes 1, 2, 3 and the default handler; on
                // failure the server's own message is shown.
                boolean apiResult3 = AppUtils.isSuccess00(result2);

                ClickListener eventEmitter2 = (ClickListener) owner;
                if (apiResult3) {
                    AlbumSelectDialog albumSelectDialog = (AlbumSelectDialog) eventEmitter2.target;

                    // Stored album entries accepted by IdMatchPredicate, which is built from the
                    // registered album in payload, are passed to FlagSetConsumer. The same list is
                    // then written back with setLists; a null stored list skips this step.
                    ArrayList albumList = (ArrayList) PreferenceStore.getLists().getValue();
                    if (albumList != null) {
                        final IdMatchPredicate idMatchPredicate = new IdMatchPredicate(1, (AlbumInfo2) payload);
                        final FlagSetConsumer booleanSetterConsumer = new FlagSetConsumer(2);

                        albumList.stream()
                                .filter(idMatchPredicate)
                                .forEach(booleanSetterConsumer);

                        albumSelectDialog.viewModel.getClass();
                        PreferenceStore.setLists(albumList);
                    }

                    albumSelectDialog.viewModel.getClass();
                    TrackListResult trackListResult = (TrackListResult) PreferenceStore.getItems().getValue();
                    if (trackListResult != null) {
                        // The album detail is marked for a reload too, so both stored views agree.
                        trackListResult.refreshRequired = true;
                        PreferenceStore viewModelStore = albumSelectDialog.viewModel;
                        viewModelStore.getClass();
                        PreferenceStore.setItems(trackListResult);
                    }

                    String msg = albumSelectDialog.getResources().getString(R.string.list_msg_add_album_success);
                    AppUtils.showToast(albumSelectDialog.activity, msg);

                    albumSelectDialog.dismiss();
                } else {
                    String errorResponseMessage = result2.getMessage();
                    AlbumSelectDialog albumSelectDialog = (AlbumSelectDialog) eventEmitter2.target;

                    String msg = errorResponseMessage;
                    AppUtils.showToast(albumSelectDialog.activity, msg);
                }

                break;
            }

            case 2: {
                Object resultData = (ApiResponse) result;
                // An expired session stops here with a dialog on the fragment's activity; the
                // success check runs only after it.
                boolean voiceResult = AppUtils.isSuccess05((ApiResponse) resultData);
                VoicePlayerFragment voiceBaseActivity = (VoicePlayerFragment) owner;
                if (voiceResult) {
                    Activity reference = voiceBaseActivity.activity;
                    AppUtils.showSessionExpiredDialog(reference);
                    return;
                }

                boolean voiceResult2 = AppUtils.isSuccess00((ApiResponse) resultData);
                if (voiceResult2) {
                    Gson gson = new Gson();
                    Object contentData = payload;
                    try {
                        String json = gson.toJson(((ApiResponse) resultData).getData());
                        JSONObject jsonObject = new JSONObject(json);
                        // getBoolean throws JSONException when is_first_regist is missing or not a
                        // boolean. The exception is caught below and leaves the screen unchanged.
                        boolean isFirstRegist = jsonObject.getBoolean("is_first_regist");
                        ResultObserver itemView = (ResultObserver) contentData;
                        // A first registration shows the options dialog instead of loading the
                        // detail, unless the IS_IGNORED_VOICEREGISTER preference is true. In every
                        // other case loadDetail runs with the same ResultObserver.
                        if (isFirstRegist) {
                            UserPrefs userPrefs = UserPrefs.getInstance();
                            userPrefs.getClass();
                            AppPreferences appPreferences = AppPreferences.getInstance();
                            appPreferences.getClass();
                            boolean isIgnored = AppPreferences.prefs.getBoolean("IS_IGNORED_VOICEREGISTER", false);
                            if (!isIgnored) {
                                VoicePlayerFragment.showOptionsDialog(voiceBaseActivity, itemView);
                                return;
                            }
                        }
                        voiceBaseActivity.loadDetail(itemView);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return;
                    }

                    return;
                } else {
                    Object msgObj = ((ApiResponse) resultData).getMessage();
                    VoicePlayerFragment fragment = (VoicePlayerFragment) owner;

                    final Activity reference = fragment.activity;
                    AppUtils.showToast(reference, (String) msgObj);

                    return;
                }
            }

            case 3: {
                // 패스워드 재설정 요청
                ApiResponse srvRespose = (ApiResponse) result;
                // Unlike modes 0 and 2, this path has no session expiry check, and both outcomes
                // go to the same dialog.
                boolean isSuccess = AppUtils.isSuccess00(srvRespose);
                ResetPasswordFragment01 resetPWFragment = (ResetPasswordFragment01) owner;

                // Success shows the app's reset-success text; failure shows the server message.
                String msgStr = isSuccess ? resetPWFragment.getResources().getString(R.string.auth_msg_reset_password_success) : srvRespose.getMessage();

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(resetPWFragment.activity);

                String resetMsg = msgStr;
                alertDialogBuilder.setMessage(resetMsg);

                String buttonName = resetPWFragment.activity.getResources().getString(R.string.common_confirm);

                EmailDialogClickListener eventEmitter3 = new EmailDialogClickListener(srvRespose, (String) payload);
                alertDialogBuilder.setPositiveButton(buttonName, eventEmitter3);

                // The dialog cannot be closed by back or by an outside touch, so it closes only
                // through the confirm button. That button's EmailDialogClickListener gets the
                // response and the email string from payload.
                alertDialogBuilder.setCancelable(false);

                alertDialogBuilder.show();
                break;
            }

            default: {
                // 패스워드 재설정 비밀번호 변경 요청 결과
                ApiResponse srvResponse = (ApiResponse) result;
                boolean isSuccess2 = AppUtils.isSuccess00(srvResponse);

                ResetPasswordFragment02 fragment = (ResetPasswordFragment02) owner;
                boolean success = isSuccess2;
                if (success) {
                    // 패스워드 변경 성공
                    NavController initNavigator = IntroActivity.navController;

                    // Both email and password_key must be non-null; a null value throws
                    // IllegalArgumentException before any navigation.
                    String email = fragment.email;
                    HashMap map = new HashMap();

                    if (email == null) {
                        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
                    }

                    map.put("email", email);
                    String passwordKey = (String) payload;
                    if (passwordKey == null) {
                        throw new IllegalArgumentException("Argument \"password_key\" is marked as non-null but was passed a null value.");
                    }
                    map.put("password_key", passwordKey);

                    initNavigator.getClass();

                    // The bundle carries both values as strings to the third reset step. The null
                    // options argument means default navigation options.
                    Bundle cb = new Bundle();

                    if (map.containsKey("email")) {
                        cb.putString("email", (String) map.get("email"));
                    }

                    if (map.containsKey("password_key")) {
                        cb.putString("password_key", (String) map.get("password_key"));
                    }

                    initNavigator.navigate(R.id.action_resetPassword02_to_resetPassword03, cb, null);
                } else {
                    AppUtils.showMessage(fragment.activity, srvResponse.getMessage());
                }

                break;
            }
        }
    }
}
