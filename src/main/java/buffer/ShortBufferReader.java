package buffer;

import G5.A_2;

import java.nio.ByteBuffer;

public class ShortBufferReader {
    public ByteBuffer buffer;
    public int limit;
    public int offset;
    public int size;

    public ShortBufferReader() {
        if (A_2.o == null) {
            A_2.o = new A_2();
        }
    }

    // Reads the short at the given position, or 0 when the position is past the limit.
    public final int readShort(int i) {
        // i is relative to offset, and limit bounds i itself; e.g. offset 8, i 2 reads bytes 10
        // and 11.
        return i < this.limit ? this.buffer.getShort(this.offset + i) : 0;
    }
}
