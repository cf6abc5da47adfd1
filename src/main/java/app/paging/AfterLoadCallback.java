/*
 * Retrofit callback that passes a successful page of movies to a PageKeyedDataSource LoadCallback;
 * QueryPageDataSource uses it for loadBefore. A failed call or an unsuccessful response never
 * reaches the callback.
 */
package app.paging;

import androidx.appcompat.app.n_2;

import androidx.paging.PageKeyedDataSource.LoadCallback;
import androidx.paging.PageKeyedDataSource;
import media.Movie;
import response.MovieListResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class AfterLoadCallback implements Callback<MovieListResponse> {

    public final PageKeyedDataSource.LoadCallback callback;
    public final PageKeyedDataSource.LoadParams key;

    public AfterLoadCallback(LoadCallback callback, PageKeyedDataSource.LoadParams params) {
        this.key = params;
        this.callback = callback;
    }

    @Override
    public final void onFailure(@NotNull Call<MovieListResponse> call, @NotNull Throwable th) {
    }

    @Override
    public final void onResponse(@NotNull Call<MovieListResponse> call, @NotNull Response<MovieListResponse> response) {
        Integer adjacentPage;
        if (response.raw().isSuccessful()) {
            PageKeyedDataSource.LoadParams key2 = this.key;
            // Only keys above 1 get an adjacent key, computed by n_2.b from the key and 1. For key
            // 1 the key passed is null, which tells paging there is no further page in this
            // direction.
            if (((Integer) key2.key).intValue() > 1) {
                adjacentPage = n_2.b((Integer) key2.key, 1);
            } else {
                adjacentPage = null;
            }
            List<Movie> results = response.body().getResults();
            this.callback.onResult(results, adjacentPage);
        }
    }
}
