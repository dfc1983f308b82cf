// Заменитель поддержки видео JSR-135 телефона: вытесняет Manager из MicroEmulator
package javax.microedition.media;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class Manager
{
    // читает весь поток и отдает его плееру-заменителю
    public static Player createPlayer(InputStream stream, String type)
            throws IOException, MediaException
    {
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int length;
        while ((length = stream.read(buffer)) > 0)
            data.write(buffer, 0, length);

        // Accepts any type; the real Manager throws MediaException for unsupported ones.
        return new VideoPlayer(data.size(), type);
    }
}
