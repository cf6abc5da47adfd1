package app.player.dialog;

import android.content.Context;

import downloads.DownloadEngine;
import entities.DownloadItem;
import filtering.DownloadFilter;
import repository.DownloadRepository;
import settings.DownloadPathProvider;

/**
 * What the download list's screens act through: the download records (deleting downloads, with or
 * without their files), the download settings, the engine running the downloads and the filter of
 * the rows shown (o_2 applies it). The download list's view model holds one as its engine: the
 * list's pipeline reads the engine's members and hands it to o_2 kind 8 as the controller.
 */
public class DownloadController extends DownloadEngine {

    public final DownloadRepository repository;
    public final DownloadPathProvider preferences;
    public final DownloadEngine engine;
    public DownloadFilter filter = DownloadFilter.ALL;

    public DownloadController(Context context) {
        super(context);
        this.repository = new DownloadRepository(context);
        this.preferences = new DownloadPathProvider(context);
        this.engine = new DownloadEngine(context);
    }

    /** Deletes the given downloads; withFile also deletes what they downloaded. */
    public void deleteDownloads(boolean withFile, DownloadItem... items) {
        String[] ids = new String[items.length];
        for (int i = 0; i < items.length; i++) {
            if (items[i] != null) {
                ids[i] = items[i].id.toString();
            }
        }
        repository.deleteDownloads(ids, withFile);
    }
}
