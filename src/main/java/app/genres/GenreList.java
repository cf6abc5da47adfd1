package app.genres;

import repository.ApiService;

/**
 * A list of downloaded titles. A tap on a row looks the title up among the saved titles by its
 * media id and opens it (DialogClickListener3 kind 1, then {@link GenreResultObserver}).
 */
public class GenreList {

    public final ApiService apiService;

    public GenreList(ApiService apiService) {
        this.apiService = apiService;
    }

    /** Handles a tap on one row of {@link #genreList}. */
    public static class ItemClickHandler {
        public final GenreList genreList;

        public ItemClickHandler(GenreList genreList) {
            this.genreList = genreList;
        }
    }
}
