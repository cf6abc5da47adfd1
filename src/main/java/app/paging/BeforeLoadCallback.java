package app.paging;

import app.datasource.ForwardingPageCallback;
import app.datasource.KeyedItemSource;
import app.media.Movie;
import app.responses.MoviesResponse;
import app.rest.ApiCall;
import app.rest.ApiCallback;
import app.rest.ApiResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class BeforeLoadCallback implements ApiCallback<MoviesResponse> {

    public final KeyedItemSource.PageCallback callback;
    public final KeyedItemSource.Params key;

    public BeforeLoadCallback(ForwardingPageCallback callback, KeyedItemSource.Params params) {
        this.callback = callback;
        this.key = params;
    }

    @Override
    public final void onFailure(@NotNull ApiCall<MoviesResponse> call, @NotNull Throwable th) {
    }

    @Override
    public final void onResponse(@NotNull ApiCall<MoviesResponse> call, @NotNull ApiResponse<MoviesResponse> response) {
        // Only a successful response delivers results; failures are ignored.
        if (response.raw.successful) {
            List<Movie> results = response.body.getResults();
            // Derives the adjacent key from the current key and 1 with no bound check here. The
            // cast requires an Integer key.
            this.callback.onResult(androidx.appcompat.widget.d_2.e((Integer) this.key.key, 1), results);
        }
    }
}
