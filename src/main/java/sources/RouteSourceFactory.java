package sources;

import androidx.paging.DataSource;

import app.api.ApiService;

import core.AppContext;

import media.Movie;

/**
 * A data source factory over one list route given by its caller (for example the titles of one
 * genre or one network): each create builds a new {@link MediaPageDataSource} over that route.
 */
public final class RouteSourceFactory extends DataSource.Factory<Integer, Movie> {

    public final ApiService service;
    public final AppContext settings;
    public final MediaPageDataSource.Route route;

    public RouteSourceFactory(ApiService service, AppContext settings, MediaPageDataSource.Route route) {
        this.service = service;
        this.settings = settings;
        this.route = route;
    }

    @Override
    public final DataSource<Integer, Movie> create() {
        return new MediaPageDataSource(this.service, this.settings, this.route);
    }
}
