package sources;

import androidx.paging.PageKeyedDataSource;

import app.api.ApiService;

import core.AppContext;

import media.Movie;

import paging.AlbumsInitialCallback;
import paging.AlbumsNextCallback;
import paging.AlbumsPreviousCallback;

import response.MovieListResponse;

import retrofit2.Call;

/**
 * Pages one list route of the catalogue (movies or animes by date, rating, views, year, or all of
 * a genre), as the paging/ sources page the series routes: integer page keys starting at 1, the
 * session token as {code}, and the same callbacks, which hand on any page of a MovieListResponse.
 */
public final class MediaPageDataSource extends PageKeyedDataSource<Integer, Movie> {

    /** One page of a list route. */
    public interface Route {
        Call<MovieListResponse> page(ApiService service, String code, int page);
    }

    public final ApiService service;
    public final AppContext settings;
    public final Route route;

    public MediaPageDataSource(ApiService service, AppContext settings, Route route) {
        this.service = service;
        this.settings = settings;
        this.route = route;
    }

    @Override
    public final void loadInitial(LoadInitialParams<Integer> params, LoadInitialCallback<Integer, Movie> callback) {
        this.route.page(this.service, this.settings.getSession().token, 1).enqueue(new AlbumsInitialCallback(callback));
    }

    @Override
    public final void loadBefore(LoadParams<Integer> params, LoadCallback<Integer, Movie> callback) {
        this.route.page(this.service, this.settings.getSession().token, params.key).enqueue(new AlbumsPreviousCallback(callback, params));
    }

    @Override
    public final void loadAfter(LoadParams<Integer> params, LoadCallback<Integer, Movie> callback) {
        this.route.page(this.service, this.settings.getSession().token, params.key).enqueue(new AlbumsNextCallback(callback, params));
    }
}
