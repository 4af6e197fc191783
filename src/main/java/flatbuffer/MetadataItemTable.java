/*
 * A flatbuffer table read in place from a little-endian buffer: `position` is where the table
 * starts, and its vtable gives each field's offset relative to that start.
 */
package flatbuffer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class MetadataItemTable {
    public final ByteBuffer buffer;
    public final int position;

    public MetadataItemTable(ByteBuffer buffer, int position) {
        this.buffer = buffer.order(ByteOrder.LITTLE_ENDIAN);
        this.position = position;
    }

    // Offset of the field at `vtableOffset` relative to the table start, 0 when the field is absent.
    public int fieldOffset(int vtableOffset) {
        int vtable = position - buffer.getInt(position);
        return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
    }
}
