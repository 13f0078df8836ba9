package app.player;

import prefs.PrefsWriter;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import androidx.lifecycle.MutableLiveData;

import io.zenderen.zenderen.models.ItemModel;

import java.util.ArrayList;

/**
 * Process-wide player and account state kept in static fields, with readers and writers over the
 * shared AppPreferences store.
 */
public final class UserPrefs {
  public static boolean isShuffle;

  public static boolean isRepeat;

  public static boolean isPaused;

  public static boolean isNotificationOn;

  public static boolean isFirstRun = true;

  /** Whether the music player shuffles its queue (the shuffle button flips it). */
  public static boolean shuffleEnabled;

  public static boolean isRefreshing;

  public static boolean isAutoLoad;

  public static final MutableLiveData loginState = new MutableLiveData();

  public static ItemModel member;
  public static ArrayList playlist;
  public static BottomSheetDialog currentSession;

  /** The music player's repeat mode (Player.REPEAT_MODE_OFF, ONE or ALL; the repeat button cycles it). */
  public static int repeatMode;

  public static boolean isPlayerReady;

  public static String lastPlayedId;

  public static String sortOrder;

  public static String sortField;

  public static int sortIndex;

  public static String sortKey;

  public static UserPrefs instance;
  /** Whether the server reported a newer app version (update_available), and where to get it. */
  public static boolean updateAvailable;
  public static String apkDownloadUrl;
  /** Set when a screen changed the stored playlist data (a track was deleted), for the other screens. */
  public static boolean dataChanged;
  /** True while the offline player plays stored tracks only. */
  public static boolean offlineMode;
  /** Whether the video player loads captions on its own (the captions switch's state). */
  public static boolean captionAutoLoad;
  /** The member-info screen's step; 0 when it opens. */
  public static int memberState;
  /** The member set by setMember, under the name the album-register screen reads it by. */
  public static ItemModel memberInfo;
  /** The stored member key (member_private), kept in memory by setMember and saveLoginInfo; empty after logout. */
  public static String userKey;
  /**
   * The album list's layout for every row in the list mode: 0 the player layout, anything else
   * the photo layout. Nothing in the program changes it, so it stays 0.
   */
  public static int listViewMode;
  /**
   * Whether the VIDEO and VOICE tabs, counts and options show. Nothing in the program turns it on,
   * so they stay hidden.
   */
  public static boolean extendedContentEnabled;
  /** Whether the stored tracks may be used as they are; when false, loadModelsAsync deletes them first. */
  public static boolean cacheValid;

  public static boolean isAllowAddDuplicateContent() {
    // Each accessor first calls AppPreferences.getInstance(), which must run before the static
    // prefs field is read.
    AppPreferences.getInstance().getClass();
    return AppPreferences.prefs.getBoolean("IS_ALLOW_ADD_DUPLICATE_CONTENT", true);
  }

  /**
   * Throws until instance has been assigned; every caller of getInstance() depends on that setup
   * having run.
   */
  public static UserPrefs getInstance() {
    UserPrefs instance = UserPrefs.instance;
    if (instance == null) {
      throw new NullPointerException("Please call initialize() before getting the instance.");
    }
    return instance;
  }

  public static int getLyricSize() {
    AppPreferences.getInstance().getClass();
    return AppPreferences.prefs.getInt("LYRIC_SIZE", 2);
  }

  public static String getLanguage() {
    AppPreferences.getInstance().getClass();
    // With no language stored, the current ZenderenUrls.domain is returned, so that field should be set
    // before this is read.
    return AppPreferences.prefs.getString("current_language", ZenderenUrls.domain);
  }

  public static String getMemberEmail() {
    AppPreferences.getInstance().getClass();
    return AppPreferences.prefs.getString("member_email", "");
  }

  public static int getMemberNo() {
    AppPreferences.getInstance().getClass();
    return AppPreferences.prefs.getInt("member_no", 0);
  }

  public static String getMemberPrivate() {
    AppPreferences.getInstance().getClass();
    return AppPreferences.prefs.getString("member_private", "");
  }

