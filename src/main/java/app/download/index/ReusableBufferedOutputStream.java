package app.download.index;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * A buffered stream that can be pointed at a new output once it is closed, so one buffer serves
 * every write of the index file (what media3's ReusableBufferedOutputStream does; the library
 * keeps it package-private).
 */
public final class ReusableBufferedOutputStream extends BufferedOutputStream {
    private boolean closed;

    /** Buffers writes to out. */
    public ReusableBufferedOutputStream(final OutputStream out) {
        super(out);
    }

    /** Flushes and closes the output; the buffer stays for reset. */
    @Override
    public final void close() throws IOException {
        this.closed = true;
        IOException thrown = null;
        try {
            flush();
        } catch (IOException e) {
            thrown = e;
        }
        try {
            this.out.close();
        } catch (IOException e) {
            if (thrown == null) {
                thrown = e;
            }
        }
        if (thrown != null) {
            throw thrown;
        }
    }

    /** Points the closed stream at a new output, with an empty buffer. */
    public final void reset(final OutputStream out) {
        if (!this.closed) {
            throw new IllegalStateException();
        }
        this.out = out;
        this.count = 0;
        this.closed = false;
    }
}
