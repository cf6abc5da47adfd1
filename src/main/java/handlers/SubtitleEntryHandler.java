package handlers;

import com.selnodex.ui.player.activities.EasyPlexMainPlayer;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;

import java.io.File;
import java.util.Locale;
import java.util.function.Consumer;

import adapters.SeasonsAdapter;
import timber.log.Timber;

/**
 * Unpacks the subtitle file of one format from a downloaded subtitle archive, entry by entry, next
 * to the archive, and shows it in the player. The owner is what asked for the subtitle: the
 * player's subtitle observers, or a row of the player's subtitle list.
 */
abstract class SubtitleEntryHandler implements Consumer<FileHeader> {
    public final Object owner;
    public final File file;
    public final int kind;

    SubtitleEntryHandler(Object owner, File file, int kind) {
        this.owner = owner;
        this.file = file;
        this.kind = kind;
    }

    /** True for the file names of this handler's format. */
    abstract boolean accepts(String fileName);

    @Override
    public void accept(FileHeader header) {
        String name = header.getFileName();
        if (header.isDirectory() || name == null || !accepts(name.toLowerCase(Locale.ROOT))) {
            return;
        }
        File directory = file.getParentFile();
        try {
            new ZipFile(file).extractFile(header, directory.getAbsolutePath());
        } catch (java.io.IOException e) {
            Timber.e(e, "Subtitle %s not unpacked", name);
            return;
        }
        EasyPlexMainPlayer player = player();
        if (player != null) {
            player.applySubtitle(new File(directory, name).getAbsolutePath());
        }
    }

    private EasyPlexMainPlayer player() {
        if (owner instanceof EasyPlexMainPlayer.SubtitleObserver) {
            return ((EasyPlexMainPlayer.SubtitleObserver) owner).outer;
        }
        if (owner instanceof EasyPlexMainPlayer.SubtitleDownloadObserver) {
            return ((EasyPlexMainPlayer.SubtitleDownloadObserver) owner).outer;
        }
        if (owner instanceof SeasonsAdapter.EpisodeViewHolder) {
            Object listener = ((SeasonsAdapter.EpisodeViewHolder) owner).outer.listener;
            return listener instanceof EasyPlexMainPlayer ? (EasyPlexMainPlayer) listener : null;
        }
        return null;
    }
}
