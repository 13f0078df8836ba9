package codec;

import android.os.Bundle;

import androidx.media3.decoder.CryptoInfo;

/**
 * Hands a MediaCodec's input buffers to the codec (media3's package-private
 * MediaCodecBufferEnqueuer, as app.bridge.ClickListener implements it: the buffer offset is
 * always 0, so it is not passed).
 */
public interface ServiceLifecycle {
    void start();

    void flush();

    void shutdown();

    void queueInputBuffer(int index, int size, long presentationTimeUs, int flags);

    void queueSecureInputBuffer(int index, CryptoInfo cryptoInfo, long presentationTimeUs, int flags);

    void setParameters(Bundle bundle);

    /** Returns once every queued buffer has reached the codec. */
    void waitUntilQueueingComplete();
}
