package binders;

import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;

/**
 * A paged list on screen: the adapter that shows its pages (UiUpdateObserver kind 2,
 * ObserverRouter kind 1). host is this object, under the name the observers read.
 */
public class StateBinder {

    public final StateBinder host = this;
    public final PagedListAdapter adapter;

    public StateBinder(PagedListAdapter adapter) {
        this.adapter = adapter;
    }

    /** Shows the given pages. */
    public void submitList(PagedList list) {
        adapter.submitList(list);
    }
}
