/*
 * Multi-purpose object whose behaviour depends on the interface it is called through. It supplies
 * setting values chosen by its type, a subtitle parser factory that accepts no format, a
 * single-thread executor wrapper and fresh lists. Its reset and tracking handlers do nothing, and
 * its result callback only logs. Two static helpers turn an OkHttp protocol list into names and
 * into length-prefixed bytes, and a third checks the VM name. Only getFlagValue reads type.
 */
package app.protocol;

import androidx.media3.common.Format;

import app.text.Resettable;
import androidx.media3.extractor.text.SubtitleParser;

import okhttp3.Protocol;

import app.flags.FlagSource;


import app.core.ExecutorProvider;
import app.core.ExecutorWrapper;
import app.core.SettingKeys;

import app.collections.CollectionUtils;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.internal.measurement.B3_2;
import com.google.android.gms.internal.measurement.D3_2;
import com.google.android.gms.internal.measurement.E3_2;
import com.google.android.gms.internal.measurement.F2_2;
import com.google.android.gms.internal.measurement.G2_2;
import com.google.android.gms.internal.measurement.G3_2;
import com.google.android.gms.internal.measurement.H2_2;
import com.google.android.gms.internal.measurement.K3_2;
import com.google.android.gms.internal.measurement.L3_2;
import com.google.android.gms.internal.measurement.M3_2;
import com.google.android.gms.internal.measurement.O2_2;
import com.google.android.gms.internal.measurement.Q2_2;
import com.google.android.gms.internal.measurement.U2_2;
import com.google.android.gms.internal.measurement.V2_2;
import com.google.android.gms.internal.measurement.W2_2;
import com.google.android.gms.internal.measurement.W3_2;
import com.google.android.gms.internal.measurement.Y3_2;
import com.google.android.gms.internal.measurement.a3_2;
import com.google.android.gms.internal.measurement.b3_2;
import com.google.android.gms.internal.measurement.c3_2;
import com.google.android.gms.internal.measurement.d3_2;
import com.google.android.gms.internal.measurement.e3_2;
import com.google.android.gms.internal.measurement.f3_2;

import app.callback.BundleResultCallback;

import app.rollout.RolloutHandler;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Intrinsics;

import okio.Buffer;

import app.lists.ListProvider;

public final class FeatureFlags implements Resettable, FlagSource, SubtitleParser.Factory, ExecutorProvider, ListProvider, BundleResultCallback, RolloutHandler {
    /**
     * Selects which setting getFlagValue returns; any value outside 5 to 24 takes the default
     * case.
     */
    public final int type;

    public FeatureFlags(int type) {
        this.type = type;
    }

    /**
     * Works in two passes: the first drops HTTP_1_0 and keeps order, and the second maps each
     * Protocol to its toString name. For example, [HTTP_1_0, HTTP_1_1, HTTP_2] gives ["http/1.1",
     * "h2"]. An empty list gives an empty list, and a null list fails the not-null check.
     */
    public static ArrayList filterProtocolNames(List protocols) {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        ArrayList filter = new ArrayList();
        Iterator<?> it = protocols.iterator();
        while (it.hasNext()) {
            Protocol protocol = (Protocol) it.next();
            // Identity comparison is enough because Protocol is an enum.
            if (protocol != Protocol.HTTP_1_0) {
                filter.add(protocol);
            }
        }
        ArrayList destination = new ArrayList(CollectionUtils.collectionSizeOrDefault(filter, 10));
        Iterator<?> iterator = filter.iterator();
        while (iterator.hasNext()) {
            Protocol item = (Protocol) iterator.next();
            destination.add(item.toString());
        }
        return destination;
    }

    // Each name is written as a length byte followed by its UTF-8 bytes.
    public static byte[] encodeProtocolNames(List protocols) throws EOFException {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        Buffer buffer = new Buffer();
        // Names come from filterProtocolNames, so HTTP_1_0 never appears. For example,
        // ["http/1.1", "h2"] encodes as 8, the 8 bytes of http/1.1, 2, then h2, for 12 bytes in
        // total.
        ArrayList names = filterProtocolNames(protocols);
        int size = names.size();
        int i = 0;
        while (i < size) {
            Object element = names.get(i);
            i++;
            String name = (String) element;
            // The prefix counts chars, which equals the UTF-8 byte count for ASCII names like
            // these; writeByte keeps only the low 8 bits.
            buffer.writeByte(name.length());
            buffer.writeUtf8(name);
        }
        // Reads exactly the buffered size, which drains the buffer into a new array.
        return buffer.readByteArray(buffer.size());
    }

    @Override
    public final void reset() {
    }

    @Override
    public final String getLabel() {
        // Always null; this object has no label.
        return null;
    }

