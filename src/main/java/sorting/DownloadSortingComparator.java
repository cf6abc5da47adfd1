package sorting;

import java.util.Comparator;

import entries.DownloadEntry;

/**
 * The order of the download list: the newest download first (by date added), then by file name.
 */
public class DownloadSortingComparator implements Comparator<DownloadEntry> {

    @Override
    public int compare(DownloadEntry a, DownloadEntry b) {
        int byDate = Long.compare(b.descriptor.dateAdded, a.descriptor.dateAdded);
        if (byDate != 0) {
            return byDate;
        }
        String nameA = a.descriptor.fileName != null ? a.descriptor.fileName : "";
        String nameB = b.descriptor.fileName != null ? b.descriptor.fileName : "";
        return nameA.compareToIgnoreCase(nameB);
    }
}
