/*
 * Creates a new QueryPageDataSource sharing this query and AppContext on each create() call; the
 * paging library asks for a new one after the previous source is invalidated.
 */
package app.paging;

import androidx.paging.DataSource;
import media.Movie;
import core.AppContext;

public final class QueryDataSourceFactory extends DataSource.Factory<Integer, Movie> {

    public final AppContext service;
    public final String query;

    public QueryDataSourceFactory(String query2, AppContext settingsManager) {
        this.service = settingsManager;
        this.query = query2;
    }

    @Override
    public final DataSource<Integer, Movie> create() {
        return new QueryPageDataSource(this.query, this.service);
    }
}
