/*
 * Bundles several unrelated helpers in one object, chosen by the constructor and recorded in kind:
 * an atomic file writer with a ".bak" backup (kind 1), a Room playlist lookup (kind 0), the API
 * and playlist Retrofit services (kind 6), a cast connection call (kind 8), a grouped map of
 * pooled values kept in access order (kind 9), and a name-ordered registry of decoder entries
 * (kind 12). Each role keeps its state in the untyped first and second fields, and its methods
 * cast those fields to the types that role's constructor stored. So a method only works on an
 * instance built for its role. The Retrofit callback and Task continuation methods read first and
 * second as set through the generic constructors.
 */
package app.cast;

import app.player.ZenderenUrls;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.cast.internal.CastServiceProxy;
import com.google.android.gms.cast.internal.ClientRequest;
import com.google.android.gms.internal.cast.CastBinderProxy;
import com.google.gson.Gson;
import retrofit2.Response;
import retrofit2.Callback;
import retrofit2.Call;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;

import androidx.lifecycle.MutableLiveData;

import api.ApiHeaderInterceptor;
import api.ApiResponse;
import api.ApiService;
import api.PlaylistService;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import com.google.android.gms.internal.cast.ParcelUtils;

import dispatch.ListFlatMapper;

import app.parcel.RequestQueue;


import io.zenderen.zenderen.database.AppDatabase_Impl;
import io.zenderen.zenderen.models.Album;
import io.zenderen.zenderen.models.Album2;
import io.zenderen.zenderen.models.GalleryImage;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;

import loading.LoadCallback;

import app.api.response.ResponseMapper;

import util.AppUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import androidx.core.graphics.Insets;
import androidx.media3.common.util.Log;
import java.io.FileOutputStream;

/**
 * The three interface methods (onResponse/onFailure, accept, then) take their collaborators from
 * first and second, so the instance passed to Retrofit, the cast API or a Task must be built with
 * matching objects.
 */
public final class JsonUtil implements Callback, RemoteCall, Continuation {
    // Selects which of the roles below this instance plays.
    public final int kind;
    /**
     * Primary object of the role: the target File, the database, the Rpc, the activity, the
     * RequestQueue, the ApiService, the list head sentinel or the list of names.
     */
    public Object first;
    /**
     * Companion object of the role: the backup File, the LiveData to post into, the Bundle to
     * resend, the cast string, the PlaylistService or the key-to-entry map.
     */
    public Object second;
    /** Kind 6: the main ApiService (the same object as first), under the name callers read it by. */
    public Object api;
    /** Kind 0 (the playlist DAO): the database its queries run against, the same object as first. */
    public AppDatabase_Impl database;

    public JsonUtil(File atomicFile) {
        this.kind = 1;
        this.first = atomicFile;
        // The backup path is the target path plus ".bak", so "cache/a.json" is backed up as
        // "cache/a.json.bak".
        this.second = new File(atomicFile.getPath() + ".bak");
    }

    public FileOutputStream openAtomicFile() throws IOException {
        File file = (File) this.first;
        File that = (File) this.second;
        // An existing target is moved aside as the backup before it is truncated, so the previous
        // contents survive if writing fails. A failed rename is only logged and the write goes
        // ahead.
        if (file.exists()) {
            if (that.exists()) {
                // A backup that already exists is kept as the last good copy, so the current
                // target is deleted instead of overwriting that backup.
                file.delete();
            } else if (!file.renameTo(that)) {
                Log.w("AtomicFile", "Couldn't rename file " + file + " to backup file " + that);
            }
        }
        try {
            return new FileOutputStream(file);
        } catch (FileNotFoundException e2) {
            // When the target cannot be opened, the parent directories are created and the open is
            // tried once more. Because mkdirs returns false when the directories already exist,
            // that case also ends in IOException.
            File parent = file.getParentFile();
            if (parent == null || !parent.mkdirs()) {
                throw new IOException("Couldn't create " + file, e2);
            }
            try {
                return new FileOutputStream(file);
            } catch (FileNotFoundException e3) {
                throw new IOException("Couldn't create " + file, e3);
            }
        }
    }

