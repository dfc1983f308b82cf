import javax.microedition.lcdui.Canvas;
import javax.microedition.media.control.VideoControl;
import javax.microedition.midlet.MIDlet;

// мидлет программы
public final class PlayerHost
        extends MIDlet
{
    // состояние плеера (4 - запущен)
    int playerState;
    VideoControl videoControl;
    Canvas canvas;
    // источники по номерам потоков, пока они записываются
    private final DataSource[] sources = new DataSource[1];


    // запись потока index закончена: освобождаем его источник
    final void onWriteFinished(int index, DataSource source)
    {
        sources[index] = null;
    }

    protected final void startApp()
    {
    }

    protected final void pauseApp()
    {
    }

    protected final void destroyApp(boolean unconditional)
    {
    }
}
