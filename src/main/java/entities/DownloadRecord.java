package entities;

/** One entry of the download list as the download notifier reads it: the download itself. */
public class DownloadRecord {
    public final DownloadItem item;

    public DownloadRecord(DownloadItem item) {
        this.item = item;
    }
}
