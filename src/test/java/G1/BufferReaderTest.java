/*
 * Checks that BufferReader.getShort reads big-endian pairs from the offset on, and only below the
 * limit.
 */
package G1;

import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;
import org.junit.Test;

public class BufferReaderTest {
    @Test
    public void getShortReadsBelowTheLimitAndIsZeroFromIt() {
        BufferReader reader = new BufferReader() {
        };
        reader.buffer = ByteBuffer.wrap(new byte[]{9, 9, 1, 2, 3, 4});
        reader.offset = 2;
        reader.limit = 3;
        assertEquals(0x0102, reader.getShort(0));
        // Index 2 is below limit 3, so it reads positions 4 and 5; indexes 3 and 4 both give 0.
        assertEquals(0x0304, reader.getShort(2));
        assertEquals(0, reader.getShort(3));
        assertEquals(0, reader.getShort(4));
    }
}
