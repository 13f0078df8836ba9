package app.cast;

import androidx.media3.exoplayer.ExoPlayer;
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

import A5.K_2;
import A5.M;
import A5.Q_2;
import A5.Z_2;
import A5.y0;

import J0.C_2;

import K1.D_2;
import K1.H_2;

import K4.J1_2;
import K4.X_2;

import P7.P0_2;

import T0.A_2;

import V0.T_2;

import app.media.B_2;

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

import d1.G_2;

import io.zenderen.zenderen.database.AppDatabase_Impl;
import io.zenderen.zenderen.models.O_2;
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

import o.N_2;

import o3.w_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import q4.y_2;

// Multi-purpose holder: kind selects which role the three object slots play.
public final class TypedHolder implements D_2, X_2, M0.n_2, F5.t_2, Callback, o4.k, w_2, t3.a_2 {
    /**
     * Each constructor fixes kind and what each slot holds. Methods cast the slots to the types
     * their kind stores, so calling a method on the wrong kind fails with ClassCastException.
     */
    public int kind;
    public Object first;
    public Object second;
    public Object third;

    public TypedHolder(int kind, Object first, Object second, Object third, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The holder owns the TypedArray: recycleAttributes must run once reading is done. defStyleRes
     * is 0.
     */
    public static TypedHolder fromStyledAttributes(Context context, AttributeSet set, int[] attrs, int defStyleAttr) {
        return new TypedHolder(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0));
    }

    /**
     * Builds a new manager on every call; d() caches the result.
     */
    public static DefaultDrmSessionManager createDrmSessionManager(MediaItem.DrmConfiguration config) {
        DefaultHttpDataSource.Factory dataSourceFactory = new DefaultHttpDataSource.Factory(0);
        dataSourceFactory.y = null;
        Uri licenseUri = config.b;
        A1.m_2 callback = new A1.m_2(licenseUri == null ? null : licenseUri.toString(), config.f, dataSourceFactory);
        Q_2 headers = config.c;
        // The entry view is created on first use and stored back in headers.t, so later calls
        // reuse it.
        Z_2 entries = headers.t;
        if (entries == null) {
            entries = headers.b();
            headers.t = entries;
        }
        Iterator iterator = entries.h_4();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            // A null header key or value throws NullPointerException here.
            key.getClass();
            value.getClass();
            HashMap requestProperties = (HashMap) callback.x;
            synchronized (requestProperties) {
                ((HashMap) callback.x).put(key, value);
            }
        }

        HashMap keyRequestParameters = new HashMap<>();
        UUID defaultUuid = A0.k.a;
        DefaultLoadErrorHandlingPolicy loadErrorPolicy = new DefaultLoadErrorHandlingPolicy();
        UUID scheme = config.a;
        scheme.getClass();
        int[] trackTypes = B_2.w(config.g);
        for (int trackType : trackTypes) {
            // Only track types 1 and 2 are accepted; any other value fails this check.
            com.bumptech.glide.c_2.i(trackType == 2 || trackType == 1);
        }

