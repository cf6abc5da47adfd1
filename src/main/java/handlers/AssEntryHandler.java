package handlers;

import java.io.File;

/**
 * The SubStation Alpha (.ass, .ssa) subtitle of a downloaded subtitle archive: unpacked and shown in the player.
 */
public final class AssEntryHandler extends SubtitleEntryHandler {

    public AssEntryHandler(Object owner, File file, int kind) {
        super(owner, file, kind);
    }

    public AssEntryHandler(Object owner, File file) {
        super(owner, file, 0);
    }

    @Override
    boolean accepts(String name) {
        return name.endsWith(".ass") || name.endsWith(".ssa");
    }
}
