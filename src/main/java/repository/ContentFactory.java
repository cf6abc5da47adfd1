package repository;

import app.managers.ProfilePreferences;
import core.AppContext;
import remote.RemoteService;

/** The repository ({@link ApiService}) under the name the anime and search screens use. */
public class ContentFactory extends ApiService {

    public ContentFactory(app.api.ApiService api, RemoteService statusApi, AppContext settingsManager,
                          ProfilePreferences authManager, dao.HistoryDao historyDao, dao.MediaDao favoritesDao,
                          dao.StreamDao streamDao, dao.DownloadDao downloadDao) {
        super(api, statusApi, settingsManager, authManager, historyDao, favoritesDao, streamDao, downloadDao);
    }
}
