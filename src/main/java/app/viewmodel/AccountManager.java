package app.viewmodel;

import app.api.response.SessionObserver;
import app.cast.ActionHolder;
import app.cast.ListResultCallback;
import prefs.PrefsWriter;
import http.Call;
import util.AppUtils;
import app.player.AppPreferences;
import app.player.ClientInfo;
import app.player.UserPrefs;
import app.zenderen.util.IncludedLayouts;

import api.ApiService;

import android.app.Activity;

import androidx.lifecycle.G_2;
import androidx.lifecycle.a0_2;

import io.zenderen.zenderen.models.ItemModel;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;

public class AccountManager extends a0_2 {
    public final IncludedLayouts repository = new IncludedLayouts(15, (byte) 0);

    static {
        new G_2();
    }

    /**
     * Login info, the verified flag and lastlogin_email are all saved before the login request is
     * sent.
     */
    public final void verifyEmail(Activity activity, String str, String str2, int i, String str3, Runnable runnable, Runnable runnable2) {
        IncludedLayouts repository2 = this.repository;
        repository2.getClass();
        UserPrefs.getInstance().getClass();
        UserPrefs.saveLoginInfo(str, i, str3);
        UserPrefs.getInstance().getClass();
        AppPreferences.getInstance().getClass();
        AppPreferences.prefs.edit().putBoolean("IS_VERIFIED_EMAIL", true).apply();
        UserPrefs.getInstance().getClass();
        AppPreferences.getInstance().getClass();
        PrefsWriter.putString(AppPreferences.prefs, "lastlogin_email", str);
        // activity must also be a v_2 or this cast throws; str2 reaches only SessionObserver.
        repository2.requestLogin(activity, str, str3, true).e((androidx.lifecycle.v_2) activity, new SessionObserver(repository2, runnable2, str2, str3, runnable));
    }

    public final G_2 fetchAccount(Activity activity, int i) {
        IncludedLayouts repository2 = this.repository;
        repository2.getClass();
        G_2 data = new G_2();
        ((ApiService) repository2.first).getBookmarkList(PrefsWriter.getToken(), i).enqueue(new ActionHolder(activity, data));
        return data;
    }

    public final Call fetchPayment(int page) {
        IncludedLayouts repository2 = this.repository;
        repository2.getClass();
        // Calls like this one send the same three literals, ClientInfo fields and device id in
        // this order; here page sits before the token.
        return ((ApiService) repository2.first).deleteDevice("YG", "a", "1.7.8", ClientInfo.domain, ClientInfo.host, ClientInfo.shareHost, AppUtils.getDeviceId(), page, PrefsWriter.getToken());
    }

    public final G_2 fetchHistory() {
        IncludedLayouts repository2 = this.repository;
        repository2.getClass();
        G_2 data = new G_2();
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
        return ((ApiService) repository2.first).migrateMember("YG", "a", "1.7.8", ClientInfo.domain, ClientInfo.host, ClientInfo.shareHost, AppUtils.getDeviceId(), PrefsWriter.getToken());
    }

    public final Single fetchOrder(String productId, String title, int page, int tab, String type, String query, String memo, int reason, int group) {
        IncludedLayouts repository2 = this.repository;
        repository2.getClass();
        return ((ApiService) repository2.first).logCardPlay("YG", "a", "1.7.8", ClientInfo.domain, ClientInfo.host, ClientInfo.shareHost, AppUtils.getDeviceId(), PrefsWriter.getToken(), productId, title, page, tab, type, query, memo, reason, group);
    }

    public final Single fetchPaymentInfo(ItemModel member) {
        IncludedLayouts repository2 = this.repository;
        repository2.getClass();
        // member must be non-null; ClientInfo.pathPrefix goes between its password and loginType.
        return ((ApiService) repository2.first).login("YG", "a", "1.7.8", ClientInfo.domain, ClientInfo.host, ClientInfo.shareHost, AppUtils.getDeviceId(), member.loginId, member.password, ClientInfo.pathPrefix, member.loginType);
    }
}
