package app.cast;

import androidx.media3.exoplayer.ExoPlayer;
import com.google.android.gms.cast.internal.CastServiceProxy;
import com.google.android.gms.cast.internal.ClientRequest;
import com.google.android.gms.internal.cast.CastBinderProxy;
import io.zenderen.zenderen.R;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.Preconditions;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.content.ContextCompat;
import retrofit2.Response;
import retrofit2.Callback;
import retrofit2.Call;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;
import androidx.media3.exoplayer.offline.Downloader;
import androidx.media3.exoplayer.offline.DownloadRequest;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.common.util.Util;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.Format;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.MediaItem;

import com.google.common.collect.ImmutableList;
import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;

import com.google.common.primitives.Ints;

import androidx.media3.extractor.ts.SectionPayloadReader;
import androidx.media3.extractor.ts.TsPayloadReader;

import K4.UploadResultHandler;
import K4.NetworkRequestListener;

import com.google.common.util.concurrent.FutureCallback;

import androidx.media3.exoplayer.offline.ProgressiveDownloader;

import androidx.media3.extractor.ExtractorOutput;

import androidx.media3.common.util.Assertions;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.exoplayer.source.UnrecognizedInputFormatException;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.google.android.gms.internal.measurement.U1_2;
import com.google.firebase.encoders.EncodingException;
import com.google.gson.Gson;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import androidx.media3.extractor.TrackOutput;

import io.zenderen.zenderen.database.AppDatabase_Impl;
import io.zenderen.zenderen.models.ArtistHome;
import api.ApiResponse;
import util.AppUtils;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import androidx.core.content.res.ResourcesCompat.FontCallback;

import androidx.appcompat.widget.AppCompatDrawableManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.zxing.common.BitArray;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;
import androidx.core.util.Pools;
import androidx.media3.common.C;
import androidx.media3.common.DataReader;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;
import androidx.media3.exoplayer.drm.FrameworkMediaDrm;
import androidx.media3.exoplayer.drm.HttpMediaDrmCallback;
import androidx.media3.extractor.DefaultExtractorInput;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import app.barcode.rss.BlockParsedResult;
import app.barcode.rss.CurrentParsingState;
import app.barcode.rss.DecodedChar;
import app.barcode.rss.DecodedInformation;
import app.barcode.rss.DecodedNumeric;
import app.barcode.rss.FieldParser;
import app.zenderen.util.IncludedLayouts;
import io.zenderen.zenderen.models.ArtistHeader;
import io.zenderen.zenderen.models.NoticeModel;
import W2.ResponseParser;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.TimestampAdjuster;

// Multi-purpose holder: kind selects which role the three object slots play.
public final class TypedHolder implements SectionPayloadReader, NetworkRequestListener, DrmSessionManagerProvider, FutureCallback, Callback, RemoteCall, ImageReader, ResourceTranscoder {
    /**
     * Role tag set by each constructor. Only clone(), toString(), onResponse() and onFailure(Call,
     * Throwable) branch on it; every other method assumes the slots already hold the types it
     * casts to, whatever the kind.
     */
    public int kind;
    /**
     * First untyped slot. Its meaning depends on the role: the Context for attribute reads, the
     * bit array for the decoder, the lock object for get(), the current Format for the TS reader,
     * the pool's factory, and so on.
     */
    public Object first;
    public Object second;
    public Object third;

    /**
     * Stores the three slots exactly as given and checks nothing, so the caller must pass objects
     * whose types match what the methods used with this kind cast to.
     */
    public TypedHolder(int kind, Object first, Object second, Object third, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The TypedArray obtained here is owned by the new holder and should be released with
     * recycleAttributes() once all reads are done. Reading from a recycled TypedArray fails, so
     * recycling must come after the last getDrawableAttr, getFontAttr, getColorStateListAttr or
     * getDrawableCompat call.
     */
    public static TypedHolder fromStyledAttributes(Context context, AttributeSet set, int[] attrs, int defStyleAttr) {
        return new TypedHolder(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0));
    }

    /**
     * Builds a new manager on every call; get() caches the result.
     */
    public static DefaultDrmSessionManager createDrmSessionManager(MediaItem.DrmConfiguration config) {
        // License requests made by the HttpMediaDrmCallback built below go through this factory,
        // so headers set on the callback are added to every request it makes.
        DefaultHttpDataSource.Factory dataSourceFactory = new DefaultHttpDataSource.Factory();
        dataSourceFactory.setUserAgent(null);
        Uri licenseUri = config.licenseUri;
        // A missing license URI is passed as null rather than as an empty string.
        // forceDefaultLicenseUri tells the callback whether this URI should be used even when the
        // key request carries its own license URL.
        HttpMediaDrmCallback callback = new HttpMediaDrmCallback(licenseUri == null ? null : licenseUri.toString(), config.forceDefaultLicenseUri, dataSourceFactory);
        ImmutableMap headers = config.licenseRequestHeaders;
        ImmutableSet entries = headers.entrySet();
        // Every configured license request header is copied onto the callback. The getClass()
        // calls make a null key or value throw NullPointerException here, while the manager is
        // built, rather than later during a key request.
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            key.getClass();
            value.getClass();
            callback.setKeyRequestProperty(key, value);
        }

        // The key request parameters stay an empty map, so no extra parameters are attached to key
        // requests.
        HashMap keyRequestParameters = new HashMap<>();
        UUID defaultUuid = C.WIDEVINE_UUID;
        DefaultLoadErrorHandlingPolicy loadErrorPolicy = new DefaultLoadErrorHandlingPolicy();
        UUID scheme = config.scheme;
        scheme.getClass();
        // Each forced session track type is checked, and any type other than video or audio makes
        // checkArgument throw IllegalArgumentException before a manager exists. Example: [video,
        // audio] passes, while [text] throws.
        int[] trackTypes = Ints.toArray(config.forcedSessionTrackTypes);
        for (int trackType : trackTypes) {
            Assertions.checkArgument(trackType == C.TRACK_TYPE_VIDEO || trackType == C.TRACK_TYPE_AUDIO);
        }

