package app.downloads;

import media.DownloadItem;

/**
 * A screen that starts the download of an item from one of its links (DialogActionListener2,
 * mode 1, hands it the picked item and url).
 */
public interface DownloadLauncher {

    void startDownload(DownloadItem item, String url);
}
