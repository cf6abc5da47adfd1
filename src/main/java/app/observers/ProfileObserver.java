package app.observers;

import androidx.lifecycle.Observer;

import app.data.ContinueItem;
import app.favourites.FavouriteMoviesFragment;
import app.favourites.MovieAdapter;

/**
 * Fills the streaming tab of a signed-in user from the account (kind 5, the only caller): the
 * profile's streaming titles go to the cards, which replace the list, with the empty view shown when
 * there are none. A null profile (the load failed) leaves the list as it is.
 */
public final class ProfileObserver implements Observer {

    public final Object target;
    public final int kind;

    public ProfileObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        FavouriteMoviesFragment fragment = (FavouriteMoviesFragment) this.target;
        ContinueItem profile = (ContinueItem) value;
        if (profile == null || fragment.binding == null) {
            return;
        }
        MovieAdapter adapter = fragment.movieAdapter;
        adapter.movies = profile.getList("streaming");
        adapter.context = fragment.requireActivity();
        fragment.binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        fragment.binding.recyclerView.setEmptyView(fragment.binding.emptyView);
    }
}
