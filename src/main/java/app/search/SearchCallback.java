package app.search;

/**
 * The target of the search results observer (DetailsObserver, kind 4): the views that the paged
 * results of a query, or the "no results" state, go to.
 */
public final class SearchCallback {

    public final SearchViews views;

    public SearchCallback(SearchViews views) {
        this.views = views;
    }
}
