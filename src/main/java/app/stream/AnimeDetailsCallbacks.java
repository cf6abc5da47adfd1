package app.stream;

import android.content.Context;

import repository.ApiService;

/**
 * The watch history of the anime details screen: a row's remove button deletes the record through
 * the repository (DetailsClickListener kind 4), and {@link AnimeEpisodeCallback} reports it.
 */
public class AnimeDetailsCallbacks {

    public final Context context;
    public final ApiService repository;

    public AnimeDetailsCallbacks(Context context, ApiService repository) {
        this.context = context;
        this.repository = repository;
    }

    /** The remove action of one history row; outer is the history it belongs to. */
    public class AnimeDetailsAdCallback {
        public final AnimeDetailsCallbacks outer = AnimeDetailsCallbacks.this;
    }
}
