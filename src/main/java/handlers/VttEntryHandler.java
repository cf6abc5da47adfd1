package handlers;

import java.io.File;

/**
 * The WebVTT (.vtt) subtitle of a downloaded subtitle archive: unpacked and shown in the player.
 */
public final class VttEntryHandler extends SubtitleEntryHandler {

    public VttEntryHandler(Object owner, File file, int kind) {
        super(owner, file, kind);
    }

    public VttEntryHandler(Object owner, File file) {
        super(owner, file, 0);
    }

    @Override
    boolean accepts(String name) {
        return name.endsWith(".vtt");
    }
}
