package lb;

import androidx.annotation.NonNull;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A paged list adapter that takes its pages through bind, the name DispatchObserver calls
 * submitList by (kinds 4, 7 and 14).
 */
public abstract class PagedBindAdapter<T, VH extends RecyclerView.ViewHolder> extends PagedListAdapter<T, VH> {

    protected PagedBindAdapter(@NonNull DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    /** Shows the given pages (none for null). */
    @SuppressWarnings("unchecked")
    public void bind(PagedList<?> pages) {
        submitList((PagedList<T>) pages);
    }
}
