package emojimeta;

import java.nio.ByteBuffer;

/**
 * A table of the emoji metadata flatbuffer (the emoji library's flatbuffer Table, as the metadata
 * list is read): the buffer, the table's position in it, and the lookup of a field's offset
 * through the table's vtable (0 when the field is absent).
 */
public class MetadataTable {
    public ByteBuffer buffer;
    public int position;

    public MetadataTable() {
    }

    public MetadataTable(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    public final int offsetOf(int vtableOffset) {
        // A table begins with a signed int offset back to its vtable.
        int vtable = position - buffer.getInt(position);
        // The vtable's first short is its size in bytes. A field offset at or past it counts as
        // absent and gives 0.
        return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
    }

    /** Start of the vector whose offset field is at fieldOffset (past its length). */
    public final int vectorStart(int fieldOffset) {
        int at = fieldOffset + position;
        // The field holds an offset relative to itself, and the 4 skips the length prefix. For
        // example, a field at 40 holding 12 gives 56.
        return at + buffer.getInt(at) + 4;
    }

    /** Length of the vector whose offset field is at fieldOffset. */
    public final int vectorLength(int fieldOffset) {
        int at = fieldOffset + position;
        return buffer.getInt(at + buffer.getInt(at));
    }
}
