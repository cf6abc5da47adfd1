package app.genres;

/** Spinner listener of the genres screen: shows the titles of the picked genre. */
public final class GenreSelectionListener extends PagedItemsBinder {

    public GenreSelectionListener(GenresFragment fragment) {
        super(fragment);
    }
}
