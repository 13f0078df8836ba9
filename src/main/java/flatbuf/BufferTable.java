package flatbuf;

import java.nio.ByteBuffer;

/**
 * A table inside a flatbuffer: the buffer it lies in, its position there, and the start and size
 * of its vtable, which holds each field's offset from the table's position.
 */
public class BufferTable {
    public ByteBuffer buffer;
    public int position;
    public int vtableStart;
    public int vtableSize;

    /**
     * The offset from position of the field whose vtable entry lies vtableOffset bytes into the
     * vtable; 0 when the table has no such field (the entry lies past the vtable or holds 0).
     */
    public final int fieldOffset(int vtableOffset) {
        if (vtableOffset < this.vtableSize) {
            return this.buffer.getShort(this.vtableStart + vtableOffset);
        }
        return 0;
    }
}
