/*
 * Receives the Retrofit result of a sources request. Only when the HTTP response is successful, it
 * passes the media sources from the body to the stored listener, together with an index computed
 * from the shared config value. Failed calls end in an empty onFailure, so the listener hears
 * nothing on error.
 */
package app.listener;

import app.api.SourcesResponse;
import app.model.MediaSource;
import app.resolver.SourceListener;
import app.resolver.SourceResolver;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ResultCallback implements Callback<SourcesResponse> {
    public final SourceResolver.IndexRef config;
    public final SourceResolver.Listener listener;

    public ResultCallback(SourceListener listener, SourceResolver.IndexRef config) {
        this.listener = listener;
        this.config = config;
    }

    @Override
    public final void onResponse(@NotNull Call<SourcesResponse> call, @NotNull Response<SourcesResponse> response) {
        // The check uses the raw OkHttp response, so any non-2xx status skips delivery entirely.
        if (response.raw().isSuccessful()) {
            List<MediaSource> sources = response.body().getSources();
            Integer sourceIdx = androidx.appcompat.widget.d_2.e((Integer) this.config.value, 1);
            this.listener.onSourcesLoaded(sourceIdx, sources);
        }
    }

    @Override
    public final void onFailure(@NotNull Call<SourcesResponse> call, @NotNull Throwable error) {
    }
}
