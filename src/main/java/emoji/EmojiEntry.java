/*
 * One entry of an emoji metadata index: element `index` of the index's metadata list, read on
 * demand from the list's buffer.
 */
package emoji;

import com.google.firebase.messaging.d0_2;

import flatbuffer.MetadataItemTable;
import flatbuffer.MetadataListTable;

public final class EmojiEntry {
    public final d0_2 metadata;
    public final int index;

    public EmojiEntry(d0_2 metadata, int index) {
        this.metadata = metadata;
        this.index = index;
    }

    // Element `index` of the table vector in field 6 of the list.
    public MetadataItemTable item() {
        MetadataListTable list = (MetadataListTable) metadata.b;
        int field = list.position + list.fieldOffset(6);
        int element = field + list.buffer.getInt(field) + 4 + index * 4;
        return new MetadataItemTable(list.buffer, element + list.buffer.getInt(element));
    }
}
