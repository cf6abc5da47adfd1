package app.paging;

import app.datasource.ForwardingInitialCallback;
import app.datasource.KeyedItemSource;
import app.media.Movie;
import app.responses.MoviesResponse;
import app.rest.ApiCall;
import app.rest.ApiCallback;
import app.rest.ApiResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class InitialLoadCallback implements ApiCallback<MoviesResponse> {

    public final KeyedItemSource.InitialPageCallback callback;

    public InitialLoadCallback(ForwardingInitialCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailure(@NotNull ApiCall<MoviesResponse> call, @NotNull Throwable th) {
    }

    @Override
    public final void onResponse(@NotNull ApiCall<MoviesResponse> call, @NotNull ApiResponse<MoviesResponse> response) {
        Integer valueOf;
        // Results reach the callback only for a successful response; otherwise nothing is
        // delivered.
        if (response.raw.successful) {
            List<Movie> results = response.body.getResults();
            // The initial load fetches page 1, so the adjacent key reported with it is 2.
            valueOf = 2;
            this.callback.onResult(results, valueOf);
        }
    }
}
