/*
 * A RecyclerView adapter that binds each Movie to an inflated media card showing its name, label,
 * badges, rating and poster. A tap on the card goes to ActionClickListener6 with kind 4, the
 * holder and the movie. The image context is chosen in onCreateViewHolder, so activity should be
 * set before any holders are created.
 */
package app.stream;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.dialogs.ActionClickListener6;
import app.ui.AppUtils;
import app.ui.profile.ItemMediaBinding;
import media.Movie;

/**
 * The home "recents" row: series cards; a tap opens the series' details screen. The owner sets
 * items and activity, then notifies; a null list shows as empty.
 */
public final class PosterAdapter extends RecyclerView.Adapter<PosterAdapter.ViewHolder> {

    public List<Movie> items;
    public FragmentActivity activity;
    /** The screen the cards open from: the activity once set, else the list's own context. */
    public Context context;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each holder creation overwrites context, and every later bind loads posters with the
        // latest value.
        this.context = this.activity != null ? this.activity : parent.getContext();
        return new ViewHolder(ItemMediaBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Movie movie = this.items.get(position);
        // The name is used when present; otherwise the card falls back to the title.
        holder.binding.title.setText(movie.getName() != null ? movie.getName() : movie.getTitle());
        holder.binding.label.setText(movie.getLabel());
        // Only a value of exactly 1 shows a badge; any other value hides it.
        holder.binding.premiumBadge.setVisibility(movie.getPremium() == 1 ? View.VISIBLE : View.GONE);
        holder.binding.badge.setVisibility(movie.getNewEpisodeFlag() == 1 ? View.VISIBLE : View.GONE);
        // The bar shows half the rating, so 8 fills 4 steps, while the text beside it shows the
        // full value.
        holder.binding.ratingBar.setRating(movie.getRating() / 2f);
        holder.binding.ratingText.setText(String.valueOf(movie.getRating()));
        AppUtils.loadImage(this.context, holder.binding.poster, movie.getPosterPath());
        // A new listener is made on every bind, so it always captures the movie now at this
        // position.
        holder.binding.rootLayout.setOnClickListener(new ActionClickListener6(4, holder, movie));
    }

    @Override
    public int getItemCount() {
        return this.items != null ? this.items.size() : 0;
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        /**
         * Code that holds only the holder reaches the adapter's fields through this reference.
         */
        public final PosterAdapter outer = PosterAdapter.this;
        public final ItemMediaBinding binding;

        public ViewHolder(ItemMediaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
