/*
 * Handles dialog button and list clicks for several screens, with mode choosing the action and
 * target holding the screen or helper it acts on, cast per mode. Some modes act locally, such as
 * closing screens, opening the store page or finishing edits. Others send a request through the
 * ApiService held by a repository and hand the result to a mode-specific observer or callback.
 * Modes 8 and 9 use the clicked item index to choose among camera capture, a gallery pick and
 * deleting an image.
 */
package app.listeners;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import com.github.dhaval2404.imagepicker.ImagePicker;

import album.link.FocusChangeListener;
import album.link.NavigationController;
import api.ApiService;
import app.bridge.ClickListener;
import app.dispatch2.CallbackDispatcher;
import app.zenderen.util.IncludedLayouts;
import app.player.ZenderenUrls;
import app.player.UserPrefs;
import app.ui3.AlbumEditObserver;
import app.ui3.MemberInfoObserver;
import com.github.dhaval2404.imagepicker.constant.ImageProvider;
import util.AppUtils;
import holder.ActivityHolder;
import io.zenderen.zenderen.activity.IntroActivity;
import io.zenderen.zenderen.activity.SplashActivity;
import io.zenderen.zenderen.fragment.InquiryDetailFragment;
import io.zenderen.zenderen.fragment.JoinFragment02;
import io.zenderen.zenderen.fragment.MemberInfoFragment;
import io.zenderen.zenderen.fragment.MemberQuitFragment;
import io.zenderen.zenderen.fragment.MyAlbumDetailFragment;
import io.zenderen.zenderen.fragment.MyAlbumEditFragment;
import io.zenderen.zenderen.fragment.MyPageFragment;
import io.zenderen.zenderen.models.CloseDetailEvent;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import retrofit2.Call;
import io.reactivex.rxjava3.schedulers.Schedulers;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import results.PlaylistBuilder;
import android.os.ext.SdkExtensions;
import prefs.PrefsWriter;
import app.viewmodel.AccountManager;
import app.viewmodel.PreferenceStore;
import app.viewmodel.UserSession;

import java.util.ArrayList;

public final class DialogActionListener implements DialogInterface.OnClickListener {

    /**
     * Selects the handler in onClick and fixes how target is cast, so each instance must be built
     * with a target of the matching type.
     */
    public final int mode;
    public final Object target;