  /** The stored member key the requests send as their token. */
  public static String getStoredToken() {
    return getMemberPrivate();
  }

  public static String getPlaylistSortMethod() {
    AppPreferences.getInstance().getClass();
    return AppPreferences.prefs.getString("PLAYLIST_SORT_METHOD", "added");
  }

  /**
   * Puts the sort, display and session fields back to their starting values; isShuffle, playlist,
   * member and lastPlayedId are not touched.
   */
  public static void resetState() {
    sortIndex = 0;
    sortKey = "c";
    sortOrder = "c_asc";
    sortField = "created_date";
    isRepeat = false;
    repeatMode = 2;
    isNotificationOn = true;
    isFirstRun = true;
    shuffleEnabled = false;
    isAutoLoad = true;
    isPaused = false;
    currentSession = null;
  }

  public static Boolean getFirstPlayDuplicate() {
    AppPreferences.getInstance().getClass();
    return AppPreferences.prefs.getBoolean("FIRST_PLAY_DUPLICATE", true);
  }

  public static boolean isLoggedIn() {
    AppPreferences.getInstance().getClass();
    return AppPreferences.prefs.getBoolean("IS_LOGGED_IN", false);
  }

  /**
   * Writes the three values under separate keys, one write per value.
   */
  public static void setCloudfrontCredentials(String cloudfrontId, String policy, String signature) {
    AppPreferences.getInstance().getClass();
    PrefsWriter.writeString(AppPreferences.prefs, "cloudfront_id", cloudfrontId);
    PrefsWriter.writeString(AppPreferences.prefs, "cloudfront_policy", policy);
    PrefsWriter.writeString(AppPreferences.prefs, "cloudfront_signature", signature);
  }

  /**
   * The logged-in flag is written after the member fields, and loginState is updated last so
   * observers see the stored values.
   */
  public static void saveLoginInfo(String email, int memberNo, String memberKey) {
    AppPreferences.getInstance().getClass();
    AppPreferences.prefs.edit().putInt("member_no", memberNo).apply();
    PrefsWriter.writeString(AppPreferences.prefs, "member_email", email);
    PrefsWriter.writeString(AppPreferences.prefs, "member_private", memberKey);
    userKey = memberKey;
    AppPreferences.prefs.edit().putBoolean("IS_LOGGED_IN", true).apply();
    loginState.postValue(memberNo);
  }

  public static void setLanguage(String language) {
    AppPreferences.getInstance().getClass();
    PrefsWriter.writeString(AppPreferences.prefs, "current_language", language);
  }

  public static void disableFirstPlayDuplicate() {
    AppPreferences.getInstance().getClass();
    AppPreferences.prefs.edit().putBoolean("FIRST_PLAY_DUPLICATE", false).apply();
  }

  /**
   * Clears the login flags and stored member fields, resetting the number to 0 and strings to
   * empty, then pushes 0 to loginState.
   */
  public static void logout() {
    AppPreferences.getInstance().getClass();
    AppPreferences.prefs.edit().putBoolean("IS_LOGGED_IN", false).apply();
    AppPreferences.prefs.edit().putBoolean("IS_VERIFIED_EMAIL", false).apply();
    AppPreferences.prefs.edit().putInt("member_no", 0).apply();
    PrefsWriter.writeString(AppPreferences.prefs, "member_email", "");
    PrefsWriter.writeString(AppPreferences.prefs, "member_nickname", "");
    PrefsWriter.writeString(AppPreferences.prefs, "member_profile_image", "");
    PrefsWriter.writeString(AppPreferences.prefs, "member_national", "");
    PrefsWriter.writeString(AppPreferences.prefs, "member_private", "");
    PrefsWriter.writeString(AppPreferences.prefs, "recent_logindate", "");
    userKey = "";
    loginState.postValue(0);
  }

