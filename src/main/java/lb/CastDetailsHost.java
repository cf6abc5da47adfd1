package lb;

import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;

/**
 * The paged list of the cast details screen: the adapter that shows the pages. fragment and host
 * are this object, under the names the observers read (ObserverDispatcher kind 1).
 */
public final class CastDetailsHost {

    public final CastDetailsHost fragment = this;
    public final CastDetailsHost host = this;
    public final PagedListAdapter adapter;

    public CastDetailsHost(PagedListAdapter adapter) {
        this.adapter = adapter;
    }

    /** Shows the given pages. */
    public void submitList(PagedList list) {
        adapter.submitList(list);
    }
}
