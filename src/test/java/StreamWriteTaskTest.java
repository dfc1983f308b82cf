/*
 * Runs StreamWriteTask synchronously on in-memory and resource sources and checks the code it
 * reports to TaskCallback together with the bytes it wrote.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import org.junit.Test;

public final class StreamWriteTaskTest
{
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    private int write(OutputStream output, DataSource source, int offset, int length)
    {
        TaskCallback callback = new TaskCallback(output);
        new StreamWriteTask(new PlayerHost(), callback, source, 0, offset, length).run();
        return callback.result;
    }

    @Test
    public void writesByteChunkSection()
    {
        // Offset 1 and length 2 in {1, 2, 3, 4} select the bytes 2 and 3.
        assertEquals(1, write(out, new ByteChunk(new byte[] { 1, 2, 3, 4 }), 1, 2));
        assertArrayEquals(new byte[] { 2, 3 }, out.toByteArray());
    }

    @Test
    public void writesFirstBytesOfResource()
    {
        // файл класса начинается с 0xCAFEBABE
        assertEquals(1, write(out, new DataSource("/PlayerHost.class"), 0, 4));
        // Reads the compiled PlayerHost class as a classpath resource, so the test needs it at the
        // root of the classpath.
        assertArrayEquals(new byte[] { (byte) 0xCA, (byte) 0xFE, (byte) 0xBA, (byte) 0xBE }, out.toByteArray());
    }

    @Test
    public void missingResourceGivesIoError()
    {
        // openStream throws IOException for an absent resource, which the task is expected to
        // report as -2.
        assertEquals(-2, write(out, new DataSource("/missing"), 0, 4));
    }

    @Test
    public void interruptedWriteGivesMinus13()
    {
        // Every byte written throws InterruptedIOException; expecting -13 rather than -2 means the
        // task must tell it apart from its superclass IOException.
        OutputStream interrupted = new OutputStream()
        {
            public void write(int b)
                    throws InterruptedIOException
            {
                throw new InterruptedIOException();
            }
        };
        assertEquals(-13, write(interrupted, new ByteChunk(new byte[2]), 0, 2));
    }
}
