/*
 * Routes three kinds of events from the album edit screen to one MyAlbumEditFragment: activity
 * results, a track selection callback and window insets. The mode given at construction picks the
 * onActivityResult branch. Mode 0 uploads a cropped cover as a multipart form, mode 3 applies a
 * Uri directly, and other modes apply the Uri carried in a picker ActivityResult. The upload and
 * reorder requests run on the io scheduler, deliver on the main thread, and store their observer
 * in fragment.pendingObserver. The insets handler keeps fragment.keyboardVisible in step and
 * clears focus from the title and description inputs when it turns false.
 */
package app.ui3;

import prefs.PrefsWriter;

import util.AppUtils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.FileProvider;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import api.ApiService;
import app.callbacks.ImageSelectionListener;
import app.listeners.ErrorLoggingObserver;
import logging.ErrorLogger;
import common.DeviceInfo;
import app.player.UserPrefs;
import app.zenderen.util.IncludedLayouts;

import io.zenderen.zenderen.fragment.MyAlbumEditFragment;
import io.zenderen.zenderen.models.MediaItem;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

/**
 * One class handles cover crop results, picker results, reorder submission and keyboard insets;
 * mode selects the branch in onActivityResult().
 */
public final class AlbumEditListener implements ActivityResultCallback, ImageSelectionListener, OnApplyWindowInsetsListener {

    /**
     * Fixed at construction. Only 0 and 3 have their own branches in onActivityResult; any other
     * value takes the picker branch.
     */
    public final int mode;
    /**
     * Every callback reads or writes this fragment's fields. Mode 0 calls requireContext, which
     * throws if the fragment is not attached.
     */
    public final MyAlbumEditFragment fragment;

    /**
     * Сохраняет ссылку на фрагмент редактирования альбома.
     *
     * @param fragment родительский фрагмент редактирования альбома
     * @param type режим обработчика
     */
    public AlbumEditListener(MyAlbumEditFragment fragment, int type) {
        this.mode = type;
        this.fragment = fragment;
    }

