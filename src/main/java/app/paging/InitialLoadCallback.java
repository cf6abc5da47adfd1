/*
 * Delivers the first page of movies to a LoadInitialCallback. A failed call and an unsuccessful
 * response both yield an empty list with null keys, which gives paging no key to load further
 * pages from.
 */
package app.paging;

import androidx.paging.PageKeyedDataSource.LoadInitialCallback;
import androidx.paging.PageKeyedDataSource;
import media.Movie;
import response.MovieListResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class InitialLoadCallback implements Callback<MovieListResponse> {

    public final PageKeyedDataSource.LoadInitialCallback callback;

    public InitialLoadCallback(LoadInitialCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailure(@NotNull Call<MovieListResponse> call, @NotNull Throwable th) {
        this.callback.onResult(Collections.emptyList(), null, null);
    }

    @Override
    public final void onResponse(@NotNull Call<MovieListResponse> call, @NotNull Response<MovieListResponse> response) {
        Integer valueOf;
        // Results reach the callback only for a successful response; otherwise an empty page is
        // delivered, as for a failed call.
        if (response.raw().isSuccessful()) {
            List<Movie> results = response.body().getResults();
            // loadInitial always requests page 1, so the next key is fixed at 2, and the previous
            // key is null because no page comes before the first.
            valueOf = 2;
            this.callback.onResult(results, null, valueOf);
        } else {
            this.callback.onResult(Collections.emptyList(), null, null);
        }
    }
}
