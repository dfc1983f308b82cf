/*
 * Lets at most limit bytes be read from the wrapped stream and keeps its own count of bytes
 * consumed, so reads, skips and available all work against the remaining quota rather than the
 * source. Mark and reset save and restore that count alongside the source's own mark.
 */
import java.io.IOException;
import java.io.InputStream;

final class LimitedInputStream
        extends InputStream
{
    private InputStream source;
    // допустимый предел
    private final int limit;
    // счетчик
    private int count;

    // промежуточные переменные для методов mark() и reset()
    private int markPos = -1;
    private int markLimit;


    LimitedInputStream(InputStream source, int limit)
    {
        this.source = source;
        this.limit = limit;
        this.count = 0;
        if (limit < 0)
            throw new IllegalArgumentException();
    }

    public final int available()
    {
        int remainingDataLength;
        // A count above the limit gives a negative remainder, which is reported as corrupt data.
        if ((remainingDataLength =(limit - count)) >= 0)
                return remainingDataLength;
        throw new CorruptStreamException();
    }

    public final void close()
            throws IOException
    {
        source.close();
    }

    public final void mark(int readlimit)
    {
        if (source.markSupported())
        {
            markPos = count;
            // reset is refused once count reaches this point, matching the read limit passed to
            // the source.
            markLimit = count + readlimit;
            source.mark(readlimit);
        }
    }

    public final boolean markSupported()
    {
        return source.markSupported();
    }

    public final void reset()
            throws IOException
    {
        if (source.markSupported() && markPos != -1)
        {
            if (count < markLimit)
            {
                count = markPos;
                source.reset();
                return;
            }
        }
        else
            throw new IOException();

        throw new IOException();
    }

    public final int read()
            throws IOException
    {
        if (count >= limit)
            return -1;
        count++;
        return source.read();
    }

    public final int read(byte[] buffer)
            throws IOException
    {
        return read(buffer, 0, buffer.length);
    }

    public final int read(byte[] buffer, int off, int len)
            throws IOException
    {
        int lengthToRead;

        // The request is clamped to the quota: with limit 10, count 7 and len 5, at most 3 bytes
        // are asked of the source. A zero quota or a len of 0 returns -1.
        if ((lengthToRead = available() < len ? available() : len) > 0)
        {
            // источник может отдать меньше запрошенного: считаем прочитанное
            if ((lengthToRead = source.read(buffer, off, lengthToRead)) > 0)
                count += lengthToRead;
            return lengthToRead;
        }

        return -1;
    }

    public final long skip(long toSkip)
            throws IOException
    {
        long l;
        if ((l = (available() < toSkip) ? available() : toSkip) < 0)
            throw new IOException();

        // count advances by what the source actually skipped, which may be less than requested.
        count += (l = source.skip(l));

        return l;
    }
}