  /**
   * A null model clears only the in-memory member and leaves the stored values as they are.
   */
  public static void setMember(ItemModel itemModel) {
    member = itemModel;
    memberInfo = itemModel;
    if (itemModel == null) {
      return;
    }
    AppPreferences.getInstance().getClass();
    AppPreferences.prefs.edit().putInt("member_no", itemModel.memberNo).apply();
    String email = itemModel.email;
    AppPreferences.getInstance().getClass();
    PrefsWriter.writeString(AppPreferences.prefs, "member_email", email);
    String nickname = itemModel.nickname;
    AppPreferences.getInstance().getClass();
    PrefsWriter.writeString(AppPreferences.prefs, "member_nickname", nickname);
    String memberPrivate = itemModel.memberPrivate;
    AppPreferences.getInstance().getClass();
    PrefsWriter.writeString(AppPreferences.prefs, "member_private", memberPrivate);
    userKey = memberPrivate;
    setProfileImage(itemModel.profileImage);
  }

  public static void setProfileImage(String imageUrl) {
    AppPreferences.getInstance().getClass();
    PrefsWriter.writeString(AppPreferences.prefs, "member_profile_image", imageUrl);
  }

  /** getMemberNo under the name callers use. */
  public static int getMemNo() {
    return getMemberNo();
  }

  /** getMemberEmail under the name callers use: the account the member logs in with. */
  public static String getAccountId() {
    return getMemberEmail();
  }

  /** The stored member key (getMemberPrivate) under the names callers send it as a token. */
  public static String getToken() {
    return getMemberPrivate();
  }

  public static String getAuthToken() {
    return getMemberPrivate();
  }

  public static String getUserKey() {
    return getMemberPrivate();
  }

  public static String getMemberKey() {
    return getMemberPrivate();
  }

  /** setMember under the name callers use. */
  public static void setUser(ItemModel itemModel) {
    setMember(itemModel);
  }

  /** logout under the names callers use: clears the stored member. */
  public static void clearUser() {
    logout();
  }

  public static void clearSession() {
    logout();
  }

  /** setProfileImage under the name callers use. */
  public static void setProfileFace(String imageUrl) {
    setProfileImage(imageUrl);
  }

  /** Stores the playlist's sort method (read by getPlaylistSortMethod). */
  public static void setPlaylistSortMethod(String method) {
    AppPreferences.getInstance().getClass();
    PrefsWriter.writeString(AppPreferences.prefs, "PLAYLIST_SORT_METHOD", method);
  }

  public static void setSortIndex(int index) {
    sortIndex = index;
  }

  /** The playlist's sort method (getPlaylistSortMethod) under the name the playlist screen shows it by. */
  public static String getPlayerMode() {
    return getPlaylistSortMethod();
  }

  /**
   * Sets the album list's one-shot flags after an album was registered: reload on its next resume
   * (isRepeat) and slide the new list in on its next layout (isShuffle).
   */
  public static void setShuffleEnabled(boolean enabled) {
    isRepeat = enabled;
    isShuffle = enabled;
  }

  /** The shop's recent search terms, newest first, stored as one JSON array string. */
  public static ArrayList<String> getRecentSearchTerms() {
    AppPreferences.getInstance().getClass();
    ArrayList<String> terms = new ArrayList<>();
    try {
      org.json.JSONArray array = new org.json.JSONArray(AppPreferences.prefs.getString("SHOP_RECENT_SEARCH", "[]"));
      for (int i = 0; i < array.length(); i++) {
        terms.add(array.getString(i));
      }
    } catch (org.json.JSONException e) {
      terms.clear();
    }
    return terms;
  }

  /** Stores the shop's recent search terms (a JSON array string) for getRecentSearchTerms. */
  public static void setRecentSearchTerms(String json) {
    AppPreferences.getInstance().getClass();
    PrefsWriter.writeString(AppPreferences.prefs, "SHOP_RECENT_SEARCH", json);
  }

  /** The video tab's switch: the same flag as extendedContentEnabled. */
  public boolean getUseVideo() {
    return extendedContentEnabled;
  }

  /** The voice tab's switch: the same flag as extendedContentEnabled. */
  public boolean getUseVoice() {
    return extendedContentEnabled;
  }

  public static boolean isCacheValid() {
    return cacheValid;
  }
}
