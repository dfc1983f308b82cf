/*
 * Checks that CountingInputStream reads little-endian ints and shorts and a variable-length
 * integer from given bytes, counting every byte it consumes.
 */
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import org.junit.Test;

public final class CountingInputStreamTest
{
    private static CountingInputStream stream(int... bytes)
    {
        byte[] data = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++)
            data[i] = (byte) bytes[i];
        return new CountingInputStream(new ByteArrayInputStream(data));
    }

    @Test
    public void decodesLittleEndianValuesAndCountsBytes()
            throws Exception
    {
        CountingInputStream in = stream(0x78, 0x56, 0x34, 0x12, 0xFE, 0xFF, 0xFE, 0xFF, 0x2C, 0x82);
        assertEquals(0x12345678, in.readIntLE());
        assertEquals(-2, in.readShortLE());
        assertEquals(0xFFFE, in.readUnsignedShortLE());
        // 0x2C gives 44, then 0x82, whose set high bit ends the value, adds 2 shifted by 7, so 44
        // + 256 = 300; the count is 4 + 2 + 2 + 2.
        assertEquals(300, in.readVarInt());
        assertEquals(10, in.getCount());
    }

    @Test(expected = CorruptStreamException.class)
    public void fiveByteVarIntIsCorrupt()
            throws Exception
    {
        // The end bit comes only on the fifth byte, and the test expects that length to be
        // refused.
        stream(0, 0, 0, 0, 0x81).readVarInt();
    }
}
