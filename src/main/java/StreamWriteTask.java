import java.io.DataInputStream;
import java.io.IOException;
import java.io.InterruptedIOException;

// Для записи данных источника (ByteChunk с заданным смещением offset и длиной length, иначе length байтов потока) в выходной поток
final class StreamWriteTask
        implements Runnable
{
    private final PlayerHost owner;
    // колбэк для результата
    private TaskCallback target;
    // источник данных
    private DataSource source;
    // номер потока
    private int index;
    // параметры подсекции для данных byteStream и byteChunk
    private int offset;
    private int length;

    /**
     * offset applies only to ByteChunk; a stream source is read from its start for length bytes.
     */
    StreamWriteTask(PlayerHost owner, TaskCallback target, DataSource source, int index, int offset, int length)
    {
        this.owner = owner;
        this.target = target;
        this.source = source;
        this.index = index;
        this.offset = offset;
        this.length = length;
    }

    /**
     * Codes: 1 success, -13 interrupted, -2 other I/O failure. owner is notified before target.
     */
    private final void reportResult(int code)
    {
        // вызывается при любом результате
        owner.onWriteFinished(index, source);
        // сообщаем результат
        target.notifyResult(2, code);
    }

    public final void run()
    {
        // A stream holding fewer than length bytes makes readFully throw EOFException, which is
        // reported as -2.
        try
        {
            if (source instanceof ByteChunk)
            {
                // записываем подсекцию буфера ByteChunk
                target.output.write(((ByteChunk) source).data, offset, length);
            }
            else
            {
                // поток в виде byteStream
                byte[] buffer = new byte[length];

                // создаем поток (byteStream)
                DataInputStream in = new DataInputStream(source.openStream());
                // читаем length байтов во временный буфер
                in.readFully(buffer);
                // закрываем поток
                in.close();

                // записываем временный буфер в выходной поток
                target.output.write(buffer);
            }

            target.output.flush();
        }
        catch (InterruptedIOException e)
        {
            // InterruptedIOException extends IOException, so this catch must stay first or -13
            // would never be reported.
            reportResult(-13);
            return;
        }
        catch (IOException e)
        {
            reportResult(-2);
            return;
        }
        // код успешного выполнения
        reportResult(1);
    }

}
