/*
 * Serves as a multipurpose callback whose behavior depends on the interface invoked and, for
 * apply, on the mode field; source and extra hold different types in each role. apply mode 0 turns
 * a list of playlists into voice PlaybackInfo entries stored one after another, and mode 1 is the
 * per-playlist step of that chain. Any other mode loads persisted transport events with their
 * metadata from SQLite. The other entry points write a pending event to a sink, send an intent
 * when a task completes, build a PlatformInfo for the component container, and drop a key from a
 * shared map as a task continuation.
 */
package app.ui4;

import androidx.collection.ArrayMap;
import com.google.android.gms.tasks.Continuation;
import prefs.PrefsWriter;
import app.core.ViewClickListener;
import app.zenderen.util.ContentRepository;
import com.google.firebase.components.ComponentContainer;
import app.dispatch2.CallbackDispatcher;
import dispatch.IndexedCallable;
import app.dispatch3.AppContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import app.events.EventSink;
import app.events.Options;
import app.events.Payload;
import app.messaging.IntentSender;
import app.messaging.MapHolder;
import app.pending.PendingEvent;
import com.google.android.datatransport.runtime.EventInternal;
import app.pipeline.Stage;
import app.platform.PlatformInfo;
import com.google.android.datatransport.Priority;
import app.store.Config;
import app.store.Emitter;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import eventstore.EventStore;
import app.store.MetadataEntry;
import com.google.android.datatransport.runtime.TransportContext;
import util.AppUtils;
import app.util.LocalStore;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import com.google.firebase.FirebaseCommonRegistrar;

