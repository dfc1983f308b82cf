/*
 * Runs the midlet under a headless MicroEmulator and polls up to 100 times every 50 ms, about five
 * seconds, for its background thread to bring playerState to 4 and set a video control.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

public final class PlayerHostTest
{
    @Test
    public void startPlaysTheClip()
            throws Exception
    {
        // устройство MicroEmulator нужно канве
        org.microemu.app.Headless.main(new String[0]);
        PlayerHost host = new PlayerHost();
        host.startApp();
        for (int i = 0; i < 100 && host.playerState != 4; i++)
            Thread.sleep(50);
        assertEquals(4, host.playerState);
        assertNotNull(host.videoControl);
    }
}
