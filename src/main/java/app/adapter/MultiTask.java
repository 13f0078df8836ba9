/*
 * Routes many unrelated callbacks through one class: a constructor stores an owner, a target, a
 * payload and a mode, and each interface method casts those three slots to the types its branch
 * expects. Push-token storage, track listing, download starts, password reset, event storage and
 * readback, dropped-event metrics, media-session dispatch, task chaining and link parsing each
 * read the slots differently, so an instance only works with the method its creator intends to
 * call. Some paths chain instances together: execute builds a mode-12 instance and hands it to the
 * event store's transaction, whose transform then writes the event, and accept in mode 0 builds a
 * mode-1 instance as the subscriber for its fetch. The fields are final, so the only state an
 * instance carries is what it was built with.
 */
package app.adapter;

import android.app.Activity;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.util.Base64;
import android.util.Log;

import appcore.MessagingState;

import app.support.ErrorHandler;

import io.zenderen.zenderen.fragment.ResetPasswordFragment03;
import io.zenderen.zenderen.fragment.VoiceCardMainFragment;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

// Shared callback object; the work done by each callback depends on mode.
public final class MultiTask implements Consumer, sessionstub.LegacySessionTask, com.google.common.util.concurrent.AsyncFunction, Function, SingleOnSubscribe,
        androidx.media3.common.util.Consumer, com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection, com.google.android.gms.tasks.Continuation, events.EventCallback,
        eventstore.StoreFunction, trackselection.TrackInfoFactory, com.google.android.gms.tasks.SuccessContinuation {
    /**
     * Selects the branch inside accept (0, 1, 6, else the media event branch), transform (5, 12,
     * 13, else the metrics report) and apply (3, else the media-items branch); the other interface
     * methods ignore it.
     */
    public final int mode;
    /**
     * Untyped slot; each method casts it to its own expected type, so building an instance with
     * the wrong object only fails, with ClassCastException, when that method runs.
     */
    public final Object owner;
    public final Object target;
    public final Object payload;

    /**
     * Always mode 1: the subscriber that accept's mode-0 branch attaches to the repository fetch,
     * carrying the fragment, the session and the list whose first playback item will be
     * downloaded.
     */
    public MultiTask(app.ui3.BaseViewModelFragment lockerAdapter, app.viewmodel.UserSession lockerViewModel, ArrayList itemList) {
        mode = 1;
        this.owner = lockerAdapter;
        this.target = lockerViewModel;
        this.payload = itemList;
    }

    /**
     * Success step after a push token arrives: owner is the messaging state, payload the scope
     * string, target the previously stored token (may be null) and result the new token; it
     * persists the token, fires the new-token broadcast when it changed, and passes the token on.
     */
    @Override
    public com.google.android.gms.tasks.Task then(Object result) {
        MessagingState firebaseMessaging = (MessagingState) this.owner;
        String scope = (String) this.payload;
        pushtoken.StoredToken previousToken = (pushtoken.StoredToken) this.target;
        String token = (String) result;
        storage.TokenStore tokenStore = MessagingState.getStore(firebaseMessaging.context);
        appcore.AppInstance app = firebaseMessaging.firebaseApp;
        app.ensureActive();
        // Non-default apps prefix their keys with their persistence key, keeping their tokens
        // apart in the shared preferences; for the default app with scope S the key is just
        // "|T|S|*".
        String subtype = "[DEFAULT]".equals(app.name) ? "" : app.persistenceKey();
        String appVersion = firebaseMessaging.metadata.versionName();
        // Locks on the store object, so the encode and write cannot interleave with other code
        // that locks on the same store.
        synchronized (tokenStore) {
            String encodedToken = pushtoken.StoredToken.encode(System.currentTimeMillis(), token, appVersion);
            // When encode yields null nothing is written, but the method still goes on to compare
            // and return the token.
            if (encodedToken != null) {
                SharedPreferences.Editor editor = tokenStore.preferences.edit();
                editor.putString(subtype + "|T|" + scope + "|*", encodedToken);
                // commit writes synchronously, so the token is on disk before the broadcast below
                // runs.
                editor.commit();
            }
        }
        // An unchanged token only refreshes the stored entry; the broadcast happens when there was
        // no earlier token or its value differs.
        if (previousToken == null || !token.equals(previousToken.token)) {
            appcore.AppInstance currentApp = firebaseMessaging.firebaseApp;
            currentApp.ensureActive();
            // Only the default app gets the NEW_TOKEN intent; tokens for other apps are stored
            // silently.
            if ("[DEFAULT]".equals(currentApp.name)) {
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    currentApp.ensureActive();
                    Log.d("FirebaseMessaging", "Invoking onNewToken for app: " + currentApp.name);
                }
                Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
                intent.putExtra("token", token);
                new com.google.firebase.messaging.FcmBroadcastProcessor(firebaseMessaging.context).process(intent);
            }
        }
        // Returns an already completed task, so the next continuation receives the same token
        // string.
        return com.google.android.gms.tasks.Tasks.forResult(token);
    }

    /**
     * Builds one TrackEntry per track of the group, all sharing the selector Parameters in owner
     * and the two strings (payload first, then target); for a group of length 3 the entries get
     * indices 0, 1, 2 with supports[0..2], so supports must have at least trackGroup.length
     * entries.
     */
    @Override
    public com.google.common.collect.ImmutableList create(int rendererIndex, androidx.media3.common.TrackGroup trackGroup, int[] supports) {
        com.google.common.collect.ImmutableList.Builder builder = com.google.common.collect.ImmutableList.builder();
        androidx.media3.common.TrackGroup group;
        for (int index = 0; index < trackGroup.length; index++, trackGroup = group) {
            int support = supports[index];
            String payloadString = (String) this.payload;
            String targetString = (String) this.target;
            androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters parameters = (androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters) this.owner;
            group = trackGroup;
            builder.add(new trackselection.TrackEntry(rendererIndex, group, index, parameters, support, payloadString,
                    targetString));
        }
        return builder.build();
    }

    @Override
    public void accept(Object o) {
        // The getClass calls in the branches below act only as null checks, throwing
        // NullPointerException when the cast slot is null.
        switch (mode) {
            // Mode 0: o is the list of playback items; the first item's videoNo drives the fetch,
            // so an empty list throws IndexOutOfBoundsException from get(0).
            case 0:
                {
                    ArrayList itemList = (ArrayList) o;
                    app.ui3.BaseViewModelFragment lockerAdapter = (app.ui3.BaseViewModelFragment) this.owner;
                    lockerAdapter.getClass();
                    CompositeDisposable mCompositeDisposable = new CompositeDisposable();
                    int parentVideoNo = ((io.zenderen.zenderen.models.PlaybackInfo) itemList.get(0)).videoNo;
                    // payload here is the ContentRepository; a successful result goes to a new
                    // mode-1 instance carrying the same fragment, session and list, and errors go
                    // to ErrorHandler(1).
                    mCompositeDisposable.add(((app.zenderen.util.ContentRepository) payload).fetch(parentVideoNo)
                            .subscribe(new MultiTask(lockerAdapter, (app.viewmodel.UserSession) this.target, itemList),
                                    new ErrorHandler(1)));
                    return;
                }
            // Mode 1: o is the fetch response; only a success response starts a download of the
            // first list item and shows the duplicate-allowed toast on the fragment's activity,
            // otherwise nothing happens.
            case 1:
                {
                    api.ApiResponse listS7Response = (api.ApiResponse) o;
                    app.ui3.BaseViewModelFragment editView = (app.ui3.BaseViewModelFragment) this.owner;
                    editView.getClass();
                    if (util.AppUtils.isSuccess00(listS7Response)) {
                        io.zenderen.zenderen.models.DetailResponse locker = new io.zenderen.zenderen.models.DetailResponse(
                                (io.zenderen.zenderen.models.PlaybackInfo) ((ArrayList) payload).get(0), 0L, true, true, true);
                        ((app.viewmodel.UserSession) this.target).getClass();
                        app.viewmodel.UserSession.startDownload(locker);
                        app.player.MediaHelper.showAllowDuplicateToast(editView.activity);
                    }
                    return;
                }
            // Mode 6: same download as mode 1, but the owner is the voice card fragment, whose
            // downloadViewModel is only null-checked, and the toast uses the Activity held in
            // target.
            case 6:
                {
                    api.ApiResponse listS7Response = (api.ApiResponse) o;
                    app.ui3.BaseViewModelFragment voiceCardMainFragment = (VoiceCardMainFragment) this.owner;
                    voiceCardMainFragment.getClass();
                    if (util.AppUtils.isSuccess00(listS7Response)) {
                        app.viewmodel.UserSession mLockerViewModel = voiceCardMainFragment.downloadViewModel;
                        io.zenderen.zenderen.models.DetailResponse locker = new io.zenderen.zenderen.models.DetailResponse(
                                (io.zenderen.zenderen.models.PlaybackInfo) ((ArrayList) payload).get(0), 0L, true, true, true);
                        mLockerViewModel.getClass();
                        app.viewmodel.UserSession.startDownload(locker);
                        app.player.MediaHelper.showAllowDuplicateToast((Activity) this.target);
                    }
                    return;
                }
            // Any other mode lands here: o is the media source listener, which is told about
            // discarded upstream data for the dispatcher's window index, the period id in payload
            // and the load data in target.
            default:
                {
                    androidx.media3.exoplayer.source.MediaSourceEventListener rsStartBuildLockerFragment = (androidx.media3.exoplayer.source.MediaSourceEventListener) o;
                    int mainCount = ((androidx.media3.exoplayer.source.MediaSourceEventListener.EventDispatcher) this.owner).windowIndex;
                    androidx.media3.exoplayer.source.MediaLoadData resourceResultHandler = (androidx.media3.exoplayer.source.MediaLoadData) this.target;
                    rsStartBuildLockerFragment.onUpstreamDiscarded(mainCount, (androidx.media3.exoplayer.source.MediaSource.MediaPeriodId) payload, resourceResultHandler);
                    return;
                }
        }
    }

    @Override
    public Object transform(Object o) {
        // Read once up front because both the storage branch (to log a drop) and the metrics
        // branch (for reason code 2) need it.
        LogEventDropped.Reason cacheFull = LogEventDropped.Reason.CACHE_FULL;
        Object target = this.target;
        Object payload = this.payload;
        Object owner = this.owner;
        switch (mode) {
            // Mode 5: owner is the reset-password fragment; a failed response only saves its
            // message in firstValue, and the reset call is issued in either case, with payload and
            // target as the tenth and eleventh string arguments.
            case 5:
                {
                    api.ApiResponse response = (api.ApiResponse) o;
                    ResetPasswordFragment03 fragment = (ResetPasswordFragment03) owner;
                    fragment.getClass();
                    if (!util.AppUtils.isSuccess00(response)) {
                        // Throws NullPointerException on a null response before getMessage is
                        // reached.
                        Objects.requireNonNull(response);
                        fragment.firstValue = response.getMessage();
                    }
                    app.viewmodel.AccountManager accountViewModel = fragment.accountViewModel;
                    String accountId = fragment.accountId;
                    String verificationCode = fragment.verificationCode;
                    app.common.ApiClient client = accountViewModel.client;
                    client.getClass();
                    String deviceId = app.player.ZenderenUrls.domain;
                    String deviceName = app.player.ZenderenUrls.host;
                    String osVersion = app.player.ZenderenUrls.shareHost;
                    String timestamp = util.AppUtils.getDeviceId();
                    // Returns whatever the service call returns, so transform's result here is the
                    // reset request.
                    return ((api.ApiService) client.service).resetPassword("YG", "a", "1.7.8", deviceId, deviceName,
                            osVersion, timestamp, accountId, (String) payload, (String) target, verificationCode);
                }
            case 12:
                {
                    // Stores one event, splitting payloads larger than the row limit into chunks.
                    SQLiteDatabase database = (SQLiteDatabase) o;
                    // Here owner is the event store, payload the EventInternal, target the
                    // TransportContext, and o the database handed in by inTransaction.
                    eventstore.EventStore eventStore = (eventstore.EventStore) owner;
                    long pageCount = eventStore.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                    // Size in bytes is page_size times page_count; with 4096-byte pages and 250
                    // pages that is 1,024,000 bytes, and at or above maxStorageSize the event is
                    // counted as dropped with CACHE_FULL and -1 is returned instead of a row id.
                    long byteSize = eventStore.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                    eventstore.StoreConfig config = eventStore.config;
                    long maxStorageSize = config.maxStorageSize;
                    com.google.android.datatransport.runtime.EventInternal event = (com.google.android.datatransport.runtime.EventInternal) payload;
                    String transportName = event.getTransportName();
                    Long result;
                    if (byteSize >= maxStorageSize) {
                        eventStore.recordDroppedEvent(1L, cacheFull, transportName);
                        result = -1L;
                    } else {
                        com.google.android.datatransport.runtime.TransportContext destination = (com.google.android.datatransport.runtime.TransportContext) target;
                        // Reuses the context row for this destination when one exists; otherwise a
                        // new row is inserted with the backend name, numeric priority,
                        // next_request_ms 0 and the extras as Base64 when present.
                        Long existingContextId = eventstore.EventStore.findContextId(database, destination);
                        long contextId;
                        if (existingContextId != null) {
                            contextId = existingContextId;
                        } else {
                            ContentValues values = new ContentValues();
                            values.put("backend_name", destination.getBackendName());
                            values.put("priority", Integer.valueOf(com.google.android.datatransport.runtime.util.PriorityMapping.toInt(destination.getPriority())));
                            values.put("next_request_ms", Integer.valueOf(0));
                            byte[] extras = destination.getExtras();
                            if (extras != null) {
                                values.put("extras", Base64.encodeToString(extras, 0));
                            }
                            // SQLiteDatabase.insert returns the new row id, or -1 on error, and
                            // that value becomes the event's context_id.
                            contextId = database.insert("transport_contexts", null, values);
                        }
                        com.google.android.datatransport.runtime.EncodedPayload encodedPayload = event.getEncodedPayload();
                        byte[] bytes = encodedPayload.getBytes();
                        int length = bytes.length;
                        int maxBlobSize = config.maxBlobSize;
                        boolean inline;
                        // A payload fits inline only when its length is at most maxBlobSize; equal
                        // length still counts as inline.
                        if (length <= maxBlobSize) {
                            inline = true;
                        } else {
                            inline = false;
                        }
                        ContentValues values = new ContentValues();
                        values.put("context_id", Long.valueOf(contextId));
                        values.put("transport_name", transportName);
                        values.put("timestamp_ms", Long.valueOf(event.getEventMillis()));
                        values.put("uptime_ms", Long.valueOf(event.getUptimeMillis()));
                        values.put("payload_encoding", encodedPayload.getEncoding().getName());
                        values.put("code", event.getCode());
                        values.put("num_attempts", Integer.valueOf(0));
                        values.put("inline", Boolean.valueOf(inline));
                        // Non-inline events keep an empty array in the payload column; their bytes
                        // go to event_payloads below.
                        values.put("payload", inline ? bytes : new byte[0]);
                        values.put("product_id", event.getProductId());
                        values.put("pseudonymous_id", event.getPseudonymousId());
                        values.put("experiment_ids_clear_blob", event.getExperimentIdsClear());
                        values.put("experiment_ids_encrypted_blob", event.getExperimentIdsEncrypted());
                        // The event row id links the payload chunks and the metadata rows to this
                        // event.
                        long eventId = database.insert("events", null, values);
                        if (!inline) {
                            // Chunk count rounds up: 2500 bytes with maxBlobSize 1000 gives 3
                            // chunks covering [0,1000), [1000,2000) and [2000,2500), numbered 1,
                            // 2, 3 in sequence_num so the reader can join them in order.
                            int chunkCount = (int) Math.ceil((double) bytes.length / maxBlobSize);
                            for (int chunk = 1; chunk <= chunkCount; chunk++) {
                                byte[] chunkBytes = Arrays.copyOfRange(bytes, (chunk - 1) * maxBlobSize,
                                        Math.min(chunk * maxBlobSize, bytes.length));
                                ContentValues chunkValues = new ContentValues();
                                chunkValues.put("event_id", Long.valueOf(eventId));
                                chunkValues.put("sequence_num", Integer.valueOf(chunk));
                                chunkValues.put("bytes", chunkBytes);
                                database.insert("event_payloads", null, chunkValues);
                            }
                        }
                        // Each metadata entry becomes one event_metadata row tied to the event id;
                        // an empty map adds none.
                        for (Iterator entries = Collections.unmodifiableMap(event.getMetadata()).entrySet().iterator(); entries.hasNext();) {
                            Map.Entry entry = (Map.Entry) entries.next();
                            ContentValues metadataValues = new ContentValues();
                            metadataValues.put("event_id", Long.valueOf(eventId));
                            metadataValues.put("name", (String) entry.getKey());
                            metadataValues.put("value", (String) entry.getValue());
                            database.insert("event_metadata", null, metadataValues);
                        }
                        // The new event row id is the result; execute only null-checks it.
                        result = eventId;
                    }
                    return result;
                }
            case 13:
                {
                    // Reads stored events, joining chunked payloads back together.
                    Cursor cursor = (Cursor) o;
                    // Here owner is the event store, target the TransportContext every read event
                    // belongs to, and payload the ArrayList that collects the results; the method
                    // itself returns null.
                    eventstore.EventStore eventStore = (eventstore.EventStore) owner;
                    eventStore.getClass();
                    while (cursor.moveToNext()) {
                        // Expected columns: 0 id, 1 transport name, 2 event ms, 3 uptime ms, 4
                        // encoding, 5 inline payload, 6 code, 7 inline flag, 8 product id, 9
                        // pseudonymous id, 10 and 11 experiment id blobs.
                        long id = cursor.getLong(0);
                        int inlineFlag = cursor.getInt(7) != 0 ? 1 : 0;
                        com.google.android.datatransport.runtime.EventInternal.Builder builder = com.google.android.datatransport.runtime.EventInternal.builder();
                        String string = cursor.getString(1);
                        if (string == null) {
                            // A row without a transport name aborts the whole read with
                            // NullPointerException.
                            throw new NullPointerException("Null transportName");
                        }
                        builder.setTransportName(string);
                        builder.setEventMillis(cursor.getLong(2));
                        builder.setUptimeMillis(cursor.getLong(3));
                        if (inlineFlag != 0) {
                            String encodingName = cursor.getString(4);
                            // A null encoding name falls back to the store's DEFAULT_ENCODING.
                            app.encoding.Encoding encoding = encodingName == null ? eventstore.EventStore.DEFAULT_ENCODING
                                    : new app.encoding.Encoding(encodingName);
                            byte[] blob = cursor.getBlob(5);
                            builder.setEncodedPayload(new com.google.android.datatransport.runtime.EncodedPayload(com.google.android.datatransport.Encoding.of(encoding.name), blob));
                        } else {
                            String encodingName = cursor.getString(4);
                            app.encoding.Encoding encoding = encodingName == null ? eventstore.EventStore.DEFAULT_ENCODING
                                    : new app.encoding.Encoding(encodingName);
                            // Ordering by sequence_num restores the write order; the first pass
                            // sums the chunk lengths and the second copies them, so chunks of
                            // 1000, 1000 and 500 bytes land at offsets 0, 1000 and 2000 of a
                            // 2500-byte array, and no chunk rows give an empty array.
                            Cursor chunkCursor = eventStore.getDatabase()
                                    .query("event_payloads", new String[]{"bytes"}, "event_id = ?",
                                    new String[]{String.valueOf(id)}, null, null, "sequence_num");
                            byte[] bytes;
                            try {
                                ArrayList chunks = new ArrayList<>();
                                int totalLength = 0;
                                while (chunkCursor.moveToNext()) {
                                    byte[] blob = chunkCursor.getBlob(0);
                                    chunks.add(blob);
                                    totalLength += blob.length;
                                }
                                bytes = new byte[totalLength];
                                int offset = 0;
                                for (int index = 0; index < chunks.size(); index++) {
                                    byte[] chunk = (byte[]) chunks.get(index);
                                    System.arraycopy(chunk, 0, bytes, offset, chunk.length);
                                    offset += chunk.length;
                                }
                            } finally {
                                // Closed in finally so the chunk cursor is released even when
                                // reading a blob throws.
                                chunkCursor.close();
                            }
                            builder.setEncodedPayload(new com.google.android.datatransport.runtime.EncodedPayload(com.google.android.datatransport.Encoding.of(encoding.name), bytes));
                        }
                        // Nullable columns are set only when present, leaving the builder's own
                        // defaults otherwise.
                        if (!cursor.isNull(6)) {
                            builder.setCode(cursor.getInt(6));
                        }
                        if (!cursor.isNull(8)) {
                            builder.setProductId(cursor.getInt(8));
                        }
                        if (!cursor.isNull(9)) {
                            builder.setPseudonymousId(cursor.getString(9));
                        }
                        if (!cursor.isNull(10)) {
                            builder.setExperimentIdsClear(cursor.getBlob(10));
                        }
                        if (!cursor.isNull(11)) {
                            builder.setExperimentIdsEncrypted(cursor.getBlob(11));
                        }
                        com.google.android.datatransport.runtime.EventInternal event = builder.build();
                        com.google.android.datatransport.runtime.TransportContext destination = (com.google.android.datatransport.runtime.TransportContext) target;
                        // Each row becomes a PersistedEvent pairing its row id with the shared
                        // destination, appended to the payload list in cursor order.
                        com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent persistedEvent = com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent.create(id, destination, event);
                        ((ArrayList) payload).add(persistedEvent);
                    }
                    return null;
                }
            default:
                {
                    // Builds the metrics report from the dropped-event counts.
                    Cursor cursor = (Cursor) o;
                    // Here o has rows of log source, reason code and count; payload is the HashMap
                    // grouping them by source and target is the holder that accumulates the report
                    // parts.
                    eventstore.EventStore eventStore = (eventstore.EventStore) owner;
                    eventStore.getClass();
                    HashMap map;
                    while (true) {
                        boolean moveToNext = cursor.moveToNext();
                        map = (HashMap) payload;
                        if (!moveToNext) {
                            break;
                        }
                        String logSource = cursor.getString(0);
                        int reasonCode = cursor.getInt(1);
                        LogEventDropped.Reason reason = LogEventDropped.Reason.REASON_UNKNOWN;
                        // Codes 1 to 6 map to fixed reasons (2 reuses CACHE_FULL); 0 and any other
                        // value stay REASON_UNKNOWN, and only the other values log a warning, so
                        // code 9 is counted as unknown with a warning.
                        if (reasonCode != 0) {
                            if (reasonCode == 1) {
                                reason = LogEventDropped.Reason.MESSAGE_TOO_OLD;
                            } else if (reasonCode == 2) {
                                reason = cacheFull;
                                cacheFull = reason;
                            } else if (reasonCode == 3) {
                                reason = LogEventDropped.Reason.PAYLOAD_TOO_BIG;
                            } else if (reasonCode == 4) {
                                reason = LogEventDropped.Reason.MAX_RETRIES_REACHED;
                            } else if (reasonCode == 5) {
                                reason = LogEventDropped.Reason.INVALID_PAYLOD;
                            } else if (reasonCode == 6) {
                                reason = LogEventDropped.Reason.SERVER_ERROR;
                            } else {
                                app.logging.LogUtil.warn("SQLiteEventStore",
                                        "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
                                        reasonCode);
                            }
                        }
                        long count = cursor.getLong(2);
                        // The first row of a source creates its list; later rows append, so one
                        // source with three reasons gets three DroppedCount entries.
                        if (!map.containsKey(logSource)) {
                            map.put(logSource, new ArrayList<>());
                        }
                        ((List) map.get(logSource)).add(new metrics.DroppedCount(count, reason));
                    }
                    // Each source becomes one SourceDrops in the holder's list; HashMap iteration
                    // order is unspecified, so the list order need not follow the cursor.
                    Iterator iterator = map.entrySet().iterator();
                    links.Holder holder;
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        holder = (links.Holder) target;
                        if (!hasNext) {
                            break;
                        }
                        Map.Entry entry = (Map.Entry) iterator.next();
                        int code = metrics.SourceDrops.code;
                        new ArrayList<>();
                        String key = (String) entry.getKey();
                        List list = Collections.unmodifiableList((List) entry.getValue());
                        metrics.SourceDrops sourceDrops = new metrics.SourceDrops(key, list);
                        holder.list.add(sourceDrops);
                    }
                    // The report window runs from the stored last_metrics_upload_ms to the clock's
                    // current time.
                    long now = eventStore.clock.getTime();
                    SQLiteDatabase database = eventStore.getDatabase();
                    // The state row is read inside a transaction that is marked successful only
                    // after the window is built; endTransaction in finally closes it either way.
                    database.beginTransaction();
                    metrics.TimeWindow timeWindow;
                    try {
                        Cursor stateCursor = database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                                new String[0]);
                        try {
                            stateCursor.moveToNext();
                            long lastUpload = stateCursor.getLong(0);
                            timeWindow = new metrics.TimeWindow(lastUpload, now);
                        } finally {
                            stateCursor.close();
                        }
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    holder.value = timeWindow;
                    long pageCount = eventStore.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                    long byteSize = eventStore.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                    // Storage stats compare the current database size with the default
                    // configuration's maxStorageSize, not the store's own config used when storing
                    // events.
                    long maxStorageSize = eventstore.StoreConfig.DEFAULT.maxStorageSize;
                    metrics.StorageStats storageStats = new metrics.StorageStats(byteSize, maxStorageSize);
                    holder.extra = new metrics.GlobalMetrics(storageStats);
                    holder.label = (String) eventStore.packageNameProvider.get();
                    // All four report parts come from the holder, with the source list wrapped as
                    // unmodifiable.
                    return new metrics.MetricsReport((metrics.TimeWindow) holder.value, Collections.unmodifiableList(holder.list),
                            (metrics.GlobalMetrics) holder.extra, (String) holder.label);
                }
        }
    }

    /**
     * Owner is the legacy stub, payload the command Bundle and target an optional ResultReceiver;
     * the session implementation dispatches for the controller and, when a receiver exists, a
     * ResultRelay reports the finished future to it.
     */
    @Override
    public void run(androidx.media3.session.MediaSession.ControllerInfo controller) {
        Bundle args = (Bundle) this.payload;
        sessionstub.LegacyStub stub = (sessionstub.LegacyStub) this.owner;
        if (args == null) {
            stub.getClass();
            Bundle bundle = Bundle.EMPTY;
        }
        com.google.common.util.concurrent.ListenableFuture future = stub.sessionImpl.dispatch(controller);
        ResultReceiver resultReceiver = (ResultReceiver) this.target;
        if (resultReceiver != null) {
            // directExecutor runs the relay on whichever thread completes the future, with no
            // extra hop.
            future.addListener(new sessionstub.ResultRelay(6, future, resultReceiver), com.google.common.util.concurrent.MoreExecutors.directExecutor());
        }
    }

    /**
     * Critical section that stores one event: owner is the scheduler, payload the destination and
     * target the event; after logging at debug level it writes through a mode-12 instance and then
     * asks the work scheduler to run for that destination.
     */
    @Override
    public Object execute() {
        scheduling.EventScheduler scheduler = (scheduling.EventScheduler) this.owner;
        eventstore.EventStore eventStore = (eventstore.EventStore) scheduler.eventStore;
        eventStore.getClass();
        com.google.android.datatransport.runtime.TransportContext destination = (com.google.android.datatransport.runtime.TransportContext) this.payload;
        com.google.android.datatransport.runtime.EventInternal event = (com.google.android.datatransport.runtime.EventInternal) this.target;
        String tag = app.logging.LogUtil.tagFor("SQLiteEventStore");
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, "Storing event with priority=" + destination.getPriority() + ", name=" + event.getTransportName()
                    + " for destination " + destination.getBackendName());
        }
        ((Long) eventStore.inTransaction(new MultiTask(eventStore, event, destination, 12))).getClass();
        // Runs only after the transaction returned, so the scheduled work can find the stored
        // event.
        scheduler.workScheduler.schedule(destination, 1, false);
        return null;
    }

    /**
     * Forwards a finished task to the completion source in owner: success passes the result and
     * failure the exception; a task with neither only flips the shared AtomicBoolean, and the
     * nested source is set to null only when the flag was already true, that is, on the second
     * such outcome.
     */
    @Override
    public Object then(com.google.android.gms.tasks.Task task) {
        boolean successful = task.isSuccessful();
        com.google.android.gms.tasks.TaskCompletionSource completionSource = (com.google.android.gms.tasks.TaskCompletionSource) this.owner;
        if (successful) {
            completionSource.setResult(task.getResult());
        } else if (task.getException() != null) {
            completionSource.setException(task.getException());
        } else if (((AtomicBoolean) payload).getAndSet(true)) {
            ((com.google.android.gms.tasks.TaskCompletionSource) ((tasksource.SourceHolder) ((tasksource.SourceHolder) target).content).content).trySetResult(null);
        }
        // The returned task is always completed with null; the real outcome travels through the
        // completion source.
        return com.google.android.gms.tasks.Tasks.forResult(null);
    }

    /**
     * Parses a link into a Bundle for the Single: owner is the navigation controller, payload the
     * Bundle and target the URL; checks run in order and the first match decides, and each emitted
     * bundle already holds the URL under "url".
     */
    @Override
    public void subscribe(SingleEmitter emitter) {
        album.link.NavigationController holder = (album.link.NavigationController) this.owner;
        Bundle bundle = (Bundle) this.payload;
        String url = (String) this.target;
        bundle.putString("url", url);
        // Short dynamic links are resolved asynchronously; the emitter is handed to
        // AlbumLinkHandler on the success listener, so nothing is emitted from this method.
        if (app.helper.UiHelper.isAppLink(url) && url.contains(".page.link")) {
            // Firebase Dynamic Links
            links.RequestBuilder.getInstance().getDynamicLink(Uri.parse(url))
                    .addOnSuccessListener(new album.link.AlbumLinkHandler(holder, bundle, emitter, url));
            return;
        }
        // Register links need a stored token and user info; "serial" paths carry the serial from
        // the "number" parameter, "demo" paths carry album and serial numbers, and other segments
        // emit the bundle with no target keys.
        if (app.helper.UiHelper.isAppLink(url) && url.contains("brandapp.example/album/register")) {
            if (prefs.PrefsWriter.hasToken() && prefs.PrefsWriter.hasUserInfo()) {
                Uri uri = Uri.parse(url);
                Objects.requireNonNull(uri);
                String type = uri.getLastPathSegment();
                if (type != null) {
                    if (!type.equals("serial")) {
                        if (type.equals("demo")) {
                            bundle.putString("target_album_no", uri.getQueryParameter("album_no"));
                            bundle.putString("target_serialnumber_no", uri.getQueryParameter("serialnumber_no"));
                        }
                    } else {
                        bundle.putString("target_serialnumber", uri.getQueryParameter("number"));
                    }
                    emitter.onSuccess(bundle);
                }
                return;
            }
            // Without a login the bundle is emitted with logged_in false so the caller can ask the
            // user to sign in first.
            bundle.putBoolean("logged_in", false);
            emitter.onSuccess(bundle);
            return;
        }
        // Other app links, when logged in, look up album info asynchronously and forward its
        // outcome to the emitter through EmitterObserver.
        if (app.helper.UiHelper.isAppLink(url)) {
            if (prefs.PrefsWriter.hasToken() && prefs.PrefsWriter.hasUserInfo()) {
                Log.d("TAG_BRANDAPP", "subscribeToAlbumInfo : ".concat(url));
                handlers.SwitchSubscriber albumInfoAction = new handlers.SwitchSubscriber(25, holder, url);
                // The lookup is subscribed on the io scheduler and delivered on the main thread. Its
                // observer is added to the holder's CompositeDisposable, so disposing that
                // container cancels it.
                Single coverObservable = new SingleCreate<>(albumInfoAction).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                album.link.EmitterObserver observer = new album.link.EmitterObserver(emitter, 1);
                coverObservable.subscribe(observer);
                holder.disposables.add(observer);
                return;
            }
            bundle.putBoolean("logged_in", false);
            emitter.onSuccess(bundle);
            return;
        }
        // Checked after the app-link cases; replace strips the fixed prefix, so the prefix
        // followed by ABC123 yields target_spc_serialnumber ABC123.
        if (url.contains("https://n1.brandapp.example/b/")) {
            bundle.putString("target_spc_serialnumber", url.replace("https://n1.brandapp.example/b/", ""));
            emitter.onSuccess(bundle);
            return;
        }
        // Album links with query parameters need a login like the register branch and copy
        // album_no and serialnumber_no.
        if (url.contains("brandapp.example/c")) {
            if (prefs.PrefsWriter.hasToken() && prefs.PrefsWriter.hasUserInfo()) {
                Uri uri = Uri.parse(url);
                bundle.putString("target_album_no", uri.getQueryParameter("album_no"));
                bundle.putString("target_serialnumber_no", uri.getQueryParameter("serialnumber_no"));
                emitter.onSuccess(bundle);
                return;
            }
            bundle.putBoolean("logged_in", false);
            emitter.onSuccess(bundle);
            return;
        }
        // Two hosts share one key; each strips its own prefix to leave the album serial number.
        if (url.contains("https://n1.brandapp.example/d/")) {
            bundle.putString("target_spc_album_serialnumber", url.replace("https://n1.brandapp.example/d/", ""));
            emitter.onSuccess(bundle);
            return;
        }
        if (url.contains("https://n5.brandapp.example/d/")) {
            bundle.putString("target_spc_album_serialnumber", url.replace("https://n5.brandapp.example/d/", ""));
            emitter.onSuccess(bundle);
            return;
        }
        // Any remaining URL naming the brand is marked broken_link; everything else is marked
        // not_supported_link, so every URL reaching this point gets exactly one emission.
        if (url.contains("brandapp")) {
            bundle.putString("broken_link", url);
            emitter.onSuccess(bundle);
            return;
        }
        bundle.putString("not_supported_link", url);
        emitter.onSuccess(bundle);
    }

    /**
     * Mode 2, used by run: the SessionCommand is not stored, only the stub, the command Bundle and
     * the optional receiver.
     */
    public MultiTask(sessionstub.LegacyStub stub, androidx.media3.session.SessionCommand unused, Bundle bundle, ResultReceiver resultReceiver) {
        mode = 2;
        this.owner = stub;
        this.payload = bundle;
        this.target = resultReceiver;
    }

    /**
     * Argument order is owner, payload, target, mode, unlike the field order; execute passes
     * (eventStore, event, destination, 12), matching what transform's case 12 casts.
     */
    public MultiTask(Object owner, Object payload, Object target, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public com.google.common.util.concurrent.ListenableFuture apply(Object o) {
        Object payload = this.payload;
        Object target = this.target;
        Object owner = this.owner;
        switch (mode) {
            // Mode 3: o is the SessionResult fed into a player-command action (type 15).
            case 3:
                {
                    androidx.media3.session.SessionResult parameters = (androidx.media3.session.SessionResult) o;
                    sessionstub.SessionState mediaManager = (sessionstub.SessionState) owner;
                    Handler handler = mediaManager.handler;
                    sessionstub.SessionAction task = new sessionstub.SessionAction(mediaManager, (app.media.PlayerCommand) target, parameters, 15);
                    sessionstub.ResultRelay relay = new sessionstub.ResultRelay(mediaManager, (app.session.ControllerHandle) payload, task);
                    androidx.media3.session.SessionResult resultFactory = new androidx.media3.session.SessionResult(androidx.media3.session.SessionResult.RESULT_SUCCESS);
                    String name = androidx.media3.common.util.Util.DEVICE;
                    com.google.common.util.concurrent.SettableFuture future = com.google.common.util.concurrent.SettableFuture.create();
                    // postOrRun runs the action at once when already on the handler's thread and
                    // posts it otherwise; the returned future is the one handed to that action,
                    // nothing here completes it.
                    androidx.media3.common.util.Util.postOrRun(handler, new sessionstub.SessionAction(future, relay, resultFactory, 5));
                    return future;
                }
            default:
                {
                    // Any other mode: o is the media item list passed, with target and the
                    // controller, to a MediaItemsJob.
                    List mediaItems = (List) o;
                    sessionstub.SessionState mediaManager = (sessionstub.SessionState) owner;
                    Handler handler = mediaManager.handler;
                    app.session.ControllerHandle controller;
                    sessionstub.MediaItemsJob task = new sessionstub.MediaItemsJob(mediaManager, target,
                            controller = (app.session.ControllerHandle) payload, mediaItems, 5);
                    sessionstub.ResultRelay relay = new sessionstub.ResultRelay(mediaManager, controller, task);
                    androidx.media3.session.SessionResult resultFactory = new androidx.media3.session.SessionResult(androidx.media3.session.SessionResult.RESULT_SUCCESS);
                    String name = androidx.media3.common.util.Util.DEVICE;
                    com.google.common.util.concurrent.SettableFuture future = com.google.common.util.concurrent.SettableFuture.create();
                    androidx.media3.common.util.Util.postOrRun(handler, new sessionstub.SessionAction(future, relay, resultFactory, 5));
                    return future;
                }
        }
    }
}
