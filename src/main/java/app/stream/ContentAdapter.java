/*
 * Binds each Movie of the owner-supplied list to a media card and gives the card a tap handler
 * picked by the title's type. The owner fills the public items and context fields and then
 * notifies; getItemCount copes with a null list, but binding reads both fields without a check, so
 * both must be set before any row is bound.
 */
package app.stream;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.dialogs.DetailsActionListener;
import app.listeners.MultiActionClickListener;
import app.ui.AppUtils;
import app.ui.profile.ItemMediaBinding;
import media.Movie;

/**
 * The home "latest" row: cards of the newest titles. A movie opens its details screen, an anime
 * the anime one, a series the series one. The owner sets items and context, then notifies.
 */
public final class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ViewHolder> {

    public List<Movie> items;
    public Context context;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemMediaBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Movie movie = this.items.get(position);
        String type = movie.getType();
        // Only "movie" titles show getTitle(); every other type, null included, shows getName().
        holder.binding.title.setText("movie".equals(type) ? movie.getTitle() : movie.getName());
        holder.binding.label.setText(movie.getLabel());
        // Only a premium value of exactly 1 shows the badge; any other value, such as 0 or 2,
        // hides it with GONE so it takes no space.
        holder.binding.premiumBadge.setVisibility(movie.getPremium() == 1 ? View.VISIBLE : View.GONE);
        // The bar gets half the rating, so a rating of 8 fills 4.0 stars, while the text below
        // still reads the full "8".
        holder.binding.ratingBar.setRating(movie.getRating() / 2f);
        holder.binding.ratingText.setText(String.valueOf(movie.getRating()));
        AppUtils.loadImage(this.context, holder.binding.poster, movie.getPosterPath());
        // Only "movie" and "anime" get their own numbered listener kinds; every other type,
        // including null, goes to DetailsOpener, which picks the details screen by the same type
        // string.
        if ("movie".equals(type)) {
            holder.binding.rootLayout.setOnClickListener(new MultiActionClickListener(4, holder, movie));
        } else if ("anime".equals(type)) {
            holder.binding.rootLayout.setOnClickListener(new DetailsActionListener(3, holder, movie));
        } else {
            holder.binding.rootLayout.setOnClickListener(new DetailsOpener(this.context, movie));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so an adapter attached before the owner sets items
        // shows nothing and does not throw.
        return this.items != null ? this.items.size() : 0;
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public static final int flag = 0;
        public final ContentAdapter outer = ContentAdapter.this;
        public final ItemMediaBinding binding;

        public ViewHolder(ItemMediaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
