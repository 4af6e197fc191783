/*
 * Root table of emoji metadata: field 6 is the vector of entry tables.
 */
package flatbuffer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class MetadataListTable extends MetadataItemTable {
    // Reads the root table whose offset is the first int of the buffer.
    public MetadataListTable(ByteBuffer buffer) {
        super(buffer, buffer.order(ByteOrder.LITTLE_ENDIAN).getInt(buffer.position()) + buffer.position());
    }
}