    public JsonUtil(AppDatabase_Impl appDatabase_Impl) {
        this.kind = 0;
        this.first = appDatabase_Impl;
        this.database = appDatabase_Impl;
        this.second = new InsertionAdapters(0);
    }

    @Override
    public Object then(Task task) {
        Rpc rpc = (Rpc) this.first;
        // A failed task, or a successful one whose bundle lacks "google.messenger", is returned
        // unchanged, so its result or failure passes down the chain. Only the messenger case
        // starts a second send with the Bundle held in second.
        if (task.isSuccessful()) {
            Bundle bundle = (Bundle) task.getResult();
            if (bundle != null && bundle.containsKey("google.messenger")) {
                return rpc.send((Bundle) this.second);
            }
            return task;
        }
        return task;
    }

    /**
     * Used by roles whose objects are built by the caller, such as kind 4, whose first and second
     * are the lower and upper Insets printed by toString.
     */
    public JsonUtil(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    private Album2 getImageList(String text) throws JSONException {
        JSONArray array;
        JSONObject jSONObject = new JSONObject(text);
        ArrayList arrayList = new ArrayList();
        // A present "category" array is copied element by element as strings, so non-string
        // entries become their JSON text.
        if (jSONObject.has("category")) {
            array = jSONObject.getJSONArray("category");
            for (int i = 0; i < array.length(); i++) {
                arrayList.add(array.get(i).toString());
            }
        }
        // "category" is optional, but "list" is required. So are "gallery_no", "width", "height",
        // "zenderen_only" and each item's "list", whose absence throws JSONException.
        array = jSONObject.getJSONArray("list");
        ArrayList arrayList2 = new ArrayList();
        for (int i2 = 0; i2 < array.length(); i2++) {
            // Each element is re-parsed from its string form, so every item in "list" must itself
            // be a JSON object.
            jSONObject = new JSONObject(array.get(i2).toString());
            // A missing flag defaults to "y", so an image is downloadable unless the flag is "n"
            // in either case.
            boolean equalsIgnoreCase = !jSONObject.optString("gallery_download_available", "y").equalsIgnoreCase("n");
            int galleryNo = jSONObject.getInt("gallery_no");
            int width = jSONObject.getInt("width");
            int height = jSONObject.getInt("height");
            // The text parameter is reused here to hold the item's category, which defaults to "".
            text = jSONObject.optString("category", "");
            // Only "y" or "Y" marks the image as zenderen-only.
            boolean equals = jSONObject.getString("zenderen_only").toUpperCase(Locale.ROOT).equals("Y");
            String listUrl = jSONObject.getString("list");
            String optString = jSONObject.optString("origin", "");
            GalleryImage galleryImage = new GalleryImage();
            galleryImage.galleryNo = galleryNo;
            galleryImage.width = width;
            galleryImage.height = height;
            galleryImage.category = text;
            galleryImage.zenderenOnly = equals;
            galleryImage.list = listUrl;
            galleryImage.origin = optString;
            galleryImage.selected = false;
            galleryImage.downloadAvailable = equalsIgnoreCase;
            arrayList2.add(galleryImage);
        }
        return new Album2(arrayList, arrayList2);
    }

    // Numbers keep their fraction; strings are parsed as doubles.
    public static double optDoubleField(JSONObject jSONObject, String key) {
        try {
            Object object = jSONObject.get(key);
            if (object instanceof Number) {
                // A missing key or a non-number, non-string value gives 0.0. A non-numeric string
                // throws NumberFormatException, which is not caught here.
                return ((Number) object).doubleValue();
            }
            // Worked cases: 3 gives 3.0, "2.5" gives 2.5, and Boolean true gives 0.0.
            return object instanceof String ? Double.parseDouble((String) object) : 0.0d;
        } catch (JSONException unused) {
            return 0.0d;
        }
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        ((MutableLiveData) this.second).setValue(null);
    }

    /**
     * Kind 8: first is the RequestQueue whose state accept checks, and second is the string
     * written into both parcels.
     */
    public JsonUtil(RequestQueue client, String str, com.google.android.gms.cast.framework.media.RemoteMediaClient callback) {
        this.kind = 8;
        this.first = client;
        this.second = str;
    }

    @Override
    public void onResponse(Call call, Response callResult) {
        Object body = callResult.body();
        // When AppUtils.isSuccess05 is true for the body, the session-expired dialog is shown in
        // the activity held in first, and nothing is posted to the LiveData.
        if (AppUtils.isSuccess05((ApiResponse) body)) {
            AppUtils.showSessionExpiredDialog((AppCompatActivity) this.first);
            return;
        }
        try {
            // A null body or null data leaves second without any value. A failed call or a
            // JSONException posts null.
            if (body != null) {
                ApiResponse apiBody = (ApiResponse) body;
                if (apiBody.getData() != null) {
                    ((MutableLiveData) this.second).postValue(getImageList(new Gson().toJson(apiBody.getData())));
                    return;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ((MutableLiveData) this.second).postValue(null);
        }
    }

    @Override
    public void accept(Object obj, Object obj2) {
        ClientRequest activeConnection = (ClientRequest) obj;
        TaskCompletionSource taskSource = (TaskCompletionSource) obj2;
        // Preconditions.checkState throws IllegalStateException when connectionState is 1, before
        // anything is sent.
        Preconditions.checkState(((RequestQueue) this.first).connectionState != 1, "Not active connection");
        Context context = activeConnection.context;
        connection.ConnectionConfig options = new connection.ConnectionConfig(-1, -1, 0, true);
        connection.ConnectionParams request = new connection.ConnectionParams(options);
        CastBinderProxy service = (CastServiceProxy) activeConnection.getService();
        String str = (String) this.second;
        Parcel parcel = service.obtainParcel();
        parcel.writeString(str);
        ParcelUtils.writeParcelable(parcel, request);
        // Two one-way transactions go out in order, code 12 and then code 11, each carrying the
        // same string and the same ConnectionParams in its own parcel.
        service.sendOneway(parcel, 12);
        CastBinderProxy service2 = (CastServiceProxy) activeConnection.getService();
        Parcel parcel2 = service2.obtainParcel();
        parcel2.writeString(str);
        ParcelUtils.writeParcelable(parcel2, request);
        service2.sendOneway(parcel2, 11);
        // The task completes with null once both one-way sends are issued, without waiting for any
        // reply from the service.
        taskSource.setResult(null);
    }

    public JsonUtil(int kind) {
        this.kind = kind;
        switch (kind) {
            case 6:
                this.first = LoadCallback.getRetrofit().create(ApiService.class);
                this.api = this.first;
                // The playlist Retrofit is built only while the static field is null and is then
                // shared by every later kind 6 instance.
                if (LoadCallback.playlistRetrofit == null) {
                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                    TimeUnit unit = TimeUnit.SECONDS;
                    // Connect, read and write timeouts are each 60 seconds.
                    clientBuilder.connectTimeout(60L, unit);
                    clientBuilder.readTimeout(60L, unit);
                    clientBuilder.writeTimeout(60L, unit);

                    ApiHeaderInterceptor headerInterceptor = new ApiHeaderInterceptor(0);
                    clientBuilder.interceptors().add(headerInterceptor);

                    OkHttpClient okHttp = clientBuilder.build();

                    Retrofit.Builder retrofitClient = new Retrofit.Builder();
                    retrofitClient.baseUrl(ZenderenUrls.shopApiUrl);
                    retrofitClient.callFactory(okHttp);
                    // The RxJava3 adapter lets PlaylistService methods return a Single, which
                    // loadList composes.
                    retrofitClient.addCallAdapterFactory(RxJava3CallAdapterFactory.create());
                    retrofitClient.addConverterFactory(GsonConverterFactory.create());
                    LoadCallback.playlistRetrofit = retrofitClient.build();
                }
                this.second = LoadCallback.playlistRetrofit.create(PlaylistService.class);
                break;
            case 9:
                // Kind 9: first is a sentinel LinkedEntry with a null key that closes the circular
                // list, and second maps each key to its entry. Kinds with no case here leave both
                // fields null.
                this.first = new LinkedEntry(null);
                this.second = new HashMap();
                break;
            case 12:
                // Kind 12: first lists names in the order they were first requested, and second
                // maps each name to its list of entries.
                this.first = new ArrayList();
                this.second = new HashMap();
                break;
        }
    }

    public Single loadList(int i, ArrayList arrayList) {
        // Builds a lazy chain: the getCategories call (language index, parent i, and 100) is
        // mapped by ResponseMapper and then flat-mapped by ListFlatMapper with the caller's list.
        // No request runs until the returned Single is subscribed.
        int languageIndex = AppUtils.getLanguageIndex();
        // Create the SingleMap operator
        SingleMap map = new SingleMap(
                // First operator: Calls the API (service method: getCategories)
                ((PlaylistService) this.second).getCategories(languageIndex, i, 100),

                // SingleMap operator: converting data
                new ResponseMapper(this, 0)
        );
        ListFlatMapper flatMapper = new ListFlatMapper(this, arrayList, i, 5);
        return new SingleFlatMap(map, flatMapper);
    }

    public synchronized List getOrCreateList(String key) {
        // A name is recorded only once, at its first request, which fixes the order that
        // getValuesByType walks.
        if (!((ArrayList) this.first).contains(key)) {
            ((ArrayList) this.first).add(key);
        }
        List list = (List) ((HashMap) this.second).get(key);
        // The same list instance is returned on later calls, so entries the caller adds to it are
        // kept in the map.
        if (list == null) {
            list = new ArrayList();
            ((HashMap) this.second).put(key, list);
        }
        return list;
    }

    public Album findModel(int memberNo, int playlistNo) {
        PlaylistQuery query = new PlaylistQuery(memberNo, playlistNo, 0);
        // Runs PlaylistQuery on the database held in first and blocks the calling thread until it
        // returns.
        return (Album) androidx.room.util.DBUtil.performBlocking(
                (AppDatabase_Impl) this.first,
                true,
                false,
                query
        );
    }

    public synchronized ArrayList getValuesByType(Class dataClass, Class resourceClass) {
        ArrayList result = new ArrayList();
        for (String name : (ArrayList<String>) this.first) {
            List entries = (List) ((HashMap) this.second).get(name);
            if (entries == null) {
                continue;
            }
            for (ResourceDecoderEntry entry : (List<ResourceDecoderEntry>) entries) {
                // Matches when the requested data class is the entry's data class or a subclass of
                // it, and the entry's resource class is the requested one or a subclass. For
                // example, an entry (Object, Bitmap) queried with (InputStream, Object) adds
                // Bitmap. The contains check keeps each resource class only once.
                if (entry.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.resourceClass) && !result.contains(entry.resourceClass)) {
                    result.add(entry.resourceClass);
                }
            }
        }
        return result;
    }

    public void clear() {
        // After this, every method that casts first or second fails with NullPointerException.
        this.first = null;
        this.second = null;
    }

    /**
     * Takes second before first, the reverse of the (int, Object, Object) constructor.
     */
    public JsonUtil(Object second, Object first, int kind, boolean unused) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    public void put2(Poolable key, Object value) {
        HashMap hashMap = (HashMap) this.second;
        LinkedEntry entry = (LinkedEntry) hashMap.get(key);
        // A new key's entry is spliced in just before the head, at the least recently used end
        // that removeOldest reads first.
        if (entry == null) {
            entry = new LinkedEntry(key);
            entry.prev = entry;
            LinkedEntry head = (LinkedEntry) this.first;
            entry.prev = head.prev;
            entry.next = head;
            head.prev = entry;
            entry.prev.next = entry;
            hashMap.put(key, entry);
        } else {
            // An existing entry keeps its stored key, so the duplicate key passed in is handed
            // back with offer.
            key.offer();
        }
        if (entry.values == null) {
            entry.values = new ArrayList();
        }
        // Values are appended, and the removal methods take them from the end, so each key's
        // values come back last in, first out.
        entry.values.add(value);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 9:
                StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
                LinkedEntry head = (LinkedEntry) this.first;
                LinkedEntry current = head.next;
                boolean found = false;
                while (true) {
                    // Walks from head.next around to the head. For example, keys k1 with two
                    // values and k2 with none print "GroupedLinkedMap( {k1:2}, {k2:0} )", with the
                    // trailing ", " removed.
                    if (current.equals(head)) {
                        break;
                    }
                    found = true;
                    sb.append('{');
                    sb.append(current.key);
                    sb.append(':');
                    ArrayList list = current.values;
                    sb.append(list != null ? list.size() : 0);
                    sb.append("}, ");
                    current = current.next;
                }
                if (found) {
                    int endIndex = sb.length();
                    sb.delete(endIndex - 2, endIndex);
                }
                sb.append(" )");
                return sb.toString();
            case 4:
                return "Bounds{lower=" + (Insets) this.first + " upper=" + (Insets) this.second + "}";
            default:
                return super.toString();
        }
    }

    public Object removeOldest() {
        LinkedEntry head = (LinkedEntry) this.first;
        // Starts at the tail, the least recently used entry. Example: after put2(A, x), put2(B, y)
        // and poll2(A), the order is head, A, B, so y is returned first.
        LinkedEntry last = head.prev;
        while (true) {
            if (last.equals(head)) {
                return null;
            }
            Object removed = null;
            ArrayList values = last.values;
            int size = values != null ? values.size() : 0;
            if (size > 0) {
                removed = last.values.remove(size - 1);
            }
            if (removed != null) {
                return removed;
            }
            // An entry with no values left is unlinked, dropped from the map, and its key is
            // offered back. Then the scan moves on toward the head.
            LinkedEntry prev = last.prev;
            prev.next = last.next;
            last.next.prev = prev;
            Poolable key = last.key;
            ((HashMap) this.second).remove(key);
            key.offer();
            // The unlinked entry still points to its old predecessor, so this steps to the next
            // candidate. The loop returns null once only the head remains.
            last = last.prev;
        }
    }

    public Object poll2(Poolable key) {
        HashMap hashMap = (HashMap) this.second;
        LinkedEntry entry = (LinkedEntry) hashMap.get(key);
        // A key with no entry is added to the map even though it has no values, so removeOldest
        // can later unlink it.
        if (entry == null) {
            entry = new LinkedEntry(key);
            hashMap.put(key, entry);
        } else {
            key.offer();
        }
        // Unlink the entry and move it to the front, right after the head.
        LinkedEntry prev = entry.prev;
        prev.next = entry.next;
        entry.next.prev = prev;
        // Re-inserted right after the head, marking the entry as most recently used, so
        // removeOldest reaches it last.
        entry.prev = (LinkedEntry) this.first;
        entry.next = entry.prev.next;
        entry.next.prev = entry;
        entry.prev.next = entry;
        int size;
        if (entry.values != null) {
            size = entry.values.size();
        } else {
            size = 0;
        }
        if (size > 0) {
            return entry.values.remove(size - 1);
        }
        return null;
    }

    /** loadList under the name the shop search uses: every category from parent i down, gathered into the list. */
    public Single fetchSearchCache(int i, ArrayList arrayList) {
        return loadList(i, arrayList);
    }

    /** findModel under the name the album lists use: the member's stored album, or null. */
    public Album find(int memberNo, int albumNo) {
        return findModel(memberNo, albumNo);
    }
}
