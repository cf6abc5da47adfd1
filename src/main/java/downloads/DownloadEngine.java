package downloads;

import android.content.Context;

import sorting.DownloadSortingComparator;

/**
 * What runs the downloads as the download list sees it: the running downloads
 * ({@link DownloadRepository}) and the order the list is shown in.
 */
public class DownloadEngine {

    public final DownloadRepository downloads;
    /** The same downloads, under the name the download list's pipeline reads them by. */
    public final DownloadRepository repository;
    public DownloadSortingComparator sortFunction = new DownloadSortingComparator();

    public DownloadEngine(Context context) {
        this.downloads = DownloadRepository.getInstance(context);
        this.repository = this.downloads;
    }
}