    /**
     * Обрабатывает результаты выбора и кропа изображения обложки.
     *
     * В режиме 0 отправляет обрезанную обложку на сервер multipart-запросом,
     * в остальных режимах применяет выбранное изображение.
     *
     * @param result результат активити или выбранный Uri
     */
    @Override
    public void onActivityResult(Object result) {
        // The cast of result depends on mode. Mode 0 and the default branch expect an
        // ActivityResult and mode 3 expects a Uri, so a mismatched pair throws ClassCastException.
        switch (mode) {
            case 0: {
                ActivityResult myCroppedUri = (ActivityResult) result;

                // This runs before the result code check, so the drawer state is refreshed even
                // when the crop was cancelled.
                fragment.mainActivity.updateDrawerState();
                if (myCroppedUri.getResultCode() == Activity.RESULT_OK) {
                    Intent data = myCroppedUri.getData();
                    if (data != null) {
                        // The cropped file location is read from this extra. A missing extra, or a
                        // Uri without a path, ends the branch without a request.
                        Uri resultUri = data.getParcelableExtra("com.yalantis.ucrop.OutputUri");
                        if (resultUri != null && resultUri.getPath() != null) {
                            File file = new File(resultUri.getPath());
                            // The raw path is wrapped in a content Uri under the package name plus
                            // ".fileprovider" authority. AppUtils.getFileFromUri then turns it
                            // back into a File for the upload part.
                            Uri photoURI = FileProvider.getUriForFile(
                                    fragment.requireContext(),
                                    fragment.requireContext().getPackageName() + ".fileprovider",
                                    file);
                            // The multipart body is built in order: form type first, then every
                            // text field, then the image part. build() is reached only if the file
                            // part was added.
                            IncludedLayouts requestBody = new IncludedLayouts(3, (byte) 0);
                            requestBody.setType(MultipartBody.FORM);
                            requestBody.addFormDataPart("os", "a");
                            requestBody.addFormDataPart("app", "EXAMPLEAPP");
                            requestBody.addFormDataPart("version", "1.7.8");
                            requestBody.addFormDataPart("lang", DeviceInfo.language);
                            requestBody.addFormDataPart("carrier", DeviceInfo.carrier);
                            requestBody.addFormDataPart("mcc", DeviceInfo.mcc);
                            requestBody.addFormDataPart("connection", AppUtils.getConnectionType());
                            requestBody.addFormDataPart("private", UserPrefs.getInstance().getMemberPrivate());
                            // The album number is sent as a decimal string, so 42 becomes "42".
                            requestBody.addFormDataPart("my_album_no", Integer.toString(fragment.albumNo));
                            try {
                                File file2 = AppUtils.getFileFromUri(fragment.activity, photoURI);
                                requestBody.addFilePart("image", file2.getName(),
                                        RequestBody.create(MediaType.parse("multipart/form-data"), file2));
                            } catch (IOException e) {
                                ErrorLogger.log(String.valueOf(e.getMessage()));
                                // This break leaves the whole switch. On an IOException nothing is
                                // sent and pendingObserver keeps its previous value.
                                break;
                            }
                            // The call is subscribed on the io scheduler and observed on the
                            // Android main thread, so AlbumEditObserver receives the result on the
                            // main thread.
                            Single single = ((ApiService) fragment.preferences.apiClient.service)
                                    .updateAlbumCover(requestBody.build())
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread());
                            AlbumEditObserver observer = new AlbumEditObserver(fragment, 0);
                            single.subscribe(observer);
                            // The observer is stored after subscribing and replaces any observer
                            // reference the fragment held before.
                            fragment.pendingObserver = observer;
                        }
                    }
                }
                break;
            }
            case 3: {
                // Mode 3 receives a plain Uri. A null Uri means nothing was chosen and is ignored.
                Uri uri = (Uri) result;
                if (uri != null) {
                    fragment.applyImage(uri);
                }
                break;
            }
            default: {
                ActivityResult activityResultPicker = (ActivityResult) result;

                // Any code other than RESULT_OK is ignored, and so is a result without an Intent
                // or without a data Uri.
                if (activityResultPicker.getResultCode() == Activity.RESULT_OK) {
                    Intent data = activityResultPicker.getData();
                    if (data != null && data.getData() != null) {
                        fragment.applyImage(data.getData());
                    }
                }
                break;
            }
        }
    }

    /**
     * Отправляет на сервер новый порядок треков альбома.
     *
     * Если выбранная сортировка отличается от сортировки по дате добавления,
     * переключает её и обновляет текст статуса.
     *
     * @param position позиция элемента
     */
    @Override
    public void onSelectionChanged(int position) {
        // The current sort order is compared with the localized latest-added string. When they
        // differ, the status text changes and the order is switched, so after this call UserPrefs
        // holds latest-added.
        if (!UserPrefs.getInstance().sortOrder.equals(fragment.getResources().getString(io.zenderen.zenderen.R.string.order_latest_added))) {
            fragment.binding.statusText.setText(fragment.getResources().getString(io.zenderen.zenderen.R.string.sort_description));
            UserPrefs.getInstance().sortOrder = fragment.getResources().getString(io.zenderen.zenderen.R.string.order_latest_added);
        }
        // Collects the trackId of every item in fragment.tracks in its current list order; the
        // whole order is sent, not a single move.
        ArrayList<Integer> trackList = new ArrayList<>();
        for (MediaItem item : fragment.tracks) {
            trackList.add(item.trackId);
        }
        // The ids are joined with commas, so ids 5, 9 and 2 give "5,9,2". An empty track list
        // sends an empty string.
        String trackIds = TextUtils.join(",", trackList);
        // The request carries the joined ids, the device fields and the login token. It runs on
        // the io scheduler and delivers on the main thread.
        Single single = ((ApiService) fragment.preferences.apiClient.service)
                .updateAlbumOrder("EXAMPLELABEL", "a", "1.7.8", DeviceInfo.language, DeviceInfo.carrier,
                        DeviceInfo.mcc, AppUtils.getConnectionType(), PrefsWriter.getLoginToken(), trackIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // The result goes to an ErrorLoggingObserver built with 1. That observer is stored as the
        // fragment's pending observer, as with the cover upload.
        ErrorLoggingObserver observer = new ErrorLoggingObserver(1);
        single.subscribe(observer);
        fragment.pendingObserver = observer;
    }

    /**
     * Отслеживает видимость клавиатуры через WindowInsets.
     *
     * При скрытии клавиатуры снимает фокус с полей ввода названия и описания.
     *
     * @param v view, получившая инсеты
     * @param insets информация о WindowInsets
     * @return те же инсеты
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // The keyboard counts as visible whenever the bottom of inset type 8 is positive. A bottom
        // of 0 after the keyboard closes gives false.
        boolean visible = insets.getInsets(8).bottom > 0;
        // This acts only when visibility changes, so repeated inset passes with the same state do
        // nothing.
        if (fragment.keyboardVisible != visible) {
            fragment.keyboardVisible = visible;

            // Focus is cleared only on the change to hidden, and only if the title or description
            // input holds it.
            if (!fragment.keyboardVisible &&
                    (fragment.binding.titleInput.hasFocus() || fragment.binding.descInput.hasFocus())) {
                fragment.clearFocus(null);
            }
        }
        // The insets are returned unchanged.
        return insets;
    }
}
