/*
 * Binds a list of Movie objects to media-item cards in a RecyclerView. onCreateViewHolder inflates
 * an ItemMediaBinding for each new holder and wraps it in a MediaViewHolder. onBindViewHolder
 * reads the movie at the row's position and fills the title, original title, status badge, rating,
 * poster and genre, then attaches a click listener built from the holder and the movie. The public
 * context and items fields are read at bind time; a null items list gives zero rows.
 */
package app.stream;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selnodex.R;

import media.Movie;
import app.dialogs.ActionClickListener6;
import app.ui.AppUtils;
import app.ui.profile.ItemMediaBinding;

import java.util.List;
import java.util.Locale;

public final class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;


    public List<Movie> items;


    /**
     * Returns zero while items is unset, so onBindViewHolder is never asked to read from a null
     * list.
     */
    @Override
    public final int getItemCount() {
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediaViewHolder vh = (MediaViewHolder) holder;

        // In a right-to-left default locale, the genre label gets the mirrored background
        // drawable.
        boolean rtl = AppUtils.isRtl(Locale.getDefault());
        ItemMediaBinding binding = vh.binding;
        if (rtl) {
            binding.genreView.setBackgroundResource(R.drawable.bg_label_rtl);
        }

        MediaAdapter adapter = MediaAdapter.this;
        Movie movie = adapter.items.get(position);
        String title = movie.getTitle();

        // A null title hides the title view (8 is View.GONE) rather than showing empty text.
        if (title != null) {
            binding.titleView.setText(movie.getTitle());
            binding.titleView.setVisibility(View.VISIBLE);

        } else {
            binding.titleView.setVisibility(8);
        }
        // Only a status of exactly 1 shows the badge; any other value hides it.
        if (1 == movie.getStatus()) {
            binding.badgeView.setVisibility(View.VISIBLE);

        } else {
            binding.badgeView.setVisibility(View.GONE);
        }
        binding.subtitleView.setText(movie.getOriginalTitle());
        int status = movie.getStatus();
        View badge = binding.badgeView;
        if (1 == status) {
            badge.setVisibility(View.VISIBLE);

        } else {
            badge.setVisibility(View.GONE);
        }
        // The listener is given the selector 6 together with this row's holder and movie, so a tap
        // on the card acts on the movie just bound.
        ActionClickListener6 clickListener = new ActionClickListener6(6, vh, movie);
        binding.container.setOnClickListener(clickListener);
        // The bar gets half the raw rating, while the text shows the unhalved value. For example,
        // a rating of 7 fills 3.5 on the bar.
        binding.ratingBar.setRating(movie.getRating() / 2.0F);

        String ratingText = String.valueOf(movie.getRating());
        binding.ratingText.setText(ratingText);

        Context context = adapter.context;
        AppUtils.loadPoster(context, binding.posterView, movie.getImage());

        binding.genreView.setText(movie.getGenre());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new MediaViewHolder(ItemMediaBinding.inflate(layoutInflater, parent));
    }

    public final class MediaViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public static final int viewType = VIEW_TYPE;
        public final MediaAdapter outer = MediaAdapter.this;


        public final ItemMediaBinding binding;

        public MediaViewHolder(ItemMediaBinding itemMediaBinding) {
            super(itemMediaBinding.getRoot());
            this.binding = itemMediaBinding;
        }
    }
}
