/*
 * Bundles many unrelated helpers into one final class: each constructor fixes kind and stores its
 * variant's state in first, second and third, and each method reads those slots as the types its
 * own variant's constructor put there. The variants include a media3 allocator wrapper that tags
 * each allocation with a player, a Data Matrix reader over a bit matrix with its borders removed,
 * a trimmed line reader, a multipart body builder, Glide header probes over one rewindable stream,
 * Retrofit callbacks that parse JSON into LiveData, Cast remote calls, an upload-status callback
 * and an analytics wait on a latch. Among the methods, only accept, onResponse and onFailure
 * switch on kind; the others assume the matching constructor was used, and with any other the slot
 * casts throw ClassCastException or the null slots throw NullPointerException. The kind 15
 * repository also exposes its ApiService and CompositeDisposable through the extra named fields.
 */
package app.zenderen.util;

import androidx.media3.common.audio.AudioProcessor;
import androidx.mediarouter.media.MediaRouter;
import com.google.android.gms.cast.internal.CastServiceProxy;
import com.google.android.gms.cast.internal.CastUtils;
import retrofit2.Retrofit;
import androidx.media3.common.Format;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.MimeTypes;

import util.AppUtils;
import androidx.media3.common.audio.SonicAudioProcessor;

import com.bumptech.glide.util.Preconditions;
import java.io.InputStream;

import com.google.android.gms.internal.cast.CastBinderProxy;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.CeaUtil;


import okhttp3.MultipartBody;
import okhttp3.RequestBody;


import androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator;

import app.core.EngagementTracker;
import eventstore.EventStore;
import app.core.Logger;
import app.core.MeasurementContext;
import app.core.PendingUpload;
import app.core.ServiceClient;
import app.core.ServiceEvent;
import app.core.SettingKeys;
import K4.StatusUpdate;
import K4.TaskListener;
import K4.UploadStatus;

import okhttp3.internal.Util;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import androidx.media3.exoplayer.audio.SilenceSkippingAudioProcessor;

import state.AppState;
import app.player.ZenderenUrls;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.zxing.common.BitMatrix;

import api.ApiResponse;
import api.ContentApi;
import api.FandingApi;
import api.ApiService;
import api.OidcApi;
import api.SmtownAuthApi;
import api.SmtownOpenApi;


import com.google.zxing.datamatrix.decoder.Version;

import W2.ResponseParser;
import app.bridge.TaggedDispatcher;



import android.app.Activity;
import android.content.ClipDescription;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.LocationManager;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.work.impl.WorkDatabase_Impl;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.InputStreamRewinder;
import com.google.android.gms.internal.cast.ParcelUtils;
import com.google.gson.Gson;
import com.google.zxing.FormatException;

import androidx.media3.extractor.ExtractorOutput;

import app.parcel.LaunchOptions;
import app.parcel.RequestQueue;

import network.LocationTracker;
import app.data.ServiceHolder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import io.zenderen.zenderen.models.Album;
import io.zenderen.zenderen.models.ArtistHeader;
import io.zenderen.zenderen.models.VoiceBookResult;
import io.zenderen.zenderen.models.HomePage;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.listeners.ResultObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import com.google.android.gms.cast.internal.ClientRequest;

import java.io.BufferedReader;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import com.google.android.gms.common.api.internal.RemoteCall;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


/**
 * Shared holder whose behaviour depends on {@link #kind}; the three slots
 * {@link #first}, {@link #second} and {@link #third} hold the state of each variant.
 */
public final class IncludedLayouts implements androidx.media3.exoplayer.upstream.Allocator, TaskListener, app.callback.KeyedResultCallback, app.callback.BundleResultCallback, Callback, RemoteCall {
    public static IncludedLayouts sInstance;
    public Object first;
    /**
     * Fixed at construction. accept, onResponse and onFailure branch on it; every other method
     * works only if the slots were filled by its own variant's constructor.
     */
    public final int kind;
    public Object second;
    public Object third;
    /** The repository's ApiService (kind 15; the same object as first), under the names callers use. */
    public Object api;
    /**
     * Like api, these three are set only by the kind 15 constructor, to the same ApiService as
     * first; every other constructor leaves them null.
     */
    public Object service;
    public Object apiService;
    public Object target;
    /** The repository's CompositeDisposable (kind 15; the same object as third). */
    public Object disposables;
    /** Kind 6: the gallery fragment, its image list and whether the current image was reported loaded (AtomicBoolean). */
    public Object fragment;
    public Object items;
    public Object busy;
    /** The screen-capture watch's coroutine Job while its screen is started. */
    public Object job;

    /**
     * Only kind is set here. The marker argument is never read, and all three slots stay null, so
     * any method that casts a slot will fail on this instance.
     */
    public IncludedLayouts(char marker, int kind) {
        this.kind = kind;
    }

