/*
 * Shows a paged list in a three-column grid on the RecyclerView passed in, using the fragment's
 * shared paged adapter. The two type branches run the same steps, so type has no effect on the
 * result. A null emission leaves the grid untouched.
 */
package app.home;

import android.content.Context;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.AppUtils;
import app.ui.SpacingDecoration;
import androidx.paging.PagedList;

public final class SearchGridObserver implements Observer {
    public final int type;
    public final HomeFragment2 fragment;
    public final RecyclerView recyclerView;

    public SearchGridObserver(HomeFragment2 homeFragment2, RecyclerView recyclerView, int i) {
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
                    // Each non-null emission sets a new 3-column layout manager and a decoration
                    // whose spacing is 0 dp converted to pixels, which is 0.
                    recyclerView.setLayoutManager(new GridLayoutManager((Context) homeFragment2.requireActivity(), 3));
                    recyclerView.addItemDecoration(new SpacingDecoration(3, AppUtils.dpToPx(homeFragment2.requireActivity(), 0)));
                    // The list goes to the adapter before it is attached to this RecyclerView. The
                    // adapter is the fragment's apiService, the same object used by the other grid
                    // observers, so this list replaces the one shown by any grid bound to it.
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
