/*
 * Retrofit callback that passes a successful page of movies to a PageKeyedDataSource LoadCallback;
 * QueryPageDataSource uses it for loadAfter. A failed call or an unsuccessful response leaves the
 * callback uncalled.
 */
package app.paging;

import androidx.paging.PageKeyedDataSource.LoadCallback;
import androidx.paging.PageKeyedDataSource;
import media.Movie;
import response.MovieListResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class BeforeLoadCallback implements Callback<MovieListResponse> {

    public final PageKeyedDataSource.LoadCallback callback;
    public final PageKeyedDataSource.LoadParams key;

    public BeforeLoadCallback(LoadCallback callback, PageKeyedDataSource.LoadParams params) {
        this.callback = callback;
        this.key = params;
    }

    @Override
    public final void onFailure(@NotNull Call<MovieListResponse> call, @NotNull Throwable th) {
    }

    @Override
    public final void onResponse(@NotNull Call<MovieListResponse> call, @NotNull Response<MovieListResponse> response) {
        if (response.raw().isSuccessful()) {
            List<Movie> results = response.body().getResults();
            // The adjacent key comes from d_2.e applied to the current key and 1, with no bound
            // check on the key.
            this.callback.onResult(results, androidx.appcompat.widget.d_2.e((Integer) this.key.key, 1));
        }
    }
}
