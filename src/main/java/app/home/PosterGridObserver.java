/*
 * Shows a paged list in a three-column grid on the RecyclerView given at construction, using the
 * fragment's shared paged adapter. Both branches of the type switch do identical work, so the type
 * value does not change the outcome. A null emission is ignored and leaves the grid as it was.
 */
package app.home;

import android.content.Context;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.AppUtils;
import app.ui.SpacingDecoration;
import androidx.paging.PagedList;

public final class PosterGridObserver implements Observer {
    public final int type;
    public final HomeFragment2 fragment;
    public final RecyclerView recyclerView;

    public PosterGridObserver(HomeFragment2 homeFragment2, RecyclerView recyclerView, int i) {
        this.type = i;
        this.fragment = homeFragment2;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                PagedList pagedList = (PagedList) obj;
                HomeFragment2 homeFragment2 = this.fragment;
                RecyclerView recyclerView = this.recyclerView;
                if (pagedList != null) {
                    // The layout manager is replaced on each non-null emission, and spacing is 0
                    // dp converted to pixels, which is 0.
                    recyclerView.setLayoutManager(new GridLayoutManager((Context) homeFragment2.requireActivity(), 3));
                    recyclerView.addItemDecoration(new SpacingDecoration(3, AppUtils.dpToPx(homeFragment2.requireActivity(), 0)));
                    // The list is submitted before the adapter is attached. The fragment's
                    // apiService adapter is the same object the other grid observers use, so a
                    // list submitted here replaces what any grid attached to that adapter shows.
                    homeFragment2.apiService.submitList(pagedList);
                    recyclerView.setAdapter(homeFragment2.apiService);
                    return;
                }
                return;
            default:
                PagedList pagedList2 = (PagedList) obj;
                HomeFragment2 homeFragment22 = this.fragment;
                RecyclerView recyclerView2 = this.recyclerView;
                if (pagedList2 != null) {
                    recyclerView2.setLayoutManager(new GridLayoutManager((Context) homeFragment22.requireActivity(), 3));
                    recyclerView2.addItemDecoration(new SpacingDecoration(3, AppUtils.dpToPx(homeFragment22.requireActivity(), 0)));
                    homeFragment22.apiService.submitList(pagedList2);
                    recyclerView2.setAdapter(homeFragment22.apiService);
                    return;
                }
                return;
        }
    }
}
