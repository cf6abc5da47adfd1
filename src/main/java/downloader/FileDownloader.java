package downloader;

/**
 * The subtitle downloader (app.ui.Downloader) under the name one of its callbacks' implementers
 * names it by.
 */
public class FileDownloader extends app.ui.Downloader {

    /** Downloader.DownloadCallback under this name. */
    public interface Callback extends app.ui.Downloader.DownloadCallback {
    }

    public FileDownloader(String path, app.ui.Downloader.DownloadCallback callback) {
        super(path, callback);
    }
}
