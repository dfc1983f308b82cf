// Заменитель видеоплеера JSR-135 телефона: не декодирует данные,
// а печатает, что у него просит программа
package javax.microedition.media;

import java.util.Vector;
import javax.microedition.media.control.VideoControl;

final class VideoPlayer
        implements Player, VideoControl
{
    private final Vector<PlayerListener> listeners = new Vector<PlayerListener>();
    private final String type;
    private int state = UNREALIZED;


    VideoPlayer(int size, String type)
    {
        this.type = type;
        System.out.println("player: " + size + " bytes of " + type);
    }

    /**
     * Leaves the state UNREALIZED, whereas in JSR-135 realize moves the player to REALIZED.
     */
    public final void realize()
    {
    }

    public final void prefetch()
    {
    }

    public final void start()
    {
        state = STARTED;
        for (PlayerListener listener : listeners)
            listener.playerUpdate(this, PlayerListener.STARTED, Long.valueOf(0));
    }

    public final void stop()
    {
    }

    public final void deallocate()
    {
    }

    public final void close()
    {
        state = CLOSED;
    }

    public final long setMediaTime(long now)
    {
        return 0;
    }

    public final long getMediaTime()
    {
        return 0;
    }

    public final int getState()
    {
        return state;
    }

    public final long getDuration()
    {
        return TIME_UNKNOWN;
    }

    public final String getContentType()
    {
        return type;
    }

    public final void setLoopCount(int count)
    {
    }

    public final void addPlayerListener(PlayerListener listener)
    {
        listeners.addElement(listener);
    }

    public final void removePlayerListener(PlayerListener listener)
    {
        listeners.removeElement(listener);
    }

    public final Control[] getControls()
    {
        return new Control[] { this };
    }

    /**
     * Returns the control in any state, including UNREALIZED, where JSR-135 throws
     * IllegalStateException.
     */
    public final Control getControl(String name)
    {
        return "VideoControl".equals(name) ? this : null;
    }

    public final Object initDisplayMode(int mode, Object arg)
    {
        System.out.println("video: display mode " + mode + " on " + arg);
        return null;
    }

    public final void setDisplayLocation(int x, int y)
    {
        System.out.println("video: location " + x + "," + y);
    }

    public final void setVisible(boolean visible)
    {
        System.out.println("video: visible " + visible);
    }
}
