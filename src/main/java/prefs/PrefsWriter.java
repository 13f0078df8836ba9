package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Map;

import app.player.AppPreferences;
import app.player.UserPrefs;

/**
 * Small static helpers shared by the screens: reading the signed-in member's stored values,
 * writing preference strings, filling text views and making live data and view model providers.
 * Every reader first makes sure the preference store is set up.
 */
public final class PrefsWriter {

    private PrefsWriter() {
    }

    // Preference store set-up

    /** Makes sure the preference store is set up before its values are read. */
    public static AppPreferences getInstance() {
        return AppPreferences.getInstance();
    }

    /** Same as {@link #getInstance()}. */
    public static void ensureLoaded() {
        getInstance();
    }

    /** Same as {@link #getInstance()}. */
    public static void init() {
        getInstance();
    }

    /** Same as {@link #getInstance()}. */
    public static void load() {
        getInstance();
    }

    /** Same as {@link #getInstance()}. */
    public static void initPreferences() {
        getInstance();
    }

    /** Same as {@link #getInstance()}. */
    public static void ensureSession() {
        getInstance();
    }

    /** Same as {@link #getInstance()}. */
    public static void ensureInitialized() {
        getInstance();
    }

    /** Same as {@link #getInstance()}. */
    public static void commit() {
        getInstance();
    }

    /** Same as {@link #getInstance()}. */
    public static void flush() {
        getInstance();
    }

    // Writing

    /** Stores a string under the key. */
    public static void writeString(SharedPreferences prefs, String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    /** Same as {@link #writeString(SharedPreferences, String, String)}. */
    public static void putString(SharedPreferences prefs, String key, String value) {
        writeString(prefs, key, value);
    }

    // Login state

    /** Whether a member is logged in. */
    public static boolean isLoggedIn() {
        getInstance();
        return AppPreferences.prefs.getBoolean("IS_LOGGED_IN", false);
    }

    public static boolean hasAccount() {
        return isLoggedIn();
    }

    public static boolean hasLoginToken() {
        return isLoggedIn();
    }

    public static boolean hasSavedLogin() {
        return isLoggedIn();
    }

    public static boolean isSignedIn() {
        return isLoggedIn();
    }

    public static boolean hasUserInfo() {
        return isLoggedIn();
    }

    public static boolean isSetupComplete() {
        return isLoggedIn();
    }

    /** Whether the logged-in member's e-mail address is verified. */
    public static boolean isVerified() {
        getInstance();
        return AppPreferences.prefs.getBoolean("IS_VERIFIED_EMAIL", false);
    }

    public static boolean isAuthenticated() {
        return isVerified();
    }

    public static boolean hasVerifiedUser() {
        return isVerified();
    }

    /** Whether the member's private key is stored, which the API calls need. */
    public static boolean hasToken() {
        return !getToken().isEmpty();
    }

    public static boolean hasAuthToken() {
        return hasToken();
    }

    public static boolean hasAccessToken() {
        return hasToken();
    }

    public static boolean hasSession() {
        return hasToken();
    }

    public static boolean hasMemberInfo() {
        return hasToken();
    }

    public static boolean isRememberLogin() {
        return hasToken();
    }

    public static boolean isAuthorized() {
        return hasToken();
    }

    public static boolean isAvailable() {
        return hasToken();
    }

    public static boolean isStorageReady() {
        return hasToken();
    }

    public static boolean isAutoMusicDelete() {
        return hasToken();
    }

    /** Whether the member loaded in memory is an adult. */
    public static boolean isAdultMember() {
        return UserPrefs.member != null && UserPrefs.member.isAdult;
    }

    // Member values

    /** The member's private key, sent with the API calls as "private". */
    public static String getToken() {
        return UserPrefs.getMemberPrivate();
    }

    public static String getAuthToken() {
        return getToken();
    }

    public static String getAccessToken() {
        return getToken();
    }

    public static String getSessionKey() {
        return getToken();
    }

    public static String getLoginToken() {
        return getToken();
    }

    public static String getMemberToken() {
        return getToken();
    }

    public static String getPrivateKey() {
        return getToken();
    }

    public static String getDeviceId() {
        return getToken();
    }

    public static String getSavedValue() {
        return getToken();
    }

    public static String readValue() {
        return getToken();
    }

    public static String getExtraInfo() {
        return getToken();
    }

    /** The push messaging token stored for this device, empty when none was received. */
    public static String getPushToken() {
        getInstance();
        return AppPreferences.prefs.getString("push_token", "");
    }

    public static String getDeviceToken() {
        return getPushToken();
    }

    /** The logged-in member's number, 0 when nobody is logged in. */
    public static int getMemberNo() {
        return UserPrefs.getMemberNo();
    }

    public static int getUserNo() {
        return getMemberNo();
    }

    public static int getUserId() {
        return getMemberNo();
    }

    public static int nextId() {
        return getMemberNo();
    }

    // Text and values

    /** Shows the string resource in the text view. */
    public static void setTextResource(Context context, int resId, TextView textView) {
        textView.setText(context.getString(resId));
    }

    /** Shows the number in the text view. */
    public static void setCountText(int count, TextView textView) {
        textView.setText(String.valueOf(count));
    }

    public static void setNumberText(int number, TextView textView) {
        setCountText(number, textView);
    }

    public static void bindNumber(Object number, TextView textView) {
        textView.setText(String.valueOf(number));
    }

    /** Puts two int arguments into the map. */
    public static void putIntArgs(int firstValue, Map map, String firstKey, int secondValue, String secondKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }

    /** The current time in seconds. */
    public static int currentTimestamp() {
        return (int) (System.currentTimeMillis() / 1000L);
    }

    public static String concat(String prefix, long value) {
        return prefix + value;
    }

    public static String format(String prefix, String value) {
        return prefix + value;
    }

    // Live data and view models

    /** A new empty live data for a repository call to fill. */
    public static MutableLiveData createLiveData(Object repository) {
        return new MutableLiveData();
    }

    public static MutableLiveData newLiveData(Object repository) {
        return createLiveData(repository);
    }

    public static MutableLiveData getLiveData(Object repository) {
        return createLiveData(repository);
    }

    /**
     * A view model provider over the given store and factory; callers pass the store and the
     * factory in either order, with the factory's name and the default creation extras.
     */
    public static ViewModelProvider createViewModelProvider(Object first, String name, Object second, Object third, CreationExtras extras) {
        ViewModelStore store = (ViewModelStore) (first instanceof ViewModelStore ? first : second);
        ViewModelProvider.Factory factory = (ViewModelProvider.Factory) (first instanceof ViewModelProvider.Factory ? first : second);
        return new ViewModelProvider(store, factory, extras);
    }

    public static ViewModelProvider createProvider(Object first, String name, Object second, Object third, CreationExtras extras) {
        return createViewModelProvider(first, name, second, third, extras);
    }

    public static ViewModelProvider newProvider(Object first, String name, Object second, Object third, CreationExtras extras) {
        return createViewModelProvider(first, name, second, third, extras);
    }
}
