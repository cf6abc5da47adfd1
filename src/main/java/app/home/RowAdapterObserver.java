/*
 * Refreshes two HomeFragment2 rows from a HomeResponse: type 0 puts the live TV list into the
 * header adapter, and any other value puts the recommended list into the banner adapter. Each
 * branch sets items and context, calls notifyDataSetChanged, then reads the adapter's item count
 * to hide the title and recycler when empty or show them otherwise.
 */
package app.home;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import java.util.List;

import api.model.HomeResponse;
import media.Movie;
import app.stream.MovieListAdapter;
import app.streaming.listeners.HeaderAdapter;

public final class RowAdapterObserver implements Observer {
    public final int type;
    public final HomeFragment2 fragment;

    public RowAdapterObserver(HomeFragment2 homeFragment2, int i) {
        this.type = i;
        this.fragment = homeFragment2;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                // The emission is cast without a null check, so a null value throws
                // NullPointerException at getLivetv.
                HomeResponse categoriesResponse = (HomeResponse) obj;
                HeaderAdapter headerCategoriesAdapter = this.fragment.headerAdapter;
                FragmentActivity requireActivity = this.fragment.requireActivity();
                headerCategoriesAdapter.items = categoriesResponse.getLivetv();
                headerCategoriesAdapter.context = requireActivity;
                headerCategoriesAdapter.notifyDataSetChanged();
                // Example: an empty live TV list gives a count of 0 and hides both views; a later
                // response with 4 channels makes them VISIBLE again.
                if (this.fragment.headerAdapter.getItemCount() == 0) {
                    this.fragment.binding.liveTvTitle.setVisibility(8);
                    this.fragment.binding.liveTvRecycler.setVisibility(8);
                    return;
                }
                this.fragment.binding.liveTvTitle.setVisibility(0);
                this.fragment.binding.liveTvRecycler.setVisibility(0);
                return;
            default:
                // Any type other than 0, negatives included, lands here.
                HomeResponse regionResponseData = (HomeResponse) obj;
                MovieListAdapter regionAdapter = this.fragment.bannerAdapter;
                List<Movie> recommended = regionResponseData.getRecommended();
                FragmentActivity requireActivity2 = this.fragment.requireActivity();
                regionAdapter.items = recommended;
                regionAdapter.context = requireActivity2;
                regionAdapter.notifyDataSetChanged();
                // Same rule for the recommended row: 0 items hides title and recycler, any item
                // shows them.
                if (this.fragment.bannerAdapter.getItemCount() == 0) {
                    this.fragment.binding.recommendedTitle.setVisibility(8);
                    this.fragment.binding.recommendedRecycler.setVisibility(8);
                    return;
                }
                this.fragment.binding.recommendedTitle.setVisibility(0);
                this.fragment.binding.recommendedRecycler.setVisibility(0);
                return;
        }
    }
}