    public DialogActionListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0: {
                AlbumRegisterObserver actionListener = (AlbumRegisterObserver) this.target;
                // Mode 0 leaves the album registration screen through the back handling of the
                // observer's activity.
                actionListener.activity.onBackPressed();
                break;
            }
            case 1: {
                CallbackDispatcher dispatcher = (CallbackDispatcher) target;

                // The splash activity is reached through the dispatcher's target, and its package
                // manager tells which app installed this package.
                SplashActivity splashActivity = (SplashActivity) dispatcher.target;
                PackageManager pm = splashActivity.getPackageManager();
                String packageName = splashActivity.getPackageName();

                // getInstallerPackageName returns null when the installer is unknown; in that case
                // the URI comes from UserPrefs.lastPlayedId instead of a store link.
                String installerPackageName = pm.getInstallerPackageName(packageName);

                Intent intent = new Intent("android.intent.action.VIEW");

                Uri uri;
                if (installerPackageName != null) {
                    // A known installer picks one of two store pages, depending on whether it is
                    // one specific installer package.
                    uri = !installerPackageName.equals("com.skt.skaf.A000Z00040")
                            ? Uri.parse("market://details?id=com.example.app")
                            : Uri.parse("https://onesto.re/0000769478");
                } else {
                    UserPrefs userPrefs = UserPrefs.getInstance();
                    userPrefs.getClass();
                    uri = Uri.parse(UserPrefs.lastPlayedId);
                }

                intent.setData(uri);
                splashActivity.startActivity(intent);
                break;
            }
            case 2: {
                InquiryDetailFragment QuitFragment = (InquiryDetailFragment) this.target;

                NavigationController linkInstance = NavigationController.getInstance();
                // The popup is popped first. The close event below goes out only when the detail
                // was opened with a non-empty initInquiry.
                linkInstance.getPopUpManager().pop();

                String initInquiry = QuitFragment.initInquiry;

                if (initInquiry != null && !initInquiry.isEmpty()) {
                    io.zenderen.zenderen.common.AppController appController2 = QuitFragment.appController2;
                    CloseDetailEvent onCloseDetail = new CloseDetailEvent(true);
                    appController2.getClass();
                    UserSession.sendEvent(onCloseDetail);
                }
                break;
            }
            case 3: {
                JoinFragment02 joinFragment = (JoinFragment02) this.target;

                // The request goes through the ApiService held as the target of the account
                // manager's repository.
                AccountManager accountManager = joinFragment.accountManager;
                IncludedLayouts repository = accountManager.repository;
                String email = joinFragment.email;
                repository.getClass();
                // These three URL values and the device id are sent, next to the fixed client
                // values, with every request made in this listener.
                String url1 = ZenderenUrls.domain;
                String url2 = ZenderenUrls.host;
                String devUrl1 = ZenderenUrls.shareHost;
                String deviceId = AppUtils.getDeviceId();
                ApiService apiService = (ApiService) repository.target;
                // The resend request adds the entered email, and PlaylistBuilder(27) receives the
                // result.
                Single resultFlow = apiService.resendJoinEmail("YG", "a", "1.7.8", url1, url2, devUrl1, deviceId, email);
                resultFlow.subscribe(new PlaylistBuilder(27));
                break;
            }
            case 4: {
                MemberInfoObserver memberInfoObserver = (MemberInfoObserver) target;
                MemberInfoFragment infoFragment = memberInfoObserver.fragment;
                // hasChanges is set before the back press, so the fragment already sees the change
                // while the back press is handled.
                infoFragment.hasChanges = true;
                infoFragment.activity.onBackPressed();
                break;
            }
            case 5: {
                ResultObserver itemView = (ResultObserver) this.target;
                // The fragment is reached through two target links, ResultObserver and then
                // ClickActionListener2, so both must be set for this cast chain to work.
                ClickActionListener2 viewHolder = (ClickActionListener2) itemView.target;
                MemberInfoFragment infoFragment = (MemberInfoFragment) viewHolder.target;

                MemberInfoFragment.finishEditing(infoFragment);
                break;
            }
            case 6: {
                FocusChangeListener focusChangeListener = (FocusChangeListener) this.target;

                focusChangeListener.getClass();

                MemberQuitFragment memberQuitFragment = (MemberQuitFragment) focusChangeListener.target;
                Activity activity1 = memberQuitFragment.activity;
                // IntroActivity is started with no transition animation and the current activity
                // is finished, leaving the intro screen in front.
                memberQuitFragment.startActivity(new Intent(activity1, IntroActivity.class));
                memberQuitFragment.activity.overridePendingTransition(0, 0);
                memberQuitFragment.activity.finish();
                break;
            }
            case 7: {
                ArrayList sort = MyAlbumDetailFragment.itemList;
                MyAlbumDetailFragment Fragment = (MyAlbumDetailFragment) target;
                // The album number to delete comes from the fragment, and the service comes from
                // the view model's repository dispatcher.
                PreferenceStore viewModel = Fragment.viewModel;
                int no = Fragment.albumNo;
                CallbackDispatcher dispatcher = viewModel.repository;

                String url1 = ZenderenUrls.domain;
                String url2 = ZenderenUrls.host;
                String devUrl1 = ZenderenUrls.shareHost;
                String deviceId = AppUtils.getDeviceId();
                String token = PrefsWriter.getToken();
                ApiService apiService = (ApiService) dispatcher.target;
                Call result = apiService.deleteMyAlbum("YG", "a", "1.7.8", url1, url2, devUrl1, deviceId, token, no);
                // This delete uses a Retrofit Call rather than a Single: enqueue runs it
                // asynchronously, and ClickListener(15) gets the callback with the fragment.
                result.enqueue(new ClickListener(15, Fragment));
                break;
            }
            case 8: {
                MyAlbumEditFragment editFragment = (MyAlbumEditFragment) this.target;
                // Item 0 opens the camera, item 1 the system photo picker and item 2 deletes the
                // album cover; any other index does nothing.
                if (which != 0) {
                    if (which != 1) {
                        ArrayList itemList = MyAlbumEditFragment.itemList;

                        if (which == 2) {
                            PreferenceStore viewModel = editFragment.viewModel;
                            int code = editFragment.albumNo;
                            CallbackDispatcher dispatcher1 = viewModel.repository;

                            String url1 = ZenderenUrls.domain;
                            String url2 = ZenderenUrls.host;
                            String devUrl1 = ZenderenUrls.shareHost;
                            String deviceId = AppUtils.getDeviceId();
                            String token = PrefsWriter.getToken();

                            ApiService apiService = (ApiService) dispatcher1.target;

                            Single deleteSingle =
                                    apiService.deleteAlbumCover("YG", "a", "1.7.8", url1, url2, devUrl1, deviceId, token, code);

                            // The request runs on the io scheduler and its result is observed on
                            // the main thread, so AlbumEditObserver in mode 1 can update views.
                            Single single = deleteSingle
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread());

                            AlbumEditObserver observer = new AlbumEditObserver(editFragment, 1);
                            single.subscribe(observer);
                            // The observer is kept on the fragment after subscribing, so the
                            // fragment holds the active subscription.
                            editFragment.observer = observer;

                        }
                    } else {

                        // SdkExtensions.getExtensionVersion exists only from API 30, so the
                        // SDK_INT check must come first. Where neither condition holds, maxLimit
                        // is Integer.MAX_VALUE.
                        int maxLimit = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2)
                                ? MediaStore.getPickImagesMaxLimit()
                                : Integer.MAX_VALUE;

                        PickVisualMediaRequest.Builder request = new PickVisualMediaRequest.Builder();
                        request.setMediaType(ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2) {
                            MediaStore.getPickImagesMaxLimit();
                        }

                        // The earlier media type is overwritten here, so only images are asked
                        // for.
                        request.setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);
                        // The request of this activity library carries only the media type: the
                        // picker applies the platform limit (maxLimit) and opens on its photos tab.

