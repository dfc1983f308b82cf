/*
 * Checks that a LimitedInputStream over six bytes exposes only the first limit bytes through read,
 * skip, available and mark/reset, that short reads and skips of its source don't move that bound,
 * and that a negative limit or a reset without a mark throws.
 */
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import org.junit.Test;

public final class LimitedInputStreamTest
{
    private static LimitedInputStream stream(int limit)
    {
        return new LimitedInputStream(new ByteArrayInputStream(new byte[] { 1, 2, 3, 4, 5, 6 }), limit);
    }

    @Test
    public void readingStopsAtTheLimit()
            throws Exception
    {
        LimitedInputStream in = stream(4);
        assertEquals(1, in.read());
        // One byte is already read, so only 3 of the 6 requested fit under the limit of 4.
        assertEquals(3, in.read(new byte[6]));
        assertEquals(-1, in.read());
        assertEquals(-1, in.read(new byte[6]));
    }

    @Test
    public void skipAndMarkResetStayInsideTheLimit()
            throws Exception
    {
        LimitedInputStream in = stream(4);
        assertEquals(2, in.skip(2));
        // After skipping 2 the mark sits at the third byte, so reset returns there and 3 is read
        // twice.
        in.mark(2);
        assertEquals(3, in.read());
        in.reset();
        assertEquals(3, in.read());
        // Three bytes are consumed by now, so skip(5) gets only the 1 left before the limit.
        assertEquals(1, in.skip(5));
        assertEquals(0, in.available());
    }

    @Test
    public void shortReadsAndSkipsOfTheSourceLoseNothing()
            throws Exception
    {
        // источник отдает меньше запрошенного
        LimitedInputStream in = new LimitedInputStream(new ByteArrayInputStream(new byte[] { 1, 2, 3, 4, 5, 6 })
        {
            public int read(byte[] b, int off, int len)
            {
                return super.read(b, off, Math.min(len, 2));
            }

            public long skip(long n)
            {
                return super.skip(Math.min(n, 1));
            }
        }, 5);
        // The source skips at most 1 per call and skip returns that 1 without looping; the two
        // reads of 2 then reach position 5, and available 0 shows the limit counted bytes actually
        // consumed, not the 3 requested.
        assertEquals(1, in.skip(3));
        assertEquals(2, in.read(new byte[6]));
        assertEquals(2, in.read(new byte[6]));
        assertEquals(0, in.available());
    }

    @Test(expected = IOException.class)
    public void resetWithoutMarkFails()
            throws Exception
    {
        stream(4).reset();
    }

    @Test(expected = IllegalArgumentException.class)
    public void negativeLimitIsRefused()
    {
        stream(-1);
    }
}
