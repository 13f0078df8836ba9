/*
 * Activity-result handler for the my-page screen, selected by type. Type 2 and the default hand a
 * picked image URI to cropImage; type 1 takes the crop result, builds a multipart form with device
 * fields and the image, uploads it and stores the subscription's observer on the fragment. Type 0
 * reacts to result code 5000 by resetting the player panel and republishing the current playback.
 * Types 0 and 1 hide the main activity's loading indicator first, whatever the result code.
 */
package app.ui3;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import api.ApiService;
import common.DeviceInfo;
import app.player.MediaHelper;
import app.player.UserPrefs;
import androidx.appcompat.app.AppCompatActivity;
import app.zenderen.util.IncludedLayouts;
import io.zenderen.zenderen.R;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import app.listeners.ResultObserver;
import logging.ErrorLogger;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import util.AppUtils;
import app.viewmodel.AccountManager;
import app.viewmodel.UserSession;

import io.zenderen.zenderen.fragment.MyPageFragment;
import io.zenderen.zenderen.models.DetailResponse;
import io.zenderen.zenderen.models.PlaybackInfo;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.Objects;
import java.util.regex.Pattern;

public final class MyPageResultCallback implements ActivityResultCallback {

    public final int type;
    public final MyPageFragment fragment;

    public MyPageResultCallback(MyPageFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        int i = this.type;
        MyPageFragment myPageFragment = this.fragment;
        switch (i) {
            case 0:
                ActivityResult activityResultData = (ActivityResult) obj;
                myPageFragment.mainActivity.hideLoading();
                // Only result code 5000 triggers the reset; any other code just hides the loading
                // indicator.
                if (activityResultData.getResultCode() == 5000) {
                    Fragment playerFragment = ((AppCompatActivity) myPageFragment.activity).getSupportFragmentManager().findFragmentById(R.id.player_fragment_container);
                    // The player fragment is looked up by container id, and clearInitPlay is
                    // called only when it is a BasePlayerPanel; a missing fragment is skipped.
                    if (playerFragment instanceof BasePlayerPanel) {
                        ((BasePlayerPanel) playerFragment).clearInitPlay();
                    }
                    PlaybackInfo playbackInfo = (PlaybackInfo) myPageFragment.playerViewModel.getPlayback().getValue();
                    // The current playback value is wrapped in a new DetailResponse with fixed
                    // flags; with no playback, null is published instead.
                    if (playbackInfo != null) {
                        UserSession.updatePlayback(new DetailResponse(playbackInfo, 0L, true, false, false));
                    } else {
                        UserSession.updatePlayback(null);
                    }
                }
                break;
            case 1:
                ActivityResult activityResultData2 = (ActivityResult) obj;
                myPageFragment.mainActivity.hideLoading();
                if (activityResultData2.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = activityResultData2.getData();
                    if (intent == null) {
                        break;
                    } else {
                        // The cropped file's URI comes from the crop library's output-URI extra; a
                        // missing extra or a URI with no path ends handling without any upload.
                        Uri uri = (Uri) intent.getParcelableExtra("com.yalantis.ucrop.OutputUri");
                        if (uri == null || uri.getPath() == null) {
                            break;
                        } else {
                            File file = new File(uri.getPath());
                            // The content URI's authority is the package name plus .fileprovider,
                            // which must match a provider declared in the manifest, or
                            // getUriForFile throws IllegalArgumentException.
                            Uri contentUri = FileProvider.getUriForFile(myPageFragment.requireContext(), myPageFragment.requireContext().getPackageName() + ".fileprovider", file);
                            IncludedLayouts includedLayouts = new IncludedLayouts(3, (byte) 0);
                            includedLayouts.setType(MultipartBody.FORM);
                            String os = DeviceInfo.os;
                            includedLayouts.addFormDataPart("os", "a");
                            // Alongside the image, the form sends os as a, version 1.7.8, the
                            // device language, carrier, mcc, connection type, the member's private
                            // value and the OS release prefixed with Android.
                            includedLayouts.addFormDataPart("version", "1.7.8");
                            includedLayouts.addFormDataPart("lang", DeviceInfo.lang);
                            includedLayouts.addFormDataPart("carrier", DeviceInfo.carrier);
                            includedLayouts.addFormDataPart("mcc", DeviceInfo.mcc);
                            includedLayouts.addFormDataPart("connection", AppUtils.getConnectionType());
                            UserPrefs.getInstance();
                            includedLayouts.addFormDataPart("private", UserPrefs.getMemberPrivate());
                            includedLayouts.addFormDataPart("os_version", "Android " + Build.VERSION.RELEASE);
                            try {
                                // The content URI is turned back into a File, whose name becomes
                                // the file name of the image part.
                                File imageFile = AppUtils.uriToFile(myPageFragment.activity, contentUri);
                                String name = imageFile.getName();
                                Pattern typePattern = Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");
                                MediaType mediaType = MediaHelper.parseMimeTypeOrNull("multipart/form-data");
                                // The image part is declared with the media type that MediaHelper
                                // parses from multipart/form-data.
                                includedLayouts.addFormDataPart("image", name, RequestBody.create(mediaType, imageFile));
                            } catch (IOException e) {
                                String message = String.valueOf(e.getMessage());
                                // The message is never null here, even for an IOException without
                                // a message.
                                ErrorLogger.log(message);
                                // On an IOException the message is logged and the upload is
                                // skipped entirely.
                                break;
                            }
                            AccountManager accountManager = myPageFragment.accountManager;
                            MultipartBody request = includedLayouts.build();
                            // The upload runs on the io scheduler and its result is observed on
                            // the main thread by ResultObserver type 14.
                            Single singleB = ((ApiService) accountManager.repository.service).uploadImage(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                            ResultObserver resultObserver = new ResultObserver(14, myPageFragment);
                            singleB.subscribe(resultObserver);
                            // The fragment keeps only the latest subscription's observer; a new
                            // upload replaces the previous reference.
                            myPageFragment.observer = resultObserver;
                        }
                    }
                }
                break;
            case 2:
                Uri uri2 = (Uri) obj;
                // A null URI, as a content picker returns when cancelled, is ignored.
                if (uri2 != null) {
                    myPageFragment.cropImage(uri2);
                }
                break;
            default:
                ActivityResult activityResultData3 = (ActivityResult) obj;
                // Only RESULT_OK with a data URI reaches cropImage; anything else is dropped.
                if (activityResultData3.getResultCode() == Activity.RESULT_OK) {
                    Intent intent2 = activityResultData3.getData();
                    if (intent2 != null && intent2.getData() != null) {
                        myPageFragment.cropImage(intent2.getData());
                    }
                }
                break;
        }
    }
}
