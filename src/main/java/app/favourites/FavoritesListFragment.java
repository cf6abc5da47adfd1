package app.favourites;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selnodex.util.EmptyRecyclerView;

import java.util.List;

/**
 * The target of DispatchObserver kind 11: a list in a recycler that shows its empty view while the
 * adapter has no items.
 */
public class FavoritesListFragment extends Fragment {

    public ListAdapter adapter;
    public Binding binding;

    /** The list's adapter: the owner sets the items and context, then notifies. */
    public abstract static class ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public List<?> items;
        public Context context;
    }

    /** The views kind 11 fills. */
    public static final class Binding {
        public final EmptyRecyclerView recycler;
        public final View emptyView;

        public Binding(EmptyRecyclerView recycler, View emptyView) {
            this.recycler = recycler;
            this.emptyView = emptyView;
        }
    }
}
