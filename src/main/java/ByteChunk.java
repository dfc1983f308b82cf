// данные, уже находящиеся в памяти
final class ByteChunk
        extends DataSource
{
    final byte[] data;


    ByteChunk(byte[] data)
    {
        // No resource name: the bytes are already held in data.
        super(null);
        this.data = data;
    }
}