    /**
     * Throws UnsupportedClassVersionError on API 29 (Q) and above; below that it returns with no
     * other effect, so callers use it as a guard before API-dependent work.
     */
    public static void requireBelowApi29() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            throw new UnsupportedClassVersionError("This function can only be used for API Level < 29.");
        }
    }

    @Override
    public void accept(Object clientObject, Object completionObject) throws RemoteException {
        // Kind 20 sends an application launch request and parks its task as the queue's single
        // pending launch. Every other kind sends a join request keyed by a fresh request id. Both
        // read the RequestQueue from first and check that it is connected first.
        switch (this.kind) {
            case 20: {
                ClientRequest client = (ClientRequest) clientObject;
                TaskCompletionSource taskSource = (TaskCompletionSource) completionObject;
                com.google.android.gms.cast.internal.Logger logger = RequestQueue.LOG;
                RequestQueue queue = (RequestQueue) this.first;
                queue.checkConnected();
                Context context = client.context;
                connection.ConnectionConfig connectionOptions = new connection.ConnectionConfig(-1, -1, 0, true);
                CastBinderProxy proxy = (CastServiceProxy) client.getService();
                connection.ConnectionParams requestWrapper = new connection.ConnectionParams(connectionOptions);
                // The parcel carries, in this order, the string in second, the LaunchOptions in
                // third and the wrapped connection params. It is sent one-way, so the task source
                // is not completed here.
                Parcel parcel = proxy.obtainParcel();
                parcel.writeString((String) this.second);
                ParcelUtils.writeParcelable(parcel, (LaunchOptions) this.third);
                ParcelUtils.writeParcelable(parcel, requestWrapper);
                proxy.transactOneway(parcel, 13);
                // At most one launch is pending. An earlier source that is still waiting is failed
                // with status 2477 before the new one replaces it, all under launchLock so two
                // concurrent launches cannot both keep a source.
                synchronized (queue.launchLock) {
                    if (queue.pendingLaunch != null) {
                        queue.failPendingLaunch(2477);
                    }
                    queue.pendingLaunch = taskSource;
                }
                return;
            }
            default: {
                String applicationId = (String) this.second;
                String sessionId = (String) this.third;
                ClientRequest client = (ClientRequest) clientObject;
                TaskCompletionSource taskSource = (TaskCompletionSource) completionObject;
                RequestQueue queue = (RequestQueue) this.first;
                AtomicLong requestIdCounter = queue.requestIdCounter;
                HashMap pendingJoins = queue.pendingJoins;
                // Each join takes the next value of the shared counter, e.g. a counter at 41 gives
                // id 42. The same id is written into the parcel and used as the key in
                // pendingJoins.
                long requestId = requestIdCounter.incrementAndGet();
                queue.checkConnected();
                try {
                    // The source is stored before the transaction goes out, so it is already in
                    // pendingJoins by the time the one-way call returns.
                    pendingJoins.put(requestId, taskSource);
                    Context context = client.context;
                    connection.ConnectionConfig connectionOptions = new connection.ConnectionConfig(-1, -1, 0, true);
                    connection.ConnectionParams requestWrapper = new connection.ConnectionParams(connectionOptions);
                    CastBinderProxy proxy = (CastServiceProxy) client.getService();
                    Parcel parcel = proxy.obtainParcel();
                    parcel.writeString(applicationId);
                    parcel.writeString(sessionId);
                    parcel.writeLong(requestId);
                    ParcelUtils.writeParcelable(parcel, requestWrapper);
                    proxy.transactOneway(parcel, 9);
                } catch (RemoteException e) {
                    // Long.valueOf matches the autoboxed Long key that put used. Removing it means
                    // no source is left waiting for an id that was never sent, and the task fails
                    // with the RemoteException instead.
                    pendingJoins.remove(Long.valueOf(requestId));
                    taskSource.setException(e);
                }
                return;
            }
        }
    }

    /**
     * third caches the next line between this call and nextLine, so repeated calls return true
     * without consuming anything. Lines queued in second are served first and untrimmed. Only when
     * that queue is empty is the reader read: each line is trimmed and blank ones are skipped,
     * e.g. reader lines "  a ", "" and "b" yield "a" then "b". At end of stream third is left null
     * and false is returned.
     */
    public boolean hasNextLine() throws IOException {
        if (this.third == null) {
            ArrayDeque arrayDeque = (ArrayDeque) this.second;
            if (!arrayDeque.isEmpty()) {
                String line = (String) arrayDeque.poll();
                // A null element in the queue throws NullPointerException here instead of being
                // handed out as a line.
                line.getClass();
                this.third = line;
                return true;
            }
            String trim;
            do {
                String readLine = ((BufferedReader) this.first).readLine();
                this.third = readLine;
                if (readLine == null) {
                    return false;
                }
                trim = readLine.trim();
                this.third = trim;
            } while (trim.isEmpty());
        }
        return true;
    }

    /**
     * Hands out the cached line and clears third so the next call moves on. Throws
     * NoSuchElementException once both the queue and the reader are exhausted.
     */
    public String nextLine() throws IOException {
        if (!hasNextLine()) {
            throw new NoSuchElementException();
        }
        String line = (String) this.third;
        this.third = null;
        return line;
    }

    /**
     * Marks the position as read in second, the matrix the constructor sized like the mapping
     * matrix, and returns the module at that position in first, the mapping matrix with its
     * borders removed. BitMatrix takes x then y, so column is passed first.
     */
    public boolean readModule(int row, int column, int numRows, int numColumns) {
        // Coordinates outside the matrix wrap around to the opposite edge.
        if (row < 0) {
            // Example: with numRows 10, row -1 becomes 9 and the column shifts by 4 - (14 & 7) =
            // -2.
            row = numRows + row;
            column += 4 - ((numRows + 4) & 7);
        }
        if (column < 0) {
            // Example: with numColumns 10, column -1 becomes 9 and the row shifts by 4 - (14 & 7)
            // = -2.
            column += numColumns;
            row += 4 - ((numColumns + 4) & 7);
        }
        ((BitMatrix) this.second).set(column, row);
        return ((BitMatrix) this.first).get(column, row);
    }

    /**
     * Packs eight modules into one byte, most significant bit first: two from row - 2, three from
     * row - 1 and three from row, each run left to right. Example: if only the final module at
     * (row, column) is set the result is 1; if only the first, at (row - 2, column - 2), is set it
     * is 128.
     */
    public int readUtah(int row, int column, int numRows, int numColumns) {
        int currentByte = (readModule(row - 2, column - 2, numRows, numColumns) ? 1 : 0) << 1;
        if (readModule(row - 2, column - 1, numRows, numColumns)) {
            currentByte |= 1;
        }
        currentByte <<= 1;
        if (readModule(row - 1, column - 2, numRows, numColumns)) {
            currentByte |= 1;
        }
        currentByte <<= 1;
        if (readModule(row - 1, column - 1, numRows, numColumns)) {
            currentByte |= 1;
        }
        currentByte <<= 1;
        if (readModule(row - 1, column, numRows, numColumns)) {
            currentByte |= 1;
        }
        currentByte <<= 1;
        if (readModule(row, column - 2, numRows, numColumns)) {
            currentByte |= 1;
        }
        currentByte <<= 1;
        if (readModule(row, column - 1, numRows, numColumns)) {
            currentByte |= 1;
        }
        currentByte <<= 1;
        return readModule(row, column, numRows, numColumns) ? currentByte | 1 : currentByte;
    }

    public void releaseAllocation(androidx.media3.exoplayer.upstream.Allocation allocation) {
        // Removing the mapping means a second release of the same allocation finds no player, and
        // the getClass check below throws. The served load control (media3 1.4.1) keeps no count
        // of allocations per player, so there is none to lower.
        androidx.media3.exoplayer.analytics.PlayerId playerId = (androidx.media3.exoplayer.analytics.PlayerId) ((HashMap) this.first).remove(allocation);
        playerId.getClass();
    }

    /**
     * Stores one row's three arrays at the same index of the three parallel tables the int
     * constructor sized. An index at or beyond that size throws ArrayIndexOutOfBoundsException.
     */
    public void setRow(int index, String[] strings, int[] values, int[] extras) {
        ((String[][]) this.first)[index] = strings;
        ((int[][]) this.second)[index] = values;
        ((int[][]) this.third)[index] = extras;
    }

    /**
     * Only a multipart type is accepted, e.g. multipart/form-data. Anything else, such as
     * text/plain, throws and leaves second unchanged. build uses whatever type is stored here.
     */
    public void setType(okhttp3.MediaType mediaType) {
        if (!mediaType.type().equals("multipart")) {
            throw new IllegalArgumentException(("multipart != " + mediaType).toString());
        }
        this.second = mediaType;
    }

    /**
     * Sends the two values together with fixed app constants, the three host strings and the
     * device id. The Single is subscribed on the io scheduler and delivers on the main thread.
     */
    public void updateLoginPushToken(String firstValue, String secondValue) {
        String domain = ZenderenUrls.domain;
        String host = ZenderenUrls.host;
        String shareHost = ZenderenUrls.shareHost;
        String deviceId = AppUtils.getDeviceId();
        Single single = ((ApiService) this.first).updateLoginPushToken("YG", "a", "1.7.8", domain, host, shareHost, deviceId, firstValue, secondValue)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ResultObserver observer = new ResultObserver(21, this);
        // The observer is added to the CompositeDisposable in third, so clearing or disposing that
        // composite also disposes a call that is still pending.
        single.subscribe(observer);
        ((CompositeDisposable) this.third).add(observer);
    }

    /**
     * Passed straight to the load control's allocator. The owner map in first is not changed,
     * because trim frees only allocations that were already released.
     */
    @Override
    public synchronized void trim() {
        ((androidx.media3.exoplayer.LoadControl) this.third).getAllocator().trim();
    }

    /** The bytes the load control's allocator has handed out. */
    @Override
    public synchronized int getTotalBytesAllocated() {
        return ((androidx.media3.exoplayer.LoadControl) this.third).getAllocator().getTotalBytesAllocated();
    }

    /**
     * Rewinds the shared stream to its mark before decoding, so the header probes in getImageType
     * and getImageOrientation can read the same stream before this call.
     */
    public Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
        InputStream inputStream = ((InputStreamRewinder) this.first).rewindAndGet();
        return BitmapFactory.decodeStream(inputStream, null, options);
    }

    /**
     * getContentUri, getDescription and getLinkUri return first, second and third cast to their
     * types. Each one returns null if its slot was never set.
     */
    public ClipDescription getDescription() {
        return (ClipDescription) this.second;
    }

    /**
     * Hands the whole chain back to the real allocator first, then walks the same chain to drop
     * each allocation from the owner map. For example, a chain of three nodes gives three map
     * removals. A head node with a null allocation throws at getClass.
     */
    @Override
    public synchronized void release(androidx.media3.exoplayer.upstream.Allocator.AllocationNode node) {
        ((androidx.media3.exoplayer.LoadControl) this.third).getAllocator().release(node);
        while (node != null) {
            androidx.media3.exoplayer.upstream.Allocation allocation = node.getAllocation();
            allocation.getClass();
            releaseAllocation(allocation);
            node = node.next();
            // The walk stops at the last node, and also at the first node that carries no
            // allocation.
            if (node == null || node.getAllocation() == null) {
                node = null;
            }
        }
    }

    /**
     * Must run on the event store's worker thread, which is checked first. Codes 200, 204 and 304
     * with no exception count as success. Any other outcome logs a warning and becomes BACKOFF if
     * the code is listed in the comma-separated retry setting, and FAILURE otherwise. For example,
     * with a list of "429,503", code 503 gives BACKOFF and code 500 gives FAILURE.
     */
    @Override
    public void onUploadFinished(int responseCode, IOException exception, byte[] body) {
        EventStore eventStore = (EventStore) this.first;
        eventStore.checkOnWorkerThread();
        PendingUpload pendingUpload = (PendingUpload) this.third;
        UploadStatus uploadStatus;
        if ((responseCode == 200 || responseCode == 204 || responseCode == 304) && exception == null) {
            Logger logger = ((MeasurementContext) eventStore.context).logger;
            MeasurementContext.ensureInitialized(logger);
            logger.verbose.logWithValue(pendingUpload.rowId, "[sgtm] Upload succeeded for row_id");
            uploadStatus = UploadStatus.SUCCESS;
        } else {
            Logger logger = ((MeasurementContext) eventStore.context).logger;
            MeasurementContext.ensureInitialized(logger);
            logger.warning.logWithThreeValues("[sgtm] Upload failed for row_id. response, exception", pendingUpload.rowId, responseCode, exception);
            // Entries are compared whole as strings, so 50 does not match 503. An entry with
            // spaces around it, such as " 503", never matches either. A success code that arrives
            // with an exception is also looked up here.
            if (Arrays.asList(SettingKeys.retryStatusCodes.get(null).split(",")).contains(String.valueOf(responseCode))) {
                uploadStatus = UploadStatus.BACKOFF;
            } else {
                uploadStatus = UploadStatus.FAILURE;
            }
        }
        AtomicReference atomicReference = (AtomicReference) this.second;
        ServiceClient serviceClient = ((MeasurementContext) eventStore.context).getServiceClient();
        long rowId = pendingUpload.rowId;
        StatusUpdate statusUpdate = new StatusUpdate(uploadStatus.code, rowId, pendingUpload.timestamp);
        serviceClient.checkOnWorkerThread();
        serviceClient.checkInitialized();
        ServiceEvent serviceEvent = serviceClient.buildEvent(true);
        // The status row update, carrying the status code, the row id and the upload's timestamp,
        // is queued to the service with a newly built event before the waiter is told.
        serviceClient.runOnService(new D2.UpdateTask(serviceClient, serviceEvent, statusUpdate, 6));
        Logger logger = ((MeasurementContext) eventStore.context).logger;
        MeasurementContext.ensureInitialized(logger);
        logger.verbose.logWithTwoValues(rowId, uploadStatus, "[sgtm] Updated status for row_id");
        // The result is published last, under the reference's own monitor with notifyAll, so a
        // thread waiting on second wakes only after the status update has been queued.
        synchronized (atomicReference) {
            atomicReference.set(uploadStatus);
            atomicReference.notifyAll();
        }
    }

    public Object getInputContentInfo() {
        return null;
    }

    /**
     * Glide's rewinder fixes its mark limit at the current buffer size, so later reads stop
     * enlarging the buffer. Call it once header probing is done.
     */
    public void stopGrowingBuffers() {
        ((InputStreamRewinder) this.first).fixMarkLimits();
    }

    public Uri getContentUri() {
        return (Uri) this.first;
    }

    /**
     * Rewinds, then lets each parser in third try the stream in turn, borrowing buffers from the
     * ArrayPool in second. The first parser that knows the orientation wins; if none does, Glide's
     * unknown orientation value is returned.
     */
    public int getImageOrientation() throws IOException {
        InputStream inputStream = ((InputStreamRewinder) this.first).rewindAndGet();
        return com.bumptech.glide.load.ImageHeaderParserUtils.getOrientation((ArrayList) this.third, inputStream, (ArrayPool) this.second);
    }

    /**
     * The allocator gets the allocation back before the owner map forgets it. The lock shared with
     * allocate keeps the map from being changed by two threads at once.
     */
    @Override
    public synchronized void release(androidx.media3.exoplayer.upstream.Allocation allocation) {
        ((androidx.media3.exoplayer.LoadControl) this.third).getAllocator().release(allocation);
        releaseAllocation(allocation);
    }

    public void requestPermission() {
    }

    public Uri getLinkUri() {
        return (Uri) this.third;
    }

    /**
     * Same rewind-then-probe as getImageOrientation. The result is UNKNOWN when no parser in third
     * recognises the header.
     */
    public ImageHeaderParser.ImageType getImageType() throws IOException {
        InputStream inputStream = ((InputStreamRewinder) this.first).rewindAndGet();
        return com.bumptech.glide.load.ImageHeaderParserUtils.getType((ArrayList) this.third, inputStream, (ArrayPool) this.second);
    }

    @Override
    public void deliverKeyedResult(String name, Bundle bundle) {
        CountDownLatch countDownLatch = (CountDownLatch) this.third;
        // The latch only exists while deliverResult(Bundle) is waiting. Events other than "_ae", and
        // callbacks that arrive after the wait, are ignored.
        if (countDownLatch != null && "_ae".equals(name)) {
            // One count releases the wait in deliverResult before its 500 ms timeout.
            countDownLatch.countDown();
        }
    }

    @Override
    public void deliverResult(Bundle bundle) {
        synchronized (this.second) {
            com.google.firebase.crashlytics.internal.Logger logger = com.google.firebase.crashlytics.internal.Logger.DEFAULT;
            logger.debug("Logging event _ae to Firebase Analytics with params " + bundle);
            this.third = new CountDownLatch(1);
            ((TaggedDispatcher) this.first).onResult(bundle);
            logger.debug("Awaiting app exception callback from Analytics...");
            try {
                if (((CountDownLatch) this.third).await(500, TimeUnit.MILLISECONDS)) {
                    logger.debug("App exception callback received from Analytics listener.");
                } else {
                    logger.warn("Timeout exceeded while awaiting app exception callback from Analytics listener.", null);
                }
            } catch (InterruptedException e) {
                Log.e("FirebaseCrashlytics", "Interrupted while awaiting app exception callback from Analytics listener.", null);
            }
            this.third = null;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Kind 14 builds an album list, kind 16 fills a home page, and any other kind fills an
        // artist page. Each result is posted to the MutableLiveData in second.
        switch (this.kind) {
            case 14: {
                Object body = response.body();
                // A session-expired answer shows the dialog on the Activity in first and posts
                // nothing, so observers receive no value for this call.
                if (AppUtils.isSessionExpired((ApiResponse) body)) {
                    AppUtils.showSessionExpiredDialog((Activity) this.first);
                } else {
                    try {
                        ArrayList list = new ArrayList<>();
                        // A null body or null data posts nothing, not even an empty list; a
                        // present but empty "list" posts an empty list.
                        if (body != null && ((ApiResponse) body).getData() != null) {
                            // The data is round-tripped through Gson into org.json so that its
                            // fields can be read by key.
                            JSONObject data = new JSONObject(new Gson().toJson(((ApiResponse) body).getData()));
                            if (data.has("is_more")) {
                                AppState.getInstance();
                                data.getBoolean("is_more");
                            }
                            if (data.has("list")) {
                                JSONArray jsonArray = data.getJSONArray("list");
                                for (int index = 0; index < jsonArray.length(); index++) {
                                    JSONObject item = new JSONObject(jsonArray.get(index).toString());
                                    // front is optional. Without it the album's origin is the
                                    // empty string.
                                    JSONObject front = item.has("front") ? item.getJSONObject("front") : null;
                                    ((ServiceHolder) this.third).record(item.getInt("album_no"));
                                    // A missing album_no, album_type, type, type_text, kind,
                                    // album_title, artist_name, service_release_date or
                                    // access_album throws JSONException. The optional fields fall
                                    // back to PREVIEW, an empty release date and sale type P.
                                    // access_album counts as true only for y or Y.
                                    Album album = new Album(item.getInt("album_no"),
                                            item.getString("album_type"), item.getString("type"),
                                            item.getString("type_text"),
                                            item.optString("demo_album_type", "PREVIEW"),
                                            item.getString("kind"), AppUtils.decodeText(item.getString("album_title")),
                                            AppUtils.decodeText(item.getString("artist_name")),
                                            item.has("release_date") ? item.getString("release_date") : "",
                                            item.getString("service_release_date"),
                                            item.getString("access_album").toUpperCase().equals("Y"),
                                            item.has("sale_type") ? item.getString("sale_type") : "P",
                                            front != null ? front.optString("origin", "") : "", 0, "", 0, true);
                                    album.lyricsOnly = item.optString("lyrics_only", "N");
                                    list.add(album);
                                }
                            }
                            ((MutableLiveData) this.second).setValue(list);
                        }
                    } catch (JSONException e) {
                        // A JSONException anywhere drops the whole list, and null is posted as on
                        // failure.
                        e.printStackTrace();
                        ((MutableLiveData) this.second).setValue(null);
                    }
                }
                return;
            }
            case 16: {
                ArrayList list = new ArrayList<>();
                ArrayList list1 = new ArrayList<>();
                ArrayList list2 = new ArrayList<>();
                ArrayList list3 = new ArrayList<>();
                Object body = response.body();
                try {
                    // Returns without posting, whereas onFailure posts null, so observers cannot
                    // tell an empty body from a call that is still pending.
                    if (body == null || ((ApiResponse) body).getData() == null) {
                        return;
                    }
                    JSONObject data = new JSONObject(new Gson().toJson(((ApiResponse) body).getData()));
                    boolean has = data.has("bannerList");
                    ResponseParser parser = (ResponseParser) this.third;
                    // A missing key leaves that list as its own fresh empty list instead of null.
                    ArrayList bannerList = has ? ResponseParser.parseBannerList(parser, data) : list1;
                    ArrayList sampleList = data.has("sampleList") ? ResponseParser.parseAlbumList(parser, data, "sampleList") : list;
                    ArrayList voiceBookList = data.has("myVoiceBookList") ? ResponseParser.parseVoiceBookList(parser, data, "myVoiceBookList") : list2;
                    ArrayList artistList = data.has("artistList") ? ResponseParser.parseArtistList(parser, data, "artistList") : list3;
                    // The HomePage in first is filled in place and posted, so every response
                    // reposts the same object.
                    HomePage homePage = (HomePage) this.first;
                    homePage.sampleList = sampleList;
                    homePage.bannerList = bannerList;
                    homePage.voiceBookList = voiceBookList;
                    homePage.artistList = artistList;
                    ((MutableLiveData) this.second).setValue(homePage);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return;
            }
            default: {
                ArrayList list = new ArrayList<>();
                Object body = response.body();
                try {
                    if (body == null || ((ApiResponse) body).getData() == null) {
                        return;
                    }
                    JSONObject data = new JSONObject(new Gson().toJson(((ApiResponse) body).getData()));
                    boolean has = data.has("header");
                    ResponseParser parser = (ResponseParser) this.third;
                    // header is null when its key is missing, and the album list falls back to
                    // empty.
                    ArtistHeader header = has ? ResponseParser.parseArtistHeader(parser, data) : null;
                    ArrayList albumList = data.has("list") ? ResponseParser.parseAlbumList(parser, data, "list") : list;
                    VoiceBookResult artistPage = (VoiceBookResult) this.first;
                    artistPage.header = header;
                    artistPage.voiceBooks = albumList;
                    ((MutableLiveData) this.second).setValue(artistPage);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }

    /**
     * Takes an allocation from the load control's allocator and records the PlayerId in second as
     * its owner, so the release methods can drop that entry later. The lock shared with them keeps
     * changes to the HashMap from interleaving.
     */
    @Override
    public synchronized androidx.media3.exoplayer.upstream.Allocation allocate() {
        androidx.media3.exoplayer.upstream.Allocation allocation = ((androidx.media3.exoplayer.LoadControl) this.third).getAllocator().allocate();
        ((HashMap) this.first).put(allocation, (androidx.media3.exoplayer.analytics.PlayerId) this.second);
        return allocation;
    }

    @Override
    public synchronized int getIndividualAllocationLength() {
        return ((androidx.media3.exoplayer.LoadControl) this.third).getAllocator().getIndividualAllocationLength();
    }

    /**
     * The value is encoded as UTF-8 and sent with no file name and no content type. For example,
     * the value "é" gives a 2-byte body.
     */
    public void addFormDataPart(String name, String value) {
        byte[] bytes = value.getBytes(kotlin.text.Charsets.UTF_8);
        int length = bytes.length;
        Util.checkOffsetAndCount(bytes.length, 0, length);
        MultipartBody.Part part = MultipartBody.Part.createFormData(name, null, RequestBody.create(null, bytes, 0, length));
        ((ArrayList) this.third).add(part);
    }

    /**
     * Parts are kept in third in the order they are added, and build sends them in that order.
     */
    public void addFormDataPart(String name, String filename, RequestBody body) {
        MultipartBody.Part part = MultipartBody.Part.createFormData(name, filename, body);
        ((ArrayList) this.third).add(part);
    }

    /** addFormDataPart under the name callers use: a file part with its file name. */
    public void addFilePart(String name, String filename, RequestBody body) {
        addFormDataPart(name, filename, body);
    }

    public MultipartBody build() {
        ArrayList parts = (ArrayList) this.third;
        if (parts.isEmpty()) {
            throw new IllegalStateException("Multipart body must have at least one part.");
        }
        // The served okhttp (3.14) builds a body only through its builder.
        MultipartBody.Builder builder = new MultipartBody.Builder(((okio.ByteString) this.first).utf8()).setType((okhttp3.MediaType) this.second);
        for (Object part : parts) {
            builder.addPart((MultipartBody.Part) part);
        }
        return builder.build();
    }

    /**
     * Does nothing without a session. Otherwise it moves the session to local playback using the
     * router's current stream type and clears second.
     */
    public void applyPlaybackToLocal() {
        MediaSessionCompat session = (MediaSessionCompat) this.first;
        if (session != null) {
            int streamType = ((MediaRouter.GlobalMediaRouter) this.third).playbackInfo.playbackStream;
            session.setPlaybackToLocal(streamType);
            this.second = null;
        }
    }

    public void consume(long presentationTimeUs, ParsableByteArray data) {
        // Nine bytes are needed: a 4-byte start code, a 4-byte identifier and a 1-byte type code.
        // Shorter input is left unread. On a mismatch those nine bytes stay consumed and the rest
        // of the data is ignored.
        if (data.bytesLeft() >= 9) {
            int startCode = data.readInt();
            int identifier = data.readInt();
            int typeCode = data.readUnsignedByte();
            // User data start code, "GA94" identifier and the closed caption type code.
            if (startCode == 434 && identifier == 1195456820 && typeCode == 3) {
                // The caption payload goes to the outputs that createTracks placed in second, so
                // createTracks must run first; until then every slot is null.
                CeaUtil.consumeCcData(presentationTimeUs, data, (androidx.media3.extractor.TrackOutput[]) this.second);
            }
        }
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        switch (this.kind) {
            case 14:
                ((MutableLiveData) this.second).setValue(null);
                return;
            case 16:
                ((MutableLiveData) this.second).setValue(null);
                return;
            default:
                ((MutableLiveData) this.second).setValue(null);
                return;
        }
    }

    /**
     * Creates one track per Format in first, in list order, and stores each output at the same
     * index in second; for example, two formats give two new ids and fill slots 0 and 1. Each
     * format must be CEA-608 or CEA-708, or checkArgument throws IllegalArgumentException after
     * its track was already created.
     */
    public void createTracks(ExtractorOutput extractorOutput, TrackIdGenerator idGenerator) {
        int index = 0;
        while (true) {
            androidx.media3.extractor.TrackOutput[] outputs = (androidx.media3.extractor.TrackOutput[]) this.second;
            if (index >= outputs.length) {
                return;
            }
            idGenerator.generateNewId();
            androidx.media3.extractor.TrackOutput output = extractorOutput.track(idGenerator.getTrackId(), 3);
            Format channelFormat = (Format) ((List) this.first).get(index);
            String mimeType = channelFormat.sampleMimeType;
            com.google.common.base.Preconditions.checkArgument("application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType),
                    "Invalid closed caption MIME type provided: %s", mimeType);
            // The new format takes the channel's selection flags, language, accessibility channel
            // and initialization data. Its container type is MPEG-TS and its sample type is the
            // normalized caption MIME type.
            Format.Builder builder = new Format.Builder();
            builder.setId(idGenerator.getFormatId());
            builder.setContainerMimeType(MimeTypes.normalizeMimeType("video/mp2t"));
            builder.setSampleMimeType(MimeTypes.normalizeMimeType(mimeType));
            builder.setSelectionFlags(channelFormat.selectionFlags);
            builder.setLanguage(channelFormat.language);
            builder.setAccessibilityChannel(channelFormat.accessibilityChannel);
            builder.setInitializationData(channelFormat.initializationData);
            output.format(builder.build());
            outputs[index] = output;
            index++;
        }
    }

    /** requestLogin under the names callers use: the member's info for the stored token. */
    public MutableLiveData fetchAccount(Activity activity, String firstValue, String secondValue, boolean flag) {
        return requestLogin(activity, firstValue, secondValue, flag);
    }

    /**
     * Another name for requestLogin, taking the same arguments and returning the same kind of
     * LiveData.
     */
    public MutableLiveData fetchMember(Activity activity, String firstValue, String secondValue, boolean flag) {
        return requestLogin(activity, firstValue, secondValue, flag);
    }

    /**
     * Another name for requestLogin, taking the same arguments and returning the same kind of
     * LiveData.
     */
    public MutableLiveData fetchMemberInfo(Activity activity, String firstValue, String secondValue, boolean flag) {
        return requestLogin(activity, firstValue, secondValue, flag);
    }

    /**
     * requestLogin under the name the album-register screen uses after a registration: the member's
     * info again, which its observer stores with UserPrefs.setMember.
     */
    public MutableLiveData getAlbums(Activity activity, String firstValue, String secondValue, boolean flag) {
        return requestLogin(activity, firstValue, secondValue, flag);
    }

    /** updateLoginPushToken under the name callers use: stores the push token for the member key. */
    public void saveSession(String privateKey, String pushToken) {
        updateLoginPushToken(privateKey, pushToken);
    }

    /** updateLoginPushToken under the name the join screen uses once the member is made. */
    public void send(String privateKey, String pushToken) {
        updateLoginPushToken(privateKey, pushToken);
    }

    /**
     * The member's info for the member key (kind 15, the API repository): the start screen reads
     * its streaming key from the answer after each login.
     */
    public Call refreshMember(String privateKey) {
        // Returns the Retrofit Call without sending it; the caller must enqueue or execute it.
        return ((ApiService) this.first).getMemberInfo(privateKey);
    }

    /**
     * Returns a new LiveData at once and fills it later from the callback. Only secondValue is
     * sent to the server; the activity, firstValue and flag go only to the callback.
     */
    public MutableLiveData requestLogin(Activity activity, String firstValue, String secondValue, boolean flag) {
        MutableLiveData liveData = new MutableLiveData();
        ((ApiService) this.first).getMemberInfo(secondValue).enqueue(new app.download.index.DownloadIndexStore(flag, activity, liveData, firstValue, secondValue, 3));
        return liveData;
    }

    /**
     * The argument order differs from the slot order: third comes first, then first, then the
     * LiveData that becomes second. This is the layout onResponse and onFailure read.
     */
    public IncludedLayouts(Object third, Object first, MutableLiveData liveData, int kind) {
        this.kind = kind;
        this.third = third;
        this.first = first;
        this.second = liveData;
    }

    public IncludedLayouts(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * second starts at a random 16-bit value times 10000, so it lies between 0 and 655,350,000;
     * for example, a random value of 3 gives 30000.
     */
    public IncludedLayouts(com.google.android.gms.cast.framework.media.SessionClient sessionClient) {
        this.kind = 22;
        this.third = sessionClient;
        this.second = new AtomicLong((CastUtils.random.nextLong() & 65535) * 10000);
    }

    /**
     * Both second and third hold the same progress DAO, built on the database that first keeps.
     */
    public IncludedLayouts(WorkDatabase_Impl workDatabase_Impl) {
        this.kind = 0;
        this.first = workDatabase_Impl;
        // The served DAO makes its insertion adapter and its two delete statements itself.
        androidx.work.impl.model.WorkProgressDao_Impl dao = new androidx.work.impl.model.WorkProgressDao_Impl(workDatabase_Impl);
        this.second = dao;
        this.third = dao;
    }

    /**
     * A height outside 8 to 144 or an odd height, or an odd width, throws FormatException. For
     * example, an 18×18 matrix passes and a 9×10 one fails on its odd height.
     */
    public IncludedLayouts(BitMatrix bitMatrix) throws FormatException {
        this.kind = 13;
        int numRows = bitMatrix.getHeight();
        if (numRows < 8 || numRows > 144 || (numRows & 1) != 0) {
            throw FormatException.getFormatInstance();
        }
        int numColumns = bitMatrix.getWidth();
        if ((numColumns & 1) != 0) {
            throw FormatException.getFormatInstance();
        }
        // All 30 versions are searched. A size that matches none of them is rejected with
        // FormatException rather than a null version.
        Version version = Version.getVersionForDimensions(numRows, numColumns);
        this.third = version;
        if (numRows != version.getSymbolSizeRows()) {
            throw new IllegalArgumentException("Dimension of bitMatrix must match the version size");
        }
        int dataRegionSizeRows = version.getDataRegionSizeRows();
        // Regions are counted from the symbol size. For example, an 18×18 symbol with 16×16
        // regions has one region and a 16×16 mapping matrix, and a 32×32 symbol with 14×14 regions
        // has 2×2 regions and a 28×28 mapping matrix.
        int numDataRegionsRow = numRows / dataRegionSizeRows;
        int symbolSizeColumns = version.getSymbolSizeColumns();
        int dataRegionSizeColumns = version.getDataRegionSizeColumns();
        int numDataRegionsColumn = symbolSizeColumns / dataRegionSizeColumns;
        BitMatrix mappingMatrix = new BitMatrix(numDataRegionsColumn * dataRegionSizeColumns, numDataRegionsRow * dataRegionSizeRows);
        for (int dataRegionRow = 0; dataRegionRow < numDataRegionsRow; dataRegionRow++) {
            int dataRegionRowOffset = dataRegionRow * dataRegionSizeRows;
            for (int dataRegionColumn = 0; dataRegionColumn < numDataRegionsColumn; dataRegionColumn++) {
                int dataRegionColumnOffset = dataRegionColumn * dataRegionSizeColumns;
                for (int i = 0; i < dataRegionSizeRows; i++) {
                    // Each region is read past its one-module border on every side. In the 32×32
                    // example, region row 1 is read from symbol row 17 onward and written from
                    // mapping row 14 onward.
                    int readRow = ((dataRegionSizeRows + 2) * dataRegionRow) + 1 + i;
                    int writeRow = dataRegionRowOffset + i;
                    for (int j = 0; j < dataRegionSizeColumns; j++) {
                        if (bitMatrix.get((dataRegionColumn * (dataRegionSizeColumns + 2)) + 1 + j, readRow)) {
                            mappingMatrix.set(dataRegionColumnOffset + j, writeRow);
                        }
                    }
                }
            }
        }
        this.first = mappingMatrix;
        // second starts empty with the mapping matrix's size; readModule marks each module there
        // as it is read.
        this.second = new BitMatrix(mappingMatrix.getWidth(), mappingMatrix.getHeight());
    }

    public IncludedLayouts(List list) {
        this.kind = 4;
        this.first = list;
        // One null slot per Format, which createTracks fills before consume can write to them.
        this.second = new androidx.media3.extractor.TrackOutput[list.size()];
    }

    public IncludedLayouts(app.listeners.BaseActivity listener, app.listeners.BaseActivity other) {
        this.kind = 19;
        // The listener is held weakly, so this holder does not keep it alive; other is held
        // strongly.
        WeakReference reference = new WeakReference<>(listener);
        this.second = reference;
        this.third = other;
    }

    public IncludedLayouts(TaggedDispatcher dispatcher) {
        this.kind = 10;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // second is the lock object deliverResult holds; third stays null until a wait begins.
        this.second = new Object();
        this.first = dispatcher;
    }

    public IncludedLayouts(com.google.android.material.motion.MaterialBackHandler callback, View view) {
        this.kind = 25;
        // The served orchestrator picks the back callback delegate for API 34 or 33, and none
        // below.
        this.first = new com.google.android.material.motion.MaterialBackOrchestrator(callback, view);
        this.second = callback;
        this.third = view;
    }

    public IncludedLayouts(Context context, LocationManager locationManager) {
        this.kind = 24;
        this.third = new LocationTracker();
        this.first = context;
        this.second = locationManager;
    }

    public IncludedLayouts(byte[] data, androidx.media3.common.util.BitmapLoader loader) {
        this.kind = 8;
        this.first = data;
        this.second = null;
        this.third = loader;
    }

    public IncludedLayouts(Uri uri, androidx.media3.common.util.BitmapLoader loader) {
        this.kind = 8;
        this.first = null;
        this.second = uri;
        this.third = loader;
    }

    /**
     * Both the artwork bytes and the artwork URI come from the metadata, and either or both may be
     * null.
     */
    public IncludedLayouts(MediaMetadata metadata, androidx.media3.common.util.BitmapLoader loader) {
        this.kind = 8;
        this.first = metadata.artworkData;
        this.second = metadata.artworkUri;
        this.third = loader;
    }

    public IncludedLayouts(androidx.media3.common.audio.AudioProcessor[] audioProcessors) {
        this.kind = 7;
        SilenceSkippingAudioProcessor silenceProcessor = new SilenceSkippingAudioProcessor();
        // The served processor starts with a speed and pitch of 1.0, which leave the audio unchanged
        // until they are set to other values, and with its formats not set.
        SonicAudioProcessor sonicProcessor = new SonicAudioProcessor();
        // The caller's processors come first, then silence skipping, then Sonic last, so the array
        // has n + 2 entries; one given processor gives [given, silence, sonic]. second and third
        // keep direct handles on the two added processors.
        androidx.media3.common.audio.AudioProcessor[] allProcessors = new androidx.media3.common.audio.AudioProcessor[audioProcessors.length + 2];
        this.first = allProcessors;
        System.arraycopy(audioProcessors, 0, allProcessors, 0, audioProcessors.length);
        this.second = silenceProcessor;
        this.third = sonicProcessor;
        allProcessors[audioProcessors.length] = silenceProcessor;
        allProcessors[audioProcessors.length + 1] = sonicProcessor;
    }

    public IncludedLayouts(InputStream inputStream, ArrayList parsers, ArrayPool arrayPool) {
        this.kind = 27;
        // A null pool or parser list throws NullPointerException. The stream itself is not checked
        // before it is wrapped for rewinding.
        Preconditions.checkNotNull(arrayPool, "Argument must not be null");
        this.second = arrayPool;
        Preconditions.checkNotNull(parsers, "Argument must not be null");
        this.third = parsers;
        this.first = new InputStreamRewinder(inputStream, arrayPool);
    }

    public IncludedLayouts(int kind, byte marker) {
        this.kind = kind;
        // Kind 15 builds the API repository: the ApiService from the shared client, a date format
        // using the root locale, and five further Retrofit services, each with its own
        // OkHttpClient, Gson converter and RxJava3 adapter. Any other kind sets up a multipart
        // builder.
        switch (kind) {
            case 15: {
                this.second = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
                this.third = new CompositeDisposable();
                this.first = app.common.ApiClient.getRetrofit().create(ApiService.class);
                this.api = this.first;
                this.service = this.first;
                this.apiService = this.first;
                this.target = this.first;
                this.disposables = this.third;
                Retrofit.Builder authBuilder = new Retrofit.Builder();
                authBuilder.baseUrl("https://auth.smtown.com");
                okhttp3.OkHttpClient.Builder authClientBuilder = new okhttp3.OkHttpClient.Builder();
                authBuilder.client(authClientBuilder.build());
                authBuilder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
                authBuilder.addCallAdapterFactory(retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.create());
                SmtownAuthApi authApi = authBuilder.build().create(SmtownAuthApi.class);
                Retrofit.Builder openApiBuilder = new Retrofit.Builder();
                openApiBuilder.baseUrl("https://openapi.smtown.com/api/");
                okhttp3.OkHttpClient.Builder openApiClientBuilder = new okhttp3.OkHttpClient.Builder();
                openApiBuilder.client(openApiClientBuilder.build());
                openApiBuilder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
                openApiBuilder.addCallAdapterFactory(retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.create());
                SmtownOpenApi openApi = openApiBuilder.build().create(SmtownOpenApi.class);
                Retrofit.Builder contentBuilder = new Retrofit.Builder();
                contentBuilder.baseUrl(ZenderenUrls.apiBaseUrl);
                okhttp3.OkHttpClient.Builder contentClientBuilder = new okhttp3.OkHttpClient.Builder();
                contentBuilder.client(contentClientBuilder.build());
                contentBuilder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
                contentBuilder.addCallAdapterFactory(retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.create());
                ContentApi contentApi = contentBuilder.build().create(ContentApi.class);
                Retrofit.Builder fandingBuilder = new Retrofit.Builder();
                fandingBuilder.baseUrl("https://fanding.kr/rest/");
                okhttp3.OkHttpClient.Builder fandingClientBuilder = new okhttp3.OkHttpClient.Builder();
                fandingBuilder.client(fandingClientBuilder.build());
                fandingBuilder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
                fandingBuilder.addCallAdapterFactory(retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.create());
                FandingApi fandingApi = fandingBuilder.build().create(FandingApi.class);
                Retrofit.Builder oidcBuilder = new Retrofit.Builder();
                oidcBuilder.baseUrl("https://external-api.cl-live.com/v1/oidc/");
                okhttp3.OkHttpClient.Builder oidcClientBuilder = new okhttp3.OkHttpClient.Builder();
                oidcBuilder.client(oidcClientBuilder.build());
                oidcBuilder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
                oidcBuilder.addCallAdapterFactory(retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.create());
                OidcApi oidcApi = oidcBuilder.build().create(OidcApi.class);
                return;
            }
            default: {
                // Each builder gets its own random UUID boundary, starts as multipart/mixed and
                // has an empty part list.
                String boundary = UUID.randomUUID().toString();
                okio.ByteString empty = okio.ByteString.EMPTY;
                this.first = okio.ByteString.encodeUtf8(boundary);
                this.second = MultipartBody.MIXED;
                this.third = new ArrayList<>();
                return;
            }
        }
    }

    public IncludedLayouts(androidx.media3.exoplayer.LoadControl loadControl, androidx.media3.exoplayer.analytics.PlayerId playerId) {
        this.kind = 2;
        this.third = loadControl;
        // Maps each allocation handed out by allocate to the PlayerId in second. The allocator of
        // the load control in third does the actual work.
        this.first = new HashMap<>();
        this.second = playerId;
    }

    public IncludedLayouts(int size) {
        this.kind = 18;
        // Three parallel tables with size rows each; every row is null until setRow fills it. With
        // a size of 0, any setRow throws.
        this.first = new String[size][];
        this.second = new int[size][];
        this.third = new int[size][];
    }

    public IncludedLayouts(ArrayDeque pendingLines, BufferedReader reader) {
        this.kind = 9;
        // Lines queued in second are served before anything is read from the reader.
        this.second = pendingLines;
        this.first = reader;
    }

    public IncludedLayouts(MediaRouter.GlobalMediaRouter controller, MediaSessionCompat session) {
        this.kind = 11;
        // second is left null here; applyPlaybackToLocal needs the session in first to be non-null
        // before it does anything.
        this.third = controller;
        this.first = session;
    }
}
