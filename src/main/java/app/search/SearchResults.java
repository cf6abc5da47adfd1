/*
 * Builds the search results screen in code: a frame holds a full-size RecyclerView with a
 * full-size empty notice on top that starts hidden. ResultsAdapter feeds the list through an
 * AsyncPagedListDiffer, which diffs each submitted paged list off the main thread and then tells
 * the adapter which rows changed.
 */
package app.search;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.paging.AsyncPagedListDiffer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import media.Movie;

/**
 * The views of the {@link SearchSuggestionsFragment}: the list of matching titles (a paged list
 * held by the adapter's differ) over an empty notice ({@link #views}), built in code.
 */
public final class SearchResults {

    public final FrameLayout root;
    public final RecyclerView list;
    public final ResultsAdapter adapter = new ResultsAdapter();
    public final EmptyViews views;

    public SearchResults(Context context) {
        root = new FrameLayout(context);
        list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        // -1 is MATCH_PARENT, so the list and the notice both fill the frame.
        root.addView(list, new FrameLayout.LayoutParams(-1, -1));
        views = new EmptyViews(context);
        // Added after the list, so whenever it is visible the notice draws over it.
        root.addView(views.emptyLayout, new FrameLayout.LayoutParams(-1, -1));
        // Hidden at the start, so the list shows until the notice is made visible.
        views.emptyLayout.setVisibility(View.GONE);
    }

    /** The empty notice: a centred text inside its own layout. */
    public static final class EmptyViews {
        public final LinearLayout emptyLayout;
        public final TextView emptyText;

        EmptyViews(Context context) {
            emptyLayout = new LinearLayout(context);
            emptyLayout.setGravity(Gravity.CENTER);
            emptyText = new TextView(context);
            emptyLayout.addView(emptyText);
        }
    }

    /** One row per title (its name), fed by a paged list through {@link #mDiffer}. */
    public static final class ResultsAdapter extends RecyclerView.Adapter<ResultsAdapter.RowHolder> {

        /**
         * The differ is built with this adapter, so it reports inserts, removals and changes
         * straight to it.
         */
        public final AsyncPagedListDiffer<Movie> mDiffer = new AsyncPagedListDiffer<>(this, new DiffUtil.ItemCallback<Movie>() {
            @Override
            public boolean areItemsTheSame(@NonNull Movie oldItem, @NonNull Movie newItem) {
                // Objects.equals compares the ids by value and handles a null id on either side.
                return Objects.equals(oldItem.getId(), newItem.getId());
            }

            @Override
            public boolean areContentsTheSame(@NonNull Movie oldItem, @NonNull Movie newItem) {
                // Only the name is compared because a row shows only the name; a change elsewhere
                // in a title does not redraw its row.
                return Objects.equals(oldItem.getName(), newItem.getName());
            }
        });

        public void submitList(PagedList<Movie> list) {
            mDiffer.submitList(list);
        }

        @Override
        public int getItemCount() {
            // Counts the differ's current list, including any placeholders, and is 0 before a list
            // is submitted.
            return mDiffer.getItemCount();
        }

        @NonNull
        @Override
        public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RowHolder(LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_1, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RowHolder holder, int position) {
            // getItem also asks the paged list to load around this position; for a placeholder it
            // returns null, and the row shows empty text until its page arrives.
            Movie movie = mDiffer.getItem(position);
            holder.name.setText(movie != null ? movie.getName() : "");
        }

        public static final class RowHolder extends RecyclerView.ViewHolder {
            public final TextView name;

            RowHolder(View itemView) {
                super(itemView);
                // text1 is the TextView of the platform's simple_list_item_1 layout inflated for
                // each row.
                name = itemView.findViewById(android.R.id.text1);
            }
        }
    }
}
