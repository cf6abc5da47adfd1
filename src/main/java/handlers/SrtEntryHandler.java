package handlers;

import java.io.File;

/**
 * The SubRip (.srt) subtitle of a downloaded subtitle archive: unpacked and shown in the player.
 */
public final class SrtEntryHandler extends SubtitleEntryHandler {

    public SrtEntryHandler(Object owner, File file, int kind) {
        super(owner, file, kind);
    }

    public SrtEntryHandler(Object owner, File file) {
        super(owner, file, 0);
    }

    @Override
    boolean accepts(String name) {
        return name.endsWith(".srt");
    }
}
