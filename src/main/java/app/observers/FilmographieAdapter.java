/*
 * Shows a paged list of Movie items as rows with a title, a poster image and a click handler. The
 * paging adapter compares successive lists with DIFF_CALLBACK, onCreateViewHolder inflates one
 * item binding per row, and onBindViewHolder fills that binding from the Movie at the given
 * position. The Context passed in at construction is kept for image loading.
 */
package app.observers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.dialogs.ClickDispatcher;
import app.ui.AppUtils;
import app.ui.profile.FilmographieItemBinding;

import com.selnodex.ui.casts.CastDetailsActivity;

import media.Movie;

import org.jetbrains.annotations.NotNull;

import androidx.paging.PagedListAdapter;

public final class FilmographieAdapter extends PagedListAdapter {

    /**
     * Rows are matched by id through equals, so a movie whose other fields change keeps its row
     * and is only rebound; content equality falls back to Movie.equals.
     */
    public static final DiffUtil.ItemCallback<Movie> DIFF_CALLBACK = new DiffUtil.ItemCallback<Movie>() {

        @Override
        public boolean areItemsTheSame(@NonNull Movie oldItem, @NonNull Movie newItem) {
            return oldItem.getId().equals(newItem.getId());
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull Movie oldItem, @NotNull Movie newItem) {
            return oldItem.equals(newItem);
        }
    };

    public final Context context;

    /**
     * Only a CastDetailsActivity is accepted, but it is stored as a plain Context.
     */
    public FilmographieAdapter(CastDetailsActivity context) {
        super(DIFF_CALLBACK);
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        FilmographieItemBinding binding = FilmographieItemBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder itemViewHolder = (ViewHolder) holder;
        Movie filmographie = (Movie) getItem(position);
        itemViewHolder.binding.itemName.setText(filmographie.getTitle());
        // A new listener is built on every bind, so a recycled row carries the movie it currently
        // shows rather than the one it showed before.
        itemViewHolder.binding.castLayout.setOnClickListener(new ClickDispatcher(1,itemViewHolder, filmographie));
        AppUtils.loadImage(context, itemViewHolder.binding.coverImg, filmographie.getPosterPath());
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {

        public final FilmographieItemBinding binding;
        /** The adapter the holder belongs to (ClickDispatcher kind 1 opens the title from its context). */
        public final FilmographieAdapter adapter = FilmographieAdapter.this;

        public ViewHolder(FilmographieItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static final int VIEW_TYPE = 0;
    }
}
