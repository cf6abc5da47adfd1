package notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.util.ArrayMap;

import androidx.core.app.NotificationCompat;

import java.util.UUID;

import entities.DownloadItem;
import entities.DownloadRecord;
import io.reactivex.disposables.CompositeDisposable;
import settings.DownloadPathProvider;
import utils.DownloadStatus;

/**
 * Shows one notification per download, kept in step with the download list (MultiTypeCallback
 * kind 2 receives each new list): a progress notification while it runs, a pending one while it
 * waits, a final one when it ends. Each kind can be switched off in the settings.
 */
public class DownloadNotifier {

    public static final String CHANNEL_ID = "downloads";

    public final Context context;
    public final DownloadPathProvider settings;
    public final NotificationManager notificationManager;
    /** The notification shown for each download, by download id. */
    public final ArrayMap<UUID, NotificationInfo> activeNotifications = new ArrayMap<>();
    /** The saves of finished downloads still running. */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public DownloadNotifier(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.settings = new DownloadPathProvider(this.context);
        this.notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "Downloads", NotificationManager.IMPORTANCE_LOW));
        }
    }

    /**
     * The tag of the notification a download should show: "1:id" while it runs or is paused,
     * "2:id" while it waits, "3:id" once it has ended and its final notification was not shown
     * yet (visibility 2 marks it shown); null when nothing new is to be shown.
     */
    public static String makeNotificationTag(DownloadItem item) {
        int kind;
        if (item.statusCode == DownloadStatus.STATUS_RUNNING || item.statusCode == DownloadStatus.STATUS_PAUSED) {
            kind = 1;
        } else if (item.statusCode == DownloadStatus.STATUS_PENDING
                || item.statusCode == DownloadStatus.STATUS_WAITING_FOR_NETWORK) {
            kind = 2;
        } else if (DownloadStatus.isFinished(item.statusCode) && item.visibility != 2) {
            kind = 3;
        } else {
            return null;
        }
        return kind + ":" + item.id;
    }

    /** Shows (or replaces) the notification of a download under the given tag and kind. */
    public void showNotification(DownloadRecord record, NotificationInfo previous, String tag, int kind) {
        DownloadItem item = record.item;
        if (previous != null && previous.tag != null && !previous.tag.equals(tag)) {
            notificationManager.cancel(previous.tag, 0);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setContentTitle(item.fileName)
                .setOnlyAlertOnce(true);
        switch (kind) {
            case 1:
                int progress = item.totalBytes > 0 ? (int) (item.downloadedBytes * 100 / item.totalBytes) : 0;
                builder.setSmallIcon(android.R.drawable.stat_sys_download)
                        .setProgress(100, progress, item.totalBytes <= 0)
                        .setContentText(progress + "%")
                        .setOngoing(item.statusCode == DownloadStatus.STATUS_RUNNING);
                break;
            case 2:
                builder.setSmallIcon(android.R.drawable.stat_sys_download)
                        .setContentText("Waiting")
                        .setOngoing(true);
                break;
            default:
                builder.setSmallIcon(android.R.drawable.stat_sys_download_done)
                        .setContentText(DownloadStatus.isSuccess(item.statusCode) ? "Download complete" : "Download failed")
                        .setAutoCancel(true);
                break;
        }
        notificationManager.notify(tag, 0, builder.build());
        activeNotifications.put(item.id, new NotificationInfo(tag, SystemClock.elapsedRealtime()));
    }

    /** The notification shown for a download: its tag and when it was last shown. */
    public static final class NotificationInfo {
        public final String tag;
        public final long lastUpdateTime;

        public NotificationInfo(String tag, long lastUpdateTime) {
            this.tag = tag;
            this.lastUpdateTime = lastUpdateTime;
        }
    }
}
