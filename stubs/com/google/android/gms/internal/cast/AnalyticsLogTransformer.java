package com.google.android.gms.internal.cast;

import com.google.android.datatransport.Transformer;

/**
 * Stand-in for an internal class of the Google Cast SDK, which no registry serves: the transformer
 * of Cast analytics logs into their proto bytes for data transport (kind 17 passes byte arrays on).
 */
public final class AnalyticsLogTransformer implements Transformer<Object, byte[]> {

    public final int kind;

    public AnalyticsLogTransformer(int kind) {
        this.kind = kind;
    }

    @Override
    public byte[] apply(Object input) {
        return input instanceof byte[] ? (byte[]) input : String.valueOf(input).getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }
}