import io.zenderen.zenderen.models.PlaybackInfo;
import io.zenderen.zenderen.models.Playlist;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.functions.ObjectHelper;
import io.reactivex.rxjava3.internal.fuseable.FuseToObservable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableConcatMap;
import io.reactivex.rxjava3.internal.util.ErrorMode;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFromIterable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;
import io.reactivex.rxjava3.internal.operators.single.SingleToObservable;
import io.reactivex.rxjava3.operators.ScalarSupplier;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class PipelineFunction implements Function, Stage, Emitter, OnCompleteListener, ComponentFactory, Continuation {

    /**
     * Read only by apply: 0 builds the playlist chain, 1 converts one playlist, and any other
     * value loads events; the other interface methods ignore it.
     */
    public final int mode;

    public final Object source;

    public final Object extra;

    public PipelineFunction(int mode, Object source, Object extra) {
        this.mode = mode;
        this.source = source;
        this.extra = extra;
    }

    @Override
    public void accept(Object sinkObject) {
        EventSink sink = (EventSink) sinkObject;
        PendingEvent event = (PendingEvent) this.source;
        int id = event.id;
        Options options = (Options) this.extra;
        sink.write(id, (Payload) event.payload, options);
    }

    @Override
    public Object apply(Object input) {
        switch (this.mode) {
            case 0: {
                // Positions start one above the input: with input 4, the first playlist gets
                // position 5, the next gets 6, and so on.
                int index2 = ((Integer) input).intValue() + 1;
                AtomicInteger atomicInteger = new AtomicInteger(index2);
                ArrayList arrayList = (ArrayList) this.source;
                Objects.requireNonNull(arrayList, "source is null");
                ObservableFromIterable observableFromIterable = new ObservableFromIterable<>(arrayList);
                ContentRepository repository = (ContentRepository) this.extra;
                PipelineFunction pipelineFunction = new PipelineFunction(1, atomicInteger, repository);
                ObjectHelper.verifyPositive(2, "bufferSize");
                Observable observable;
                if ((Object) observableFromIterable instanceof ScalarSupplier) {
                    ScalarSupplier supplier = (ScalarSupplier) (Object) observableFromIterable;
                    observable = ObservableEmpty.INSTANCE;
                } else {
                    // concatMap with prefetch 2 subscribes to each playlist's store step only
                    // after the previous one finishes, so stores run in list order;
                    // ErrorMode.IMMEDIATE ends the chain at the first error.
                    observable = new ObservableConcatMap(observableFromIterable, pipelineFunction, 2, ErrorMode.IMMEDIATE);
                }
                // toList emits every mapped result as one list after all playlists are processed;
                // an empty source list gives an empty list.
                return observable.toList();
            }
            case 1: {
                Playlist playlist = (Playlist) input;
                // getAndIncrement runs once per playlist as concatMap maps each in turn, so the
                // positions are consecutive.
                int index3 = ((AtomicInteger) this.source).getAndIncrement();
                int nextInt = PrefsWriter.nextId();
                int i = playlist.id;
                String voiceCardText = AppUtils.getVoiceCardText(playlist);
                String formatTitle = AppUtils.formatTitle(playlist);
                // Locale.ROOT keeps the digits and layout of the timestamp independent of the
                // device language.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
                Date date = new Date();
                String format = simpleDateFormat.format(date);
                // The new entry gets a fresh id from PrefsWriter, type VOICE, the playlist's id,
                // counts, text, cover and author, the position from the counter, and the creation
                // timestamp.
                PlaybackInfo playbackInfo = new PlaybackInfo(nextInt, "VOICE", i, "", playlist.trackCount, playlist.kind, voiceCardText, formatTitle, playlist.coverUrl, playlist.author, "", playlist.order, 0, playlist.subtitle, false, false, false, false, "", true, index3, format);
                LocalStore store = ((ContentRepository) this.extra).dataSource;
                store.getClass();
                // The store call is wrapped in a callable so it runs only when the Single is
                // subscribed. It is then converted to an Observable for concatMap and mapped with
                // CallbackDispatcher(28), which holds the same entry.
                IndexedCallable callable = new IndexedCallable(8, store, playbackInfo);
                SingleFromCallable fromCallable = new SingleFromCallable<>(callable);
                Observable observable = (Object) fromCallable instanceof FuseToObservable ? ((FuseToObservable) (Object) fromCallable).fuseToObservable() : new SingleToObservable<>(fromCallable);
                CallbackDispatcher callback28Adapter = new CallbackDispatcher(28, playbackInfo);
                return new ObservableMap<>(observable, callback28Adapter);
            }
            default: {
                SQLiteDatabase db = (SQLiteDatabase) input;
                EventStore eventStore = (EventStore) this.source;
                Config config = eventStore.config;
                int limit = config.limit;
                TransportContext category = (TransportContext) this.extra;
                // First fetches events for the requested transport context, up to the configured
                // limit.
                ArrayList<PersistedEvent> arrayList = eventStore.query(db, category, limit);
                for (Priority category2 : Priority.values()) {
                    // Then tops up from each other priority, asking only for the room left: with
                    // limit 100 and 60 found, the next priority may add at most 40, and the loop
                    // stops once the limit is reached.
                    if (category2 != category.getPriority()) {
                        int size = arrayList.size();
                        int remaining = config.limit - size;
                        if (remaining <= 0) {
                            break;
                        }
                        arrayList.addAll(eventStore.query(db, category.withPriority(category2), remaining));
                    }
                }
                HashMap<Long, Set<MetadataEntry>> map = new HashMap<>();
                // Builds a selection from the collected event ids; ids 3, 7 and 9 give event_id IN
                // (3,7,9).
                StringBuilder stringBuilder = new StringBuilder("event_id IN (");
                for (int i = 0; i < arrayList.size(); ++i) {
                    PersistedEvent row = arrayList.get(i);
                    stringBuilder.append(row.getId());
                    if (i < arrayList.size() - 1) {
                        stringBuilder.append(',');
                    }
                }
                stringBuilder.append(')');
                Cursor cursor = db.query("event_metadata", new String[] { "event_id", "name", "value" }, stringBuilder.toString(), null, null, null, null);
                try {
                    // Metadata rows are grouped by event id, with a set created the first time
                    // each id appears.
                    while (cursor.moveToNext()) {
                        long eventId = cursor.getLong(0);
                        Set<MetadataEntry> eventRows = map.get(eventId);
                        if (eventRows == null) {
                            eventRows = new HashSet<MetadataEntry>();
                            map.put(eventId, eventRows);
                        }
                        String key = cursor.getString(1);
                        String value = cursor.getString(2);
                        eventRows.add(new MetadataEntry(key, value));
                    }
                }
                finally {
                    // The cursor is closed even if reading a row throws.
                    cursor.close();
                }
                ListIterator<PersistedEvent> iterator = arrayList.listIterator();
                PersistedEvent row;
                while (iterator.hasNext()) {
                    row = iterator.next();
                    // Events with no metadata rows keep their original object.
                    if (!map.containsKey(row.getId())) {
                        continue;
                    }
                    EventInternal.Builder recordBuilder = row.getEvent().toBuilder();
                    long id = row.getId();
                    for (MetadataEntry entry : map.get(id)) {
                        recordBuilder.addMetadata(entry.key, entry.value);
                    }
                    EventInternal record = recordBuilder.build();
                    TransportContext category3 = row.getTransportContext();
                    // iterator.set replaces the entry in place, so the returned list keeps query
                    // order with the same ids and contexts, now with metadata attached.
                    iterator.set(PersistedEvent.create(id, category3, record));
                }
                return arrayList;
            }
        }
    }

    /**
     * Runs when the task finishes, whether it succeeded, failed or was cancelled, because the task
     * is not inspected; it sends the stored Intent through the IntentSender.
     */
    @Override
    public void onComplete(Task appContainer) {
        ((IntentSender) source).send((Intent) extra);
    }

    @Override
    public Object create(ComponentContainer resolver) {
        // The kind of the ViewClickListener in extra picks the value: 12 the target SDK, 13 the
        // minimum SDK, 14 the device form factor, and anything else the installer package; source
        // supplies the name paired with it in PlatformInfo.
        Context context = resolver.get(Context.class);
        String string;
        switch (((ViewClickListener) extra).kind) {
            case 12: {
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                // A missing ApplicationInfo yields an empty string rather than failing.
                string = applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
                break;
            }
            case 13: {
                ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                string = applicationInfo2 != null ? String.valueOf(applicationInfo2.minSdkVersion) : "";
                break;
            }
            case 14: {
                int sdkInt = Build.VERSION.SDK_INT;
                // Checks run in the order tv, watch, auto, then embedded, so the first matching
                // feature wins; embedded is checked only on API 26 (O) and later, and no match
                // gives an empty string.
                string = context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto" : (sdkInt >= Build.VERSION_CODES.O && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) ? "embedded" : "";
                break;
            }
            default: {
                String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                // No installer name, for example on a sideloaded install, reports an empty string.
                // Spaces and slashes become underscores, as Firebase common's (private) safeValue
                // makes them.
                string = installerPackageName != null ? installerPackageName.replace(' ', '_').replace('/', '_') : "";
                break;
            }
        }
        return new PlatformInfo((String) this.source, string);
    }

    @Override
    public Object then(Task appContainer) {
        // As a continuation, it removes key from the shared map and returns the same task, so the
        // chain continues with the original result.
        MapHolder mapHolder = (MapHolder) this.source;
        String key = (String) this.extra;
        // Locking on mapHolder orders this removal with any other code that synchronizes on the
        // same holder.
        synchronized (mapHolder) {
            ((ArrayMap) mapHolder.map).remove(key);
            return appContainer;
        }
    }
}
