package lb;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import genres.GenreItem;
import genres.GenreList;
import repository.ApiService;

/**
 * The target of DispatchObserver kind 6: a four-column grid of the networks the server lists,
 * or its empty view when there are none.
 */
public class GridFragment extends Fragment {

    public GridAdapter gridAdapter;
    public ApiService apiService;
    /** Told which network was picked. */
    public GenreList.GenreListener listener;
    public Binding binding;

    /** The grid's adapter: the owner sets the networks, context, service and listener, then notifies. */
    public abstract static class GridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public List<GenreItem> items;
        public Context context;
        public ApiService api;
        public GenreList.GenreListener listener;
    }

    /** The views kind 6 fills. */
    public static final class Binding {
        public final RecyclerView grid;
        public final View emptyView;

        public Binding(RecyclerView grid, View emptyView) {
            this.grid = grid;
            this.emptyView = emptyView;
        }
    }
}
