package app.favourites;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selnodex.util.EmptyRecyclerView;

import java.util.List;

import media.Movie;

/**
 * The target of DispatchObserver kind 10: the titles of a list (ContinueItem.movies) in a recycler
 * that shows its empty view while the adapter has none.
 */
public class FavoritesFragment extends Fragment {

    public FavoritesAdapter favoritesAdapter;
    public Binding binding;

    /** The list's adapter: the owner sets the titles, context and listener, then notifies. */
    public abstract static class FavoritesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public List<Movie> items;
        public Context context;
        public FavoritesFragment listener;
    }

    /** The views kind 10 fills. */
    public static final class Binding {
        public final EmptyRecyclerView recycler;
        public final View emptyView;

        public Binding(EmptyRecyclerView recycler, View emptyView) {
            this.recycler = recycler;
            this.emptyView = emptyView;
        }
    }
}
