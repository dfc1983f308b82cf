/*
 * Drives VideoStartListener through the stub player: starting the player delivers a started event
 * that should set the host's player state to 4 and its video control, while another event leaves
 * both at their defaults.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import org.junit.Test;

public final class VideoStartListenerTest
{
    private final PlayerHost host = new PlayerHost();

    private Player player()
            throws Exception
    {
        // Eight zero bytes are enough because the stub Manager only counts the data and never
        // decodes it.
        Player player = Manager.createPlayer(new ByteArrayInputStream(new byte[8]), "video/mpeg");
        player.addPlayerListener(new VideoStartListener(host));
        return player;
    }

    @Test
    public void startedShowsTheVideo()
            throws Exception
    {
        player().start();
        assertEquals(4, host.playerState);
        assertNotNull(host.videoControl);
    }

    @Test
    public void otherEventChangesNothing()
            throws Exception
    {
        // Calls the listener directly, so only the event name differs from the started case.
        new VideoStartListener(host).playerUpdate(player(), "stopped", null);
        assertEquals(0, host.playerState);
        assertNull(host.videoControl);
    }
}
