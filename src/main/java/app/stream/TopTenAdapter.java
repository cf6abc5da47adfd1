/*
 * Binds a list of Movie items to ranked poster cards in a RecyclerView, where the rank shown is
 * the list position plus one. Each card's listeners are chosen by the item's type string. The
 * badge, rating and poster are filled the same way for every type. The adapter never assigns
 * context itself: whoever creates it sets context, which image loading receives.
 */
package app.stream;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.dialogs.ActionClickListener3;
import app.dialogs.ClickHandler;
import media.Movie;
import app.ui.AppUtils;
import app.ui.profile.ItemTopTenBinding;

import java.util.List;

public final class TopTenAdapter extends RecyclerView.Adapter {
    public List<Movie> items;

    /**
     * Stays null until a caller assigns it; every bind passes it to AppUtils.loadImage.
     */
    public Context context;

    public TopTenAdapter() {

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        ItemTopTenBinding binding = ItemTopTenBinding.inflate(layoutInflater, parent, false);
        return new TopTenViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TopTenViewHolder topTenViewHolder = (TopTenViewHolder) holder;
        Movie item = items.get(position);
        if (item.getLabel() != null){
            topTenViewHolder.binding.labelText.setText(item.getLabel());
            topTenViewHolder.binding.labelText.setVisibility(View.VISIBLE);
        } else {
            topTenViewHolder.binding.labelText.setVisibility(View.GONE);
        }
        // Only 'movie', 'anime' and 'serie' set the title, rank and listeners; any other type
        // skips them and goes straight to the badge.
        switch (item.getType()){
            case "movie":
                topTenViewHolder.binding.titleText.setText(item.getTitle());
                // The rank is one-based: position 0 shows "1" and position 9 shows "10".
                topTenViewHolder.binding.rankText.setText("" + (position + 1));
                topTenViewHolder.binding.rootLayout.setOnLongClickListener(new TopTenMovieLongClickListener(topTenViewHolder, item, 0));
                topTenViewHolder.binding.rootLayout.setOnClickListener(new ActionClickListener2(2, topTenViewHolder, item));
                break;
            case "anime":
                topTenViewHolder.binding.titleText.setText(item.getTitle());
                topTenViewHolder.binding.rankText.setText("" + (position + 1));
                topTenViewHolder.binding.rootLayout.setOnLongClickListener(new TitleLongClickListener(topTenViewHolder, item));
                topTenViewHolder.binding.rootLayout.setOnClickListener(new ClickHandler(7, topTenViewHolder, item));
                break;
            case "serie":
                topTenViewHolder.binding.titleText.setText(item.getTitle());
                topTenViewHolder.binding.rankText.setText("" + (position + 1));
                topTenViewHolder.binding.rootLayout.setOnLongClickListener(new TopTenSerieLongClickListener(topTenViewHolder, item));
                topTenViewHolder.binding.rootLayout.setOnClickListener(new ActionClickListener3(5, topTenViewHolder, item));
                break;
        }
        // The badge is shown only when getBadge() returns 1. Any other value hides it, which
        // resets reused holders.
        if (item.getBadge() == 1){
            topTenViewHolder.binding.badge.setVisibility(View.VISIBLE);
        } else {
            topTenViewHolder.binding.badge.setVisibility(View.GONE);
        }
        // The bar gets half the rating, so 7 fills 3.5 stars; the text shows the unhalved value.
        topTenViewHolder.binding.ratingBar.setRating(item.getRating() / 2f);
        topTenViewHolder.binding.ratingText.setText(String.valueOf(item.getRating()));
        AppUtils.loadImage(context, topTenViewHolder.binding.posterImage, item.getPosterUrl());
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so nothing is bound before items is set.
        return items != null ? items.size() : 0;
    }

    public final class TopTenViewHolder extends RecyclerView.ViewHolder {

        public static final int TYPE = 0;
        /**
         * outer and adapter are two names for the same enclosing adapter.
         */
        public final TopTenAdapter outer = TopTenAdapter.this, adapter = TopTenAdapter.this;
        public final ItemTopTenBinding binding;

        public TopTenViewHolder(ItemTopTenBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
