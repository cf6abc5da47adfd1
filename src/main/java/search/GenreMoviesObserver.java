package search;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import media.Movie;

import repository.ApiService;

import sources.RouteSourceFactory;

/**
 * The switch-map step of the search screen's genre grid: each selected genre id becomes a new
 * paged list of that genre's titles (genres/media/show/{id}), paged as the grid cell's holder
 * configures it.
 */
public final class GenreMoviesObserver implements Function<String, LiveData<PagedList<Movie>>> {

    public final SearchAdapter.ViewHolder holder;

    public GenreMoviesObserver(SearchAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final LiveData<PagedList<Movie>> apply(String genreId) {
        ApiService repository = this.holder.outer.settings;
        RouteSourceFactory factory = new RouteSourceFactory(repository.api, repository.settingsManager,
                (service, code, page) -> service.getGenreMediaShow(genreId, code, page));
        return new LivePagedListBuilder<>(factory, this.holder.spacingConfig).build();
    }
}
