/*
 * Reacts to the single result of one of several API calls made by the album register screen, with
 * kind choosing how the result is handled. Kinds 0 and 1 pass the response to the activity's album
 * handler. Kind 2 handles the register call: on success it stores a local register record, reloads
 * the album list, resets playback preferences, rebuilds the layout and slides the cover and
 * controls away, and the animation's end listener then closes the screen. Any other kind shows a
 * non-cancelable message dialog, and errors of every kind are only logged.
 */
package app.listeners;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

import api.ApiResponse;
import app.cast.AlbumDao;
import dao.AlbumRegisterDao;
import app.cast.DatabaseAction;
import prefs.PrefsWriter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import app.media.RoomHelper;
import androidx.appcompat.app.AlertDialog;
import logging.ErrorLogger;
import util.AppUtils;
import app.player.UserPrefs;
import app.views.ViewUtils;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.AlbumRegisterActivity;
import io.zenderen.zenderen.database.AppDatabase_Impl;
import io.zenderen.zenderen.models.AlbumRegisterEntity;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public final class AlbumRegisterObserver extends DisposableSingleObserver {
    /**
     * Selects the branch in onSuccess; it is fixed at construction, so each kind of call needs its
     * own observer instance.
     */
    public final int kind;
    public final AlbumRegisterActivity activity;

    public AlbumRegisterObserver(AlbumRegisterActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onError(Throwable error) {
        String message = Objects.toString(error.getMessage(), error.toString());
        // A throwable with no message is logged through its string form instead.
        ErrorLogger.log(message);
    }

    @Override
    public void onSuccess(Object value) {
        ApiResponse response;
        AlbumRegisterActivity activity = this.activity;
        // Every branch casts value to ApiResponse, so the subscribed call must emit that type or a
        // ClassCastException is thrown.
        switch (this.kind) {
            case 0:
                AlbumRegisterActivity.handleAlbumResponse(activity, (ApiResponse)value);
                return;
            case 1:
                AlbumRegisterActivity.handleAlbumResponse(activity, (ApiResponse)value);
                return;
            case 2:
                response = (ApiResponse)value;
                // A response matched by isSuccess05 shows the session-expired dialog, here and in
                // the default kind, before any other check; an owner receiving code "03" is then
                // handled the same as a success.
                if(AppUtils.isSuccess05(response)) {
                    AppUtils.showSessionExpiredDialog(activity);
                }
                else if((activity.isOwner && response.getCode().equals("03")) || AppUtils.isSuccess00(response)) {
                    // Every step below reads the binding, so when it is null nothing is stored,
                    // reloaded or animated.
                    if(activity.binding == null) {
                        return;
                    }
                    AlbumRegisterDao albumDao = activity.appController.repository.getAlbumRegisterDao();
                    int memberNo = PrefsWriter.getMemberNo();
                    int albumNo = activity.albumNo;
                    // Locale.ROOT keeps the year-month-day hour:minute:second text in plain ASCII
                    // digits whatever the device language.
                    String registeredAt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
                    AlbumRegisterEntity registeredAlbum = new AlbumRegisterEntity();
                    registeredAlbum.memNo = memberNo;
                    registeredAlbum.albumNo = albumNo;
                    registeredAlbum.registerTimedate = registeredAt;
                    // The new record is handed to a DatabaseAction of kind 1 and run inside a
                    // transaction on the DAO's own database.
                    DatabaseAction action = new DatabaseAction(1, albumDao, registeredAlbum);
                    RoomHelper.runInTransaction (
                        albumDao.database,
                        false,
                        true,
                        action
                    );
                    // Reloads albums with the stored email and token; the LiveData result goes to
                    // an AppStateObserver of kind 1 bound to this activity's lifecycle.
                    activity.accountManager.repository.getAlbums(activity, UserPrefs.getInstance().getMemberEmail(), PrefsWriter.getToken(), true)
                        .observe(activity, new AppStateObserver(1));
                    activity.binding.firstFrame.setVisibility(View.INVISIBLE);
                    activity.binding.thirdRow.setVisibility(View.INVISIBLE);
                    // After registering, playback preferences are reset: shuffle on, sort index 0
                    // and the track-number sort label.
                    UserPrefs.getInstance().setShuffleEnabled(true);
                    UserPrefs.getInstance().setSortIndex(0);
                    UserPrefs.getInstance().setPlaylistSortMethod(activity.getResources().getString(R.string.album_sort_track_number));
                    // Heights and screen positions are read before the constraint and height
                    // changes below, because those changes alter the layout being measured.
                    int rootHeight = activity.binding.rootContainer.getHeight();
                    int secondHeight = activity.binding.secondContainer.getHeight();
                    int[] rootLocation = new int[2];
                    activity.binding.rootContainer.getLocationOnScreen(rootLocation);
                    int rootTop = rootLocation[1];
                    int[] secondLocation = new int[2];
                    activity.binding.secondContainer.getLocationOnScreen(secondLocation);
                    int secondTop = secondLocation[0x1];
                    // gap between the bottom of the second container and the bottom of the root container
                    int bottomOffset = secondTop + secondHeight - rootTop - rootHeight;
                    ConstraintSet constraintSet = new ConstraintSet();
                    constraintSet.clone(activity.binding.secondContainer);
                    // Pins root's bottom to secondContainer's bottom; with the MATCH_PARENT height
                    // set next, root is stretched over the container.
                    constraintSet.connect(activity.binding.rootContainer.getId(), ConstraintSet.BOTTOM, activity.binding.secondContainer.getId(), ConstraintSet.BOTTOM, 0);
                    constraintSet.applyTo(activity.binding.secondContainer);
                    ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) activity.binding.rootContainer.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    activity.binding.rootContainer.setLayoutParams(layoutParams);
                    // Worked example: root at top 200 with height 1000 and second container at top
                    // 0 with height 1600 give bottomOffset 0 + 1600 - 200 - 1000 = 400, which
                    // becomes firstImage's bottom margin once root is stretched.
                    AppUtils.setMargins(activity.binding.firstImage, 0, 0, 0, bottomOffset);
                    // Only this image animation carries the end listener of kind 0, which sets the
                    // result and finishes the activity; the control row below moves the same
                    // distance over the same 600 ms with no listener.
                    ObjectAnimator anim2 = ObjectAnimator.ofFloat(activity.binding.firstImage, "translationY", ViewUtils.getTranslationDistance(activity, true))
                            .setDuration(600L);
                    anim2.addListener (
                            new AnimatorEndListener(0, activity)
                    );
                    anim2.setInterpolator(new AccelerateInterpolator());
                    anim2.start();
                    ObjectAnimator anim1 = ObjectAnimator.ofFloat(activity.binding.controlRow, "translationY", ViewUtils.getTranslationDistance(activity, true))
                            .setDuration(600L);
                    anim1.setInterpolator(new AccelerateInterpolator());
                    anim1.start();
                }
                else {
                    // Any other response shows the server message and leaves the screen unchanged.
                    AppUtils.showMessage(activity, response.getMessage());
                }
                break;
            default:
                response = (ApiResponse)value;
                if(AppUtils.isSuccess05(response)) {
                    AppUtils.showSessionExpiredDialog(activity);
                }
                else {
                    // The dialog cannot be dismissed by back or outside taps, so the OK button,
                    // handled by DialogActionListener kind 0 with this observer, is the only way
                    // out.
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setMessage(response.getMessage());
                    builder.setPositiveButton(activity.getResources().getString(R.string.text_ok), new DialogActionListener(0, this));
                    builder.setCancelable(false);
                    builder.show();
                }
        }
    }
}
