package media;

import java.io.IOException;

/** Reads the bytes of an image header one at a time, as unsigned values. */
public interface ByteReader {

    /** The next byte, 0 to 255. */
    short readUnsignedByte() throws IOException;

    /** The next two bytes, high byte first. */
    int readUnsignedShort() throws IOException;

    /** Skips up to count bytes and returns how many were skipped. */
    long skip(long count) throws IOException;

    /** Reads up to length bytes into dest; returns the count read, or -1 at the end. */
    int readBytes(int length, byte[] dest) throws IOException;
}
