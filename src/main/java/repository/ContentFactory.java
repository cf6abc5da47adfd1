package repository;

import com.selnodex.data.local.EasyPlexDatabase;

import app.managers.ProfilePreferences;
import core.AppContext;
import remote.RemoteService;

/** The repository ({@link ApiService}) under the name the anime and search screens use. */
public class ContentFactory extends ApiService {

    public ContentFactory(app.api.ApiService api, RemoteService statusApi, AppContext settingsManager,
                          ProfilePreferences authManager, EasyPlexDatabase database) {
        super(api, statusApi, settingsManager, authManager, database);
    }
}
