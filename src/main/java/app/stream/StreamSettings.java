package app.stream;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import app.ui.AppUtils;
import app.ui.profile.ItemMediaBinding;
import media.Movie;

/**
 * The paged grid of title cards that the "see all", genre and network dialogs show: one instance
 * is handed to a screen, which submits each dialog's paged list to it. A tap opens the title's
 * details screen; placeholders (null items) show as empty cards.
 */
public class StreamSettings extends PagedListAdapter<Movie, StreamSettings.ViewHolder> {

    public static final DiffUtil.ItemCallback<Movie> DIFF = new DiffUtil.ItemCallback<Movie>() {
        @Override
        public boolean areItemsTheSame(@NonNull Movie oldItem, @NonNull Movie newItem) {
            return Objects.equals(oldItem.getId(), newItem.getId()) && Objects.equals(oldItem.getType(), newItem.getType());
        }

        @Override
        public boolean areContentsTheSame(@NonNull Movie oldItem, @NonNull Movie newItem) {
            return Objects.equals(oldItem.getTitle(), newItem.getTitle())
                    && Objects.equals(oldItem.getPosterPath(), newItem.getPosterPath())
                    && oldItem.getRating() == newItem.getRating();
        }
    };

    public StreamSettings() {
        super(DIFF);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemMediaBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Movie movie = getItem(position);
        ItemMediaBinding binding = holder.binding;
        if (movie == null) {
            binding.title.setText("");
            binding.poster.setImageDrawable(null);
            binding.rootLayout.setOnClickListener(null);
            return;
        }
        binding.title.setText(movie.getTitle() != null ? movie.getTitle() : movie.getName());
        binding.label.setText(movie.getLabel());
        binding.premiumBadge.setVisibility(movie.getPremium() == 1 ? View.VISIBLE : View.GONE);
        // The bar shows half the rating (out of 5), the text the rating itself (out of 10).
        binding.ratingBar.setRating(movie.getRating() / 2f);
        binding.ratingText.setText(String.valueOf(movie.getRating()));
        AppUtils.loadImage(holder.itemView.getContext(), binding.poster, movie.getPosterPath());
        binding.rootLayout.setOnClickListener(new DetailsOpener(holder.itemView.getContext(), movie));
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemMediaBinding binding;

        public ViewHolder(ItemMediaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
