package N8;

import app.download.index.DownloadIndexStore;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

/**
 * Stand-in for okhttp 4's response body source (okhttp3.internal.connection.Exchange's
 * ResponseBodySource, internal there): reads the body from the codec's source and finishes the
 * exchange's response once the body is read to its end or closed.
 */
public class ResponseBodySource extends ForwardingSource {
    public final DownloadIndexStore exchange;
    public final long contentLength;
    private boolean completed;

    public ResponseBodySource(DownloadIndexStore exchange, Source delegate, long contentLength) {
        super(delegate);
        this.exchange = exchange;
        this.contentLength = contentLength;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        long read;
        try {
            read = super.read(sink, byteCount);
        } catch (IOException e) {
            throw complete(e);
        }
        if (read == -1L) {
            complete(null);
        }
        return read;
    }

    @Override
    public void close() throws IOException {
        try {
            super.close();
            complete(null);
        } catch (IOException e) {
            throw complete(e);
        }
    }

    private IOException complete(IOException e) {
        if (this.completed) {
            return e;
        }
        this.completed = true;
        return this.exchange.bodyComplete(true, false, e);
    }
}
