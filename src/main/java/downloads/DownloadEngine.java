package downloads;

import android.content.Context;

import sorting.DownloadSortingComparator;

/**
 * What runs the downloads as the download list sees it: the running downloads
 * ({@link DownloadRepository}) and the order the list is shown in.
 */
public class DownloadEngine {

    public final DownloadRepository downloads;
    public DownloadSortingComparator sortFunction = new DownloadSortingComparator();

    public DownloadEngine(Context context) {
        this.downloads = DownloadRepository.getInstance(context);
    }
}