    @Override
    public Object getFlagValue() {
        // Each case first fetches the holder object for its setting, then reads one value. Boolean
        // and Long values get a getClass() call, which throws NullPointerException on null, so a
        // missing value fails here rather than later.
        switch (this.type) {
            case 5: {
                List keys = SettingKeys.keys;
                e3_2 flags = d3_2.INSTANCE.supplier.instance;
                Boolean value = f3_2.c.get();
                value.getClass();
                return value;
            }
            case 6: {
                List keys = SettingKeys.keys;
                b3_2 flags = a3_2.INSTANCE.supplier.instance;
                Boolean value = c3_2.b.get();
                value.getClass();
                return value;
            }
            case 7: {
                List keys = SettingKeys.keys;
                W3_2.INSTANCE.get();
                Boolean value = Y3_2.h.get();
                value.getClass();
                return value;
            }
            case 8: {
                List keys = SettingKeys.keys;
                G2_2 flags = F2_2.INSTANCE.supplier.instance;
                Boolean value = H2_2.a.get();
                value.getClass();
                return value;
            }
            // Types 9, 11, 12, 20 and 24 return Integer; 15 to 18 and 21 return Long; 13, 22 and
            // 23 return the holder's value as is; all others return Boolean. The result's class
            // therefore depends on type.
            case 9: {
                List keys = SettingKeys.keys;
                O2_2.INSTANCE.get();
                // Unboxes, then narrows to int by keeping the low 32 bits, so a Long of 4294967297
                // (2^32 + 1) returns 1.
                return (int) Q2_2.k0.get().longValue();
            }
            case 10: {
                List keys = SettingKeys.keys;
                L3_2 flags = K3_2.INSTANCE.supplier.instance;
                Boolean value = M3_2.a.get();
                value.getClass();
                return value;
            }
            case 11: {
                List keys = SettingKeys.keys;
                O2_2.INSTANCE.get();
                return (int) Q2_2.i0.get().longValue();
            }
            case 12: {
                List keys = SettingKeys.keys;
                O2_2.INSTANCE.get();
                return (int) Q2_2.h0.get().longValue();
            }
            case 13: {
                List keys = SettingKeys.keys;
                O2_2.INSTANCE.get();
                // Returned as read, with no null check.
                return Q2_2.J.get();
            }
            case 14: {
                List keys = SettingKeys.keys;
                E3_2.INSTANCE.get();
                Boolean value = G3_2.b.get();
                value.getClass();
                return value;
            }
            case 15: {
                List keys = SettingKeys.keys;
                O2_2.INSTANCE.get();
                Long value = Q2_2.O.get();
                value.getClass();
                return value;
            }
            case 16: {
                List keys = SettingKeys.keys;
                O2_2.INSTANCE.get();
                Long value = Q2_2.e0.get();
                value.getClass();
                return value;
            }
            case 17: {
                List keys = SettingKeys.keys;
                O2_2.INSTANCE.get();
                Long value = Q2_2.D.get();
                value.getClass();
                return value;
            }
            case 18: {
                List keys = SettingKeys.keys;
                O2_2.INSTANCE.get();
                Long value = Q2_2.m0.get();
                value.getClass();
                return value;
            }
            case 19: {
                List keys = SettingKeys.keys;
                B3_2.INSTANCE.get();
                Boolean value = D3_2.a.get();
                value.getClass();
                return value;
            }
            case 20: {
                List keys = SettingKeys.keys;
                B3_2.INSTANCE.get();
                return (int) D3_2.d.get().longValue();
            }
            case 21: {
                List keys = SettingKeys.keys;
                O2_2.INSTANCE.get();
                Long value = Q2_2.a0.get();
                value.getClass();
                return value;
            }
            case 22: {
                List keys = SettingKeys.keys;
                O2_2.INSTANCE.get();
                return Q2_2.Z.get();
            }
            case 23: {
                List keys = SettingKeys.keys;
                O2_2.INSTANCE.get();
                return Q2_2.j.get();
            }
            case 24: {
                List keys = SettingKeys.keys;
                O2_2.INSTANCE.get();
                return (int) Q2_2.U.get().longValue();
            }
            default: {
                // Reached for every type not in 5 to 24, including 27.
                List keys = SettingKeys.keys;
                V2_2 flags = U2_2.INSTANCE.supplier.instance;
                Boolean value = W2_2.b.get();
                value.getClass();
                return value;
            }
        }
    }

    @Override
    public boolean supportsFormat(Format format) {
        // Rejects every format, which matches create throwing for any format.
        return false;
    }

    @Override
    public int getCueReplacementBehavior(Format format) {
        return 1;
    }

    @Override
    public SubtitleParser create(Format format) {
        // Always throws, because this factory offers no parser.
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }

    @Override
    public Object get() {
        // Builds a new single-thread executor on each call, so each result has its own worker
        // thread.
        return new ExecutorWrapper(2, Executors.newSingleThreadExecutor());
    }

    @Override
    public Object newList() {
        // Returns a new empty list each time, so no list is shared between callers.
        return new ArrayList();
    }

    /**
     * Ignores the event; neither the name nor the time is used.
     */
    @Override
    public void onTrackEvent(String name, long currentTimeMillis) {
    }

    @Override
    public void deliverResult(Bundle bundle) {
        // The bundle is ignored; the only effect is a debug log when the FirebaseCrashlytics tag
        // is loggable at DEBUG.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    public static boolean isDalvikRuntime() {
        // The constant comes first, so a missing java.vm.name property gives false rather than an
        // exception.
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }
}
