/*
 * Handles the results of many unrelated RxJava Single calls in one observer class: the integer
 * kind picks a branch in both onSuccess and onError, and target is the object that branch casts to
 * and updates, such as an activity, fragment, service, listener or another ResultObserver. Most
 * success branches read an ApiResponse and parse getData() with Gson into a JSONObject to pull
 * fields; many first test isSuccess05 to show the session-expired dialog and only then
 * isSuccess00. Kinds 12, 11 and 10 form a chain: each subscribes the next with itself as target,
 * and each reaches the LibraryListFragment by unwrapping target back through that chain. On error,
 * only kinds 1, 11 and 20 touch the UI; the rest log or do nothing.
 */
package app.listeners;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.navigation.fragment.NavHostFragment;

import api.ApiResponse;
import app.auth.AuthCodeHelper;
import app.cast.DaoHolder;
import app.cast.DatabaseAction;
import app.cast.PlaylistQueryTask;
import app.cast.ActionHolder;
import app.dispatch.DispatchTask;
import app.dispatch.IndexedConsumer;
import app.dispatch.IndexedRunnable;
import app.dispatch2.CallbackDispatcher;
import logging.ErrorLogger;
import util.AppUtils;
import app.zenderen.util.IncludedLayouts;
import app.player.AppPreferences;
import app.player.UserPrefs;
import prefs.PrefsWriter;
import app.viewmodel.AccountManager;
import app.viewmodel.PreferenceStore;
import app.ui2.EntryDialog;
import app.ui2.InputFragment;
import app.ui2.TrackAddObserver;
import app.ui3.ActionJoinFragment01ToJoinFragment02;
import app.ui3.FadeAnimatorListener;
import app.ui3.GalleryDetailFragment2;
import app.ui3.ResultConsumer;
import app.ui3.JoinSingleObserver;
import app.ui3.LibraryResultListener;
import app.ui3.ShopCategoryObserver;
import app.ui3.VoiceCardObserver;
import app.ui3.VoicePlayerFragment;

import com.google.gson.Gson;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.CardViewActivity;
import io.zenderen.zenderen.activity.IntroActivity;
import io.zenderen.zenderen.activity.MainActivity;
import io.zenderen.zenderen.activity.MyAlbumAddTrackActivity;
import io.zenderen.zenderen.activity.SplashActivity;
import io.zenderen.zenderen.activity.TicketScanActivity;
import io.zenderen.zenderen.common.MusicService;
import io.zenderen.zenderen.database.AppDatabase_Impl;
import io.zenderen.zenderen.fragment.JoinFragment01;
import io.zenderen.zenderen.fragment.LibraryListFragment;
import io.zenderen.zenderen.fragment.MemberInfoFragment;
import io.zenderen.zenderen.fragment.MyPageFragment;
import io.zenderen.zenderen.fragment.PlayerVideoFragment;
import io.zenderen.zenderen.fragment.ResetPasswordFragment02;
import io.zenderen.zenderen.fragment.ShopMainFragment;
import io.zenderen.zenderen.fragment.VoiceBookFragment;
import io.zenderen.zenderen.fragment.VoiceCardMainFragment;
import io.zenderen.zenderen.fragment.VoiceMyArtistListFragment;
import io.zenderen.zenderen.models.AlbumInfo2;
import io.zenderen.zenderen.models.GalleryImage;
import io.zenderen.zenderen.models.ItemModel;
import io.zenderen.zenderen.models.TrackListResult;
import io.zenderen.zenderen.models.VoiceBookItem;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFromCallable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableSubscribeOn;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance is subscribed to one Single, and its kind and target stay fixed for its lifetime.
 * The caller must pass a target of the exact type the chosen kind casts to, or the first cast
 * throws ClassCastException.
 */
public final class ResultObserver extends DisposableSingleObserver {
    // Selects which of the shared callbacks this observer runs for.
    public final int kind;
    /**
     * The required type depends on kind: for example CardViewActivity for kind 0, a
     * CallbackDispatcher for kind 9, another ResultObserver for kinds 10 and 11, and a
     * ClickActionListener2 for kind 13.
     */
    public final Object target;

    /**
     * No checks are made here; a kind outside 0 to 21 reaches the default branches, and the
     * success default casts target to Activity.
     */
    public ResultObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void reportError(Throwable th) {
    }

    private final void ignoreError(Throwable th) {
    }

