package emojimeta;

import java.nio.ByteBuffer;

/**
 * One emoji's entry of the metadata flatbuffer (the emoji library's MetadataItem): field 4 is its
 * id (code point), field 16 the vector of its code points.
 */
public final class MetadataEntry extends MetadataTable {
    public MetadataEntry(ByteBuffer buffer, int position) {
        super(buffer, position);
    }

    public final int codepointsLength() {
        int o = offsetOf(16);
        // A missing field 16 reads as zero code points, and codepoint then returns 0 for every
        // index.
        return o != 0 ? vectorLength(o) : 0;
    }

    public final int codepoint(int index) {
        int o = offsetOf(16);
        // Code points are 4-byte ints, so index i is at start + 4 * i.
        return o != 0 ? buffer.getInt(vectorStart(o) + index * 4) : 0;
    }
}
