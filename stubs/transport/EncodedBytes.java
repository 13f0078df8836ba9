package transport;

import app.encoding.Encoding;

/**
 * Stand-in for an internal class of the Google data transport runtime, which the served library does not expose under this name:
 * only the members the program calls. An event payload and the encoding its bytes are in.
 */
public final class EncodedBytes {

    public final Encoding encoding;
    public final byte[] bytes;

    public EncodedBytes(Encoding encoding, byte[] bytes) {
        if (encoding == null) {
            throw new NullPointerException("encoding is null");
        }
        if (bytes == null) {
            throw new NullPointerException("bytes is null");
        }
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
