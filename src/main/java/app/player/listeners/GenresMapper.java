package app.player.listeners;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import com.selnodex.ui.viewmodels.StreamingGenresViewModel;

import media.Movie;

/**
 * The switch-map step of the home screen's latest episodes dialogs: the key written to the view
 * model's type becomes that key's paged list. kind is the caller's (2 for these dialogs).
 */
public final class GenresMapper implements Function<String, LiveData<PagedList<Movie>>> {

    public final StreamingGenresViewModel model;
    public final int kind;

    public GenresMapper(StreamingGenresViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    /** The list of the key this dialog was opened with. */
    public LiveData<PagedList<Movie>> listing;

    /**
     * Each dialog maps the shared type through its own mapper; the dialog keeps the list of the
     * key it was opened with, so a later dialog's key starts no list here.
     */
    @Override
    public final LiveData<PagedList<Movie>> apply(String key) {
        if (this.listing == null) {
            this.listing = this.model.getListing(key);
        }
        return this.listing;
    }
}
