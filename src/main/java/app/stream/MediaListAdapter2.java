/*
 * Shows a list of Movie objects as media cards in a RecyclerView. Each row gets a title, subtitle,
 * new and status badges, rating, poster and genre. onCreateViewHolder inflates an ItemMediaBinding
 * inside a GridViewHolder. onBindViewHolder hands the holder and position to initializeComponents,
 * which reads the movie at that position and writes every view. The public context and items
 * fields are read at bind time; a null items list shows no rows.
 */
package app.stream;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import media.Movie;
import app.dialogs.ClickDispatcher;
import app.ui.AppUtils;
import app.ui.profile.ItemMediaBinding;

public final class MediaListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<Movie> items;


    @Override
    public final int getItemCount() {
        // Items may be unset before data arrives. Returning zero then keeps the bind step from
        // ever reading a null list.
        if (this.items != null) {
            return this.items.size();
        } else {
            return 0;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GridViewHolder viewHolder = (GridViewHolder) holder;

        initializeComponents(viewHolder, position);
    }

    /**
     * Every visibility is set on both branches of its condition, so a recycled holder never keeps
     * the previous movie's title, new-badge or status-badge visibility.
     */
    private void initializeComponents(GridViewHolder viewHolder, int position) {
        MediaListAdapter2 owner = MediaListAdapter2.this;
        Movie movie = owner.items.get(position);
        String title = movie.getTitle();
        ItemMediaBinding binding = viewHolder.binding;
        if (title != null) {
            binding.titleView.setText(movie.getTitle());
            binding.titleView.setVisibility(View.VISIBLE);
        } else {
            binding.titleView.setVisibility(View.GONE);
        }
        binding.subtitleView.setText(movie.getSubtitle());
        // A getIsNew value of exactly 1 shows the new badge. The status badge below is driven
        // separately by getStatus.
        if (1 == movie.getIsNew()) {
            binding.newBadge.setVisibility(View.VISIBLE);
        } else {
            binding.newBadge.setVisibility(View.GONE);
        }
        int status = movie.getStatus();
        View badgeView = binding.badgeView;
        if (1 == status) {
            badgeView.setVisibility(View.VISIBLE);
        } else {
            badgeView.setVisibility(View.GONE);
        }

        binding.subtitleView.setText(movie.getSubtitle());
        // Tapping the card dispatches with selector 4 and this row's holder and movie.
        ClickDispatcher clickDispatcher = new ClickDispatcher(4, viewHolder, movie);
        binding.container.setOnClickListener(clickDispatcher);
        if (movie.getStatus() == 1) {
            badgeView.setVisibility(View.VISIBLE);
        } else {
            badgeView.setVisibility(View.GONE);
        }

        // Example: a rating of 9 gives 4.5 on the bar, while the text beside it shows the unhalved
        // value.
        float rating = movie.getRating() / 2.0F;

        binding.ratingBar.setRating(rating);

        String ratingText = String.valueOf(movie.getRating());

        binding.ratingText.setText(ratingText);
        Context context = owner.context;
        AppUtils.loadPoster(context, binding.posterView, movie.getImage());

        binding.genreView.setText(movie.getGenre());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new GridViewHolder(ItemMediaBinding.inflate(layoutInflater, parent));
    }

    public final class GridViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final MediaListAdapter2 adapter = MediaListAdapter2.this;


        public final ItemMediaBinding binding;

        public GridViewHolder(ItemMediaBinding itemMediaBinding) {
            super(itemMediaBinding.getRoot());

            this.binding = itemMediaBinding;
        }
    }
}
