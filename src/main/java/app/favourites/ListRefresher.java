package app.favourites;

/**
 * A favourites list that can reload itself, for instance after one of its titles was removed.
 */
public interface ListRefresher {

    void refresh();
}
