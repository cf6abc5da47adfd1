package app.streaming;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import com.selnodex.ui.viewmodels.StreamingGenresViewModel;

import media.Movie;

/**
 * The switch-map step of the home screen's live TV dialog: each key written to the view model's
 * type becomes that key's paged list of channels. kind is the caller's (2 for this dialog).
 */
public final class StreamingGenresMapper implements Function<String, LiveData<PagedList<Movie>>> {

    public final StreamingGenresViewModel model;
    public final int kind;

    public StreamingGenresMapper(StreamingGenresViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final LiveData<PagedList<Movie>> apply(String key) {
        return this.model.getListing(key);
    }
}
