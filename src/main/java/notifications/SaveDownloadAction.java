package notifications;

import downloads.DownloadRepository;
import entities.DownloadItem;
import io.reactivex.functions.Action;

/**
 * Saves a download whose final notification was shown (visibility 2), so the notification is not
 * shown again (MultiTypeCallback kind 2, run off the main thread).
 */
public final class SaveDownloadAction implements Action {
    public final DownloadNotifier notifier;
    public final DownloadItem item;

    public SaveDownloadAction(DownloadNotifier notifier, DownloadItem item) {
        this.notifier = notifier;
        this.item = item;
    }

    @Override
    public void run() {
        DownloadRepository.getInstance(notifier.context).database.saveDownload(item);
    }
}
