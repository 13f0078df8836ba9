/*
 * Packs several unrelated jobs into one class, with kind choosing the job and target and value
 * holding whatever objects that job needs. As a Retrofit Callback it parses popup lists (kind 5)
 * or card details (kind 6) into LiveData, and for every other kind hands the result to a delegate
 * callback on an executor. Other instances serve as an observable Kotlin property delegate, manage
 * a Wi-Fi lock, post playback events to a handler, or supply the application ID and namespaces for
 * the static cast-category builder. Each job works only on an instance built with the matching
 * constructor and kind, because target and value are cast to the types that job expects.
 */
package app.cast;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.wifi.WifiManager;
import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import app.audio.AudioEventListener;
import app.audio.AudioEventRunnable;
import app.bridge.ClickListener;
import app.castutil.NamespaceUtils;
import app.dispatch.TaskRunnable;
import io.zenderen.zenderen.models.PlaybackEvent;
import util.AppUtils;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;
import app.network.CallbackHolder;
import app.observer.ValueObserver;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import androidx.media3.common.util.Log;

import com.google.gson.Gson;

import io.zenderen.zenderen.activity.MainActivity;
import io.zenderen.zenderen.database.AppDatabase_Impl;
import io.zenderen.zenderen.models.PopupItem;

import api.ApiResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DispatchCallback implements Callback {
    /**
     * Read only by onResponse and onFailure: 5 and 6 parse into LiveData, any other value forwards
     * to the delegate callback.
     */
    public final int kind;
    /**
     * Holds a delegate Callback, MainActivity, MutableLiveData, Context, Handler, ValueObserver,
     * cast application ID, database, Rect or ArrayList, depending on the constructor and the
     * method used.
     */
    public Object target;
    /**
     * Holds a CallbackHolder, MutableLiveData, ClickListener, property value, WifiLock,
     * AudioEventListener, namespace list, Rect or ArrayList, matching the role of target.
     */
    public Object value;
    /** value under the name the executor-callback tasks read (TaskRunnable kinds 21 to 23); set by the (kind, target, value) constructor. */
    public Object second;
    /** The database under the name the DAO tasks read (TaskRunnable kind 2); set by the (AppDatabase_Impl) constructor. */
    public Object first;

    /**
     * Leaves value null, which updateWifiLock reads as no lock created yet.
     */
    public DispatchCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Builds the cast category from the application ID (target) and the namespace list (value).
    public static String buildCastCategory(DispatchCallback callback) {
        // Every result starts from this base and ends with //ALLOW_IPV6; the ID and namespace
        // fields between are slash-separated and keep their positions even when empty.
        StringBuilder category = new StringBuilder("com.google.android.gms.cast.CATEGORY_CAST");
        String applicationId = (String) callback.target;
        // A null ID omits the ID field; otherwise the ID is uppercased first, so abc12 becomes
        // ABC12 and passes, while any character outside A-F and 0-9 throws.
        if (applicationId != null) {
            String upperCase = applicationId.toUpperCase(Locale.ROOT);
            if (upperCase.matches("[A-F0-9]+")) {
                category.append("/").append(upperCase);
            } else {
                throw new IllegalArgumentException("Invalid application ID: ".concat(applicationId));
            }
        }
        // Records whether an ID field was written, so the slashes added below keep the namespace
        // field in the same position either way.
        boolean hasApplicationId = false;
        List namespaces = (List) callback.value;
        if (namespaces != null) {
            // A null list means no namespace field, but a non-null empty list is rejected with an
            // exception.
            if (!namespaces.isEmpty()) {
                if (applicationId != null) {
                    hasApplicationId = true;
                }
                // Without an ID an extra slash stands in for the empty ID field: a null ID with
                // namespaces [a] gives CATEGORY_CAST//a//ALLOW_IPV6, while ID ABC gives
                // CATEGORY_CAST/ABC/a//ALLOW_IPV6.
                if (!hasApplicationId) {
                    category.append("/");
                }
                category.append("/");
                Iterator it = namespaces.iterator();
                boolean first = true;
                while (it.hasNext()) {
                    String namespace = (String) it.next();
                    NamespaceUtils.validateNamespace(namespace);
                    // Namespaces after the first are comma-separated, so [a, b] becomes a,b in the
                    // namespace field.
                    if (!first) {
                        category.append(",");
                    }
                    Pattern pattern = NamespaceUtils.NAMESPACE_PATTERN;
                    Matcher matcher = pattern.matcher(namespace);
                    // Only namespaces that fail NAMESPACE_PATTERN are rewritten; matching ones are
                    // appended as given.
                    if (!matcher.matches()) {
                        // Percent-encode every character outside the allowed set.
                        StringBuilder encoded = new StringBuilder(namespace.length());
                        int index = 0;
                        while (index < namespace.length()) {
                            char charAt = namespace.charAt(index);
                            if ((charAt >= 'A' && charAt <= 'Z') || (charAt >= 'a' && charAt <= 'z') || ((charAt >= '0' && charAt <= '9') || charAt == '_' || charAt == '-' || charAt == '.' || charAt == ':')) {
                                encoded.append(charAt);
                            } else {
                                // Each other character becomes a percent sign plus four lowercase
                                // hex digits of its char value, so a space (32) becomes %0020.
                                encoded.append(String.format("%%%04x", Integer.valueOf(charAt)));
                            }
                            index++;
                        }
                        namespace = encoded.toString();
                    }
                    category.append(namespace);
                    first = false;
                }
            } else {
                throw new IllegalArgumentException("Must specify at least one namespace");
            }
        } else if (applicationId != null) {
            hasApplicationId = true;
        }
        // With no namespace list both fields are padded: a null ID gives
        // CATEGORY_CAST////ALLOW_IPV6, and ID ABC gives CATEGORY_CAST/ABC///ALLOW_IPV6 through the
        // slash below alone.
        if (!hasApplicationId && namespaces == null) {
            category.append("/");
        }
        if (namespaces == null) {
            category.append("/");
        }
        category.append("//ALLOW_IPV6");
        return category.toString();
    }

    /**
     * Kotlin property-delegate getter; property must be non-null but is otherwise unused.
     */
    public Object getValue(KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return this.value;
    }

    public void setValue(KProperty property, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Intrinsics.areEqual compares nulls without throwing, so storing the same value again,
        // null included, neither stores nor notifies.
        if (!Intrinsics.areEqual(this.value, newValue)) {
            this.value = newValue;
            // target must be a ValueObserver, otherwise the first real change fails with
            // ClassCastException after value has already been updated.
            ValueObserver valueObserver = (ValueObserver) this.target;
            valueObserver.onValueChanged();
        }
    }

    public void updateWifiLock(boolean enabled, boolean stayAwake) {
        // The lock is created lazily on the first enabled call and then reused from value on later
        // calls.
        if (enabled && ((WifiManager.WifiLock) this.value) == null) {
            Context context = (Context) this.target;
            // Without WAKE_LOCK permission or a WifiManager the method returns before any lock
            // exists, so the next enabled call tries to create it again.
            if (context.checkSelfPermission("android.permission.WAKE_LOCK") == PackageManager.PERMISSION_GRANTED) {
                WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService("wifi");
                if (wifiManager == null) {
                    Log.w("WifiLockManager", "WifiManager is null, therefore not creating the WifiLock.");
                    return;
                }
                WifiManager.WifiLock createWifiLock = wifiManager.createWifiLock(3, "ExoPlayer:WifiLockManager");
                this.value = createWifiLock;
                // A lock that is not reference-counted is fully released by one release call
                // however many times acquire ran.
                createWifiLock.setReferenceCounted(false);
            } else {
                Log.w("WifiLockManager", "WAKE_LOCK permission not granted, can't acquire wake lock for playback");
                return;
            }
        }
        // A disabled call before any lock was created does nothing, because value is still null.
        WifiManager.WifiLock wifiLock = (WifiManager.WifiLock) this.value;
        if (wifiLock != null) {
            // The lock is held only while both enabled and stayAwake are true; any other
            // combination releases it.
            if (!enabled || !stayAwake) {
                wifiLock.release();
                return;
            }
            wifiLock.acquire();
        }
    }

    /**
     * Runs the event as AudioEventRunnable kind 2 on the handler's thread, and drops it when
     * target is null, as the (Handler, AudioEventListener) constructor leaves it when no listener
     * is given.
     */
    public void postCallback(PlaybackEvent event) {
        Handler handler = (Handler) this.target;
        if (handler != null) {
            handler.post(new AudioEventRunnable(2, this, event));
        }
    }

    public DispatchCallback(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        // second mirrors value so code reading either name sees the same object.
        this.second = value;
    }

    /**
     * Leaves target and value null, and flag is not stored.
     */
    public DispatchCallback(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * flag is not stored; only value, target and kind are kept.
     */
    public DispatchCallback(Object value, Object target, int kind, boolean flag) {
        this.kind = kind;
        this.value = value;
        this.target = target;
    }

    public DispatchCallback(AppDatabase_Impl database) {
        this.kind = 0;
        this.target = database;
        this.first = database;
        // The database is both target and first, while value gets a fresh InsertionAdapters.
        this.value = new InsertionAdapters(2);
    }

    public DispatchCallback(int kind) {
        this.kind = kind;
        // Kind 4 gets two empty Rects and every other kind two empty ArrayLists.
        switch (kind) {
            case 4:
                this.target = new Rect();
                this.value = new Rect();
                return;
            default:
                this.target = new ArrayList();
                this.value = new ArrayList();
                return;
        }
    }

    // The handler is only kept when there is a listener to notify.
    public DispatchCallback(Handler handler, AudioEventListener listener) {
        this.kind = 7;
        if (listener != null) {
            // getClass() on a null handler throws NullPointerException, so passing a listener
            // requires a non-null handler.
            handler.getClass();
        } else {
            handler = null;
        }
        this.target = handler;
        this.value = listener;
    }

    @Override
    public void onResponse(Call call, Response callResult) {
        switch (this.kind) {
            case 5:
                ApiResponse apiResponse = (ApiResponse) callResult.body();
                // When AppUtils.isSuccess05 accepts the response, only the session-expired dialog
                // is shown and the LiveData is not updated.
                if (AppUtils.isSuccess05(apiResponse)) {
                    AppUtils.showSessionExpiredDialog((MainActivity) this.target);
                    return;
                }
                try {
                    ArrayList popups = new ArrayList();
                    if (apiResponse != null && apiResponse.getData() != null) {
                        // The data object is serialized back to JSON with Gson so org.json can
                        // read its fields by name.
                        String json = new Gson().toJson(apiResponse.getData());
                        JSONObject response = new JSONObject(json);
                        // Without a list key the LiveData still receives an empty list.
                        if (response.has("list")) {
                            JSONArray list = response.getJSONArray("list");
                            for (int index = 0; index < list.length(); index++) {
                                String entryText = list.get(index).toString();
                                JSONObject entry = new JSONObject(entryText);
                                // front is read before the type check, so every entry needs it; a
                                // missing front or other required field throws JSONException,
                                // which drops the partly built list and posts null.
                                JSONObject front = entry.getJSONObject("front");
                                // Entries without landing_type are treated as url.
                                String landingType = entry.optString("landing_type", "url");
                                // The hash comparison only preselects and the equals calls decide:
                                // url maps to 0, demo to 1, and any other type, such as video,
                                // stays -1 and the entry is skipped.
                                int hashCode = landingType.hashCode();
                                int landingKind = -1;
                                if (hashCode != 116079) {
                                    if (hashCode == 3079651 && landingType.equals("demo")) {
                                        landingKind = 1;
                                    }
                                } else if (landingType.equals("url")) {
                                    landingKind = 0;
                                }
                                // Demo entries carry album_no and serialnumber_no, url entries
                                // external_url; both copy popup_no, origin, title and text.
                                if (landingKind != 0) {
                                    if (landingKind == 1) {
                                        int popupNo = entry.getInt("popup_no");
                                        String origin = front.getString("origin");
                                        String title = entry.getString("title");
                                        String text = entry.getString("text");
                                        String type = entry.getString("landing_type");
                                        int albumNo = entry.getInt("album_no");
                                        int serialNumberNo = entry.getInt("serialnumber_no");
                                        PopupItem popupItem = new PopupItem();
                                        popupItem.popupNo = popupNo;
                                        popupItem.origin = origin;
                                        popupItem.title = title;
                                        popupItem.text = text;
                                        popupItem.landingType = type;
                                        popupItem.albumNo = albumNo;
                                        popupItem.serialNumberNo = serialNumberNo;
                                        popups.add(popupItem);
                                    }
                                } else {
                                    int popupNo = entry.getInt("popup_no");
                                    String origin = front.getString("origin");
                                    String title = entry.getString("title");
                                    String text = entry.getString("text");
                                    String type = landingType;
                                    String externalUrl = entry.getString("external_url");
                                    PopupItem popupItem = new PopupItem();
                                    popupItem.popupNo = popupNo;
                                    popupItem.origin = origin;
                                    popupItem.title = title;
                                    popupItem.text = text;
                                    popupItem.landingType = type;
                                    popupItem.externalUrl = externalUrl;
                                    popups.add(popupItem);
                                }
                            }
                        }
                        ((MutableLiveData) this.value).setValue(popups);
                        return;
                    }
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    ((MutableLiveData) this.value).setValue(null);
                    return;
                }
            case 6:
                ApiResponse detailResponse = (ApiResponse) callResult.body();
                if (!(detailResponse == null || detailResponse.getData() == null)) {
                    try {
                        Gson gson = new Gson();
                        String json = gson.toJson(detailResponse.getData());
                        JSONObject response = new JSONObject(json);
                        MutableLiveData liveData = ((MutableLiveData) this.target);
                        // Whatever ClickListener.parseCard builds from the detail JSON is posted
                        // as given to the LiveData in target; a missing body or data, or a JSON
                        // failure, posts null.
                        liveData.setValue(ClickListener.parseCard((ClickListener) this.value, response));
                        return;
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ((MutableLiveData) this.target).setValue(null);
                        return;
                    }
                } else {
                    ((MutableLiveData) this.target).setValue(null);
                    return;
                }
            default:
                CallbackHolder callbackHolder = (CallbackHolder) this.value;
                // Runs the delegate Callback in target on the CallbackHolder's executor as
                // TaskRunnable kind 22, with this instance and the response.
                callbackHolder.callbackExecutor.execute(new TaskRunnable(this, (Callback) this.target, callResult, 22));
                return;
        }
    }

    @Override
    public void onFailure(Call call, Throwable error) {
        // Kinds 5 and 6 both clear their LiveData to null on failure, but kind 5's LiveData is in
        // value and kind 6's is in target.
        switch (this.kind) {
            case 5:
                ((MutableLiveData) this.value).setValue(null);
                return;
            case 6:
                ((MutableLiveData) this.target).setValue(null);
                return;
            default:
                CallbackHolder callbackHolder = (CallbackHolder) this.value;
                // Failures reach the delegate the same way as responses, as TaskRunnable kind 23
                // carrying the error.
                callbackHolder.callbackExecutor.execute(new TaskRunnable(this, (Callback) this.target, error, 23));
                return;
        }
    }
}
