/*
 * Node of the emoji lookup trie: one child per code point, and the entry whose code point
 * sequence ends here.
 */
package emoji;

import android.util.SparseArray;

import flatbuffer.MetadataItemTable;

public final class MetadataNode {
    public final SparseArray<MetadataNode> children;
    public EmojiEntry entry;

    public MetadataNode(int initialCapacity) {
        this.children = new SparseArray<>(initialCapacity);
    }

    // Adds `entry` under code points start..end of its sequence (item field 16).
    public void put(EmojiEntry entry, int start, int end) {
        MetadataItemTable item = entry.item();
        int field = item.position + item.fieldOffset(16);
        int vector = field + item.buffer.getInt(field);
        int codepoint = item.buffer.getInt(vector + 4 + start * 4);
        MetadataNode child = children.get(codepoint);
        if (child == null) {
            child = new MetadataNode(1);
            children.put(codepoint, child);
        }
        if (end > start) {
            child.put(entry, start + 1, end);
        } else {
            child.entry = entry;
        }
    }
}