        // The scheme UUID together with the framework DRM provider selects the DRM system. A clone
        // of the track-type array is handed over, so the manager never shares the local array.
        DefaultDrmSessionManager manager = new DefaultDrmSessionManager.Builder().setUuidAndExoMediaDrmProvider(scheme, FrameworkMediaDrm.DEFAULT_PROVIDER).setKeyRequestParameters(keyRequestParameters).setMultiSession(config.multiSession).setUseDrmSessionsForClearContent((int[]) trackTypes.clone()).setPlayClearSamplesWithoutKeys(config.playClearContentWithoutKey).setLoadErrorHandlingPolicy(loadErrorPolicy).build(callback);
        byte[] keySetId = config.getKeySetId();
        // The offline key set id is copied with Arrays.copyOf, so the manager does not share the
        // byte array held by the configuration. A configuration without an id passes null to
        // setMode.
        byte[] keySetIdCopy = keySetId != null ? Arrays.copyOf(keySetId, keySetId.length) : null;
        // Setting the key set id requires that the manager has no session yet.
        manager.setMode(DefaultDrmSessionManager.MODE_PLAYBACK, keySetIdCopy);
        return manager;
    }

    /**
     * The downloader class needs a public constructor that takes a MediaItem, a
     * CacheDataSource.Factory and an Executor. Any reflective failure becomes IllegalStateException.
     */
    public static Constructor instantiateDownloader(Class factoryClass, CacheDataSource.Factory cacheFactory) {
        try {
            // getConstructor only finds public constructors whose parameters are exactly
            // MediaItem, CacheDataSource.Factory and Executor, in that order. A class with any
            // other signature triggers the IllegalStateException below.
            return factoryClass.getConstructor(MediaItem.class, CacheDataSource.Factory.class, Executor.class);
        }
        catch (Exception e) {
            throw new IllegalStateException("Downloader factory missing", e);
        }
    }

    public static int readBits(int start, int count, BitArray bits) {
        // Reads count bits starting at start, most significant bit first, and packs them into an
        // int. Example: bits 1, 0, 1 at start with count 3 set 1 << 2 and 1 << 0, giving 5. The
        // decoder relies on this order when it compares values against ranges such as 5 to 15 or
        // 232 to 252.
        int value = 0;
        for (int i = 0; i < count; i++) {
            if (bits.get(start + i)) {
                value |= 1 << count - i - 1;
            }
        }

        return value;
    }

    @Override
    public final void accept(Object client, Object source) {
        ClientRequest castClient = (ClientRequest) client;
        TaskCompletionSource completionSource = (TaskCompletionSource) source;
        // The connection state is checked through Preconditions.checkState first. When second is set, third is
        // written as a string into a parcel sent with code 12. The completion source receives null
        // either way, including when nothing was sent.
        com.google.android.gms.common.internal.Preconditions.checkState(((app.parcel.RequestQueue) this.first).connectionState != 1, "Not active connection");
        if (this.second != null) {
            Context context = castClient.context;
            connection.ConnectionConfig options = new connection.ConnectionConfig(-1, -1, 0, true);
            CastBinderProxy service = (CastServiceProxy) castClient.getService();
            connection.ConnectionParams request = new connection.ConnectionParams(options);
            Parcel parcel = service.obtainParcel();
            parcel.writeString((String) this.third);
            com.google.android.gms.internal.cast.ParcelUtils.writeParcelable(parcel, request);
            service.sendOneway(parcel, 12);
        }

        completionSource.setResult(null);
    }

    public final Drawable getDrawableAttr(int index) {
        // An absent attribute and an attribute without a resource id both give null. Unlike
        // getDrawableCompat(), there is no fallback to TypedArray.getDrawable, so an inline value
        // yields nothing here.
        if (((TypedArray) this.second).hasValue(index)) {
            int resourceId = ((TypedArray) this.second).getResourceId(index, 0);
            if (resourceId != 0) {
                AppCompatDrawableManager drawableManager = AppCompatDrawableManager.get();
                Context context = (Context) this.first;
                Drawable drawable;
                // The drawable manager is a process-wide singleton, so the lookup holds its
                // monitor while it resolves and caches the drawable.
                synchronized (drawableManager) {
                    drawable = drawableManager.getDrawable(context, resourceId);
                }
                return drawable;
            }
        }

        return null;
    }

    public final Typeface getFontAttr(int index, int style, FontCallback callback) {
        // A missing attribute gives resource id 0 and therefore null. The TypedValue is created on
        // first use and kept in third, so repeated font reads on one holder reuse a single scratch
        // object.
        int resourceId = ((TypedArray) this.second).getResourceId(index, 0);
        if (resourceId != 0) {
            if (this.third == null) {
                this.third = new TypedValue();
            }

            TypedValue typedValue = (TypedValue) this.third;
            Context context = (Context) this.first;
            // A restricted context returns null without loading anything. Otherwise
            // ResourcesCompat.getFont resolves the font and may also report it later through
            // callback, depending on how the font resource is declared.
            if (!context.isRestricted()) {
                return ResourcesCompat.getFont(context, resourceId, typedValue, style, callback);
            }
        }

        return null;
    }

    /**
     * Sniffs the extractors only on the first call. Later calls just swap in a new input over
     * [position, position + length) and return, and init(output) runs only after a fresh choice.
     */
    public final void init(DataReader dataReader, Uri uri, Map responseHeaders, long position, long length, ExtractorOutput output)
            throws IOException {
        // A new input is created on every call and stored in third before anything else, so
        // getPosition() always reports on the latest range, even when the extractor was chosen on
        // an earlier call.
        DefaultExtractorInput input = new DefaultExtractorInput(dataReader, position, length);
        this.third = input;
        if (this.second != null) {
            return;
        }

        // The factory receives the URI and the response headers, so it can order or filter the
        // candidate extractors per stream.
        Extractor[] extractors = ((ExtractorsFactory) this.first).createExtractors(uri, responseHeaders);
        int count = extractors.length;
        ImmutableList.Builder sniffFailures = ImmutableList.builderWithExpectedSize(count);
        // Several candidates are sniffed in order, and the first one that recognizes the data is
        // kept. A single candidate is taken without sniffing, so a mismatch only shows up later
        // when that extractor reads.
        if (extractors.length != 1) {
            for (Extractor extractor : extractors) {
                boolean positionValid;
                try {
                    // The read position must still equal position after every attempt. input.peekPosition is
                    // cleared after each attempt, success or failure, so each extractor starts
                    // from the same state.
                    if (extractor.sniff(input)) {
                        this.second = extractor;
                        input.resetPeekPosition();
                        break;
                    }
                    // Only a sniff that returns false adds its failure details. An extractor that
                    // ran out of data adds none, and neither does one that threw.
                    sniffFailures.addAll(extractor.getSniffFailureDetails());
                    positionValid = this.second != null || input.getPosition() == position;
                }
                catch (EOFException e) {
                    positionValid = this.second != null || input.getPosition() == position;
                }
                catch (Throwable e) {
                    // Any other error still clears input.peekPosition before propagating.
                    Assertions.checkState(this.second != null || input.getPosition() == position);
                    input.resetPeekPosition();
                    throw e;
                }

                Assertions.checkState(positionValid);
                input.resetPeekPosition();
            }

            if (this.second == null) {
                // The message lists the simple class names of each candidate's underlying
                // implementation, joined with commas. Example with two candidates: None of the
                // available extractors (Mp4Extractor, TsExtractor) could read the stream.
                String message = "None of the available extractors ("
                        + Joiner.on(", ").join(Lists.transform(ImmutableList.copyOf(extractors), extractor -> extractor.getUnderlyingImplementation().getClass().getSimpleName())) + ") could read the stream.";
                uri.getClass();
                ImmutableList failures = sniffFailures.build();
                throw new UnrecognizedInputFormatException(message, uri, failures);
            }
        }
        else {
            this.second = extractors[0];
        }

        ((Extractor) this.second).init(output);
    }

    /**
     * Checks whether the up to five bits from pos read 0, 0, 1, 0, 0. Bits past the array end are
     * not examined, so a pattern cut short still passes. Example: with size pos + 2, only offsets
     * 0 and 1 are tested, and two clear bits give true. A pos at or past the end gives false.
     */
    public final boolean isValidStart(int pos) {
        BitArray bits = (BitArray) this.first;
        if (pos + 1 > bits.getSize()) {
            return false;
        }

        for (int i = 0; i < 5; i++) {
            int index = i + pos;
            if (index >= bits.getSize()) {
                break;
            }

            if (i == 2) {
                if (!bits.get(pos + 2)) {
                    return false;
                }
            }
            else if (bits.get(index)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Each type's downloader is loaded by class name, so it fails with ClassNotFoundException
     * when that module is not on the classpath. The result is cached in third under its type.
     */
    public final Constructor getDownloaderFactory(int contentType, CacheDataSource.Factory cacheFactory) throws ClassNotFoundException {
        Constructor factory;
        // Each supported type maps to one downloader class name. Class.forName throws
        // ClassNotFoundException when that module is absent, and any other type throws
        // IllegalArgumentException before a lookup happens.
        if (contentType != C.CONTENT_TYPE_DASH) {
            if (contentType != C.CONTENT_TYPE_SS) {
                if (contentType != C.CONTENT_TYPE_HLS) {
                    throw new IllegalArgumentException("Unsupported type: " + contentType);
                }

                factory = instantiateDownloader(Class.forName("androidx.media3.exoplayer.hls.offline.HlsDownloader").asSubclass(Downloader.class), cacheFactory);
            }
            else {
                factory = instantiateDownloader(Class.forName("androidx.media3.exoplayer.smoothstreaming.offline.SsDownloader").asSubclass(Downloader.class), cacheFactory);
            }
        }
        else {
            factory = instantiateDownloader(Class.forName("androidx.media3.exoplayer.dash.offline.DashDownloader").asSubclass(Downloader.class), cacheFactory);
        }

        ((SparseArray) this.third).put(contentType, factory);
        // The constructor has already been cached in the SparseArray, so later createDownloader
        // calls for this type skip the reflective lookup.
        return factory;
    }

    public final void recycleAttributes() {
        ((TypedArray) this.second).recycle();
    }

    /**
     * Sets the flag that acquire() clears, passes the instance to second's reset(), then offers it
     * back to the pool. The result tells whether the pool kept it.
     */
    public final boolean release(Object instance) {
        if (instance instanceof FactoryPools.Poolable) {
            setRecycled((FactoryPools.Poolable) instance, true);
        }

        ((FactoryPools.Resetter) this.second).reset(instance);
        // Pools.Pool.release reports whether the pool kept the instance; when it returns false,
        // nothing else holds the object here.
        return ((Pools.Pool) this.third).release(instance);
    }

    /**
     * A null name is rejected immediately, so build() can report a missing backend name only when
     * this setter was never called.
     */
    public final void setBackendName(String backendName) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }

        this.first = backendName;
    }

    /**
     * Records one entry in three maps at once: key to value in first, value back to key in second,
     * and key to code in third. When a value is repeated, second points at the newest key, while
     * first still keeps the older key's entry.
     */
    public final void putMapping(String key, int code, String value) {
        ((HashMap) this.first).put(key, value);
        ((HashMap) this.second).put(value, key);
        ((HashMap) this.third).put(key, code);
    }

    /**
     * init() must run first, because it stores the adjuster in second and the track output in third.
     * The value -9223372036854775807L is treated as unset: if the timestamp or the offset is
     * unset, the sample is dropped.
     */
    @Override
    public final void consume(ParsableByteArray sample) {
        ((TimestampAdjuster) this.second).getClass();
        String tag = Util.DEVICE;
        TimestampAdjuster adjuster = (TimestampAdjuster) this.second;
        long timestamp;
        // Both reads take the adjuster's monitor, the same lock used by TimestampAdjuster's own
        // synchronized methods, so each value is read consistently.
        synchronized (adjuster) {
            // The last timestamp plus the offset timestampOffsetUs is used when set; otherwise getFirstSampleTimestampUs() supplies the
            // timestamp.
            timestamp = adjuster.getLastAdjustedTimestampUs();
        }

        TimestampAdjuster offsetAdjuster = (TimestampAdjuster) this.second;
        long offset;
        synchronized (offsetAdjuster) {
            offset = offsetAdjuster.getTimestampOffsetUs();
        }

        // Both the timestamp and the offset must be set. A sample that arrives while either is
        // still unset writes nothing to the track, not even a format update.
        if (timestamp != -9223372036854775807L && offset != -9223372036854775807L) {
            Format format = (Format) this.first;
            // The format is rebuilt and republished only when the offset differs from the one
            // already sent. The track therefore sees one format change per new offset, not one per
            // sample.
            if (offset != format.subsampleOffsetUs) {
                Format.Builder builder = format.buildUpon();
                builder.setSubsampleOffsetUs(offset);
                Format updated = builder.build();
                this.first = updated;
                ((TrackOutput) this.third).format(updated);
            }

            // The whole remaining payload becomes one sample, written first as data and then as
            // metadata flagged key frame at the adjusted timestamp, with offset 0 and no crypto
            // data.
            int size = sample.bytesLeft();
            ((TrackOutput) this.third).sampleData(sample, size);
            ((TrackOutput) this.third).sampleMetadata(timestamp, C.BUFFER_FLAG_KEY_FRAME, size, 0, null);
        }
    }

    @Override
    public final Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
        // Rewinding before decoding lets the descriptor be read from offset 0 again, even after
        // getImageType() or getImageOrientation() have moved it.
        return BitmapFactory.decodeFileDescriptor(((ParcelFileDescriptorRewinder) this.third).rewindAndGet().getFileDescriptor(), null, options);
    }

    /**
     * idGenerator.generateNewId() and getTrackId() run before its trackId is read. The format in first is published as soon
     * as the track exists.
     */
    @Override
    public final void init(TimestampAdjuster adjuster, ExtractorOutput output, TsPayloadReader.TrackIdGenerator idGenerator) {
        // The adjuster goes into second first, because consume() reads it there for every sample.
        this.second = adjuster;
        idGenerator.generateNewId();
        idGenerator.getTrackId();
        // The track is requested with the id produced by the generator. Its starting format from
        // first is published at once, so the output knows the track before any sample arrives.
        TrackOutput trackOutput = output.track(idGenerator.getTrackId(), 5);
        this.third = trackOutput;
        trackOutput.format((Format) this.first);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // For kind 19 the copy is deep: it gets a clone of first, a further clone of that as its
        // second, and a clone of every event in third, so edits to the copy's events leave this
        // holder's list untouched. Its second comes from first, not from this holder's second.
        // Other kinds use Object.clone().
        switch (this.kind) {
            case 19: {
                TypedHolder copy = new TypedHolder(((com.google.android.gms.internal.measurement.LoggedEvent) this.first).clone());
                ArrayList events = (ArrayList) this.third;
                int size = events.size();
                int i = 0;
                while (i < size) {
                    Object event = events.get(i);
                    i++;
                    ((ArrayList) copy.third).add(((com.google.android.gms.internal.measurement.LoggedEvent) event).clone());
                }
                return copy;
            }
            default: {
                return super.clone();
            }
        }
    }

    /**
     * Returns one manager per distinct DRM config: a config equal to the last one gets the cached
     * manager, and any other config replaces it. Items without a config get DRM_UNSUPPORTED. Locking on
     * first keeps the compare-and-replace atomic.
     */
    @Override
    public final DrmSessionManager get(MediaItem mediaItem) {
        // mediaItem.localConfiguration must not be null.
        mediaItem.localConfiguration.getClass();
        // A new manager is built only when this item's DRM config differs from the one seen last.
        // Two items alternating between configs rebuild a manager on each switch, while items
        // sharing one config share one manager.
        MediaItem.DrmConfiguration config = mediaItem.localConfiguration.drmConfiguration;
        if (config == null) {
            return DrmSessionManager.DRM_UNSUPPORTED;
        }

        DefaultDrmSessionManager manager;
        // first serves only as a lock here; the default branch of the kind constructor fills it
        // with a plain Object.
        synchronized (this.first) {
            if (!config.equals((MediaItem.DrmConfiguration) this.second)) {
                this.second = config;
                this.third = createDrmSessionManager(config);
            }

            manager = (DefaultDrmSessionManager) this.third;
            manager.getClass();
        }
        return manager;
    }

    /**
     * When the future fails, the placeholder view in first is set to GONE so it takes no layout
     * space; onSuccess() swaps it for the real button instead.
     */
    @Override
    public final void onFailure(Throwable error) {
        ((View) this.first).setVisibility(View.GONE);
    }

    /**
     * Reuses a pooled instance when one is available and only calls the factory in first when the
     * pool is empty. Each creation is logged at verbose level when the FactoryPools tag allows it.
     */
    public final Object acquire() {
        Object instance = ((Pools.Pool) this.third).acquire();
        if (instance == null) {
            instance = ((FactoryPools.Factory) this.first).create();
            if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                Log.v("FactoryPools", "Created new " + String.valueOf(instance.getClass()));
            }
        }

        // Clearing the recycled flag marks the instance as live again, the counterpart of
        // release(), which sets the flag before the instance goes back to the pool.
        if (instance instanceof FactoryPools.Poolable) {
            setRecycled((FactoryPools.Poolable) instance, false);
        }

        return instance;
    }

    @Override
    public final void stopGrowingBuffers() {
    }

    /**
     * Replacing a key nulls the old reference's resource, so cleanUpEntry skips it even if it is still
     * queued.
     */
    public final synchronized void putEntry(Key key, EngineResource resource) {
        // The new weak reference is registered with the queue in second, so once its resource is
        // garbage collected the reference is delivered to cleanReferenceQueue(), which calls
        // cleanUpEntry.
        ResourceWeakReference reference = new ResourceWeakReference(key, resource, (ReferenceQueue) this.second);
        ResourceWeakReference previous = (ResourceWeakReference) ((HashMap) this.first).put(key, reference);
        if (previous != null) {
            previous.resource = null;
            previous.clear();
        }
    }

    /**
     * Each parser gets its own stream over a freshly rewound descriptor. On both paths the
     * stream's release() runs and the descriptor is rewound again, so the next parser and the caller
     * start at offset 0. The first result other than -1 wins; no parsers or no answer gives -1.
     */
    @Override
    public final int getImageOrientation() throws IOException {
        ParcelFileDescriptorRewinder rewinder = (ParcelFileDescriptorRewinder) this.third;
        ArrayPool byteArrayPool = (ArrayPool) this.first;
        ArrayList parsers = (ArrayList) this.second;
        int size = parsers.size();
        for (int index = 0; index < size; index++) {
            ImageHeaderParser parser = (ImageHeaderParser) parsers.get(index);
            RecyclableBufferedInputStream stream = null;
            int orientation;
            try {
                // The stream wraps a new FileInputStream on the freshly rewound descriptor and
                // borrows its buffer from the array pool. release() hands that buffer back, which
                // is why it runs on both the success and the error path.
                stream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                orientation = parser.getOrientation(stream, byteArrayPool);
            }
            catch (Throwable e) {
                if (stream != null) {
                    stream.release();
                }

                rewinder.rewindAndGet();
                throw e;
            }

            stream.release();
            rewinder.rewindAndGet();
            if (orientation != ImageHeaderParser.UNKNOWN_ORIENTATION) {
                return orientation;
            }
        }

        return -1;
    }

    /**
     * The handler in third receives the response code, any error and the body, together with the
     * string kept in first and the event list in second; the URL and the headers are not passed
     * on.
     */
    @Override
    public final void onRequestFinished(String url, int responseCode, IOException error, byte[] body, Map headers) {
        ArrayList events = (ArrayList) this.second;
        ((UploadResultHandler) this.third).onUploadResult(true, responseCode, error, body, (String) this.first, events);
    }

    /**
     * BitmapDrawables are wrapped as a bitmap resource and transcoded by second. GifDrawable drawables
     * go to third, and any other drawable gives null.
     */
    @Override
    public final Resource transcode(Resource resource, Options options) {
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            // BitmapResource.obtain ties the bitmap to the pool in first, so recycling the wrapped
            // resource can return the bitmap to that pool. The transcoder in second then turns it
            // into the target resource.
            BitmapResource bitmapResource = BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), (BitmapPool) this.first);
            return ((ResourceTranscoder) this.second).transcode(bitmapResource, options);
        }

        if (drawable instanceof GifDrawable) {
            return ((ResourceTranscoder) this.third).transcode(resource, options);
        }

        return null;
    }

    /**
     * Collects every missing required property before failing. Example: with neither set, missing
     * becomes " backendName priority" and the message reads Missing required properties:
     * backendName priority. The extras in second are optional and pass through as they are.
     */
    public final TransportContext build() {
        String missing = this.first == null ? " backendName" : "";
        if (this.third == null) {
            missing = missing.concat(" priority");
        }

        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }

        return TransportContext.builder().setBackendName((String) this.first).setExtras((byte[]) this.second).setPriority((Priority) this.third).build();
    }

    /**
     * Same loop as getImageOrientation(), stopping at the first type other than UNKNOWN.
     */
    @Override
    public final ImageHeaderParser.ImageType getImageType() throws IOException {
        ParcelFileDescriptorRewinder rewinder = (ParcelFileDescriptorRewinder) this.third;
        ArrayPool byteArrayPool = (ArrayPool) this.first;
        ArrayList parsers = (ArrayList) this.second;
        int size = parsers.size();
        for (int index = 0; index < size; index++) {
            ImageHeaderParser parser = (ImageHeaderParser) parsers.get(index);
            RecyclableBufferedInputStream stream = null;
            ImageHeaderParser.ImageType type;
            try {
                stream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                type = parser.getType(stream);
            }
            catch (Throwable e) {
                if (stream != null) {
                    stream.release();
                }

                rewinder.rewindAndGet();
                throw e;
            }

            stream.release();
            rewinder.rewindAndGet();
            // An UNKNOWN answer moves on to the next parser, and only a definite type ends the
            // loop early.
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * The map is updated and the resource read under the holder's lock, and the engine is called
     * after the lock is released. Entries whose isCacheable is false, or that hold no resource, are dropped
     * without notifying the engine.
     */
    public final void cleanUpEntry(ResourceWeakReference reference) {
        Resource resource;
        synchronized (this) {
            ((HashMap) this.first).remove(reference.key);
            if (!reference.isCacheable || reference.resource == null) {
                return;
            }

            resource = reference.resource;
        }

        // The still-reachable resource is wrapped again as an EngineResource and handed to the
        // listener in third under the entry's key, outside the lock so the listener can call back
        // into this holder.
        EngineResource engineResource = new EngineResource(resource, true, false, reference.key, (ResourceListener) this.third);
        ((ResourceListener) this.third).onResourceReleased(reference.key, engineResource);
    }

    /**
     * Types 0, 1 and 2 go through a per-type factory, created on first use and cached in third.
     * Type 4 builds a ProgressiveDownloader directly, and any other type throws IllegalArgumentException.
     */
    public final Downloader createDownloader(DownloadRequest request) {
        // The content type is inferred from the request's URI and MIME type. Only DASH,
        // SmoothStreaming, HLS and the generic other type are accepted; any other inferred type
        // throws IllegalArgumentException.
        int contentType = Util.inferContentTypeForUriAndMimeType(request.uri, request.mimeType);
        Executor executor = (Executor) this.second;
        CacheDataSource.Factory cacheFactory = (CacheDataSource.Factory) this.first;
        Uri uri = request.uri;
        if (contentType != C.CONTENT_TYPE_DASH && contentType != C.CONTENT_TYPE_SS && contentType != C.CONTENT_TYPE_HLS) {
            if (contentType != C.CONTENT_TYPE_OTHER) {
                throw new IllegalArgumentException("Unsupported type: " + contentType);
            }

            MediaItem.ClippingConfiguration.Builder clippingBuilder = new MediaItem.ClippingConfiguration.Builder();
            // The progressive branch gives the item an empty stream key list, whatever the request
            // carries, and keeps only the URI and custom cache key from the request.
            List streamKeys = Collections.EMPTY_LIST;
            ImmutableList subtitles = ImmutableList.of();
            MediaItem.LiveConfiguration.Builder liveBuilder = new MediaItem.LiveConfiguration.Builder();
            MediaItem.RequestMetadata requestMetadata = MediaItem.RequestMetadata.EMPTY;
            // Without a uri the item has no local configuration.
            MediaItem mediaItem = new MediaItem.Builder().setMediaId("").setUri(uri).setClippingConfiguration(clippingBuilder.build()).setStreamKeys(streamKeys).setCustomCacheKey(request.customCacheKey).setSubtitleConfigurations(subtitles).setLiveConfiguration(liveBuilder.build()).setMediaMetadata(MediaMetadata.EMPTY).setRequestMetadata(requestMetadata).build();
            // The whole resource is downloaded.
            return new ProgressiveDownloader(mediaItem, cacheFactory, executor);
        }

        SparseArray factories = (SparseArray) this.third;
        Constructor factory;
        // A constructor found earlier for this type is reused from the SparseArray. Otherwise
        // getDownloaderFactory loads and caches it, and a missing module surfaces as
        // IllegalStateException instead of ClassNotFoundException.
        if (Util.contains(factories, contentType)) {
            factory = (Constructor) factories.get(contentType);
        }
        else {
            try {
                factory = getDownloaderFactory(contentType, cacheFactory);
            }
            catch (ClassNotFoundException e) {
                throw new IllegalStateException("Module missing for content type " + contentType, e);
            }
        }

        MediaItem.ClippingConfiguration.Builder clippingBuilder = new MediaItem.ClippingConfiguration.Builder();
        ImmutableList subtitles = ImmutableList.of();
        MediaItem.LiveConfiguration.Builder liveBuilder = new MediaItem.LiveConfiguration.Builder();
        MediaItem.RequestMetadata requestMetadata = MediaItem.RequestMetadata.EMPTY;
        List requestKeys = request.streamKeys;
        // Stream keys are copied into an unmodifiable list, so later changes to the request's list
        // cannot alter the item. Both null and empty lists give the shared empty list.
        List streamKeys = requestKeys != null && !requestKeys.isEmpty() ? Collections.unmodifiableList(new ArrayList<>(requestKeys))
                : Collections.EMPTY_LIST;
        MediaItem mediaItem = new MediaItem.Builder().setMediaId("").setUri(uri).setClippingConfiguration(clippingBuilder.build()).setStreamKeys(streamKeys).setCustomCacheKey(request.customCacheKey).setSubtitleConfigurations(subtitles).setLiveConfiguration(liveBuilder.build()).setMediaMetadata(MediaMetadata.EMPTY).setRequestMetadata(requestMetadata).build();
        // The downloader of the type is built from the item, the cache factory and the executor.
        try {
            // Any failure while constructing the downloader, including an exception thrown by its
            // constructor, becomes an IllegalStateException naming the content type.
            return (Downloader) factory.newInstance(mediaItem, cacheFactory, executor);
        }
        catch (Exception e) {
            throw new IllegalStateException("Failed to instantiate downloader for content type " + contentType, e);
        }
    }

    @Override
    public final void onSuccess(Object result) {
        // Swaps the placeholder in first for the button delivered by the future. The button takes
        // the placeholder's layout params and its index in the parent in second, so it appears in
        // the same spot. A placeholder without layout params throws before the hierarchy is
        // touched.
        View button = (View) result;
        View placeholder = (View) this.first;
        ViewGroup.LayoutParams layoutParams = placeholder.getLayoutParams();
        if (layoutParams == null) {
            throw new IllegalStateException("The media route button placeholder missing layout params.");
        }

        button.setId(R.id.media_route_button);
        button.setLayoutParams(layoutParams);
        ViewGroup parent = (ViewGroup) this.second;
        int index = parent.indexOfChild(placeholder);
        parent.removeView(placeholder);
        parent.addView(button, index);
        button.setVisibility(View.VISIBLE);
    }

    /**
     * Bodies are serialized with Gson and re-parsed as JSONObject. In every kind, a null
     * body.getData(), or a JSONException, posts nothing; a null body (an error HTTP status) posts
     * null as onFailure does, except in kind 13, where it posts nothing.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        switch (this.kind) {
            case 13: {
                Object body = response.body();
                // When AppUtils.isSessionExpired accepts the body, the activity is passed to showSessionExpiredDialog and nothing is
                // parsed or posted.
                if (AppUtils.isSessionExpired((ApiResponse) body)) {
                    // An expired session shows the dialog on the activity in first and leaves the
                    // LiveData in third unchanged.
                    AppUtils.showSessionExpiredDialog((Activity) this.first);
                }
                else {
                    try {
                        ArrayList lines = new ArrayList<>();
                        if (body != null && ((ApiResponse) body).getData() != null) {
                            JSONObject data = new JSONObject(new Gson().toJson(((ApiResponse) body).getData()));
                            // A body without a lyric array still posts an empty list.
                            if (data.has("lyric")) {
                                JSONArray lyrics = data.getJSONArray("lyric");
                                for (int i = 0; i < lyrics.length(); i++) {
                                    JSONObject line = new JSONObject(lyrics.get(i).toString());
                                    long from = AppUtils.parseTime(line.getString("from"));
                                    // Each line ends where the next entry starts, and the last
                                    // line gets end time 0. Example: entries whose from fields
                                    // parse to 0, 5000 and 9000 get end times 5000, 9000 and 0, in
                                    // whatever unit AppUtils.parseTime returns.
                                    long to = i < lyrics.length() - 1
                                            ? AppUtils.parseTime(new JSONObject(lyrics.get(i + 1).toString()).getString("from")) : 0L;
                                    // Entries without text are skipped, but their start time still
                                    // serves as the end time of the line before them.
                                    if (line.has("text")) {
                                        String text = AppUtils.decodeText(line.optString("text", ""));
                                        // text_hangeul is optional and becomes an empty string
                                        // when absent. The language tag from second is copied onto
                                        // every line, and the display flags all start false.
                                        String hangeul = line.has("text_hangeul") ? AppUtils.decodeText(line.getString("text_hangeul")) : "";
                                        String tag = (String) this.second;
                                        io.zenderen.zenderen.models.LyricLine lyric = new io.zenderen.zenderen.models.LyricLine();
                                        lyric.startTime = from;
                                        lyric.endTime = to;
                                        lyric.text = text;
                                        lyric.altText = hangeul;
                                        lyric.useAltText = false;
                                        lyric.languageCode = tag;
                                        lyric.showTranslation = false;
                                        lyric.showIcon = false;
                                        lines.add(lyric);
                                    }
                                }
                            }

                            ((androidx.lifecycle.MutableLiveData) this.third).setValue(lines);
                        }
                    }
                    catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            case 14: {
                Object body = response.body();
                if (AppUtils.isSessionExpired((ApiResponse) body)) {
                    AppUtils.showSessionExpiredDialog((Activity) this.first);
                }
                else {
                    // The time offset is read once per response and added to each creation date
                    // before it is formatted again.
                    long timeOffset = AppUtils.getTimeOffset();
                    try {
                        ArrayList inquiries = new ArrayList<>();
                        if (body != null && ((ApiResponse) body).getData() != null) {
                            JSONObject data = new JSONObject(new Gson().toJson(((ApiResponse) body).getData()));
                            if (data.has("inquiry")) {
                                JSONObject inquiry = data.getJSONObject("inquiry");
                                if (inquiry.has("list")) {
                                    JSONArray items = inquiry.getJSONArray("list");
                                    for (int i = 0; i < items.length(); i++) {
                                        JSONObject item = new JSONObject(items.get(i).toString());
                                        // Only items whose shop_no equals AppUtils.getLanguageIndex() are kept.
                                        if (item.getInt("shop_no") == AppUtils.getLanguageIndex()) {
                                            String date;
                                            try {
                                                // The SimpleDateFormat held in the second field of
                                                // the object in third both parses c_date and formats
                                                // the shifted time, so the output keeps the input's
                                                // pattern. A date that fails to parse escapes as
                                                // RuntimeException, which the JSONException handler
                                                // does not catch, so the response posts nothing.
                                                SimpleDateFormat format = (SimpleDateFormat) ((IncludedLayouts) this.third).second;
                                                date = format.format(Long.valueOf(format.parse(item.getString("c_date")).getTime() + timeOffset));
                                            }
                                            catch (ParseException e) {
                                                throw new RuntimeException(e);
                                            }

                                            int number = item.getInt("no");
                                            String status = item.getString("status");
                                            String title = AppUtils.decodeText(item.getString("title"));
                                            // HTML in the body is flattened: <br> and </p> become
                                            // spaces, remaining tags are removed, and the ends are
                                            // trimmed. Example: <p>Hi<br>there</p> becomes Hi
                                            // there.
                                            String text = AppUtils.decodeText(item.optString("text", ""))
                                                    .replaceAll("<br>", " ").replaceAll("</p>", " ")
                                                    .replaceAll("<[^>]*>", "").trim();
                                            String boardName = item.optString("board_name", "");
                                            int boardNo = item.optInt("board_no", 0);
                                            int articleNo = item.optInt("article_no", 0);
                                            NoticeModel entry = new NoticeModel();
                                            entry.replies = new ArrayList<>();
                                            // Every inquiry is filed under the fixed category SHOP
                                            // with an empty reply list; the board fields default
                                            // to an empty name and 0 when absent.
                                            entry.category = "SHOP";
                                            entry.id = number;
                                            entry.status = status;
                                            entry.title = title;
                                            entry.content = text;
                                            entry.date = date;
                                            entry.boardName = boardName;
                                            entry.boardNo = boardNo;
                                            entry.articleNo = articleNo;
                                            inquiries.add(entry);
                                        }
                                    }
                                }
                            }

                            ((androidx.lifecycle.MutableLiveData) this.second).setValue(inquiries);
                        }
                        else if (body == null) {
                            ((androidx.lifecycle.MutableLiveData) this.second).setValue(null);
                        }
                    }
                    catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            case 15: {
                try {
                    ArrayList goods = new ArrayList<>();
                    ArrayList samples = new ArrayList<>();
                    // This kind publishes with postValue, which LiveData allows from any thread,
                    // while the other kinds use setValue, which must run on the main thread.
                    Object body = response.body();
                    if (body == null || ((ApiResponse) body).getData() == null) {
                        if (body == null) {
                            ((androidx.lifecycle.MutableLiveData) this.second).postValue(null);
                        }
                        return;
                    }

                    JSONObject data = new JSONObject(new Gson().toJson(((ApiResponse) body).getData()));
                    boolean hasHeader = data.has("header");
                    ResponseParser parser = (ResponseParser) this.third;
                    // Sections missing from data fall back to null for the header and to empty
                    // lists for goods and samples. The results are written into the ArtistHome
                    // held in first, so the same object is updated and posted on every response.
                    ArtistHeader header = hasHeader ? ResponseParser.parseArtistProfile(parser, data) : null;
                    ArrayList goodsList = data.has("goods") ? ResponseParser.parseGoodsList(parser, data) : goods;
                    ArrayList sampleList = data.has("samples") ? ResponseParser.parseAlbumList(parser, data, "samples") : samples;
                    ArtistHome detail = (ArtistHome) this.first;
                    detail.header = header;
                    detail.items = goodsList;
                    detail.images = sampleList;
                    ((androidx.lifecycle.MutableLiveData) this.second).postValue(detail);
                }
                catch (JSONException e) {
                    e.printStackTrace();
                }
                return;
            }
            default: {
                Object body = response.body();
                if (body != null && ((ApiResponse) body).getData() != null) {
                    // In this default kind, the session check runs only once a body with data
                    // exists.
                    if (AppUtils.isSessionExpired((ApiResponse) body)) {
                        AppUtils.showSessionExpiredDialog((Activity) this.first);
                    }
                    else {
                        try {
                            ArrayList empty = new ArrayList<>();
                            JSONObject data = new JSONObject(new Gson().toJson(((ApiResponse) body).getData()));
                            // A missing list section posts an empty list rather than null.
                            ArrayList items = data.has("list") ? ResponseParser.parseVoiceBookList((ResponseParser) this.third, data, "list") : empty;
                            ((androidx.lifecycle.MutableLiveData) this.second).setValue(items);
                        }
                        catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                else if (body == null) {
                    ((androidx.lifecycle.MutableLiveData) this.second).setValue(null);
                }
                return;
            }
        }
    }

    /**
     * Repeats decodeSegment from pos until a call ends where it started. Each non-null result of
     * FieldParser.parseFieldsInGeneralPurpose is appended to builder, and any leftover digit is passed into the next call. A
     * segment that makes no progress ends decoding with whatever builder holds.
     */
    public final String decodeAlphanumeric(int pos, StringBuilder builder) throws FormatException, NotFoundException {
        // The first segment starts with no leftover digit.
        String remaining = null;
        while (true) {
            DecodedInformation info = decodeSegment(pos, remaining);
            String parsed = FieldParser.parseFieldsInGeneralPurpose(info.newString);
            if (parsed != null) {
                builder.append(parsed);
            }

            // A trailing digit left over by the numeric encoding is turned into a string and
            // placed at the start of the next segment's buffer.
            remaining = info.remaining ? String.valueOf(info.remainingValue) : null;
            int next = info.newPosition;
            // The loop ends when a segment leaves the position unchanged; without this check, a
            // segment that consumes no bits would repeat forever.
            if (pos == next) {
                return builder.toString();
            }

            pos = next;
        }
    }

    // Decodes one run of general-purpose data, switching between numeric, alphanumeric and ISO/IEC 646 encodings.
    public final DecodedInformation decodeSegment(int pos, String remaining) throws FormatException {
        // state.encoding selects the encoding (1 is the numeric branch, 2 alphanumeric, 3 ISO/IEC 646)
        // and state.position the bit position. Both persist across calls, so the next call resumes in
        // whatever encoding the last latch left. The buffer is shared across calls and cleared on
        // entry, so one holder decodes one stream at a time.
        StringBuilder buffer = (StringBuilder) this.third;
        buffer.setLength(0);
        if (remaining != null) {
            buffer.append(remaining);
        }

        CurrentParsingState state = (CurrentParsingState) this.second;
        state.position = pos;
        int startPosition;
        boolean finished;
        BlockParsedResult result;
        int endPosition;
        do {
            // startPosition records where this pass began. The surrounding loop repeats only while
            // a pass moves the position and no block has finished.
            startPosition = state.position;
            int encoding = state.encoding;
            BitArray bits = (BitArray) this.first;
            // Alphanumeric: a 5-bit value from 5 to 15 or a 6-bit value from 16 to 62 counts as a
            // character; anything else falls through to the latch checks below. A 5-bit character
            // advances 5 bits and a 6-bit one advances 6.
            if (encoding == 2) {
                while (true) {
                    int position = state.position;
                    int size = bits.getSize();
                    alphaCheck: {
                        if (position + 5 <= size) {
                            int fiveBits = readBits(position, 5, bits);
                            if (fiveBits < 5 || fiveBits >= 16) {
                                if (position + 6 > size) {
                                    break alphaCheck;
                                }
                                int sixBits = readBits(position, 6, bits);
                                if (sixBits < 16 || sixBits >= 63) {
                                    break alphaCheck;
                                }
                            }

                            int start = state.position;
                            int value = readBits(start, 5, bits);
                            DecodedChar decoded;
                            // Mapping: 5-bit value 15 is the terminator, and 5-bit values 5 to 14
                            // become char code value + 43. 6-bit values 32 to 57 become value +
                            // 33, values 58 to 62 go through the switch, and any other value
                            // throws IllegalStateException.
                            if (value == 15) {
                                decoded = new DecodedChar('$', start + 5);
                            }
                            else if (value >= 5 && value < 15) {
                                decoded = new DecodedChar((char) (value + 43), start + 5);
                            }
                            else {
                                int sixBitValue = readBits(start, 6, bits);
                                if (sixBitValue >= 32 && sixBitValue < 58) {
                                    decoded = new DecodedChar((char) (sixBitValue + 33), start + 6);
                                }
                                else {
                                    int character;
                                    switch (sixBitValue) {
                                        case 58:
                                            character = 42;
                                            break;
                                        case 59:
                                            character = 44;
                                            break;
                                        case 60:
                                            character = 45;
                                            break;
                                        case 61:
                                            character = 46;
                                            break;
                                        case 62:
                                            character = 47;
                                            break;
                                        default:
                                            throw new IllegalStateException("Decoding invalid alphanumeric value: "
                                                    .concat(String.valueOf(sixBitValue)));
                                    }
                                    decoded = new DecodedChar((char) character, start + 6);
                                }
                            }

                            int newPosition = state.position = decoded.newPosition;
                            char decodedChar = decoded.value;
                            // The terminator finishes the block with the text gathered so far and
                            // the position just past it; it is never written into the buffer.
                            if (decodedChar == '$') {
                                DecodedInformation info = new DecodedInformation(newPosition, buffer.toString());
                                result = new BlockParsedResult(info, true);
                                break;
                            }

                            buffer.append(decodedChar);
                            continue;
                        }
                    }

                    // When no character fits, three clear bits latch to numeric and are skipped.
                    // Otherwise a 00100 pattern, as isValidStart tests it, latches to ISO/IEC 646
                    // and skips five bits, clamped to the array end. If neither matches, the
                    // encoding and position stay as they are, which ends the outer loop.
                    int check = state.position;
                    int end = check + 3;
                    fnc1Check: {
                        if (end <= bits.getSize()) {
                            while (true) {
                                if (check >= end) {
                                    state.position += 3;
                                    state.encoding = 1;
                                    break fnc1Check;
                                }
                                if (bits.get(check)) {
                                    break;
                                }
                                check++;
                            }
                        }

                        if (isValidStart(state.position)) {
                            int current = state.position;
                            if (current + 5 < size) {
                                state.position = current + 5;
                            }
                            else {
                                state.position = size;
                            }
                            state.encoding = 3;
                        }
                    }

                    result = new BlockParsedResult((Object) null, false);
                    break;
                }

                finished = result.finished;
            }
            else if (encoding == 3) {
                // ISO/IEC 646 accepts a 5-bit value 5 to 15, a 7-bit value 64 to 115 or an 8-bit
                // value 232 to 252. The 5-bit rules match the alphanumeric branch; 7-bit values 64
                // to 89 become value + 1 and 90 to 115 become value + 7; 8-bit values go through
                // the switch, and any other value raises FormatException.
                while (true) {
                    int position = state.position;
                    int size = bits.getSize();
                    isoCheck: {
                        if (position + 5 <= size) {
                            int fiveBits = readBits(position, 5, bits);
                            if (fiveBits < 5 || fiveBits >= 16) {
                                if (position + 7 > size) {
                                    break isoCheck;
                                }
                                int sevenBits = readBits(position, 7, bits);
                                if (sevenBits < 64 || sevenBits >= 116) {
                                    if (position + 8 > size) {
                                        break isoCheck;
                                    }
                                    int eightBits = readBits(position, 8, bits);
                                    if (eightBits < 232 || eightBits >= 253) {
                                        break isoCheck;
                                    }
                                }
                            }

                            int start = state.position;
                            int value = readBits(start, 5, bits);
                            DecodedChar decoded;
                            if (value == 15) {
                                decoded = new DecodedChar('$', start + 5);
                            }
                            else if (value >= 5 && value < 15) {
                                decoded = new DecodedChar((char) (value + 43), start + 5);
                            }
                            else {
                                int sevenBitValue = readBits(start, 7, bits);
                                if (sevenBitValue >= 64 && sevenBitValue < 90) {
                                    decoded = new DecodedChar((char) (sevenBitValue + 1), start + 7);
                                }
                                else if (sevenBitValue >= 90 && sevenBitValue < 116) {
                                    decoded = new DecodedChar((char) (sevenBitValue + 7), start + 7);
                                }
                                else {
                                    int character;
                                    switch (readBits(start, 8, bits)) {
                                        case 232:
                                            character = 33;
                                            break;
                                        case 233:
                                            character = 34;
                                            break;
                                        case 234:
                                            character = 37;
                                            break;
                                        case 235:
                                            character = 38;
                                            break;
                                        case 236:
                                            character = 39;
                                            break;
                                        case 237:
                                            character = 40;
                                            break;
                                        case 238:
                                            character = 41;
                                            break;
                                        case 239:
                                            character = 42;
                                            break;
                                        case 240:
                                            character = 43;
                                            break;
                                        case 241:
                                            character = 44;
                                            break;
                                        case 242:
                                            character = 45;
                                            break;
                                        case 243:
                                            character = 46;
                                            break;
                                        case 244:
                                            character = 47;
                                            break;
                                        case 245:
                                            character = 58;
                                            break;
                                        case 246:
                                            character = 59;
                                            break;
                                        case 247:
                                            character = 60;
                                            break;
                                        case 248:
                                            character = 61;
                                            break;
                                        case 249:
                                            character = 62;
                                            break;
                                        case 250:
                                            character = 63;
                                            break;
                                        case 251:
                                            character = 95;
                                            break;
                                        case 252:
                                            character = 32;
                                            break;
                                        default:
                                            throw FormatException.getFormatInstance();
                                    }
                                    decoded = new DecodedChar((char) character, start + 8);
                                }
                            }

                            int newPosition = state.position = decoded.newPosition;
                            char decodedChar = decoded.value;
                            if (decodedChar == '$') {
                                DecodedInformation info = new DecodedInformation(newPosition, buffer.toString());
                                result = new BlockParsedResult(info, true);
                                break;
                            }

                            buffer.append(decodedChar);
                            continue;
                        }
                    }

                    int check = state.position;
                    int end = check + 3;
                    fnc1Check: {
                        if (end <= bits.getSize()) {
                            while (true) {
                                if (check >= end) {
                                    state.position += 3;
                                    state.encoding = 1;
                                    break fnc1Check;
                                }
                                if (bits.get(check)) {
                                    break;
                                }
                                check++;
                            }
                        }

                        // Failing the character test, the same three-zero latch to numeric
                        // applies, but here the 00100 pattern switches back to alphanumeric.
                        if (isValidStart(state.position)) {
                            int current = state.position;
                            if (current + 5 < size) {
                                state.position = current + 5;
                            }
                            else {
                                state.position = size;
                            }
                            state.encoding = 2;
                        }
                    }

                    result = new BlockParsedResult((Object) null, false);
                    break;
                }

                finished = result.finished;
            }
            else {
                // Numeric: with at least 7 bits left, the data stays numeric if any of the first
                // three bits is set, or, when all three are clear, if the fourth bit is set. With
                // fewer than 7 bits left, it stays numeric while at least 4 bits remain.
                while (true) {
                    int position = state.position;
                    int size = bits.getSize();
                    boolean stillNumeric;
                    numericCheck: {
                        if (position + 7 <= size) {
                            int index = position;
                            while (true) {
                                int limit = position + 3;
                                if (index >= limit) {
                                    stillNumeric = bits.get(limit);
                                    break numericCheck;
                                }
                                if (bits.get(index)) {
                                    break;
                                }
                                index++;
                            }
                            stillNumeric = true;
                        }
                        else {
                            position += 4;
                            if (position > size) {
                                stillNumeric = false;
                            }
                            else {
                                stillNumeric = true;
                            }
                        }
                    }

                    int length = bits.getSize();
                    if (stillNumeric) {
                        int start = state.position;
                        int next = start + 7;
                        DecodedNumeric numeric;
                        // Near the end only 4 bits are read. 0 gives the two digits 10 and 10; any
                        // other value v gives digit v - 1 followed by 10. In both cases the
                        // position jumps to the array end.
                        if (next > length) {
                            int fourBits = readBits(start, 4, bits);
                            if (fourBits == 0) {
                                numeric = new DecodedNumeric(length, 10, 10);
                            }
                            else {
                                numeric = new DecodedNumeric(length, fourBits - 1, 10);
                            }
                        }
                        else {
                            // A full 7-bit group holds two digits: subtract 8, then divide by 11
                            // and take the remainder, where 10 acts as the terminator digit.
                            // Example: raw 20 gives 12, so digits 1 and 1; raw 118 gives 110, so
                            // digits 10 and 0.
                            int numericValue = readBits(start, 7, bits) - 8;
                            int firstValue = numericValue / 11;
                            int secondValue = numericValue % 11;
                            numeric = new DecodedNumeric(next, firstValue, secondValue);
                        }

                        int numericPosition = numeric.newPosition;
                        state.position = numericPosition;
                        int firstDigit = numeric.firstDigit;
                        boolean firstIsFnc1 = firstDigit == 10;
                        int secondDigit = numeric.secondDigit;
                        // A leading 10 finishes the block, and a second digit other than 10 is
                        // returned as the leftover that decodeAlphanumeric carries forward.
                        // Otherwise the first digit is appended, and a 10 in second place finishes
                        // the block with no leftover.
                        if (firstIsFnc1) {
                            DecodedInformation info = secondDigit == 10 ? new DecodedInformation(numericPosition, buffer.toString())
                                    : new DecodedInformation(numericPosition, buffer.toString(), secondDigit);
                            result = new BlockParsedResult(info, true);
                        }
                        else {
                            buffer.append(firstDigit);
                            if (secondDigit != 10) {
                                buffer.append(secondDigit);
                                continue;
                            }

                            DecodedInformation info = new DecodedInformation(state.position, buffer.toString());
                            result = new BlockParsedResult(info, true);
                        }
                    }
                    else {
                        // Leaving numeric: if the next bits, up to four or up to the array end,
                        // are all clear, the encoding switches to alphanumeric and skips four
                        // bits. A set bit among them keeps both encoding and position, which ends
                        // the outer loop. With no bits left, nothing changes.
                        int start = state.position;
                        if (start + 1 <= length) {
                            int offset = 0;
                            while (true) {
                                if (offset < 4) {
                                    int index = offset + start;
                                    if (index < length) {
                                        if (bits.get(index)) {
                                            break;
                                        }
                                        offset++;
                                        continue;
                                    }
                                }

                                state.encoding = 2;
                                state.position += 4;
                                break;
                            }
                        }

                        result = new BlockParsedResult((Object) null, false);
                    }

                    finished = result.finished;
                    break;
                }
            }

            endPosition = state.position;
        }
        while ((startPosition != endPosition || finished) && !finished);

        // A leftover digit from the last numeric pass is kept in the returned information, and the
        // position returned is where the last pass stopped.
        DecodedInformation lastInfo = (DecodedInformation) result.decodedInformation;
        if (lastInfo != null && lastInfo.remaining) {
            return new DecodedInformation(endPosition, buffer.toString(), lastInfo.remainingValue);
        }

        return new DecodedInformation(endPosition, buffer.toString());
    }

    @Override
    public final String toString() {
        // Kind 11 prints only the parts that are set, each preceded by a space. Example: with only
        // the action VIEW set, the result is NavDeepLinkRequest{ action=VIEW }.
        switch (this.kind) {
            case 11: {
                StringBuilder builder = new StringBuilder("NavDeepLinkRequest{");
                Uri uri = (Uri) this.first;
                if (uri != null) {
                    builder.append(" uri=");
                    builder.append(String.valueOf(uri));
                }

                String action = (String) this.second;
                if (action != null) {
                    builder.append(" action=");
                    builder.append(action);
                }

                String mimeType = (String) this.third;
                if (mimeType != null) {
                    builder.append(" mimetype=");
                    builder.append(mimeType);
                }

                String text = builder.append(" }").toString();
                Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
                return text;
            }
            default: {
                return super.toString();
            }
        }
    }

    /**
     * The encoder is looked up by the exact runtime class of value in first, so a subclass without
     * its own entry throws EncodingException even when its superclass is registered. The context
     * gets all three encoder sources, so nested fields can use value encoders and the fallback.
     */
    public final void encodeToStream(Object value, ByteArrayOutputStream stream) throws IOException {
        HashMap valueEncoders = (HashMap) this.second;
        HashMap objectEncoders = (HashMap) this.first;
        ObjectEncoder fallbackEncoder = (ObjectEncoder) this.third;
        ObjectEncoderContext context = newProtobufContext(stream, objectEncoders, valueEncoders, fallbackEncoder);
        ObjectEncoder encoder = (ObjectEncoder) objectEncoders.get(value.getClass());
        if (encoder == null) {
            throw new EncodingException("No encoder for " + String.valueOf(value.getClass()));
        }

        encoder.encode(value, context);
    }

    /**
     * A resource id resolves through ContextCompat first. When that yields null or the id is 0, the
     * TypedArray's own color state list is returned.
     */
    public final ColorStateList getColorStateListAttr(int index) {
        TypedArray attributes = (TypedArray) this.second;
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colors = ContextCompat.getColorStateList((Context) this.first, resourceId);
                if (colors != null) {
                    return colors;
                }
            }
        }

        // Reached when the attribute is absent, has no resource id, or ContextCompat found no
        // list. TypedArray.getColorStateList then returns null for a missing value or builds a
        // single-color list from an inline color.
        return attributes.getColorStateList(index);
    }

    /**
     * A failed call posts null to the same slot its kind uses in onResponse(): third for kind 13, second
     * for the others.
     */
    @Override
    public final void onFailure(Call call, Throwable error) {
        switch (this.kind) {
            case 13: {
                ((androidx.lifecycle.MutableLiveData) this.third).setValue(null);
                return;
            }
            case 14: {
                ((androidx.lifecycle.MutableLiveData) this.second).setValue(null);
                return;
            }
            case 15: {
                ((androidx.lifecycle.MutableLiveData) this.second).setValue(null);
                return;
            }
            default: {
                ((androidx.lifecycle.MutableLiveData) this.second).setValue(null);
                return;
            }
        }
    }

    /**
     * Before init() has stored an input, this returns -1. After that it is the read position of
     * the most recent input, not of any earlier one.
     */
    public final long getPosition() {
        DefaultExtractorInput input = (DefaultExtractorInput) this.third;
        return input != null ? input.getPosition() : -1L;
    }

    /**
     * Unlike getDrawableAttr(), a value without a resource id still falls back to
     * TypedArray.getDrawable, which can build a drawable from an inline color.
     */
    public final Drawable getDrawableCompat(int index) {
        TypedArray attributes = (TypedArray) this.second;
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                return ContextCompat.getDrawable((Context) this.first, resourceId);
            }
        }

        return attributes.getDrawable(index);
    }

    /**
     * Only the kind is set, and all three slots stay null until something assigns them.
     */
    public TypedHolder(int kind, boolean flag) {
        super();
        this.kind = kind;
    }

    /**
     * The argument order differs from the slot names: third comes first, then first, second and
     * kind.
     */
    public TypedHolder(Object third, Object first, Object second, int kind) {
        super();
        this.kind = kind;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 19 built from one event: first holds the event, second an independent clone of it, and
     * third an empty list for further events that clone() copies one by one.
     */
    public TypedHolder(com.google.android.gms.internal.measurement.LoggedEvent event) {
        super();
        this.kind = 19;
        this.first = event;
        this.second = event.clone();
        this.third = new ArrayList<>();
    }

    /**
     * Kind 0 keeps the database in first and two insertion helpers, built with arguments 3 and 4,
     * in second and third.
     */
    public TypedHolder(AppDatabase_Impl database) {
        super();
        this.kind = 0;
        this.first = database;
        this.second = new InsertionAdapters(3);
        this.third = new InsertionAdapters(4);
    }

    /**
     * The bit decoder starts in the numeric encoding at bit 0 with an empty shared buffer.
     * decodeSegment() then updates both fields of the state as it latches between encodings.
     */
    public TypedHolder(BitArray bits) {
        super();
        this.kind = 18;
        CurrentParsingState state = new CurrentParsingState();
        state.position = 0;
        state.encoding = 1;
        this.second = state;
        this.third = new StringBuilder();
        this.first = bits;
    }

    /**
     * Kinds 19, 21 and 22 prepare their own slots. Every other kind gets a plain Object in first,
     * which get() uses as its lock.
     */
    public TypedHolder(int kind) {
        super();
        this.kind = kind;
        switch (kind) {
            case 19: {
                this.first = new com.google.android.gms.internal.measurement.LoggedEvent("", 0L, null);
                this.second = new com.google.android.gms.internal.measurement.LoggedEvent("", 0L, null);
                this.third = new ArrayList<>();
                return;
            }
            case 21: {
                this.first = new HashMap<>();
                this.second = new HashMap<>();
                this.third = new HashMap<>();
                return;
            }
            case 22: {
                // Kind 22 starts one background thread named glide-active-resources, which blocks
                // on the reference queue in second for as long as it runs.
                Executor executor = Executors.newSingleThreadExecutor(runnable -> new Thread(runnable, "glide-active-resources"));
                this.first = new HashMap<>();
                this.second = new ReferenceQueue<>();
                executor.execute(this::cleanReferenceQueue);
                return;
            }
            default: {
                this.first = new Object();
                return;
            }
        }
    }

    /**
     * The format starts as video/mp2t with the given codecs; consume() replaces it when the offset
     * changes.
     */
    public TypedHolder(String codecs) {
        super();
        this.kind = 3;
        Format.Builder builder = new Format.Builder();
        builder.setContainerMimeType("video/mp2t");
        builder.setSampleMimeType(codecs);
        this.first = builder.build();
    }

    public TypedHolder(ExtractorsFactory extractorsFactory) {
        super();
        this.kind = 17;
        this.first = extractorsFactory;
    }

    /**
     * Kind 12 keeps the cache factory and executor used for every new downloader, plus an empty
     * SparseArray that caches one downloader constructor per content type.
     */
    public TypedHolder(CacheDataSource.Factory cacheFactory, Executor executor) {
        super();
        this.kind = 12;
        this.first = cacheFactory;
        this.second = executor;
        this.third = new SparseArray<>();
    }

    public TypedHolder(Context context, TypedArray attributes) {
        super();
        this.kind = 26;
        this.first = context;
        this.second = attributes;
    }

    /**
     * Kind 10 keeps the back-press action in first, a copy-on-write list in second, which
     * tolerates changes while it is being iterated, and an empty map in third.
     */
    public TypedHolder(Runnable onBackPressed) {
        super();
        this.kind = 10;
        this.second = new CopyOnWriteArrayList<>();
        this.third = new HashMap<>();
        this.first = onBackPressed;
    }

    /**
     * Choreographer.getInstance() returns the Choreographer of the calling thread, which must have
     * a Looper. The frame callback in third forwards each frame time in nanoseconds to the
     * consumer in first.
     */
    public TypedHolder(java.util.function.LongConsumer frameLoader) {
        super();
        this.kind = 24;
        this.kind = 24;
        this.first = frameLoader;
        this.second = Choreographer.getInstance();
        this.third = (Choreographer.FrameCallback) frameTimeNanos -> frameLoader.accept(frameTimeNanos);
    }

    /**
     * The descriptor is wrapped in a rewinder so that the image probes and decodeBitmap() can each
     * start from offset 0. A null pool or parser list is rejected at once with
     * NullPointerException.
     */
    public TypedHolder(ParcelFileDescriptor descriptor, ArrayList parsers, ArrayPool byteArrayPool) {
        super();
        this.kind = 27;
        Preconditions.checkNotNull(byteArrayPool, "Argument must not be null");
        this.first = byteArrayPool;
        Preconditions.checkNotNull(parsers, "Argument must not be null");
        this.second = parsers;
        this.third = new ParcelFileDescriptorRewinder(descriptor);
    }

    /**
     * Kind 23 keeps the job in first, the resource callback in second and the engine listener in
     * third.
     */
    public TypedHolder(ResourceListener engine, com.bumptech.glide.request.ResourceCallback callback, jobs.LoadJob job) {
        super();
        this.kind = 23;
        this.third = engine;
        this.second = callback;
        this.first = job;
    }

    /**
     * Kind 2 holds the context only through a weak reference, so this holder does not keep it
     * reachable, while the player in third is held strongly.
     */
    public TypedHolder(ExoPlayer player, Context context) {
        super();
        this.kind = 2;
        this.third = player;
        this.first = new WeakReference<>(context);
    }

    /**
     * Marks a pooled object's state verifier recycled or not. Glide keeps
     * StateVerifier.setRecycled package-private, so it is reached by reflection.
     */
    private static void setRecycled(FactoryPools.Poolable instance, boolean recycled) {
        // Any reflective failure, such as a Glide build whose StateVerifier lacks this method,
        // becomes IllegalStateException, so acquire() and release() fail loudly instead of
        // skipping the flag.
        try {
            Method method = StateVerifier.class.getDeclaredMethod("setRecycled", boolean.class);
            method.setAccessible(true);
            method.invoke(instance.getVerifier(), recycled);
        }
        catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The protobuf encoding context of the served Firebase encoders over stream with the given
     * encoders (the library keeps its class package-private, so it is made by reflection).
     */
    private static ObjectEncoderContext newProtobufContext(ByteArrayOutputStream stream, HashMap objectEncoders, HashMap valueEncoders, ObjectEncoder fallbackEncoder) {
        try {
            // The declared constructor must match exactly: an OutputStream, two maps and an
            // ObjectEncoder; the byte stream passed in is where encodeToStream's output ends up.
            Constructor constructor = Class.forName("com.google.firebase.encoders.proto.ProtobufDataEncoderContext").getDeclaredConstructor(java.io.OutputStream.class, Map.class, Map.class, ObjectEncoder.class);
            constructor.setAccessible(true);
            return (ObjectEncoderContext) constructor.newInstance(stream, objectEncoders, valueEncoders, fallbackEncoder);
        }
        catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Kind 22: hands each collected active resource back through cleanUpEntry until the thread is
     * interrupted.
     */
    private void cleanReferenceQueue() {
        while (true) {
            try {
                // remove() blocks until a collected reference is enqueued. An interrupt restores
                // the thread's interrupt flag and ends the loop, which stops the background
                // thread.
                cleanUpEntry((ResourceWeakReference) ((ReferenceQueue) this.second).remove());
            }
            catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
