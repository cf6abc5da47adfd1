package handlers;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.paging.QueryDataSourceFactory;

import com.selnodex.ui.viewmodels.GenresViewModel;

import media.Movie;

/**
 * The switch-map step of GenresViewModel.getSearchedGenres: each query becomes a new paged list of
 * that query's titles, built with the view model's narrow paging config (no placeholders). kind is
 * the caller's (0).
 */
public final class SearchedGenresFunction implements Function<String, LiveData<PagedList<Movie>>> {

    public final GenresViewModel viewModel;
    public final int kind;

    public SearchedGenresFunction(GenresViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final LiveData<PagedList<Movie>> apply(String query) {
        return new LivePagedListBuilder<>(new QueryDataSourceFactory(query, this.viewModel.settings), this.viewModel.pagingConfigNarrow).build();
    }
}
