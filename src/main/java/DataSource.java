import java.io.IOException;
import java.io.InputStream;

// источник данных, читаемый как поток (ресурс приложения)
class DataSource
{
    // имя ресурса
    private final String name;


    DataSource(String name)
    {
        this.name = name;
    }

    final InputStream openStream()
            throws IOException
    {
        InputStream in;
        // Names without a leading slash resolve against this class's package; a missing resource
        // throws IOException carrying the name.
        if ((in = getClass().getResourceAsStream(name)) == null)
            throw new IOException(name);

        return in;
    }
}