    /**
     * Every branch returns after handling, so no error goes further than this method. Kinds 18 and
     * 19 drop the error without any trace, and ErrorLogger receives getMessage(), which is null
     * for exceptions built without a message.
     */
    @Override
    public final void onError(Throwable th) {
        switch (this.kind) {
            case 0:
                th.printStackTrace();
                Log.d("TAG_ZENDEREN", "onError : " + th.getMessage());
                return;
            case 1:
                // Same target type as the success branch of kind 1, so the failure toast is shown
                // on the activity that started the request.
                AppUtils.showToast((MyAlbumAddTrackActivity) this.target, "Error: " + th.getMessage());
                return;
            case 2:
                th.printStackTrace();
                Log.d("TAG_ZENDEREN", "onError : " + th.getMessage());
                return;
            case 3:
                th.printStackTrace();
                Log.d("TAG_ZENDEREN", "onError : " + th.getMessage());
                return;
            case 4:
                th.printStackTrace();
                Log.d("TAG_ZENDEREN", "onError : " + th.getMessage());
                return;
            case 5:
                ErrorLogger.log(th.getMessage());
                Log.d("TAG_ZENDEREN", "onError : " + th.getMessage());
                return;
            case 6:
                ErrorLogger.log(th.getMessage());
                return;
            case 7:
                ErrorLogger.log(th.getMessage());
                return;
            case 8:
                ErrorLogger.log(th.getMessage());
                return;
            case 9:
                ErrorLogger.log(th.getMessage());
                return;
            case 10:
                ErrorLogger.log(th.getMessage());
                return;
            case 11:
                // Kind 11's target is the kind 12 observer, and that observer's target is the
                // LibraryListFragment, so two hops are unwrapped to reach the activity for the
                // toast.
                AppUtils.showToast(((LibraryListFragment) ((ResultObserver) this.target).target).activity, "Error: " + th.getMessage());
                return;
            case 12:
                ErrorLogger.log(th.getMessage());
                return;
            case 13:
                ErrorLogger.log(th.getMessage());
                return;
            case 14:
                Log.d("TAG_ZENDEREN", "Error : " + th.getMessage());
                ErrorLogger.log(th.getMessage());
                return;
            case 15:
                th.printStackTrace();
                Log.d("TAG_ZENDEREN", "onError : " + th.getMessage());
                return;
            case 16:
                ErrorLogger.log(th.getMessage());
                return;
            case 17:
                ErrorLogger.log(th.getMessage());
                return;
            case 18:
            case 19:
                return;
            case 20:
                Log.d("TAG_ZENDEREN", "onError : " + th.getMessage());
                th.printStackTrace();
                // The recent-items load is marked done even on failure, as on success, so
                // updateEmptyView treats this load as finished either way.
                ShopMainFragment shopMainFragment = (ShopMainFragment) this.target;
                shopMainFragment.isRecentLoaded = true;
                shopMainFragment.updateEmptyView();
                return;
            case 21:
                th.printStackTrace();
                Log.d("TAG_ZENDEREN", "updateLoginTime onError : " + th.getMessage());
                return;
            // Any kind above 21 or below 0 logs to both ErrorLogger and Log.
            default:
                ErrorLogger.log(th.getMessage());
                Log.d("TAG_ZENDEREN", "onError : " + th.getMessage());
                return;
        }
    }

