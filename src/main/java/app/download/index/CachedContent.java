package app.download.index;

import androidx.media3.datasource.cache.DefaultContentMetadata;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * One entry of a cache's content index as DownloadIndexStore kind 0 stores it (the fields of
 * media3's CachedContent that the index file holds; the library keeps that class package-private):
 * its id, its key and its metadata.
 */
public final class CachedContent {
    public final int id;
    public final String key;
    public final DefaultContentMetadata metadata;

    /** An entry with the given id, key and metadata. */
    public CachedContent(final int id, final String key, final DefaultContentMetadata metadata) {
        this.id = id;
        this.key = key;
        this.metadata = metadata;
    }

    /**
     * Reads metadata as writeMetadata lays it out: the entry count, then each name (modified
     * UTF-8), value length and value bytes. A negative length is an IOException.
     */
    public static DefaultContentMetadata readMetadata(final DataInputStream input) throws IOException {
        int size = input.readInt();
        HashMap<String, byte[]> values = new HashMap<>();
        for (int i = 0; i < size; i++) {
            String name = input.readUTF();
            int length = input.readInt();
            if (length < 0) {
                throw new IOException("Invalid value size: " + length);
            }
            byte[] value = new byte[length];
            input.readFully(value);
            values.put(name, value);
        }
        return new DefaultContentMetadata(values);
    }

    /** Writes metadata in the layout readMetadata reads back. */
    public static void writeMetadata(final DefaultContentMetadata metadata, final DataOutputStream output) throws IOException {
        output.writeInt(metadata.entrySet().size());
        for (Map.Entry<String, byte[]> entry : metadata.entrySet()) {
            output.writeUTF(entry.getKey());
            byte[] value = entry.getValue();
            output.writeInt(value.length);
            output.write(value);
        }
    }
}
