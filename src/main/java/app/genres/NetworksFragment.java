/*
 * Shows the networks screen: the network list request fills the spinner, and each picked network
 * gets a paged source of its titles for a 3-column grid.
 */
package app.genres;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.DataSource;
import androidx.recyclerview.widget.GridLayoutManager;

import app.dialogs.ResultRouter;
import app.ui.AppUtils;
import app.ui.SpacingDecoration;
import genres.GenreItem;
import media.Movie;
import sources.RouteSourceFactory;

/**
 * The networks screen: a spinner of the networks (ResultRouter kind 4 fills it) over a 3-column
 * grid of the titles of the picked network.
 */
public class NetworksFragment extends ListingFragment {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The span count of 3 here is the same 3 passed to the decoration on the next line.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        // A 0 dp value converts to 0 px at any density, so the decoration gets no extra gap.
        binding.recyclerView.addItemDecoration(new SpacingDecoration(3, AppUtils.dpToPx(requireContext(), 0)));
        binding.recyclerView.setAdapter(adapter);
        // The grid's layout, decoration and adapter are all in place before the base class's
        // onViewCreated runs.
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void loadLists() {
        // The list request takes this fragment's code(), and the result is routed back to this
        // fragment.
        fetchLists(service.getNetworkList(code()), new ResultRouter(this, 4));
    }

    @Override
    public DataSource.Factory<Integer, Movie> sourceOf(GenreItem item) {
        // The id is turned into a String once, outside the lambda, so each page request reuses the
        // same value.
        String id = String.valueOf(item.getId());
        // RouteSourceFactory supplies api, code and page on each call; the lambda only adds the
        // network's id.
        return new RouteSourceFactory(service, settings, (api, code, page) -> api.getNetworkMediaShow(id, code, page));
    }
}
