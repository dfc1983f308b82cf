/*
 * Wraps an input stream in a DataInputStream and keeps a running total of the bytes consumed
 * through its read methods, which callers read with getCount. It also decodes little-endian shorts
 * and ints and a variable-length integer, all built on the counting read methods, so every byte
 * they take is counted. Checked IOExceptions from construction and close are rethrown without
 * being declared.
 */
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

// считает количество байтов, прочитанных из потока, и dataIn на базе потока
final class CountingInputStream
        extends InputStream
{
    private int count = 0;
    private DataInputStream dataIn;


    public CountingInputStream(final InputStream source)
    {
        try
        {
            // проверка доступности потока
            source.available();
            this.dataIn = new DataInputStream(source);
        }
        catch (IOException e)
        {
            throw rethrowUnchecked(e);
        }
    }

    public final int available()
            throws IOException
    {
        return dataIn.available();
    }

    public final void close()
    {
        try
        {
            dataIn.close();
        }
        catch (IOException e)
        {
            throw rethrowUnchecked(e);
        }
    }

    public final void mark(int i)
    {
        dataIn.mark(i);
    }

    public final boolean markSupported()
    {
        return dataIn.markSupported();
    }

    public final void reset()
            throws IOException
    {
        dataIn.reset();
    }

    public final int getCount()
    {
        return count;
    }

    public final int read()
            throws IOException
    {
        int nByte;
        // Only real bytes are counted; the -1 end marker leaves the count unchanged.
        if ((nByte = dataIn.read()) >= 0)
            count++;    // после чтения from dataIn

        return nByte;   // если поток закончился, возвращается -1
    }

    public final int read(byte buff[])
            throws IOException
    {
        int length;
        if ((length = dataIn.read(buff)) > 0)
            count += length;

        return length;
    }

    public final int read(byte buff[], int off, int len)
            throws IOException
    {
        int length;
        if ((length = dataIn.read(buff, off, len)) > 0)
            count += length;

        return length;
    }

    public final int readUnsignedByte()
            throws IOException
    {
        int val = dataIn.readUnsignedByte();
        count++;

        return val;
    }

    public final void readFully(byte buffer[])
            throws IOException
    {
        dataIn.readFully(buffer);
        // The whole buffer length is added only after readFully returns, so a failure partway
        // leaves the count as it was.
        count = count + buffer.length;
    }


    public final int readIntLE()
            throws IOException
    {
        int a = read();
        int b = read();
        int c = read();
        int d = read();
        // Bytes arrive least significant first: 0x78, 0x56, 0x34, 0x12 gives 0x12345678.
        return d << 24 | (c & 0xFF) << 16 | (b & 0xFF) << 8 | a & 0xFF;
    }

    public final short readShortLE()
            throws IOException
    {
        int a = read();
        int b = read();

        return (short)((b & 0xFF) << 8 | a & 0xFF);
    }

    public final int readUnsignedShortLE()
            throws IOException
    {
        int a = read();
        int b = read();

        return (b & 0xFF) << 8 | a & 0xFF;
    }

    // старший бит установлен у последнего байта числа
    public final int readVarInt()
            throws IOException
    {
        int varInt = 0;
        int byteCount;
        for (byteCount = 0; byteCount < 4; byteCount++)
        {
            int nextByte = readUnsignedByte();
            // Each byte contributes its low seven bits, with the earliest byte lowest: 0x05 then
            // 0x81 gives 5 | 1<<7 = 133.
            varInt |= (nextByte & 0x7F) << byteCount * 7;

            if (nextByte > 0x7F)
                return varInt;
        }
        // Four bytes without the high bit (28 payload bits) are treated as corrupt data.
        throw new CorruptStreamException();
    }

    // пробрасывает проверяемое исключение без объявления throws
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown)
            throws T
    {
        // T is inferred as RuntimeException at the call site and the cast is erased at runtime, so
        // a checked exception passes through undeclared. The return type lets callers write throw.
        throw (T) thrown;
    }

}
