package metadata;

import androidx.emoji2.text.flatbuffer.MetadataList;

import flatbuf.BufferTable;

import java.nio.ByteBuffer;

/**
 * The root table of the emoji font's metadata, read off the repository's metadata list: its
 * field 6 is the vector of the emoji records.
 */
public final class EmojiEntryList extends BufferTable {

    /**
     * Reads the root table of list's buffer. The buffer stands at the start of the metadata, where
     * a flatbuffer keeps the offset of its root table; a list without a buffer has no fields.
     */
    public EmojiEntryList(MetadataList list) {
        ByteBuffer buffer = list.getByteBuffer();
        this.buffer = buffer;
        if (buffer != null) {
            int start = buffer.position();
            this.position = buffer.getInt(start) + start;
            this.vtableStart = this.position - buffer.getInt(this.position);
            this.vtableSize = buffer.getShort(this.vtableStart);
        }
    }
}