        // The track types are cloned, so the manager doesn't share the array.
        DefaultDrmSessionManager manager = new DefaultDrmSessionManager(scheme, callback, keyRequestParameters, config.d, (int[]) trackTypes.clone(), config.e, loadErrorPolicy);
        byte[] keySetId = config.h;
        // The key set id is copied; null stays null.
        byte[] keySetIdCopy = keySetId != null ? Arrays.copyOf(keySetId, keySetId.length) : null;
        // Setting the key set id requires that manager.m is still empty.
        com.bumptech.glide.c_2.s(manager.m.isEmpty());
        manager.v = keySetIdCopy;
        return manager;
    }

    /**
     * The factory class needs a public constructor that takes an CacheDataSource.Factory. Any reflective failure
     * becomes IllegalStateException.
     */
    public static A_2 instantiateDownloader(Class factoryClass, CacheDataSource.Factory cacheFactory) {
        try {
            return (A_2) factoryClass.getConstructor(CacheDataSource.Factory.class).newInstance(cacheFactory);
        }
        catch (Exception e) {
            throw new IllegalStateException("Downloader factory missing", e);
        }
    }

    /**
     * Reads count bits from start, most significant first: bits 1,0,1,1 with count 4 give 0b1011 =
     * 11. count must stay below 32, and callers check that start + count fits within the data
     * first.
     */
    public static int readBits(int start, int count, P6.a_2 bits) {
        int value = 0;
        for (int i = 0; i < count; i++) {
            if (bits.b(start + i)) {
                value |= 1 << count - i - 1;
            }
        }

        return value;
    }

    @Override
    public final void A(Object client, Object source) {
        q4.e_2 castClient = (j4.v_2) client;
        O4.g_2 completionSource = (O4.g_2) source;
        // The connection state is checked through y_2.j first. When second is set, third is
        // written as a string into a parcel sent with code 12. The completion source receives null
        // either way, including when nothing was sent.
        y_2.j("Not active connection", ((app.parcel.RequestQueue) this.first).E != 1);
        if (this.second != null) {
            Context context = castClient.w;
            n4.f_2 options = new n4.f_2(-1, -1, 0, true);
            C4.a_2 service = (j4.g_2) castClient.u();
            n4.e_2 request = new n4.e_2(options);
            Parcel parcel = service.p();
            parcel.writeString((String) this.third);
            com.google.android.gms.internal.cast.B_2.c(parcel, request);
            service.i1(parcel, 12);
        }

        completionSource.b(null);
    }

    /**
     * A missing value or a resource id of 0 gives null. The lookup runs under the drawable
     * manager's lock.
     */
    public final Drawable getDrawableAttr(int index) {
        if (((TypedArray) this.second).hasValue(index)) {
            int resourceId = ((TypedArray) this.second).getResourceId(index, 0);
            if (resourceId != 0) {
                o.s_2 drawableManager = o.s_2.a();
                Context context = (Context) this.first;
                Drawable drawable;
                synchronized (drawableManager) {
                    drawable = drawableManager.a.d(context, resourceId, true);
                }
                return drawable;
            }
        }

        return null;
    }

    /**
     * The TypedValue is created once and reused from third. A restricted context gets null, as
     * does a missing resource.
     */
    public final Typeface getFontAttr(int index, int style, N_2 callback) {
        int resourceId = ((TypedArray) this.second).getResourceId(index, 0);
        if (resourceId != 0) {
            if (this.third == null) {
                this.third = new TypedValue();
            }

            TypedValue typedValue = (TypedValue) this.third;
            ThreadLocal cache = ResourcesCompat.a;
            Context context = (Context) this.first;
            if (!context.isRestricted()) {
                return ResourcesCompat.b(context, resourceId, typedValue, style, callback, true, false);
            }
        }

        return null;
    }

    /**
     * Sniffs the extractors only on the first call. Later calls just swap in a new input over
     * [position, position + length) and return, and d(output) runs only after a fresh choice.
     */
    public final void init(G0.f_2 dataReader, Uri uri, Map responseHeaders, long position, long length, T_2 output)
            throws UnrecognizedInputFormatException {
        d1.k input = new d1.k(dataReader, position, length);
        this.third = input;
        if (this.second != null) {
            return;
        }

        d1.n_2[] extractors = ((d1.q_2) this.first).e(uri, responseHeaders);
        int count = extractors.length;
        K_2 emptyList = M.v;
        A5.s_2.c(count, "expectedSize");
        A5.J_2 sniffFailures = new A5.J_2(count);
        // A single candidate is used without sniffing, so if it can't read the stream the failure
        // surfaces later, not as UnrecognizedInputFormatException.
        if (extractors.length != 1) {
            for (d1.n_2 extractor : extractors) {
                boolean positionValid;
                try {
                    // The read position must still equal position after every attempt. input.z is
                    // cleared after each attempt, success or failure, so each extractor starts
                    // from the same state.
                    if (extractor.f(input)) {
                        this.second = extractor;
                        input.z = 0;
                        break;
                    }
                    sniffFailures.e(extractor.e());
                    positionValid = this.second != null || input.x == position;
                }
                catch (EOFException e) {
                    // Running out of data while sniffing counts as no match and adds nothing to
                    // sniffFailures.
                    positionValid = this.second != null || input.x == position;
                }
                catch (Throwable e) {
                    // Any other error still clears input.z before propagating.
                    com.bumptech.glide.c_2.s(this.second != null || input.x == position);
                    input.z = 0;
                    throw e;
                }

                com.bumptech.glide.c_2.s(positionValid);
                input.z = 0;
            }

            // The message lists every candidate joined by ", ", and the recorded sniff failures
            // are attached.
            if (this.second == null) {
                String message = "None of the available extractors ("
                        + new E0.a_2(", ").c(A5.s_2.t(M.l(extractors), new P0_2(25))) + ") could read the stream.";
                uri.getClass();
                y0 failures = sniffFailures.g();
                throw new UnrecognizedInputFormatException(message, failures);
            }
        }
        else {
            this.second = extractors[0];
        }

        ((d1.n_2) this.second).d(output);
    }

    /**
     * True when the bits from pos read 00100. Bits past the end of the data are not checked, so a
     * trailing 0,0,1, a trailing 0,0 or a single trailing 0 also passes. pos itself must lie
     * inside the data.
     */
    public final boolean isValidStart(int pos) {
        P6.a_2 bits = (P6.a_2) this.first;
        if (pos + 1 > bits.v) {
            return false;
        }

        for (int i = 0; i < 5; i++) {
            int index = i + pos;
            if (index >= bits.v) {
                break;
            }

            if (i == 2) {
                if (!bits.b(pos + 2)) {
                    return false;
                }
            }
            else if (bits.b(index)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Types 0 and 1 are loaded by class name, so they fail with ClassNotFoundException when that
     * module is not on the classpath; type 2 is referenced directly. The result is cached in third
     * under its type.
     */
    public final A_2 getDownloaderFactory(int contentType, CacheDataSource.Factory cacheFactory) throws ClassNotFoundException {
        A_2 factory;
        if (contentType != 0) {
            if (contentType != 1) {
                if (contentType != 2) {
                    throw new IllegalArgumentException(S5.u_2.j(contentType, "Unsupported type: "));
                }

                factory = instantiateDownloader(O0.a_2.class.asSubclass(A_2.class), cacheFactory);
            }
            else {
                factory = instantiateDownloader(Class.forName("androidx.media3.exoplayer.smoothstreaming.offline.SsDownloader$Factory").asSubclass(A_2.class), cacheFactory);
            }
        }
        else {
            factory = instantiateDownloader(Class.forName("androidx.media3.exoplayer.dash.offline.DashDownloader$Factory").asSubclass(A_2.class), cacheFactory);
        }

        ((SparseArray) this.third).put(contentType, factory);
        return factory;
    }

    /**
     * After this call, the attribute getters must not be used.
     */
    public final void recycleAttributes() {
        ((TypedArray) this.second).recycle();
    }

    /**
     * Sets the flag that acquire() clears, passes the instance to second's c(), then offers it
     * back to the pool. The result tells whether the pool kept it.
     */
    public final boolean release(Object instance) {
        if (instance instanceof C3.b_2) {
            ((C3.b_2) instance).c().a = true;
        }

        ((C3.c_2) this.second).c(instance);
        return ((Q.d_2) this.third).c(instance);
    }

    /**
     * Null is rejected here, so build() reports backendName only when it was never set.
     */
    public final void setBackendName(String backendName) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }

        this.first = backendName;
    }

    /**
     * Keeps three maps in step: key to value, value back to key, and key to code. A value shared
     * by two keys maps back to the last key put. Re-putting a key leaves its old value's reverse
     * entry in place.
     */
    public final void putMapping(String key, int code, String value) {
        ((HashMap) this.first).put(key, value);
        ((HashMap) this.second).put(value, key);
        ((HashMap) this.third).put(key, code);
    }

    /**
     * c() must run first, because it stores the adjuster in second and the track output in third.
     * The value -9223372036854775807L is treated as unset: if the timestamp or the offset is
     * unset, the sample is dropped.
     */
    @Override
    public final void a(D0.A_2 sample) {
        ((D0.N_2) this.second).getClass();
        String tag = Util.a;
        D0.N_2 adjuster = (D0.N_2) this.second;
        long timestamp;
        synchronized (adjuster) {
            // The last timestamp plus the offset b is used when set; otherwise d() supplies the
            // timestamp.
            long lastTimestamp = adjuster.c;
            timestamp = lastTimestamp != -9223372036854775807L ? lastTimestamp + adjuster.b : adjuster.d();
        }

        D0.N_2 offsetAdjuster = (D0.N_2) this.second;
        long offset;
        synchronized (offsetAdjuster) {
            offset = offsetAdjuster.b;
        }

        if (timestamp != -9223372036854775807L && offset != -9223372036854775807L) {
            Format format = (Format) this.first;
            // When the offset differs from the format's, a rebuilt format is stored and sent to
            // the output before the sample, so the track sees it first.
            if (offset != format.s) {
                Format.Builder builder = format.a();
                builder.r = offset;
                Format updated = new Format(builder);
                this.first = updated;
                ((G_2) this.third).e(updated);
            }

            // The sample data is written first, then its metadata with the same size.
            int size = sample.a();
            ((G_2) this.third).d(size, sample);
            ((G_2) this.third).c(timestamp, 1, size, 0, null);
        }
    }

    /**
     * Rewinds before decoding, so earlier reads of the descriptor don't shift where decoding
     * starts.
     */
    @Override
    public final Bitmap b(BitmapFactory.Options options) {
        return BitmapFactory.decodeFileDescriptor(((ParcelFileDescriptorRewinder) this.third).rewindAndGet().getFileDescriptor(), null, options);
    }

    /**
     * idGenerator.a() and b() run before its d is read. The format in first is published as soon
     * as the track exists.
     */
    @Override
    public final void c(D0.N_2 adjuster, d1.p_2 output, H_2 idGenerator) {
        this.second = adjuster;
        idGenerator.a();
        idGenerator.b();
        G_2 trackOutput = output.m(idGenerator.d, 5);
        this.third = trackOutput;
        trackOutput.e((Format) this.first);
    }

    /**
     * The copy is built from first, so its second is a fresh clone of first rather than of
     * this.second. Each event in third is cloned as well, so the two holders share no events.
     */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        switch (this.kind) {
            case 19: {
                TypedHolder copy = new TypedHolder(((com.google.android.gms.internal.measurement.b_2) this.first).clone());
                ArrayList events = (ArrayList) this.third;
                int size = events.size();
                int i = 0;
                while (i < size) {
                    Object event = events.get(i);
                    i++;
                    ((ArrayList) copy.third).add(((com.google.android.gms.internal.measurement.b_2) event).clone());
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
     * manager, and any other config replaces it. Items without a config get DrmSessionManager.a. Locking on
     * first keeps the compare-and-replace atomic.
     */
    @Override
    public final DrmSessionManager d(MediaItem mediaItem) {
        // mediaItem.b must not be null.
        mediaItem.b.getClass();
        MediaItem.DrmConfiguration config = mediaItem.b.c;
        if (config == null) {
            return DrmSessionManager.a;
        }

        DefaultDrmSessionManager manager;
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
     * 8 is View.GONE; on failure the placeholder is hidden instead of replaced.
     */
    @Override
    public final void e(Throwable error) {
        ((View) this.first).setVisibility(8);
    }

    /**
     * Takes an instance from the pool in third; when the pool is empty, one is made through first
     * and each creation is logged at verbose level. The flag that release() sets is cleared here.
     */
    public final Object acquire() {
        Object instance = ((Q.d_2) this.third).a();
        if (instance == null) {
            instance = ((C3.a_2) this.first).i();
            if (Log.isLoggable("FactoryPools", 2)) {
                Log.v("FactoryPools", "Created new " + String.valueOf(instance.getClass()));
            }
        }

        if (instance instanceof C3.b_2) {
            ((C3.b_2) instance).c().a = false;
        }

        return instance;
    }

    @Override
    public final void g() {
    }

    /**
     * Replacing a key nulls the old reference's c, so cleanUpEntry skips it even if it is still
     * queued.
     */
    public final synchronized void putEntry(h3.p_2 key, h3.q_2 resource) {
        h3.a_2 reference = new h3.a_2(key, resource, (ReferenceQueue) this.second);
        h3.a_2 previous = (h3.a_2) ((HashMap) this.first).put(key, reference);
        if (previous != null) {
            previous.c = null;
            previous.clear();
        }
    }

    /**
     * Each parser gets its own stream over a freshly rewound descriptor. On both paths the
     * stream's h() runs and the descriptor is rewound again, so the next parser and the caller
     * start at offset 0. The first result other than -1 wins; no parsers or no answer gives -1.
     */
    @Override
    public final int i() throws IOException {
        ParcelFileDescriptorRewinder rewinder = (ParcelFileDescriptorRewinder) this.third;
        L0.G_2 byteArrayPool = (L0.G_2) this.first;
        ArrayList parsers = (ArrayList) this.second;
        int size = parsers.size();
        for (int index = 0; index < size; index++) {
            f3.d_2 parser = (f3.d_2) parsers.get(index);
            o3.x_2 stream = null;
            int orientation;
            try {
                stream = new o3.x_2(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                orientation = parser.d(stream, byteArrayPool);
            }
            catch (Throwable e) {
                if (stream != null) {
                    stream.h();
                }

                rewinder.rewindAndGet();
                throw e;
            }

            stream.h();
            rewinder.rewindAndGet();
            if (orientation != -1) {
                return orientation;
            }
        }

        return -1;
    }

    /**
     * Forwards true, the string in first and the events in second; url and headers are not passed
     * on.
     */
    @Override
    public final void j(String url, int responseCode, IOException error, byte[] body, Map headers) {
        ArrayList events = (ArrayList) this.second;
        ((J1_2) this.third).r(true, responseCode, error, body, (String) this.first, events);
    }

    /**
     * BitmapDrawables are wrapped as a bitmap resource and transcoded by second. GifDrawable drawables
     * go to third, and any other drawable gives null.
     */
    @Override
    public final h3.v_2 k(h3.v_2 resource, f3.i_2 options) {
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            o3.d_2 bitmapResource = o3.d_2.c(((BitmapDrawable) drawable).getBitmap(), (i3.a_2) this.first);
            return ((D0.t_2) this.second).k(bitmapResource, options);
        }

        if (drawable instanceof GifDrawable) {
            return ((t3.c_2) this.third).k(resource, options);
        }

        return null;
    }

    /**
     * backendName (first) and priority (third) are required; second is not. Each missing name is
     * prefixed with a space, so with both absent the message reads "Missing required properties:
     * backendName priority".
     */
    public final O3.i_2 build() {
        String missing = this.first == null ? " backendName" : "";
        if (this.third == null) {
            missing = missing.concat(" priority");
        }

        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }

        return new O3.i_2((String) this.first, (byte[]) this.second, (L3.d_2) this.third);
    }

    /**
     * Same loop as i(), stopping at the first type other than UNKNOWN.
     */
    @Override
    public final ImageHeaderParser.ImageType m() throws IOException {
        ParcelFileDescriptorRewinder rewinder = (ParcelFileDescriptorRewinder) this.third;
        L0.G_2 byteArrayPool = (L0.G_2) this.first;
        ArrayList parsers = (ArrayList) this.second;
        int size = parsers.size();
        for (int index = 0; index < size; index++) {
            f3.d_2 parser = (f3.d_2) parsers.get(index);
            o3.x_2 stream = null;
            ImageHeaderParser.ImageType type;
            try {
                stream = new o3.x_2(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                type = parser.c(stream);
            }
            catch (Throwable e) {
                if (stream != null) {
                    stream.h();
                }

                rewinder.rewindAndGet();
                throw e;
            }

            stream.h();
            rewinder.rewindAndGet();
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * The map is updated and the resource read under the holder's lock, and the engine is called
     * after the lock is released. Entries whose b is false, or that hold no resource, are dropped
     * without notifying the engine.
     */
    public final void cleanUpEntry(h3.a_2 reference) {
        h3.v_2 resource;
        synchronized (this) {
            ((HashMap) this.first).remove(reference.a);
            if (!reference.b || reference.c == null) {
                return;
            }

            resource = reference.c;
        }

        h3.q_2 engineResource = new h3.q_2(resource, true, false, reference.a, (h3.k) this.third);
        ((h3.k) this.third).e(reference.a, engineResource);
    }

    /**
     * Types 0, 1 and 2 go through a per-type factory, created on first use and cached in third.
     * Type 4 builds a T0.v_2 directly, and any other type throws IllegalArgumentException.
     */
    public final Downloader createDownloader(DownloadRequest request) {
        int contentType = Util.K(request.v, request.w);
        a2.c_2 executor = (a2.c_2) this.second;
        CacheDataSource.Factory cacheFactory = (CacheDataSource.Factory) this.first;
        Uri uri = request.v;
        if (contentType != 0 && contentType != 1 && contentType != 2) {
            if (contentType != 4) {
                throw new IllegalArgumentException(S5.u_2.j(contentType, "Unsupported type: "));
            }

            MediaItem.ClippingConfiguration.Builder clippingBuilder = new MediaItem.ClippingConfiguration.Builder();
            MediaItem.DrmConfiguration.Builder drmBuilder = new MediaItem.DrmConfiguration.Builder();
            List streamKeys = Collections.EMPTY_LIST;
            y0 subtitles = y0.y;
            MediaItem.LiveConfiguration.Builder liveBuilder = new MediaItem.LiveConfiguration.Builder();
            MediaItem.RequestMetadata requestMetadata = MediaItem.RequestMetadata.d;
            com.bumptech.glide.c_2.s((Uri) drmBuilder.e == null || (UUID) drmBuilder.d != null);
            A0.M localConfiguration;
            if (uri != null) {
                localConfiguration = new A0.M(uri, null, (UUID) drmBuilder.d != null ? new MediaItem.DrmConfiguration(drmBuilder) : null, null, streamKeys, request.z, subtitles,
                        -9223372036854775807L);
            }
            else {
                localConfiguration = null;
            }

            MediaItem mediaItem = new MediaItem("", new MediaItem.ClippingProperties(clippingBuilder), localConfiguration, new MediaItem.LiveConfiguration(liveBuilder), MediaMetadata.K, requestMetadata);
            T0.o_2 byteRange = request.B;
            // Without a byte range, offset 0 and length -1 are passed.
            long offset = byteRange != null ? byteRange.t : 0L;
            long length = byteRange != null ? byteRange.v : -1L;
            return new T0.v_2(mediaItem, cacheFactory, executor, offset, length);
        }

        SparseArray factories = (SparseArray) this.third;
        A_2 factory;
        if (Util.l(factories, contentType)) {
            factory = (A_2) factories.get(contentType);
        }
        else {
            try {
                factory = getDownloaderFactory(contentType, cacheFactory);
            }
            catch (ClassNotFoundException e) {
                // A missing class for type 0 or 1 surfaces here as IllegalStateException naming
                // the type.
                throw new IllegalStateException(S5.u_2.j(contentType, "Module missing for content type "), e);
            }
        }

        MediaItem.ClippingConfiguration.Builder clippingBuilder = new MediaItem.ClippingConfiguration.Builder();
        MediaItem.DrmConfiguration.Builder drmBuilder = new MediaItem.DrmConfiguration.Builder();
        y0 subtitles = y0.y;
        MediaItem.LiveConfiguration.Builder liveBuilder = new MediaItem.LiveConfiguration.Builder();
        MediaItem.RequestMetadata requestMetadata = MediaItem.RequestMetadata.d;
        List requestKeys = request.x;
        // Stream keys are copied into an unmodifiable list, so later changes to the request don't
        // reach the item. Null or empty keys give the shared empty list.
        List streamKeys = requestKeys != null && !requestKeys.isEmpty() ? Collections.unmodifiableList(new ArrayList<>(requestKeys))
                : Collections.EMPTY_LIST;
        com.bumptech.glide.c_2.s((Uri) drmBuilder.e == null || (UUID) drmBuilder.d != null);
        A0.M localConfiguration;
        if (uri != null) {
            localConfiguration = new A0.M(uri, null, (UUID) drmBuilder.d != null ? new MediaItem.DrmConfiguration(drmBuilder) : null, null, streamKeys, request.z, subtitles,
                    -9223372036854775807L);
        }
        else {
            localConfiguration = null;
        }

        MediaItem mediaItem = new MediaItem("", new MediaItem.ClippingProperties(clippingBuilder), localConfiguration, new MediaItem.LiveConfiguration(liveBuilder), MediaMetadata.K, requestMetadata);
        // A time range is written onto the factory as d and e before they are read below.
        T0.p_2 timeRange = request.C;
        if (timeRange != null) {
            O0.a_2 rangedFactory = (O0.a_2) factory;
            rangedFactory.d = timeRange.t;
            rangedFactory.e = timeRange.v;
        }

        // Every factory, including those loaded by name, must be an O0.a_2, or this cast throws
        // ClassCastException.
        O0.a_2 segmentFactory = (O0.a_2) factory;
        segmentFactory.getClass();
        return new O0.b_2(mediaItem, segmentFactory.b, segmentFactory.a, executor, segmentFactory.c, segmentFactory.d, segmentFactory.e);
    }

    /**
     * The button takes the placeholder's layout params and child index, so it appears exactly
     * where the placeholder was; the params must be present.
     */
    @Override
    public final void onSuccess(Object result) {
        View button = (View) result;
        View placeholder = (View) this.first;
        ViewGroup.LayoutParams layoutParams = placeholder.getLayoutParams();
        if (layoutParams == null) {
            throw new IllegalStateException("The media route button placeholder missing layout params.");
        }

        button.setId(2131362212);
        button.setLayoutParams(layoutParams);
        ViewGroup parent = (ViewGroup) this.second;
        // The index is read before the placeholder is removed.
        int index = parent.indexOfChild(placeholder);
        parent.removeView(placeholder);
        parent.addView(button, index);
        // 0 is View.VISIBLE.
        button.setVisibility(0);
        ((P1.o_2) this.third).t.h(button, true);
    }

    /**
     * Bodies are serialized with Gson and re-parsed as JSONObject. In every kind, a null body or
     * body.b(), or a JSONException, posts nothing.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        switch (this.kind) {
            case 13: {
                Object body = response.body();
                // When J2.f_2.C0 accepts the body, the activity is passed to S0 and nothing is
                // parsed or posted.
                if (AppUtils.isSessionExpired((ApiResponse) body)) {
                    AppUtils.showSessionExpiredDialog((Activity) this.first);
                }
                else {
                    try {
                        ArrayList lines = new ArrayList<>();
                        if (body != null && ((ApiResponse) body).getData() != null) {
                            JSONObject object = new JSONObject(new Gson().toJson(((ApiResponse) body).getData()));
                            if (object.has("lyric")) {
                                JSONArray lyrics = object.getJSONArray("lyric");
                                for (int i = 0; i < lyrics.length(); i++) {
                                    JSONObject line = new JSONObject(lyrics.get(i).toString());
                                    long from = AppUtils.parseTime(line.getString("from"));
                                    // Each line ends where the next entry starts, even if that
                                    // entry has no "text"; the last line gets 0. Entries without
                                    // "text" are skipped but still bound the line before them.
                                    long to = i < lyrics.length() - 1
                                            ? AppUtils.parseTime(new JSONObject(lyrics.get(i + 1).toString()).getString("from")) : 0L;
                                    if (line.has("text")) {
                                        String text = AppUtils.decodeText(line.optString("text", ""));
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
                    // The offset is read once and added in milliseconds to every parsed c_date
                    // before it is reformatted with the same format.
                    long timeOffset = B0.k.A();
                    try {
                        ArrayList inquiries = new ArrayList<>();
                        if (body != null && ((ApiResponse) body).getData() != null) {
                            JSONObject object = new JSONObject(new Gson().toJson(((ApiResponse) body).getData()));
                            if (object.has("inquiry")) {
                                JSONObject inquiry = object.getJSONObject("inquiry");
                                if (inquiry.has("list")) {
                                    JSONArray items = inquiry.getJSONArray("list");
                                    for (int i = 0; i < items.length(); i++) {
                                        JSONObject item = new JSONObject(items.get(i).toString());
                                        // Only items whose shop_no equals J2.f_2.f0() are kept.
                                        if (item.getInt("shop_no") == J2.f_2.f0()) {
                                            String date;
                                            try {
                                                SimpleDateFormat format = (SimpleDateFormat) ((J2.m_2) this.third).w;
                                                date = format.format(Long.valueOf(format.parse(item.getString("c_date")).getTime() + timeOffset));
                                            }
                                            catch (ParseException e) {
                                                // Unlike JSONException, an unparsable c_date escapes
                                                // as RuntimeException.
                                                throw new RuntimeException(e);
                                            }

                                            int number = item.getInt("no");
                                            String status = item.getString("status");
                                            String title = AppUtils.decodeText(item.getString("title"));
                                            // <br> and </p> become spaces before the remaining
                                            // tags are stripped, so "a<br>b" gives "a b". The
                                            // result is trimmed.
                                            String text = AppUtils.decodeText(item.optString("text", ""))
                                                    .replaceAll("<br>", " ").replaceAll("</p>", " ")
                                                    .replaceAll("<[^>]*>", "").trim();
                                            String boardName = item.optString("board_name", "");
                                            int boardNo = item.optInt("board_no", 0);
                                            int articleNo = item.optInt("article_no", 0);
                                            io.zenderen.zenderen.models.p_2 entry = new io.zenderen.zenderen.models.p_2();
                                            entry.F = new ArrayList<>();
                                            entry.x = "SHOP";
                                            entry.w = number;
                                            entry.y = status;
                                            entry.z = title;
                                            entry.B = text;
                                            entry.D = date;
                                            entry.I = boardName;
                                            entry.G = boardNo;
                                            entry.H = articleNo;
                                            inquiries.add(entry);
                                        }
                                    }
                                }
                            }

                            ((androidx.lifecycle.MutableLiveData) this.second).setValue(inquiries);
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
                    Object body = response.body();
                    if (body == null || ((ApiResponse) body).getData() == null) {
                        return;
                    }

                    JSONObject object = new JSONObject(new Gson().toJson(((ApiResponse) body).getData()));
                    boolean hasHeader = object.has("header");
                    W2.d_2 parser = (W2.d_2) this.third;
                    // Missing sections default to a null header and empty lists. The detail object
                    // in first is filled in place and posted again on every response.
                    io.zenderen.zenderen.models.e_2 header = hasHeader ? W2.d_2.v(parser, object) : null;
                    ArrayList goodsList = object.has("goods") ? W2.d_2.y(parser, object) : goods;
                    ArrayList sampleList = object.has("samples") ? W2.d_2.m(parser, object, "samples") : samples;
                    O_2 detail = (O_2) this.first;
                    detail.v = header;
                    detail.w = goodsList;
                    detail.x = sampleList;
                    ((androidx.lifecycle.MutableLiveData) this.second).k(detail);
                }
                catch (JSONException e) {
                    e.printStackTrace();
                }
                return;
            }
            default: {
                Object body = response.body();
                if (body != null && ((ApiResponse) body).getData() != null) {
                    if (AppUtils.isSessionExpired((ApiResponse) body)) {
                        AppUtils.showSessionExpiredDialog((Activity) this.first);
                    }
                    else {
                        try {
                            ArrayList empty = new ArrayList<>();
                            JSONObject object = new JSONObject(new Gson().toJson(((ApiResponse) body).getData()));
                            // A missing "list" gives an empty list, not null.
                            ArrayList items = object.has("list") ? W2.d_2.q((W2.d_2) this.third, object, "list") : empty;
                            ((androidx.lifecycle.MutableLiveData) this.second).setValue(items);
                        }
                        catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Repeats decodeSegment from pos until a call ends where it started. Each non-null result of
     * a7.j.a is appended to builder, and any leftover digit is passed into the next call. A
     * segment that makes no progress ends decoding with whatever builder holds.
     */
    public final String decodeAlphanumeric(int pos, StringBuilder builder) throws FormatException, NotFoundException {
        String remaining = null;
        while (true) {
            a7.h_2 info = decodeSegment(pos, remaining);
            String parsed = a7.j.a(info.w);
            if (parsed != null) {
                builder.append(parsed);
            }

            remaining = info.y ? String.valueOf(info.x) : null;
            int next = info.v;
            if (pos == next) {
                return builder.toString();
            }

            pos = next;
        }
    }

    // Decodes one run of general-purpose data, switching between numeric, alphanumeric and ISO/IEC 646 encodings.
    public final a7.h_2 decodeSegment(int pos, String remaining) throws FormatException {
        // state.c selects the encoding (1 is the numeric branch, 2 alphanumeric, 3 ISO/IEC 646)
        // and state.b the bit position. Both persist across calls, so the next call resumes in
        // whatever encoding the last latch left. The buffer is shared across calls and cleared on
        // entry, so one holder decodes one stream at a time.
        StringBuilder buffer = (StringBuilder) this.third;
        buffer.setLength(0);
        if (remaining != null) {
            buffer.append(remaining);
        }

        A0.n_2 state = (A0.n_2) this.second;
        state.b = pos;
        int startPosition;
        boolean finished;
        A0.u_2 result;
        int endPosition;
        // Loops while a pass moved the position and nothing finished the segment; the condition
        // reduces to startPosition != endPosition && !finished. A pass that neither decodes nor
        // latches leaves the position unchanged, which ends the loop with an unfinished result.
        do {
            startPosition = state.b;
            int encoding = state.c;
            P6.a_2 bits = (P6.a_2) this.first;
            if (encoding == 2) {
                while (true) {
                    int position = state.b;
                    int size = bits.v;
                    alphaCheck: {
                        // A five-bit value in 5..15 is a character on its own. Any other prefix
                        // needs six bits with a value in 16..62; otherwise this is not an
                        // alphanumeric character and the latch checks below run.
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

                            int start = state.b;
                            int value = readBits(start, 5, bits);
                            a7.g_2 decoded;
                            // Value 15 is never appended. It ends the segment as a finished result
                            // at the position after it.
                            if (value == 15) {
                                decoded = new a7.g_2('$', start + 5);
                            }
                            else if (value >= 5 && value < 15) {
                                // Values 5..14 give digits: 5 + 43 = 48 is '0', and 14 + 43 = 57
                                // is '9'.
                                decoded = new a7.g_2((char) (value + 43), start + 5);
                            }
                            else {
                                int sixBitValue = readBits(start, 6, bits);
                                if (sixBitValue >= 32 && sixBitValue < 58) {
                                    // Six-bit values 32..57 give capitals: 32 + 33 = 65 is 'A',
                                    // and 57 + 33 = 90 is 'Z'.
                                    decoded = new a7.g_2((char) (sixBitValue + 33), start + 6);
                                }
                                else {
                                    int character;
                                    // Values 58..62 map to '*', ',', '-', '.' and '/'. No other
                                    // six-bit value gets past the check above, so the default
                                    // branch is not reached by input.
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
                                    decoded = new a7.g_2((char) character, start + 6);
                                }
                            }

                            int newPosition = state.b = decoded.v;
                            char decodedChar = decoded.w;
                            if (decodedChar == '$') {
                                a7.h_2 info = new a7.h_2(newPosition, buffer.toString());
                                result = new A0.u_2(info, true);
                                break;
                            }

                            buffer.append(decodedChar);
                            continue;
                        }
                    }

                    // Three clear bits latch to numeric and are consumed. If fewer than three bits
                    // remain, this test is skipped.
                    int check = state.b;
                    int end = check + 3;
                    fnc1Check: {
                        if (end <= bits.v) {
                            while (true) {
                                if (check >= end) {
                                    state.b += 3;
                                    state.c = 1;
                                    break fnc1Check;
                                }
                                if (bits.b(check)) {
                                    break;
                                }
                                check++;
                            }
                        }

                        // Otherwise, the 00100 pattern from isValidStart latches to ISO/IEC 646.
                        // It consumes five bits, or all that remain when fewer than five do.
                        if (isValidStart(state.b)) {
                            int current = state.b;
                            if (current + 5 < size) {
                                state.b = current + 5;
                            }
                            else {
                                state.b = size;
                            }
                            state.c = 3;
                        }
                    }

                    // A latch or a miss yields an unfinished result; the outer loop decides
                    // whether to continue from the new position.
                    result = new A0.u_2((Object) null, false);
                    break;
                }

                finished = result.t;
            }
            else if (encoding == 3) {
                while (true) {
                    int position = state.b;
                    int size = bits.v;
                    isoCheck: {
                        if (position + 5 <= size) {
                            int fiveBits = readBits(position, 5, bits);
                            // ISO/IEC 646 accepts five bits in 5..15, else seven bits in 64..115,
                            // else eight bits in 232..252.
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

                            int start = state.b;
                            int value = readBits(start, 5, bits);
                            a7.g_2 decoded;
                            if (value == 15) {
                                decoded = new a7.g_2('$', start + 5);
                            }
                            else if (value >= 5 && value < 15) {
                                decoded = new a7.g_2((char) (value + 43), start + 5);
                            }
                            else {
                                int sevenBitValue = readBits(start, 7, bits);
                                if (sevenBitValue >= 64 && sevenBitValue < 90) {
                                    // 64 + 1 = 65 is 'A', through 89 + 1 = 90, which is 'Z'.
                                    decoded = new a7.g_2((char) (sevenBitValue + 1), start + 7);
                                }
                                else if (sevenBitValue >= 90 && sevenBitValue < 116) {
                                    // 90 + 7 = 97 is 'a', through 115 + 7 = 122, which is 'z'.
                                    decoded = new a7.g_2((char) (sevenBitValue + 7), start + 7);
                                }
                                else {
                                    int character;
                                    // Only 232..252 get past the check to this switch; 252 gives
                                    // 32, a space.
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
                                    decoded = new a7.g_2((char) character, start + 8);
                                }
                            }

                            int newPosition = state.b = decoded.v;
                            char decodedChar = decoded.w;
                            if (decodedChar == '$') {
                                a7.h_2 info = new a7.h_2(newPosition, buffer.toString());
                                result = new A0.u_2(info, true);
                                break;
                            }

                            buffer.append(decodedChar);
                            continue;
                        }
                    }

                    // ISO mode latches to numeric on three clear bits and back to alphanumeric on
                    // the 00100 pattern.
                    int check = state.b;
                    int end = check + 3;
                    fnc1Check: {
                        if (end <= bits.v) {
                            while (true) {
                                if (check >= end) {
                                    state.b += 3;
                                    state.c = 1;
                                    break fnc1Check;
                                }
                                if (bits.b(check)) {
                                    break;
                                }
                                check++;
                            }
                        }

                        if (isValidStart(state.b)) {
                            int current = state.b;
                            if (current + 5 < size) {
                                state.b = current + 5;
                            }
                            else {
                                state.b = size;
                            }
                            state.c = 2;
                        }
                    }

                    result = new A0.u_2((Object) null, false);
                    break;
                }

                finished = result.t;
            }
            else {
                while (true) {
                    int position = state.b;
                    int size = bits.v;
                    boolean stillNumeric;
                    numericCheck: {
                        // With seven or more bits left, the data stays numeric unless the first
                        // four bits are all clear. With fewer bits left, it stays numeric only if
                        // at least four bits remain.
                        if (position + 7 <= size) {
                            int index = position;
                            while (true) {
                                int limit = position + 3;
                                if (index >= limit) {
                                    stillNumeric = bits.b(limit);
                                    break numericCheck;
                                }
                                if (bits.b(index)) {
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

                    int length = bits.v;
                    if (stillNumeric) {
                        int start = state.b;
                        int next = start + 7;
                        a7.i_2 numeric;
                        // With fewer than seven bits left, a four-bit value of 0 means both slots
                        // hold the marker 10. Any other value encodes one digit (value - 1).
                        // Either way the position jumps to the end of the data.
                        if (next > length) {
                            int fourBits = readBits(start, 4, bits);
                            if (fourBits == 0) {
                                numeric = new a7.i_2(length, 10, 10);
                            }
                            else {
                                numeric = new a7.i_2(length, fourBits - 1, 10);
                            }
                        }
                        else {
                            // Seven bits hold two digits as 11 * first + second + 8, each 0..10,
                            // where 10 is the marker. For example 20 - 8 = 12 gives 1 and 1, and 8
                            // gives 0 and 0.
                            int numericValue = readBits(start, 7, bits) - 8;
                            int firstValue = numericValue / 11;
                            int secondValue = numericValue % 11;
                            numeric = new a7.i_2(next, firstValue, secondValue);
                        }

                        int numericPosition = numeric.v;
                        state.b = numericPosition;
                        int firstDigit = numeric.w;
                        boolean firstIsFnc1 = firstDigit == 10;
                        int secondDigit = numeric.x;
                        if (firstIsFnc1) {
                            // A marker in the first slot ends the segment. A real digit in the
                            // second slot is carried out, and decodeAlphanumeric feeds it to the
                            // next call.
                            a7.h_2 info = secondDigit == 10 ? new a7.h_2(numericPosition, buffer.toString())
                                    : new a7.h_2(numericPosition, buffer.toString(), secondDigit);
                            result = new A0.u_2(info, true);
                        }
                        else {
                            buffer.append(firstDigit);
                            // A marker in the second slot ends the segment right after the first
                            // digit.
                            if (secondDigit != 10) {
                                buffer.append(secondDigit);
                                continue;
                            }

                            a7.h_2 info = new a7.h_2(state.b, buffer.toString());
                            result = new A0.u_2(info, true);
                        }
                    }
                    else {
                        int start = state.b;
                        // Four clear bits, or clear bits running up to the end of the data, latch
                        // to alphanumeric and skip four bits. A set bit among them leaves both
                        // position and encoding unchanged.
                        if (start + 1 <= length) {
                            int offset = 0;
                            while (true) {
                                if (offset < 4) {
                                    int index = offset + start;
                                    if (index < length) {
                                        if (bits.b(index)) {
                                            break;
                                        }
                                        offset++;
                                        continue;
                                    }
                                }

                                state.c = 2;
                                state.b += 4;
                                break;
                            }
                        }

                        result = new A0.u_2((Object) null, false);
                    }

                    finished = result.t;
                    break;
                }
            }

            endPosition = state.b;
        }
        while ((startPosition != endPosition || finished) && !finished);

        // Only a finished numeric result can carry a leftover digit. It is passed on together with
        // the final position.
        a7.h_2 lastInfo = (a7.h_2) result.v;
        if (lastInfo != null && lastInfo.y) {
            return new a7.h_2(endPosition, buffer.toString(), lastInfo.x);
        }

        return new a7.h_2(endPosition, buffer.toString());
    }

    @Override
    public final String toString() {
        // Only non-null parts are printed: a uri alone gives "NavDeepLinkRequest{ uri=<uri> }".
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
     * Encoders are looked up by the value's exact class, so a subclass without its own entry fails
     * with EncodingException.
     */
    public final void encodeToStream(Object value, ByteArrayOutputStream stream) throws IOException {
        Object defaultEncoder = k6.f_2.f;
        HashMap valueEncoders = (HashMap) this.second;
        HashMap objectEncoders = (HashMap) this.first;
        j6.a_2 fallbackEncoder = (j6.a_2) this.third;
        k6.f_2 context = new k6.f_2(stream, objectEncoders, valueEncoders, fallbackEncoder);
        h6.a_2 encoder = (h6.c_2) objectEncoders.get(value.getClass());
        if (encoder == null) {
            throw new EncodingException("No encoder for " + String.valueOf(value.getClass()));
        }

        encoder.a(value, context);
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
                ColorStateList colors = ContextCompat.c((Context) this.first, resourceId);
                if (colors != null) {
                    return colors;
                }
            }
        }

        return attributes.getColorStateList(index);
    }

    /**
     * A failed call posts null to the same slot its kind uses in p(): third for kind 13, second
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
     * Returns -1 until init has created an input.
     */
    public final long getPosition() {
        d1.k input = (d1.k) this.third;
        return input != null ? input.x : -1L;
    }

    /**
     * Same fallback order as getColorStateListAttr, for drawables.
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

    public TypedHolder(int kind, boolean flag) {
        super();
        this.kind = kind;
    }

    /**
     * Argument order differs from the field order: third comes first.
     */
    public TypedHolder(Object third, Object first, Object second, int kind) {
        super();
        this.kind = kind;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    /**
     * second starts as a clone of event, so later changes to either one don't affect the other.
     */
    public TypedHolder(com.google.android.gms.internal.measurement.b_2 event) {
        super();
        this.kind = 19;
        this.first = event;
        this.second = event.clone();
        this.third = new ArrayList<>();
    }

    public TypedHolder(AppDatabase_Impl database) {
        super();
        this.kind = 0;
        this.first = database;
        this.second = new e_2(3);
        this.third = new e_2(4);
    }

    /**
     * Decoding starts at bit 0 in encoding 1, the numeric branch of decodeSegment.
     */
    public TypedHolder(P6.a_2 bits) {
        super();
        this.kind = 18;
        A0.n_2 state = new A0.n_2(9, (byte) 0);
        state.b = 0;
        state.c = 1;
        this.second = state;
        this.third = new StringBuilder();
        this.first = bits;
    }

    public TypedHolder(int kind) {
        super();
        this.kind = kind;
        // Kind 21 backs putMapping. Kind 22 backs putEntry and cleanUpEntry, and hands itself to a
        // task on a new single thread. Other kinds get a plain lock object in first.
        switch (kind) {
            case 19: {
                this.first = new com.google.android.gms.internal.measurement.b_2("", 0L, null);
                this.second = new com.google.android.gms.internal.measurement.b_2("", 0L, null);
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
                Executor executor = Executors.newSingleThreadExecutor(new O.j(1));
                this.first = new HashMap<>();
                this.second = new ReferenceQueue<>();
                executor.execute(new J7.M(26, this));
                return;
            }
            default: {
                this.first = new Object();
                return;
            }
        }
    }

    /**
     * The format starts as video/mp2t with the given codecs; a() replaces it when the offset
     * changes.
     */
    public TypedHolder(String codecs) {
        super();
        this.kind = 3;
        Format.Builder builder = new Format.Builder();
        builder.l = MimeTypes.m("video/mp2t");
        builder.m = MimeTypes.m(codecs);
        this.first = new Format(builder);
    }

    public TypedHolder(d1.q_2 extractorsFactory) {
        super();
        this.kind = 17;
        this.first = extractorsFactory;
    }

    /**
     * third starts empty and caches factories by content type.
     */
    public TypedHolder(CacheDataSource.Factory cacheFactory, a2.c_2 executor) {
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

    public TypedHolder(Runnable onBackPressed) {
        super();
        this.kind = 10;
        this.second = new CopyOnWriteArrayList<>();
        this.third = new HashMap<>();
        this.first = onBackPressed;
    }

    public TypedHolder(com.bumptech.glide.integration.webp.d_2 frameLoader) {
        super();
        this.kind = 24;
        this.kind = 24;
        this.first = frameLoader;
        // Choreographer.getInstance() requires the constructing thread to have a Looper.
        this.second = Choreographer.getInstance();
        this.third = new Z.h_2(1, this);
    }

    /**
     * Both parsers and byteArrayPool must be non-null. The descriptor is wrapped so every read can
     * rewind it.
     */
    public TypedHolder(ParcelFileDescriptor descriptor, ArrayList parsers, L0.G_2 byteArrayPool) {
        super();
        this.kind = 27;
        Preconditions.c(byteArrayPool, "Argument must not be null");
        this.first = byteArrayPool;
        Preconditions.c(parsers, "Argument must not be null");
        this.second = parsers;
        this.third = new ParcelFileDescriptorRewinder(descriptor);
    }

    public TypedHolder(h3.k engine, x3.h_2 callback, h3.o_2 job) {
        super();
        this.kind = 23;
        this.third = engine;
        this.second = callback;
        this.first = job;
    }

    public TypedHolder(ExoPlayer player, Context context) {
        super();
        this.kind = 2;
        this.third = player;
        // The context is held weakly, so this holder doesn't keep it alive.
        this.first = new WeakReference<>(context);
        J0.B_2 listener = new J0.B_2(this);
        this.second = listener;
        D0.L_2 handler = player.Q.a(player.O, null);
        context.registerDeviceIdChangeListener(new C_2(0, handler), listener);
    }
}
