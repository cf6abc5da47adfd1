package lb;

import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;

/**
 * The paged list of the movie details screen: the adapter that shows the pages. fragment and host
 * are this object, under the names the observers read (ObserverDispatcher kind 2).
 */
public final class MovieDetailsHost {

    public final MovieDetailsHost fragment = this;
    public final MovieDetailsHost host = this;
    public final PagedListAdapter adapter;

    public MovieDetailsHost(PagedListAdapter adapter) {
        this.adapter = adapter;
    }

    /** Shows the given pages. */
    public void submitList(PagedList list) {
        adapter.submitList(list);
    }
}