                        ActivityResultLauncher activityLauncher = editFragment.pickMediaLauncher;
                        // The launcher belongs to the edit fragment, which receives the picked
                        // image.
                        activityLauncher.launch(request.build());
                    }
                } else {
                    Activity editActivity = editFragment.activity;

                    // ImagePicker builds an intent limited to the camera provider, and the
                    // fragment's cameraLauncher starts it and receives the captured image.
                    ImagePicker.Builder cameraBuilder = new ImagePicker.Builder(editActivity);
                    cameraBuilder.provider(ImageProvider.CAMERA);
                    Intent intent = cameraBuilder.createIntent();

                    editFragment.cameraLauncher.launch(intent);
                }

                break;
            }
            case 9: {
                MyPageFragment pFragment = (MyPageFragment) this.target;

                // Item 0 takes a camera photo, item 1 picks an image with the photo picker and
                // item 2 deletes the profile image; other indices only call getClass.
                if (which != 0) {
                    if (which != 1) {
                        if (which != 2) {
                            pFragment.getClass();
                        } else {
                            AccountManager accountManager = pFragment.accountManager;
                            IncludedLayouts layouts = accountManager.repository;
                            String url1 = ZenderenUrls.domain;
                            String url2 = ZenderenUrls.host;
                            String devUrl1 = ZenderenUrls.shareHost;
                            String deviceId = AppUtils.getDeviceId();
                            String token = PrefsWriter.getToken();
                            ApiService apiService = (ApiService) layouts.target;
                            Single deleteResult = apiService.deleteProfileImage("YG", "a", "1.7.8", url1, url2, devUrl1, deviceId, token);
                            // The delete runs on the io scheduler, and CallbackDispatcher(18)
                            // receives the result on the main thread.
                            deleteResult.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CallbackDispatcher(18, pFragment));
                        }
                    } else {
                        int maxLimit = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
                                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2)
                                ? MediaStore.getPickImagesMaxLimit()
                                : Integer.MAX_VALUE;

                        PickVisualMediaRequest.Builder config = new PickVisualMediaRequest.Builder();

                        config.setMediaType(ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2) {
                            MediaStore.getPickImagesMaxLimit();
                        }

                        config.setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);
                        // As above, the picker applies maxLimit and opens on its photos tab.

                        ActivityResultLauncher imagePickerLauncher = pFragment.pickMediaLauncher;
                        imagePickerLauncher.launch(config.build());
                    }
                } else {
                    // Profile camera capture uses the fragment's own cameraLauncher, as the album
                    // edit case does.
                    ActivityResultLauncher cameraLauncher = pFragment.cameraLauncher;
                    Activity activity = pFragment.activity;

                    ImagePicker.Builder builder = new ImagePicker.Builder(activity);

                    builder.provider(ImageProvider.CAMERA);
                    Intent intent = builder.createIntent();

                    cameraLauncher.launch(intent);
                }

                break;
            }
            // Any value outside 0 to 9 expects an ActivityHolder target and finishes its activity.
            default: {
                ActivityHolder holder = (ActivityHolder) this.target;
                holder.activity.finish();
            }
        }

    }
}
