package binders;

import androidx.paging.PagedListAdapter;

/** A paged list on screen, as {@link StateBinder} (UiUpdateObserver kind 5). */
public final class StatePagedBinder extends StateBinder {

    public StatePagedBinder(PagedListAdapter adapter) {
        super(adapter);
    }
}
