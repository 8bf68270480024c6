package G1;

import a3.SharedDefaults;

import java.nio.ByteBuffer;

public abstract class BufferReader {

    public ByteBuffer buffer;
    public int mark;
    public int offset;
    public int limit;

    public BufferReader() {
        // The first reader constructed creates the shared defaults; every later reader reuses that
        // same instance.
        if (SharedDefaults.instance == null) {
            SharedDefaults.instance = new SharedDefaults(8);
        }
    }

    // Reads a short relative to offset, or 0 when the index is not below the limit.
    public final int getShort(int index) {
        return index < this.limit ? this.buffer.getShort(this.offset + index) : 0;
    }
}