    /**
     * The emitted value's type depends on kind: an ApiResponse for most branches, an Integer for
     * 18 and 19, and an ArrayList for 20.
     */
    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                ApiResponse response = (ApiResponse) obj;
                // A null response is ignored, and so are responses that are neither
                // session-expired nor success.
                if (response != null) {
                    CardViewActivity cardViewActivity = (CardViewActivity) this.target;
                    if (AppUtils.isSuccess05(response)) {
                        AppUtils.showSessionExpiredDialog(cardViewActivity);
                        return;
                    } else if (AppUtils.isSuccess00(response)) {
                        String imageUrl;
                        // The side currently shown picks which image URL is saved.
                        if (cardViewActivity.isFrontSide) {
                            imageUrl = cardViewActivity.card.frontImageUrl;
                        } else {
                            imageUrl = cardViewActivity.card.backImageUrl;
                        }
                        // The previous save's file, name and URL are reset before the background
                        // download starts.
                        cardViewActivity.imageFile = null;
                        cardViewActivity.fileName = "";
                        cardViewActivity.imageUrl = "";
                        // The download runs on the computation scheduler and the result is delivered on
                        // the main thread; the disposable is kept on the activity so it can cancel
                        // the save.
                        ObservableFromCallable callable = new ObservableFromCallable<>(new CallbackDispatcher(3, cardViewActivity, imageUrl));
                        Scheduler scheduler = Schedulers.computation();
                        Objects.requireNonNull(scheduler, "scheduler is null");
                        // The IndexedRunnable receives each emitted value and CardViewCallback
                        // receives any error; both run on the main thread because of observeOn.
                        cardViewActivity.saveDisposable = new ObservableSubscribeOn<>(callable, scheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(new IndexedRunnable(4, cardViewActivity, imageUrl), new CardViewCallback(cardViewActivity));
                        return;
                    } else {
                        return;
                    }
                }
                return;
            case 1:
                ApiResponse response2 = (ApiResponse) obj;
                MyAlbumAddTrackActivity myAlbumAddTrackActivity = (MyAlbumAddTrackActivity) this.target;
                // A non-success response only shows the server message; the activity stays open.
                if (!AppUtils.isSuccess00(response2)) {
                    AppUtils.showToast(myAlbumAddTrackActivity, response2.getMessage());
                } else {
                    // The getClass() call only throws a NullPointerException if store is null; the
                    // list itself is read and written through static PreferenceStore methods.
                    myAlbumAddTrackActivity.store.getClass();
                    ArrayList albumList = (ArrayList) PreferenceStore.getLists().getValue();
                    if (albumList != null) {
                        // Albums that pass IdMatchPredicate are changed in place by
                        // FlagSetConsumer, and the same list object is then passed back to
                        // setLists.
                        albumList.stream().filter(new IdMatchPredicate(0, this)).forEach(new FlagSetConsumer(0));
                        myAlbumAddTrackActivity.store.getClass();
                        PreferenceStore.setLists(albumList);
                    }
                    myAlbumAddTrackActivity.store.getClass();
                    TrackListResult trackList = (TrackListResult) PreferenceStore.getItems().getValue();
                    if (trackList != null) {
                        // The stored track list is flagged refreshRequired and written back the
                        // same way.
                        trackList.refreshRequired = true;
                        myAlbumAddTrackActivity.store.getClass();
                        PreferenceStore.setItems(trackList);
                    }
                    try {
                        String resultJson = new Gson().toJson(response2.getData());
                        JSONObject resultObject = new JSONObject(resultJson);
                        // A count of 0 picks the no-new-track message; otherwise "{cnt}" in the
                        // message is replaced, so a cnt of 3 puts "3" there.
                        if (resultObject.getInt("cnt") == 0) {
                            AppUtils.showToast(myAlbumAddTrackActivity, myAlbumAddTrackActivity.getResources().getString(R.string.common_ment_no_new_track));
                        } else {
                            AppUtils.showToast(myAlbumAddTrackActivity, myAlbumAddTrackActivity.getResources().getString(R.string.common_ment_new_track).replace("{cnt}", String.valueOf(resultObject.getInt("cnt"))));
                        }
                    } catch (JSONException e) {
                        // Missing or non-integer cnt becomes an unchecked exception thrown out of
                        // onSuccess, and finish() below is then not reached.
                        throw new RuntimeException(e);
                    }
                    // The activity closes only on this success path, after the stores are updated
                    // and the toast is shown.
                    myAlbumAddTrackActivity.finish();
                }
                return;
            case 2:
                if (((ApiResponse) obj) != null) {
                    // Any non-null response, whatever its code, schedules DispatchTask(11, this)
                    // after 2500 ms. The no-argument Handler binds to the calling thread's Looper,
                    // so this must run on a thread that has one.
                    new Handler().postDelayed(new DispatchTask(11, this), 2500L);
                    return;
                }
                return;
            case 3:
                if (AppUtils.isSuccess00((ApiResponse) obj)) {
                    // On success, a PlaylistQueryTask for the current member number runs on the
                    // splash screen's Room database through RoomHelper.performBlocking.
                    DaoHolder daoHolder = ((SplashActivity) this.target).appController.database.daoHolder();
                    UserPrefs.getInstance().getClass();
                    int memberNo = UserPrefs.getMemberNo();
                    daoHolder.getClass();
                    app.media.RoomHelper.performBlocking(daoHolder.database, false, true, new PlaylistQueryTask(memberNo, 6));
                    return;
                }
                return;
            case 4:
                ApiResponse response3 = (ApiResponse) obj;
                QrScanResultListener qrScanResultListener = (QrScanResultListener) this.target;
                // A session-expired response stops here, before the code is examined.
                if (AppUtils.isSuccess05(response3)) {
                    AppUtils.showSessionExpiredDialog(qrScanResultListener.activity);
                    return;
                }
                String code = response3.getCode();
                // getClass() throws a NullPointerException on a null code before the switch is
                // reached.
                code.getClass();
                int scanResult;
                // Maps the code to an index: "00" gives 0 (first entrance), "01" gives 1 (QR not
                // found), "02" gives 2 (re-entrance), and any other code gives -1, for which
                // nothing is shown.
                switch (code) {
                    case "00":
                        scanResult = 0;
                        break;
                    case "01":
                        scanResult = 1;
                        break;
                    case "02":
                        scanResult = 2;
                        break;
                    default:
                        scanResult = -1;
                        break;
                }
                switch (scanResult) {
                    case 0:
                        try {
                            String firstEntryJson = new Gson().toJson(response3.getData());
                            JSONObject firstEntryObject = new JSONObject(firstEntryJson);
                            TicketScanActivity ticketScanActivity = qrScanResultListener.activity;
                            // The dialog is stored on the activity before showScanResult is called
                            // with that activity.
                            ticketScanActivity.resultDialog = new EntryDialog(ticketScanActivity, "FIRST_ENTRANCE", firstEntryObject);
                            TicketScanActivity.showScanResult(ticketScanActivity);
                            return;
                        } catch (JSONException e) {
                            // A parse failure only prints the stack trace, so no result dialog
                            // appears for this scan.
                            e.printStackTrace();
                            return;
                        }
                    case 1:
                        TicketScanActivity ticketScanActivity2 = qrScanResultListener.activity;
                        TicketScanActivity ticketScanActivity3 = qrScanResultListener.activity;
                        // Unlike the other two outcomes, this dialog is built without response
                        // data.
                        ticketScanActivity2.resultDialog = new EntryDialog(ticketScanActivity3, "NOT_EXIST_QR");
                        TicketScanActivity.showScanResult(ticketScanActivity3);
                        return;
                    case 2:
                        try {
                            String reEntryJson = new Gson().toJson(response3.getData());
                            JSONObject reEntryObject = new JSONObject(reEntryJson);
                            TicketScanActivity ticketScanActivity4 = qrScanResultListener.activity;
                            ticketScanActivity4.resultDialog = new EntryDialog(ticketScanActivity4, "RE_ENTRANCE", reEntryObject);
                            TicketScanActivity.showScanResult(ticketScanActivity4);
                            return;
                        } catch (JSONException e) {
                            e.printStackTrace();
                            return;
                        }
                    default:
                        return;
                }
            case 5:
                ApiResponse response4 = (ApiResponse) obj;
                ((MusicService) this.target).failureCount = 0;
                return;
            case 6:
                ApiResponse response5 = (ApiResponse) obj;
                InputFragment inputFragment = (InputFragment) this.target;
                try {
                    String albumJson = new Gson().toJson(response5.getData());
                    JSONObject albumObject = new JSONObject(albumJson);
                    // The new album's number is read from "no"; what happens next depends on
                    // whether tracks were already selected.
                    int albumNo = albumObject.getInt("no");
                    if (!inputFragment.selectedIds.isEmpty()) {
                        // With selected tracks, they are added to the new album and
                        // TrackAddObserver takes over; the local album list is not touched here.
                        inputFragment.repository.addTracksToAlbum(albumNo, inputFragment.selectedIds).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new TrackAddObserver(albumNo, 0, this));
                        return;
                    } else {
                        // Every field is read by key, so any missing key throws JSONException,
                        // which is rethrown below as a RuntimeException.
                        AlbumInfo2 albumInfo2 = new AlbumInfo2(albumObject.getInt("no"), "", albumObject.getString("default_image"), albumObject.getString("background_color"), albumObject.getString("name"), albumObject.getString("memo"), 0);
                        albumInfo2.isNew = true;
                        inputFragment.repository.getClass();
                        ArrayList albumList2 = (ArrayList) PreferenceStore.getLists().getValue();
                        if (albumList2 != null) {
                            albumList2.add(albumInfo2);
                            inputFragment.repository.getClass();
                            PreferenceStore.setLists(albumList2);
                        }
                        LibraryResultListener libraryResultListener = inputFragment.resultListener;
                        if (libraryResultListener != null) {
                            // The listener and the new album are parked in static fields on
                            // MyAlbumAddTrackActivity for the activity launched below; they are
                            // set only when a listener exists.
                            MyAlbumAddTrackActivity.pendingFragment = libraryResultListener;
                            MyAlbumAddTrackActivity.pendingAlbum = albumInfo2;
                        }
                        inputFragment.refreshList();
                        Intent intent = new Intent(inputFragment.hostActivity, MyAlbumAddTrackActivity.class);
                        // The launched activity receives the album number under "myAlbumNo".
                        intent.putExtra("myAlbumNo", albumNo);
                        inputFragment.launchIntent(intent);
                        return;
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            case 7:
                ApiResponse response6 = (ApiResponse) obj;
                if (response6 != null) {
                    GalleryDetailFragment2 galleryDetailFragment2 = (GalleryDetailFragment2) this.target;
                    if (AppUtils.isSuccess05(response6)) {
                        AppUtils.showSessionExpiredDialog(galleryDetailFragment2.activity);
                        return;
                    } else if (AppUtils.isSuccess00(response6)) {
                        // The image is the one on the pager's current page; the URL and galleryNo
                        // are read from the same item, so the current index must be within
                        // galleryItems.
                        String galleryImageUrl = ((GalleryImage) galleryDetailFragment2.galleryItems.get(galleryDetailFragment2.binding.viewPager.getCurrentItem())).origin;
                        int imageNo = ((GalleryImage) galleryDetailFragment2.galleryItems.get(galleryDetailFragment2.binding.viewPager.getCurrentItem())).galleryNo;
                        // The previous download's file, MIME type and name are reset before the
                        // new download starts.
                        galleryDetailFragment2.outputFile = null;
                        galleryDetailFragment2.mimeType = "";
                        galleryDetailFragment2.imageName = "";
                        ObservableFromCallable galleryCallable = new ObservableFromCallable<>(new CallbackDispatcher(5, galleryDetailFragment2, galleryImageUrl));
                        Scheduler galleryScheduler = Schedulers.computation();
                        Objects.requireNonNull(galleryScheduler, "scheduler is null");
                        // The IndexedConsumer receives the URL and image number for each emitted
                        // value; ResultConsumer handles errors. Both run on the main thread.
                        galleryDetailFragment2.subscription = new ObservableSubscribeOn<>(galleryCallable, galleryScheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(new IndexedConsumer(galleryDetailFragment2, galleryImageUrl, imageNo, 4), new ResultConsumer(galleryDetailFragment2));
                        return;
                    } else {
                        return;
                    }
                }
                return;
            case 8:
                ApiResponse response7 = (ApiResponse) obj;
                JoinSingleObserver joinSingleObserver = (JoinSingleObserver) this.target;
                // Non-success responses are dropped without a message.
                if (!AppUtils.isSuccess00(response7)) {
                    return;
                }
                try {
                    String joinJson = new Gson().toJson(response7.getData());
                    // The response data must contain an "info" object; its "private" string is
                    // passed on to the next join screen.
                    JSONObject infoObject = new JSONObject(joinJson).getJSONObject("info");
                    JoinFragment01 joinFragment = joinSingleObserver.fragment;
                    ItemModel joinForm = joinFragment.joinForm;
                    try {
                        AccountManager accountManager = joinFragment.accountManager;
                        String credential = joinFragment.joinForm.credential;
                        accountManager.getClass();
                        UserPrefs.getInstance().getClass();
                        String memberPrivate = UserPrefs.getMemberPrivate();
                        // The send call uses the member value from UserPrefs and the credential
                        // from the join form, and it runs before navigation.
                        accountManager.service.send(memberPrivate, credential);
                        joinFragment.searching = true;
                        // IntroActivity.navController is a static field and must already be set
                        // when this runs.
                        androidx.navigation.NavController navController = IntroActivity.navController;
                        navController.navigate(new ActionJoinFragment01ToJoinFragment02(joinForm.email, joinForm.memberNo, infoObject.getString("private")));
                        return;
                    } catch (JSONException e) {
                        ErrorLogger.log(e.getMessage());
                        return;
                    }
                } catch (JSONException e) {
                    ErrorLogger.log(e.getMessage());
                    return;
                }
            case 9:
                ApiResponse playlistResponse = (ApiResponse) obj;
                if (AppUtils.isSuccess00(playlistResponse)) {
                    UserPrefs.getInstance().getClass();
                    // On success only the member's moved flag is set, so the library tab stops
                    // offering the move.
                    UserPrefs.member.completed = true;
                    return;
                }
                // On failure, the target is a CallbackDispatcher whose own target is the
                // LibraryListFragment that shows the message.
                LibraryListFragment libraryListFragment = (LibraryListFragment) ((CallbackDispatcher) this.target).target;
                AppUtils.showToast(libraryListFragment.activity, playlistResponse.getMessage());
                return;
            case 10:
                ApiResponse response8 = (ApiResponse) obj;
                // The target is the kind 11 observer, whose target is the kind 12 observer, whose
                // target is the fragment, so the fragment is two hops away.
                ResultObserver parentObserver = (ResultObserver) this.target;
                if (AppUtils.isSuccess00(response8)) {
                    UserPrefs.getInstance().getClass();
                    UserPrefs.member.completed = true;
                    LibraryListFragment libraryListFragment2 = (LibraryListFragment) ((ResultObserver) parentObserver.target).target;
                    ArrayList arrayList = LibraryListFragment.titles;
                    // On success, the completed flag is set and the fragment reloads its playlists
                    // with true.
                    libraryListFragment2.loadPlaylists(true);
                    return;
                }
                LibraryListFragment libraryListFragment3 = (LibraryListFragment) ((ResultObserver) parentObserver.target).target;
                AppUtils.showToast(libraryListFragment3.activity, response8.getMessage());
                return;
            case 11:
                ApiResponse response9 = (ApiResponse) obj;
                LibraryListFragment libraryListFragment4 = (LibraryListFragment) ((ResultObserver) this.target).target;
                if (!AppUtils.isSuccess00(response9)) {
                    Toast.makeText(libraryListFragment4.activity, response9.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
                // After tracks are added, updateMember runs on the io scheduler and its result
                // arrives on the main thread in a kind 10 observer that wraps this one.
                Single single = libraryListFragment4.accountManager.updateMember().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                ResultObserver resultObserver = new ResultObserver(10, this);
                single.subscribe(resultObserver);
                // The fragment holds the new observer, which as a DisposableSingleObserver can be
                // disposed from there.
                libraryListFragment4.observer = resultObserver;
                return;
            case 12:
                try {
                    String trackJson = new Gson().toJson(((ApiResponse) obj).getData());
                    // Album creation returns the new album number in "no"; the selected ids are
                    // then joined with commas, so ids 4 and 9 become "4,9".
                    int newAlbumNo = new JSONObject(trackJson).getInt("no");
                    LibraryListFragment libraryListFragment5 = (LibraryListFragment) this.target;
                    // The kind 11 observer gets this kind 12 observer as its target, which is how
                    // later stages of the chain reach the fragment.
                    libraryListFragment5.searchViewModel.addTracksToAlbum(newAlbumNo, TextUtils.join(",", libraryListFragment5.selectedIds)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(11, this));
                    return;
                } catch (JSONException e) {
                    // Missing "no" or malformed data is rethrown as an unchecked exception, and no
                    // tracks are added.
                    throw new RuntimeException(e);
                }
            case 13:
                ApiResponse response10 = (ApiResponse) obj;
                // The target is a ClickActionListener2 whose target is the MemberInfoFragment.
                MemberInfoFragment memberInfoFragment = (MemberInfoFragment) ((ClickActionListener2) this.target).target;
                if (AppUtils.isSuccess05(response10)) {
                    AppUtils.showSessionExpiredDialog(memberInfoFragment.activity);
                    return;
                } else if (AppUtils.isSuccess00(response10)) {
                    UserPrefs.getInstance().getClass();
                    String email = memberInfoFragment.memberInfo.email;
                    AppPreferences.getInstance().getClass();
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, so the stored email is readable right away.
                    AppPreferences.preferences.edit().putString("lastlogin_email", email).apply();
                    Activity activity = memberInfoFragment.activity;
                    com.google.android.material.dialog.MaterialAlertDialogBuilder dialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(activity);
                    String dialogMessage = memberInfoFragment.getResources().getString(R.string.setting_member_info_nickName_change_ment);
                    com.google.android.material.dialog.MaterialAlertDialogBuilder params = dialogBuilder;
                    params.setMessage(dialogMessage);
                    // The single positive button is handled by DialogActionListener(5, this).
                    // Because the dialog is not cancelable, back and outside touches do not close
                    // it.
                    dialogBuilder.setPositiveButton(memberInfoFragment.activity.getResources().getString(R.string.common_positive), new DialogActionListener(5, this));
                    params.setCancelable(false);
                    dialogBuilder.show();
                    return;
                } else {
                    // Any other code shows the server message in a message dialog instead of a
                    // toast.
                    AppUtils.showMessage(memberInfoFragment.activity, response10.getMessage());
                    return;
                }
            case 14:
                ApiResponse response11 = (ApiResponse) obj;
                MyPageFragment myPageFragment = (MyPageFragment) this.target;
                if (AppUtils.isSuccess05(response11)) {
                    AppUtils.showSessionExpiredDialog(myPageFragment.activity);
                    return;
                } else if (!AppUtils.isSuccess00(response11)) {
                    return;
                } else {
                    try {
                        String profileJson = new Gson().toJson(response11.getData());
                        // The new image URL from "profile_image" is stored both on the fragment's
                        // user and in UserPrefs.
                        String string = new JSONObject(profileJson).getString("profile_image");
                        myPageFragment.user.profileImage = string;
                        UserPrefs.getInstance().getClass();
                        UserPrefs.setProfileImage(string);
                        // The image load is skipped when binding is null; the stored values above
                        // are still updated.
                        if (myPageFragment.binding != null) {
                            com.bumptech.glide.Glide.with(myPageFragment).load(string).into(myPageFragment.binding.profileImageView);
                        }
                        Activity activity2 = myPageFragment.activity;
                        // The drawer is refreshed only when the host activity is MainActivity.
                        if (activity2 instanceof MainActivity) {
                            ((MainActivity) activity2).updateDrawerState();
                        }
                        return;
                    } catch (JSONException e) {
                        // A parse failure is logged to both Log and ErrorLogger; nothing is
                        // stored.
                        Log.d("TAG_ZENDEREN", "Error : " + e.getMessage());
                        String message3 = e.getMessage();
                        ErrorLogger.log(message3);
                        return;
                    }
                }
            case 15:
                ApiResponse response12 = (ApiResponse) obj;
                VoicePlayerFragment voicePlayerFragment = (VoicePlayerFragment) this.target;
                if (AppUtils.isSuccess05(response12)) {
                    AppUtils.showSessionExpiredDialog(voicePlayerFragment.activity);
                    return;
                } else if (AppUtils.isSuccess00(response12)) {
                    // The playlist is marked saved, the action button is hidden, and the progress
                    // bar is shown and animated from 0 to 100 over 1500 ms, with
                    // FadeAnimatorListener(0, this) attached to the animator.
                    voicePlayerFragment.playlistInfo.isSaved = true;
                    voicePlayerFragment.binding.actionButton.setVisibility(View.INVISIBLE);
                    voicePlayerFragment.binding.progressBar.setVisibility(View.VISIBLE);
                    voicePlayerFragment.binding.progressBar.setAlpha(1.0f);
                    AppUtils.fadeView(voicePlayerFragment.binding.progressBar, 500, true);
                    ObjectAnimator ofInt = ObjectAnimator.ofInt(voicePlayerFragment.binding.progressBar, "progress", 0, 100);
                    ofInt.setDuration(1500L);
                    ofInt.start();
                    ofInt.addListener(new FadeAnimatorListener(0, this));
                    ActionHolder voiceBookDao = voicePlayerFragment.appController.database.voiceBookDao();
                    int playlistNo = voicePlayerFragment.playlistInfo.no;
                    UserPrefs.getInstance().getClass();
                    String memberEmail = UserPrefs.getMemberEmail();
                    VoiceBookItem voiceBookItem = new VoiceBookItem(playlistNo, memberEmail);
                    voiceBookDao.getClass();
                    // A VoiceBookItem for this playlist number and member email is written through
                    // DatabaseAction(8) on the voice book DAO, using RoomHelper.performBlocking.
                    app.media.RoomHelper.performBlocking(voiceBookDao.database, false, true, new DatabaseAction(8, voiceBookDao, voiceBookItem));
                    // The fragment currently primary in the nested player nav host is then
                    // reloaded by its type; if the nav host is not found, nothing is reloaded.
                    NavHostFragment navHostFragment = (NavHostFragment) voicePlayerFragment.getChildFragmentManager().findFragmentById(R.id.player_manage_nav_fragment);
                    if (navHostFragment != null) {
                        androidx.fragment.app.Fragment primaryFragment = navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
                        if (primaryFragment instanceof VoiceCardMainFragment) {
                            VoiceCardMainFragment voiceCardMainFragment = (VoiceCardMainFragment) primaryFragment;
                            // Cards and their views are cleared first, so the re-observed main
                            // data rebuilds them from empty.
                            voiceCardMainFragment.rankedCards.clear();
                            voiceCardMainFragment.binding.cardContainer.removeAllViews();
                            voiceCardMainFragment.voiceCardViewModel.getMainData().observe(voiceCardMainFragment.getViewLifecycleOwner(), new VoiceCardObserver(voiceCardMainFragment, 1));
                        }
                        if (primaryFragment instanceof VoiceMyArtistListFragment) {
                            VoiceMyArtistListFragment voiceMyArtistListFragment = (VoiceMyArtistListFragment) primaryFragment;
                            // The artist list re-observes getMyArtists through ScreenObserver(27).
                            voiceMyArtistListFragment.voiceCardViewModel.getMyArtists(voiceMyArtistListFragment.activity).observe(voiceMyArtistListFragment.getViewLifecycleOwner(), new ScreenObserver(27, voiceMyArtistListFragment));
                        }
                        if (primaryFragment instanceof VoiceBookFragment) {
                            VoiceBookFragment voiceBookFragment = (VoiceBookFragment) primaryFragment;
                            // lastCount is bumped before reloading with the fragment's current
                            // mode, saved filter and artist number.
                            voiceBookFragment.lastCount++;
                            voiceBookFragment.loadVoiceBooks(voiceBookFragment.displayMode, voiceBookFragment.showSaved, voiceBookFragment.loadedArtistNo);
                            return;
                        }
                        return;
                    }
                    return;
                } else {
                    // A failure response shows the server message and leaves the button and the
                    // saved flag unchanged.
                    AppUtils.showToast(voicePlayerFragment.activity, response12.getMessage());
                    return;
                }
            case 16:
                ApiResponse response13 = (ApiResponse) obj;
                PlayerVideoFragment playerVideoFragment = (PlayerVideoFragment) this.target;
                if (AppUtils.isSuccess05(response13)) {
                    AppUtils.showSessionExpiredDialog(playerVideoFragment.activity);
                    return;
                } else if (!AppUtils.isSuccess00(response13)) {
                    return;
                } else {
                    // These defaults are kept when parsing fails: showAuthCode is still called,
                    // with a null code and 0 expiration, or with the code and 0 if only
                    // expiration_time is missing.
                    String authCode = null;
                    int expirationTime = 0;
                    try {
                        String authJson = new Gson().toJson(response13.getData());
                        JSONObject authObject = new JSONObject(authJson);
                        authCode = authObject.getString("authCode");
                        expirationTime = authObject.getInt("expiration_time");
                    } catch (JSONException e) {
                        ErrorLogger.log(e.getMessage());
                    }
                    AuthCodeHelper.showAuthCode(playerVideoFragment.requireContext(), authCode, expirationTime);
                    return;
                }
            case 17:
                ApiResponse response14 = (ApiResponse) obj;
                ResetPasswordFragment02 resetPasswordFragment02 = (ResetPasswordFragment02) this.target;
                // Success shows the join_findpw_change_button string; any other code shows the
                // server message.
                AppUtils.showMessage(resetPasswordFragment02.activity, AppUtils.isSuccess00(response14) ? resetPasswordFragment02.getResources().getString(R.string.join_findpw_change_button) : response14.getMessage());
                return;
            case 18:
                // The emitted Integer becomes the selected category and the page is refreshed;
                // kind 19 does exactly the same.
                Integer num = (Integer) obj;
                ShopCategoryObserver shopCategoryObserver = (ShopCategoryObserver) this.target;
                shopCategoryObserver.fragment.selectedCategory = num;
                shopCategoryObserver.fragment.refreshPage();
                return;
            case 19:
                Integer categoryNo = (Integer) obj;
                ShopCategoryObserver shopCategoryObserver2 = (ShopCategoryObserver) this.target;
                shopCategoryObserver2.fragment.selectedCategory = categoryNo;
                shopCategoryObserver2.fragment.refreshPage();
                return;
            case 20:
                ArrayList arrayList2 = (ArrayList) obj;
                ShopMainFragment shopMainFragment2 = (ShopMainFragment) this.target;
                // The recent list is replaced rather than appended to, then the adapter is
                // notified and the load is marked done for updateEmptyView.
                shopMainFragment2.recentItems.clear();
                shopMainFragment2.recentItems.addAll(arrayList2);
                shopMainFragment2.recentAdapter.notifyDataSetChanged();
                shopMainFragment2.isRecentLoaded = true;
                shopMainFragment2.updateEmptyView();
                return;
            case 21:
                ApiResponse response15 = (ApiResponse) obj;
                ((CompositeDisposable) ((IncludedLayouts) this.target).disposables).clear();
                // Locale.ROOT keeps the yyyy-MM-dd digits in ASCII whatever the device locale; the
                // date itself uses the default time zone.
                String format = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
                PrefsWriter.init();
                // PrefsWriter.init() is called before the date is stored under "recent_logindate".
                PrefsWriter.putString(AppPreferences.preferences, "recent_logindate", format);
                return;
            default:
                ApiResponse response16 = (ApiResponse) obj;
                // The default success branch needs an Activity target; success shows the
                // registration toast, and other non-expired codes are ignored.
                Activity activity3 = (Activity) this.target;
                if (AppUtils.isSuccess05(response16)) {
                    AppUtils.showSessionExpiredDialog(activity3);
                    return;
                } else if (AppUtils.isSuccess00(response16)) {
                    AppUtils.showToast(activity3, activity3.getResources().getString(R.string.common_ment_success_register));
                    return;
                } else {
                    return;
                }
        }
    }
}
