package queries;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.paging.QueryDataSourceFactory;

import com.selnodex.ui.viewmodels.GenresViewModel;

import media.Movie;

/**
 * The switch-map step of GenresViewModel.getSearchResults: each query becomes a new paged list of
 * that query's titles, built with the view model's wide paging config. kind is the caller's (1).
 */
public final class QueryFunction implements Function<String, LiveData<PagedList<Movie>>> {

    public final GenresViewModel viewModel;
    public final int kind;

    public QueryFunction(GenresViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final LiveData<PagedList<Movie>> apply(String query) {
        return new LivePagedListBuilder<>(new QueryDataSourceFactory(query, this.viewModel.settings), this.viewModel.pagingConfigWide).build();
    }
}
