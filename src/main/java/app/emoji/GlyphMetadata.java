/*
 * Finds one emoji's record in the FlatBuffers metadata of a MetadataRepo by its position in the
 * repo's list, and reads fields from it. getReader is the single entry point: it points a
 * per-thread EmojiEntry at this glyph's table. getCodepointAt and toString both read through it.
 * Because the entry is shared per thread, the next getReader call on that thread moves it again,
 * for any glyph.
 */
package app.emoji;

import flatbuf.BufferTable;

import metadata.EmojiEntry;
import metadata.EmojiEntryList;

import java.nio.ByteBuffer;

import androidx.emoji2.text.MetadataRepo;

public final class GlyphMetadata {
    /**
     * Holds one EmojiEntry per thread and reuses it, so lookups do not allocate a new reader.
     */
    public static final ThreadLocal<EmojiEntry> readerCache = new ThreadLocal<>();
    public volatile int cachedSize = 0;
    public final MetadataRepo table;
    /**
     * Position in the metadata list; EmojiSpan also uses it to index the emoji char array at index
     * * 2.
     */
    public final int index;

    public GlyphMetadata(MetadataRepo emojiMetadataRepo, int index) {
        this.table = emojiMetadataRepo;
        this.index = index;
    }

    public final int getCodepointAt(int i) {
        BufferTable reader = getReader();
        int offset = reader.fieldOffset(16);
        if (offset != 0) {
            ByteBuffer buffer = reader.buffer;
            int vectorStart = offset + reader.position;
            // The slot-16 field holds a relative offset to an int vector. Adding 4 skips the
            // vector's length int, and element i sits at 4*i after that. Example: a field at 100
            // holding 20 puts elements at 124, so i = 2 reads 132. Callers keep i below the length
            // that toString reads.
            return buffer.getInt((i * 4) + (buffer.getInt(vectorStart) + vectorStart + 4));
        }
        return 0;
    }

    public final EmojiEntry getReader() {
        ThreadLocal<EmojiEntry> threadLocal = readerCache;
        EmojiEntry entry = threadLocal.get();
        if (entry == null) {
            entry = new EmojiEntry();
            threadLocal.set(entry);
        }
        // Points the reused entry at this glyph's record in the metadata list
        BufferTable list = new EmojiEntryList(this.table.getMetadataList());
        // Slot 6 of the list is a vector of offsets to the entry tables.
        int offset = list.fieldOffset(6);
        if (offset != 0) {
            int vectorStart = offset + list.position;
            int elementsStart = list.buffer.getInt(vectorStart) + vectorStart + 4;
            int elementPosition = this.index * 4 + elementsStart;
            // Each element stores an offset relative to its own position. The table's first int is
            // an offset back to its vtable, whose first short is the vtable size.
            int entryPosition = list.buffer.getInt(elementPosition) + elementPosition;
            ByteBuffer buffer = list.buffer;
            entry.buffer = buffer;
            if (buffer != null) {
                entry.position = entryPosition;
                int vtableStart = entry.vtableStart = entryPosition - buffer.getInt(entryPosition);
                entry.vtableSize = entry.buffer.getShort(vtableStart);
                return entry;
            }
            // With no buffer the entry is zeroed; if slot 6 is absent, the entry keeps whatever
            // position it last had.
            entry.position = 0;
            entry.vtableStart = 0;
            entry.vtableSize = 0;
        }
        return entry;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(", id:");
        BufferTable idReader = getReader();
        int idOffset = idReader.fieldOffset(4);
        int i = 0;
        // Slot 4 in hex, or 0 when absent.
        builder.append(Integer.toHexString(idOffset != 0 ? idReader.buffer.getInt(idOffset + idReader.position) : 0));
        builder.append(", codepoints:");
        BufferTable reader = getReader();
        int offset = reader.fieldOffset(16);
        int count;
        if (offset != 0) {
            int vectorStart = offset + reader.position;
            int vectorPosition = reader.buffer.getInt(vectorStart) + vectorStart;
            // The count is the length int at the vector's start, or 0 when slot 16 is absent. Each
            // codepoint is then printed in hex, followed by a space.
            count = reader.buffer.getInt(vectorPosition);
        } else {
            count = 0;
        }
        while (i < count) {
            builder.append(Integer.toHexString(getCodepointAt(i)));
            builder.append(" ");
            i++;
        }
        return builder.toString();
    }
}
