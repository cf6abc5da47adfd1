package app.home;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.AppUtils;
import app.ui.SpacingDecoration;

/**
 * Binds the "streaming" see-all dialog's paged list to its three-column grid through the home
 * screen's shared card grid (apiService), as the other see-all observers do. kind is the
 * caller's (0); a null list leaves the grid as it is.
 */
public final class StreamingObserver implements Observer {
    public final int kind;
    public final HomeFragment2 fragment;
    public final RecyclerView recyclerView;

    public StreamingObserver(int kind, HomeFragment2 fragment, RecyclerView recyclerView) {
        this.kind = kind;
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onChanged(Object obj) {
        PagedList pagedList = (PagedList) obj;
        if (pagedList == null) {
            return;
        }
        this.recyclerView.setLayoutManager(new GridLayoutManager(this.fragment.requireActivity(), 3));
        this.recyclerView.addItemDecoration(new SpacingDecoration(3, AppUtils.dpToPx(this.fragment.requireActivity(), 0)));
        this.fragment.apiService.submitList(pagedList);
        this.recyclerView.setAdapter(this.fragment.apiService);
    }
}
