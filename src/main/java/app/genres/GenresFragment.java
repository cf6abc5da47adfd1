/*
 * Supplies the two hooks ListingFragment calls: loadLists once the view exists, and sourceOf each
 * time a genre is picked in the spinner. The grid is set up before the base class starts loading
 * the lists.
 */
package app.genres;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.DataSource;
import androidx.recyclerview.widget.GridLayoutManager;

import app.dialogs.ResultDispatcher;
import app.ui.AppUtils;
import app.ui.SpacingDecoration;
import genres.GenreItem;
import media.Movie;
import sources.RouteSourceFactory;

/**
 * The genres screen: a spinner of the catalogue's genres (ResultDispatcher kind 2 fills it) over
 * a 3-column grid of the titles of the picked genre.
 */
public class GenresFragment extends ListingFragment {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        binding.recyclerView.addItemDecoration(new SpacingDecoration(3, AppUtils.dpToPx(requireContext(), 0)));
        binding.recyclerView.setAdapter(adapter);
        // Runs last because the base onViewCreated fetches the services and calls loadLists, so
        // the grid already has its layout and adapter when results arrive.
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void loadLists() {
        fetchLists(service.getGenreList(code()), new ResultDispatcher(this, 2));
    }

    @Override
    public DataSource.Factory<Integer, Movie> sourceOf(GenreItem item) {
        // The genre id is made a string once and captured; the lambda only adds the session code
        // and page number the factory passes for each page it requests.
        String id = String.valueOf(item.getId());
        return new RouteSourceFactory(service, settings, (api, code, page) -> api.getGenreMediaShow(id, code, page));
    }
}
