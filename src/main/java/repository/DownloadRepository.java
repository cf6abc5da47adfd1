package repository;

import android.content.Context;

import com.selnodex.ui.downloadmanager.core.storage.AppDatabase;

import java.io.File;
import java.util.UUID;

import entities.DownloadItem;

/**
 * The download manager's records as the screens change them: deleting downloads (and, when asked,
 * their files), over the same storage the engine writes.
 */
public class DownloadRepository {
    public final Context context;
    public final AppDatabase database;

    public DownloadRepository(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.database = AppDatabase.getInstance(this.context);
    }

    /** Stops and forgets each download; withFile also deletes what was downloaded. */
    public void deleteDownloads(String[] ids, boolean withFile) {
        downloads.DownloadRepository engine = downloads.DownloadRepository.getInstance(context);
        for (String id : ids) {
            if (id == null) {
                continue;
            }
            UUID uuid = UUID.fromString(id);
            engine.stop(uuid);
            DownloadItem item = database.getDownload(uuid);
            if (item != null && withFile) {
                File file = downloads.DownloadRepository.fileOf(context, item);
                if (file.exists() && !file.delete()) {
                    android.util.Log.e("DownloadRepository", "could not delete " + file);
                }
            }
            database.deleteDownload(uuid);
        }
    }
}
