/*
 * Binds a paged list to a RecyclerView each time the LiveData emits a non-null list. Type 0 sets
 * up a three-column grid backed by the fragment's apiService adapter. Every other type sets up a
 * one-column list backed by ratingAdapter.
 */
package app.home;

import android.content.Context;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.AppUtils;
import app.ui.SpacingDecoration;
import androidx.paging.PagedList;

public final class RecyclerSetupObserver implements Observer {
    public final int type;
    public final HomeFragment2 fragment;
    public final RecyclerView recyclerView;

    /**
     * Takes the type last, unlike the listeners that take it first.
     */
    public RecyclerSetupObserver(HomeFragment2 fragment, RecyclerView recyclerView, int n) {
        this.type = n;
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onChanged(Object object) {
        int n = this.type;
        RecyclerView recyclerView = this.recyclerView;
        HomeFragment2 fragment = this.fragment;
        switch (n){
            case 0: {
                // Three-column grid
                PagedList state = (PagedList) object;
                // A null list leaves the RecyclerView unchanged.
                if (state != null) {
                    recyclerView.setLayoutManager(new GridLayoutManager((Context) fragment.requireActivity(), 3));
                    recyclerView.addItemDecoration(new SpacingDecoration(3, AppUtils.dpToPx(fragment.requireActivity(), 0)));
                    // The list is submitted before the adapter is attached to the RecyclerView.
                    fragment.apiService.submitList(state);
                    recyclerView.setAdapter(fragment.apiService);
                }
            }
            break;

            default: {
                // Single-column list
                PagedList state = (PagedList) object;
                // A null list leaves the RecyclerView unchanged in this branch as well.
                if (state != null) {
                    recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
                    recyclerView.addItemDecoration(new SpacingDecoration(1, AppUtils.dpToPx(fragment.requireActivity(), 0)));
                    // Only the list layout is marked as fixed size; the grid branch does not set
                    // it.
                    recyclerView.setHasFixedSize(true);
                    // ratingAdapter receives the list here, while type 0 uses apiService.
                    fragment.ratingAdapter.submitList(state);
                    recyclerView.setAdapter(fragment.ratingAdapter);
                }
            }
            break;
        }
    }
}
