package app.viewmodel;

import app.api.response.SessionObserver;
import app.cast.ActionHolder;
import app.cast.ListResultCallback;
import prefs.PrefsWriter;
import retrofit2.Call;
import util.AppUtils;
import app.player.AppPreferences;
import app.player.ZenderenUrls;
import app.player.UserPrefs;
import app.zenderen.util.IncludedLayouts;

import api.ApiService;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.zenderen.zenderen.models.ItemModel;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;

public class AccountManager extends AccountViewModel {
    public final IncludedLayouts repository = new IncludedLayouts(15, (byte) 0);
    /** repository under the names callers use. */
    public final IncludedLayouts source = repository, layouts = repository, includedLayouts = repository, serviceHolder = repository, service = repository;
    /** apiClient under the name callers use. */
    public final app.common.ApiClient client = apiClient;

    static {
        new MutableLiveData();
    }

    /**
     * Login info, the verified flag and lastlogin_email are all saved before the login request is
     * sent.
     */
    public final void verifyEmail(Activity activity, String email, String lastEmail, int memberNo, String privateKey, Runnable onSuccess, Runnable onError) {
        IncludedLayouts repository2 = this.repository;
        repository2.getClass();
        UserPrefs.getInstance().getClass();
        UserPrefs.saveLoginInfo(email, memberNo, privateKey);
        UserPrefs.getInstance().getClass();
        AppPreferences.getInstance().getClass();
        AppPreferences.prefs.edit().putBoolean("IS_VERIFIED_EMAIL", true).apply();
        UserPrefs.getInstance().getClass();
        AppPreferences.getInstance().getClass();
        PrefsWriter.putString(AppPreferences.prefs, "lastlogin_email", email);
        // activity must also be a v_2 or this cast throws; lastEmail reaches only SessionObserver.
        repository2.requestLogin(activity, email, privateKey, true).observe((androidx.lifecycle.LifecycleOwner) activity, new SessionObserver(repository2, onError, lastEmail, privateKey, onSuccess));
    }

    public final MutableLiveData fetchAccount(Activity activity, int page) {
        IncludedLayouts repository2 = this.repository;
        repository2.getClass();
        MutableLiveData data = new MutableLiveData();
        ((ApiService) repository2.first).getBookmarkList(PrefsWriter.getToken(), page).enqueue(new ActionHolder(activity, data));
        return data;
    }

    public final Call removeDevice(int page) {
        IncludedLayouts repository2 = this.repository;
        repository2.getClass();
        // Calls like this one send the same three literals, ZenderenUrls fields and device id in
        // this order; here page sits before the token.
        return ((ApiService) repository2.first).deleteDevice("YG", "a", "1.7.8", ZenderenUrls.domain, ZenderenUrls.host, ZenderenUrls.shareHost, AppUtils.getDeviceId(), page, PrefsWriter.getToken());
    }

    public final MutableLiveData fetchHistory() {
        IncludedLayouts repository2 = this.repository;
        repository2.getClass();
        MutableLiveData data = new MutableLiveData();
        ArrayList arrayList = new ArrayList();
        ((ApiService) repository2.first).getNationalList().enqueue(new ListResultCallback(arrayList, data, false));
        return data;
    }

    /**
     * level must be non-null. The member read from UserPrefs is passed back to setMember.
     */
    public static void applyPlan(String level) {
        UserPrefs.getInstance().getClass();
        ItemModel member = UserPrefs.member;
        if (level.equals("PLUS")) {
            // Throws NullPointerException when no member is stored in UserPrefs.member.
            member.getClass();
        } else if (level.equals("MINUS")) {
            member.getClass();
        }
        UserPrefs.getInstance().getClass();
        UserPrefs.setMember(member);
    }

    public final Single fetchCards() {
        IncludedLayouts repository2 = this.repository;
        repository2.getClass();
        return ((ApiService) repository2.first).migrateMember("YG", "a", "1.7.8", ZenderenUrls.domain, ZenderenUrls.host, ZenderenUrls.shareHost, AppUtils.getDeviceId(), PrefsWriter.getToken());
    }

    public final Single fetchOrder(String productId, String title, int page, int tab, String type, String query, String memo, int reason, int group) {
        IncludedLayouts repository2 = this.repository;
        repository2.getClass();
        return ((ApiService) repository2.first).logCardPlay("YG", "a", "1.7.8", ZenderenUrls.domain, ZenderenUrls.host, ZenderenUrls.shareHost, AppUtils.getDeviceId(), PrefsWriter.getToken(), productId, title, page, tab, type, query, memo, reason, group);
    }

