/*
 * Hands its eight dependencies unchanged to repository.ApiService, so the details screens get that
 * repository under this name; it adds no members and no behaviour of its own.
 */
package data;

import app.managers.ProfilePreferences;
import core.AppContext;
import remote.RemoteService;

/** The repository ({@link repository.ApiService}) under the name the details screens use. */
public class MediaRepository extends repository.ApiService {

    public MediaRepository(app.api.ApiService api, RemoteService statusApi, AppContext settingsManager,
                           ProfilePreferences authManager, dao.HistoryDao historyDao, dao.MediaDao favoritesDao,
                           dao.StreamDao streamDao, dao.DownloadDao downloadDao) {
        super(api, statusApi, settingsManager, authManager, historyDao, favoritesDao, streamDao, downloadDao);
    }
}
