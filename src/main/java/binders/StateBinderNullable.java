package binders;

import androidx.paging.PagedListAdapter;

/** A paged list on screen, as {@link StateBinder} (UiUpdateObserver kind 3: a null delivery is dropped). */
public final class StateBinderNullable extends StateBinder {

    public StateBinderNullable(PagedListAdapter adapter) {
        super(adapter);
    }
}
