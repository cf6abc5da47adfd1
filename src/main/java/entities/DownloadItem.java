package entities;

import java.util.UUID;

/**
 * One download of the download manager: what is fetched, where it goes, and how far it got.
 * statusCode follows {@link utils.DownloadStatus}. visibility 2 means the "finished" notification
 * has been handled.
 */
public class DownloadItem {
    public UUID id;
    public String url;
    public String fileName;
    /** Uri (as text) of the folder the file is saved in. */
    public String dirPath;
    public String description;
    public String userAgent;
    public String referer;
    public String checksum;
    public String mediaId;
    public String imageUrl;
    public int numPieces = 1;
    public boolean retry = true;
    public boolean replaceFile;
    public boolean unmeteredOnly;
    public long totalBytes = -1;
    public long downloadedBytes;
    public int statusCode;
    public int visibility;
    public String statusMsg;
    public long dateAdded;

    public DownloadItem() {
    }

    public DownloadItem(UUID id, String url, String dirPath, String fileName) {
        this.id = id;
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
        this.statusCode = utils.DownloadStatus.STATUS_PENDING;
        this.dateAdded = System.currentTimeMillis();
    }
}
