// Stand-in for ijkplayer (native, not served): the log level constant the app names.
package tv.danmaku.ijk.media.player;

public class IjkMediaPlayer {
    public static final int IJK_LOG_SILENT = 8;
}
