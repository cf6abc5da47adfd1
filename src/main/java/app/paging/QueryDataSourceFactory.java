package app.paging;

import androidx.paging.DataSource;
import app.media.Movie;
import app.settings.SettingsManager;

public final class QueryDataSourceFactory extends DataSource.Factory<Integer, Movie> {

    public final SettingsManager service;
    public final String query;

    public QueryDataSourceFactory(String query2, SettingsManager settingsManager) {
        this.service = settingsManager;
        this.query = query2;
    }

    @Override
    public final DataSource<Integer, Movie> create() {
        return new QueryPageDataSource(this.query, this.service);
    }
}
