/*
 * Binds a list of Movie objects to media cards whose behavior depends on each movie's type string.
 * onBindViewHolder fills the title, then maps the type to an index. That index chooses the
 * subtitle, the new badge, and the long-click and click listeners. The status badge, rating,
 * poster and genre are then set the same way for every type. Holders are reused across rows, so
 * each bind sets every listener and visibility it controls. A null items list counts as zero rows.
 */
package app.stream;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import media.Movie;
import app.dialogs.ClickDispatcher;
import app.dialogs.DetailsClickListener;
import app.ui.AppUtils;
import app.ui.profile.ItemMediaBinding;

import java.util.List;

public final class TypedMediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;


    public List<Movie> items;


    @Override
    public final int getItemCount() {
        // Returns zero while items is unset, so binding never reads a null list.
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TypedViewHolder vh = (TypedViewHolder) holder;

        TypedMediaAdapter adapter = TypedMediaAdapter.this;

        Movie movie = adapter.items.get(position);
        String title = movie.getTitle();
        ItemMediaBinding binding = vh.binding;
        if (title != null) {
            binding.titleView.setText(movie.getTitle());
            binding.titleView.setVisibility(View.VISIBLE);


        } else {
            binding.titleView.setVisibility(8);
        }
        // getType must not return null, since hashCode is called on it directly.
        String type = movie.getType();

        int index = -1;
        // Each hash case still checks equals, so another string that shares the hash keeps index
        // -1. Only the exact lowercase names match.
        switch (type.hashCode()) {
            case 92962932:
                if (type.equals("anime")) {
                    index = 0;
                    break;
                }
                break;
            case 104087344:
                if (type.equals("movie")) {
                    index = 1;
                    break;
                }
                break;
            case 109326716:
                if (type.equals("serie")) {
                    index = 2;
                    break;
                }
                break;
        }
        // Index -1 covers any type other than "anime", "movie" and "serie". It clears the subtitle
        // and the listeners and hides the new badge.
        switch (index) {
            // Anime: the long-click uses AnimeLongClickListener with value 1, and the click uses
            // ActionClickListener2 with selector 3. The new badge shows only when getIsNew is 1.
            case 0:
                binding.subtitleView.setText(movie.getSubtitle());
                AnimeLongClickListener animeLongClick = new AnimeLongClickListener(vh, movie, 1);
                View container = binding.container;
                container.setOnLongClickListener(animeLongClick);
                ActionClickListener2 animeClick = new ActionClickListener2(3, vh, movie);
                container.setOnClickListener(animeClick);
                int isNew = movie.getIsNew();
                View newBadge = binding.newBadge;
                if (1 == isNew) {
                    newBadge.setVisibility(View.VISIBLE);
                    break;
                }
                newBadge.setVisibility(View.GONE);
                break;
            // Movie: the new badge is always hidden, whatever getIsNew returns. The long-click and
            // click use TitleToastLongClickListener and a ClickDispatcher with selector 5.
            case 1:
                TitleToastLongClickListener movieLongClick = new TitleToastLongClickListener(vh, movie);
                binding.container.setOnLongClickListener(movieLongClick);
                ClickDispatcher movieClick = new ClickDispatcher(5, vh, movie);
                binding.container.setOnClickListener(movieClick);

                binding.subtitleView.setText(movie.getSubtitle());
                binding.newBadge.setVisibility(View.GONE);
                break;
            // Serie: same badge rule as anime, with SerieLongClickListener and a
            // DetailsClickListener with selector 5.
            case 2:
                binding.subtitleView.setText(movie.getSubtitle());
                SerieLongClickListener serieLongClick = new SerieLongClickListener(vh, movie);
                View container2 = binding.container;
                container2.setOnLongClickListener(serieLongClick);
                DetailsClickListener serieClick = new DetailsClickListener(5, vh, movie);
                container2.setOnClickListener(serieClick);

                int isNew2 = movie.getIsNew();
                View newBadge2 = binding.newBadge;
                if (1 == isNew2) {
                    newBadge2.setVisibility(View.VISIBLE);
                    break;
                }
                newBadge2.setVisibility(View.GONE);
                break;
            default:
                binding.subtitleView.setText("");
                binding.container.setOnLongClickListener(null);
                binding.container.setOnClickListener(null);
                binding.newBadge.setVisibility(View.GONE);
                break;
        }


        // The status badge is set after the type switch and applies to every type, unknown ones
        // included.
        int status = movie.getStatus();
        View badgeView = binding.badgeView;
        if (1 == status) {
            badgeView.setVisibility(View.VISIBLE);

        } else {
            badgeView.setVisibility(View.GONE);
        }


        // Example: a rating of 6 shows 3 on the bar and the raw value as text.
        binding.ratingBar.setRating(movie.getRating() / 2.0F);

        String ratingText = String.valueOf(movie.getRating());
        binding.ratingText.setText(ratingText);

        Context context = adapter.context;
        // The poster is loaded with the adapter's context, which must be set before binding.
        AppUtils.loadPoster(context, binding.posterView, movie.getImage());

        binding.genreView.setText(movie.getGenre());

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new TypedViewHolder(ItemMediaBinding.inflate(layoutInflater, parent));
    }

    public final class TypedViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        /**
         * Three names for the same enclosing adapter reference.
         */
        public final TypedMediaAdapter outer = TypedMediaAdapter.this, adapter = TypedMediaAdapter.this, owner = TypedMediaAdapter.this;


        public final ItemMediaBinding binding;

        public TypedViewHolder(ItemMediaBinding itemMediaBinding) {
            super(itemMediaBinding.getRoot());

            this.binding = itemMediaBinding;
        }
    }
}
