// Заменитель поддержки видео JSR-135 телефона: в MicroEmulator ее нет
package javax.microedition.media.control;

import javax.microedition.media.Control;

/**
 * Far fewer methods than the real interface, e.g. no getSnapshot.
 */
public interface VideoControl
        extends Control
{
    int USE_DIRECT_VIDEO = 1;

    Object initDisplayMode(int mode, Object arg);

    void setDisplayLocation(int x, int y);

    void setVisible(boolean visible);
}
