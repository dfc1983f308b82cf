/*
 * Listens for the player's STARTED event and records state 4 on the host. The first time a
 * VideoControl is available, it binds that control for direct video on the host canvas, places it
 * at the top left and makes it visible.
 */
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;
import javax.microedition.media.control.VideoControl;

// создает VideoControl после запуска плеера
final class VideoStartListener
        implements PlayerListener
{
    private final PlayerHost host;


    public VideoStartListener(PlayerHost host)
    {
        this.host = host;
    }

    @Override
    public final void playerUpdate(Player player, String event, Object obj)
    {
        if (event.equals(PlayerListener.STARTED))
        {
            host.playerState = 4;

            // Later starts reuse the stored control, so display setup runs only once.
            if (host.videoControl == null)
            {
                host.videoControl = (VideoControl) player.getControl("VideoControl");

                if (host.videoControl != null)
                {
                    host.videoControl.initDisplayMode(VideoControl.USE_DIRECT_VIDEO, host.canvas);
                    // изображение в левом верхнем углу канвы
                    host.videoControl.setDisplayLocation(0, 0);
                    // показываем видео
                    host.videoControl.setVisible(true);
                }
            }
        }
    }
}