    public final Single fetchPaymentInfo(ItemModel member) {
        IncludedLayouts repository2 = this.repository;
        repository2.getClass();
        // member must be non-null; ZenderenUrls.pathPrefix goes between its password and lastEmail (the push token).
        return ((ApiService) repository2.first).login("YG", "a", "1.7.8", ZenderenUrls.domain, ZenderenUrls.host, ZenderenUrls.shareHost, AppUtils.getDeviceId(), member.email, member.password, ZenderenUrls.pathPrefix, member.lastEmail);
    }

    /** Sends the login request for the member form (fetchPaymentInfo). */
    public final Single login(ItemModel member) {
        return fetchPaymentInfo(member);
    }

    /** applyPlan under the name callers use ("PLUS" or "MINUS"). */
    public final void updateCount(String level) {
        applyPlan(level);
    }
    /**
     * verifyEmail under the names the login and join screens use: saves the login info (email,
     * member number, private key) and the last login email, then loads the member.
     */
    public final void completeLogin(Activity activity, String email, String lastEmail, int memberNo, String privateKey, Runnable onSuccess, Runnable onError) {
        verifyEmail(activity, email, lastEmail, memberNo, privateKey, onSuccess, onError);
    }

    public final void login(Activity activity, String email, String lastEmail, int memberNo, String privateKey, Runnable onSuccess, Runnable onError) {
        verifyEmail(activity, email, lastEmail, memberNo, privateKey, onSuccess, onError);
    }

    /** Sends one card-play log (member/log/card_play); fetchOrder under the name the player uses. */
    public final Single logPlay(String deviceNational, String deviceLang, int albumNo, int cardNo, String playType, String playQuality, String playLang, int playTime, int endTime) {
        return fetchOrder(deviceNational, deviceLang, albumNo, cardNo, playType, playQuality, playLang, playTime, endTime);
    }

    /** logPlay under the name the video player uses when a play ends. */
    public final Single submitPlayRecord(String deviceNational, String deviceLang, int albumNo, int cardNo, String playType, String playQuality, String playLang, int playTime, int endTime) {
        return logPlay(deviceNational, deviceLang, albumNo, cardNo, playType, playQuality, playLang, playTime, endTime);
    }

    /** The nation list (fetchHistory), under the name the member-info screen reads its nation from. */
    public final MutableLiveData getCurrentPlaylist() {
        return fetchHistory();
    }

    /** The nation list of the join screen (fetchHistory). */
    public final MutableLiveData getResultData() {
        return fetchHistory();
    }
    /**
     * One page of the member's library list (fetchAccount), under the names the library screen
     * uses; the page number starts at 1.
     */
    public final MutableLiveData fetchData(Activity activity, int page) {
        return fetchAccount(activity, page);
    }

    public final MutableLiveData loadLibrary(Activity activity, int page) {
        return fetchAccount(activity, page);
    }

    public final MutableLiveData getPlaylists(Activity activity, int page) {
        return fetchAccount(activity, page);
    }

    /** The member's library migration request (fetchCards), under the names the library screen uses. */
    public final Single createRequest() {
        return fetchCards();
    }

    public final Single updateMember() {
        return fetchCards();
    }

    /** Signs the new member in with the join form (fetchPaymentInfo) once the join is accepted. */
    public final Single submitJoin(ItemModel member) {
        return fetchPaymentInfo(member);
    }
    /**
     * What plays now: the member's selected playlist entry (a PlaybackInfo, or null when none is
     * selected), read from the app database at once, as the playlist screen reads it.
     */
    public final MutableLiveData getPlayback() {
        MutableLiveData result = new MutableLiveData();
        app.cast.PlaylistQueryTask query = new app.cast.PlaylistQueryTask(PrefsWriter.getUserNo(), 8);
        result.setValue(androidx.room.util.DBUtil.performBlocking(io.zenderen.zenderen.common.AppController.instance.database, true, false, query));
        return result;
    }

    /** getPlayback under the name the member-info screen uses: the selected playlist entry. */
    public final MutableLiveData getPlaybackInfo() {
        return getPlayback();
    }
}
