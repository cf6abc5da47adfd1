package binders;

import androidx.paging.PagedListAdapter;

/** A paged list on screen, as {@link StateBinder} (UiUpdateObserver kind 4, ObserverRouter kind 4). */
public final class StateBinderUnit extends StateBinder {

    public StateBinderUnit(PagedListAdapter adapter) {
        super(adapter);
    }
}
