import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.control.VideoControl;
import javax.microedition.midlet.MIDlet;

// мидлет программы: проигрывает клип из ресурсов на своей канве
public final class PlayerHost
        extends MIDlet
        implements Runnable
{
    // состояние плеера (4 - запущен)
    int playerState;
    VideoControl videoControl;
    Canvas canvas;
    private Player player;
    // источники по номерам потоков, пока они записываются
    private final DataSource[] sources = new DataSource[1];


    // запись потока index закончена: освобождаем его источник
    final void onWriteFinished(int index, DataSource source)
    {
        sources[index] = null;
    }

    protected final void startApp()
    {
        canvas = new Canvas()
        {
            protected final void paint(Graphics g)
            {
                g.setColor(0);
                g.fillRect(0, 0, getWidth(), getHeight());
            }
        };
        Display.getDisplay(this).setCurrent(canvas);
        // остальное в своем потоке, чтобы startApp сразу вернулся
        new Thread(this).start();
    }

    public final void run()
    {
        try
        {
            DataSource clip = new DataSource("/clip.mpg");
            // Slot 0 matches the stream number 0 given to StreamWriteTask below.
            sources[0] = clip;
            InputStream in = clip.openStream();
            // длина клипа: available() лишь оценка, поэтому читаем поток до конца
            byte[] buffer = new byte[1024];
            int length = 0;
            int n;
            // Reads to the end only to count bytes; the write task gets the source and this
            // length, not the stream.
            while ((n = in.read(buffer)) != -1)
                length += n;
            in.close();

            // копируем клип в память
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            TaskCallback callback = new TaskCallback(out);
            // run() is called directly, not through a Thread, so it executes here before the
            // result check.
            new StreamWriteTask(this, callback, clip, 0, 0, length).run();

            // Any other code leaves the black canvas without a player.
            if (callback.result == 1)
            {
                // The clip is held twice at this point: in out and in the array that toByteArray
                // copies.
                player = Manager.createPlayer(new ByteArrayInputStream(out.toByteArray()), "video/mpeg");
                player.addPlayerListener(new VideoStartListener(this));
                player.start();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    protected final void pauseApp()
    {
    }

    protected final void destroyApp(boolean unconditional)
    {
        // player stays null if run failed or has not reached createPlayer yet.
        if (player != null)
            player.close();
    }
}
