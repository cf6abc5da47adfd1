package app.genres;

import androidx.paging.DataSource;

import app.dialogs.ResultRouter;
import app.paging.QueryDataSourceFactory;
import genres.GenreItem;
import media.Movie;

/**
 * The live TV browse screen: a spinner of the streaming categories (ResultRouter kind 3 fills it
 * and wires the filter button) over a grid of the channels of the picked category, which
 * ResultDispatcher kind 3 lays out in 4 columns.
 */
public class BrowseFragment extends pages.ActionListPage {

    @Override
    public void loadLists() {
        fetchLists(service.getCategoryList(code()), new ResultRouter(this, 3));
    }

    @Override
    public DataSource.Factory<Integer, Movie> sourceOf(GenreItem item) {
        return new QueryDataSourceFactory(String.valueOf(item.getId()), settings);
    }
}
