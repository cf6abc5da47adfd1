package media;

import entities.DownloadItem;
import entries.DownloadEntry;

/** A download list entry as the list's mapping step and KeyedEntry take it. */
public class MediaEntry extends DownloadEntry {

    public MediaEntry() {
    }

    public MediaEntry(DownloadItem descriptor, Object payload) {
        super(descriptor, payload);
    }
}
