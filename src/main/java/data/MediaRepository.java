package data;

import com.selnodex.data.local.EasyPlexDatabase;

import app.managers.ProfilePreferences;
import core.AppContext;
import remote.RemoteService;

/** The repository ({@link repository.ApiService}) under the name the details screens use. */
public class MediaRepository extends repository.ApiService {

    public MediaRepository(app.api.ApiService api, RemoteService statusApi, AppContext settingsManager,
                           ProfilePreferences authManager, EasyPlexDatabase database) {
        super(api, statusApi, settingsManager, authManager, database);
    }
}
