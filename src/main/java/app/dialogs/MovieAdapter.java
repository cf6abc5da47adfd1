/*
 * RecyclerView adapter that shows movies as media cards with a title, an optional original title,
 * a new badge, a star rating, a poster and an overview. onCreateViewHolder inflates the card
 * binding and onBindViewHolder fills it from items by position. A card tap goes through
 * ClickHandler kind 0 with the holder and the movie. Both items and context are public fields
 * assigned from outside, and context is read at each bind for image loading.
 */
package app.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import media.Movie;
import app.ui.AppUtils;
import app.ui.profile.ItemMediaBinding;

import java.util.List;

public final class MovieAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null, which counts as zero rows; after replacing or changing it, the caller has to
     * notify the adapter for the change to appear.
     */
    public List<Movie> items;
    /**
     * Read at bind time rather than captured, so a new value applies to rows bound afterwards.
     */
    public Context context;

    // ViewHolder
    public final class MovieViewHolder extends RecyclerView.ViewHolder {

        public final ItemMediaBinding binding;
        /** The adapter that made this row (ClickHandler kind 0 opens the title from its context). */
        public final MovieAdapter outer = MovieAdapter.this;

        public MovieViewHolder(ItemMediaBinding binding) {

            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Movie m) {

            // Recycled rows keep the previous movie's views, so both visibility states are set on
            // each bind; a null original title hides the subtitle.
            if (m.getOriginalTitle() != null) {
                binding.subtitle.setText(m.getOriginalTitle());
                binding.subtitle.setVisibility(View.VISIBLE);
            } else {
                binding.subtitle.setVisibility(View.GONE);
            }

            binding.title.setText(m.getTitle());

            // Only a flag of exactly 1 shows the badge; any other value hides it.
            if (m.getNewFlag() == 1){
                binding.badge.setVisibility(android.view.View.VISIBLE);
            } else {
                binding.badge.setVisibility(android.view.View.GONE);
            }

            binding.card.setOnClickListener(new ClickHandler(0, this, m));

            // Set rating
            float rating2 = m.getRating();
            // The bar gets half the rating while the text shows the full value, so a rating of 8
            // gives 4 on the bar.
            rating2 = (rating2 / 2);
            binding.ratingBar.setRating(rating2);
            String rating = String.valueOf(m.getRating());
            binding.ratingText.setText(rating);

            // Load image
            final String posterUrl = m.getPosterUrl();
            AppUtils.loadImage(
                    MovieAdapter.this.context,
                    binding.poster,
                    posterUrl);

            binding.overview.setText(m.getOverview());
        }
    }

    @Override
    public int getItemCount() {

        return (items != null) ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {

        // The cast holds because onCreateViewHolder builds only MovieViewHolder, whatever the view
        // type.
        MovieViewHolder movieHolder = (MovieViewHolder) holder;
        Movie item = items.get(pos);
        movieHolder.bind(item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemMediaBinding binding = ItemMediaBinding.inflate(layoutInflater, parent);
        return new MovieViewHolder(binding);
    }

}
