package downloads;

/**
 * Told when the download engine cannot read a download's record.
 */
public interface DownloadCallback {

    void onError();
}
