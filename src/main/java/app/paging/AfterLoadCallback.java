package app.paging;

import androidx.appcompat.app.n_2;

import app.datasource.ForwardingPageCallback;
import app.datasource.KeyedItemSource;
import app.media.Movie;
import app.responses.MoviesResponse;
import app.rest.ApiCall;
import app.rest.ApiCallback;
import app.rest.ApiResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class AfterLoadCallback implements ApiCallback<MoviesResponse> {

    public final KeyedItemSource.PageCallback callback;
    public final KeyedItemSource.Params key;

    public AfterLoadCallback(ForwardingPageCallback callback, KeyedItemSource.Params params) {
        this.key = params;
        this.callback = callback;
    }

    @Override
    public final void onFailure(@NotNull ApiCall<MoviesResponse> call, @NotNull Throwable th) {
    }

    @Override
    public final void onResponse(@NotNull ApiCall<MoviesResponse> call, @NotNull ApiResponse<MoviesResponse> response) {
        Integer adjacentPage;
        // Only a successful response delivers results; failures are ignored.
        if (response.raw.successful) {
            KeyedItemSource.Params key2 = this.key;
            // Page 1 has no adjacent page on this side, so null is passed. For keys above 1 the
            // key is derived from the current key and 1. The cast requires an Integer key.
            if (((Integer) key2.key).intValue() > 1) {
                adjacentPage = n_2.b((Integer) key2.key, 1);
            } else {
                adjacentPage = null;
            }
            List<Movie> results = response.body.getResults();
            this.callback.onResult(adjacentPage, results);
        }
    }
}
