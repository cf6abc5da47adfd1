/*
 * Binds a list of Movie items to pinned poster cards in a RecyclerView. Each card shows a label,
 * title, badge, rating and poster, and gets click and long-click listeners chosen by the item's
 * type string. The context used for image loading is fixed when the first holder is created.
 * RecyclerView creates a holder before binding it, so the context exists before any bind runs.
 */
package app.stream;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.dialogs.DetailsActionListener;
import app.dialogs.SwitchClickListener;
import app.listeners.MultiActionClickListener;
import media.Movie;
import app.ui.AppUtils;
import app.ui.profile.ItemPinnedBinding;

import java.util.List;

public final class PinnedAdapter extends RecyclerView.Adapter {
    /**
     * Data shown by the adapter. A null list counts as empty in getItemCount, but items must be
     * set before any row is bound.
     */
    public List<Movie> items;

    public Context context;
    /** The screen the home rows hand over; the cards open from it when no context is set. */
    public androidx.fragment.app.FragmentActivity activity;

    public PinnedAdapter() {

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Fills context only when nothing has assigned it yet. The handed-over activity wins over
        // the parent's context, and later calls keep the first value.
        if (context == null) context = activity != null ? activity : parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        ItemPinnedBinding binding = ItemPinnedBinding.inflate(layoutInflater, parent, false);
        return new PinnedViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PinnedViewHolder pinnedViewHolder = (PinnedViewHolder) holder;
        Movie item = items.get(position);
        if (item.getLabel() != null){
            pinnedViewHolder.binding.labelText.setText(item.getLabel());
            pinnedViewHolder.binding.labelText.setVisibility(View.VISIBLE);
        } else {
            pinnedViewHolder.binding.labelText.setVisibility(View.GONE);
        }
        // The marker is hidden first because holders are reused. Only the anime and serie branches
        // may show it again, when getMarker returns 1.
        pinnedViewHolder.binding.marker.setVisibility(View.GONE);
        // The types 'anime' and 'serie' get their own listeners. Any other type, 'movie' included,
        // falls through to the last branch.
        if (item.getType().equals("anime")) {
            pinnedViewHolder.binding.titleText.setText(item.getTitle());
            if (item.getMarker() == 1) {
                pinnedViewHolder.binding.marker.setVisibility(View.VISIBLE);
            }
            pinnedViewHolder.binding.rootLayout.setOnLongClickListener(new AnimeLongClickListener(pinnedViewHolder, item, 3));
            pinnedViewHolder.binding.rootLayout.setOnClickListener(new MultiActionClickListener(6, pinnedViewHolder, item));
        } else if (item.getType().equals("serie")) {
            pinnedViewHolder.binding.titleText.setText(item.getTitle());
            if (item.getMarker() == 1) {
                pinnedViewHolder.binding.marker.setVisibility(View.VISIBLE);
            }
            pinnedViewHolder.binding.rootLayout.setOnLongClickListener(new SerieLongClickListener(pinnedViewHolder, item, 3));
            pinnedViewHolder.binding.rootLayout.setOnClickListener(new SwitchClickListener(7, pinnedViewHolder, item));
        } else {
            pinnedViewHolder.binding.rootLayout.setOnLongClickListener(new MovieLongClickListener(pinnedViewHolder, item, 3));
            pinnedViewHolder.binding.rootLayout.setOnClickListener(new DetailsActionListener(5, pinnedViewHolder, item));
            pinnedViewHolder.binding.titleText.setText(item.getTitle());
        }
        if (item.getBadge() == 1){
            pinnedViewHolder.binding.badge.setVisibility(View.VISIBLE);
        } else {
            pinnedViewHolder.binding.badge.setVisibility(View.GONE);
        }
        // The bar shows half the rating, so a rating of 8 fills 4 stars, while the text shows the
        // unhalved value.
        pinnedViewHolder.binding.ratingBar.setRating(item.getRating() / 2f);
        pinnedViewHolder.binding.ratingText.setText(String.valueOf(item.getRating()));
        AppUtils.loadImage(context, pinnedViewHolder.binding.posterImage, item.getPosterUrl());
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * The holder keeps the inflated binding so bind can reach the card's views directly; outer
     * points back at the adapter that created it.
     */
    public final class PinnedViewHolder extends RecyclerView.ViewHolder {

        public static final int TYPE = 0;
        public static final int flag = TYPE;
        public final PinnedAdapter outer = PinnedAdapter.this;
        public final ItemPinnedBinding binding;

        public PinnedViewHolder(ItemPinnedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
