/*
 * Recycler adapter for related titles. Each row shows a Movie's title and poster and gets a
 * watch-now click handler. Rows use a ClickHandler by default; when the movies flag is set, that
 * listener is replaced by an ItemClickListener2. A null list gives zero rows.
 */
package app.lanmezo.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.profile.RelatedItemBinding;
import app.dialogs.ClickHandler;
import app.dialogs.ItemClickListener2;
import media.Movie;
import app.ui.AppUtils;

import java.util.List;

public final class RelatedsAdapter extends RecyclerView.Adapter {
    /**
     * May be null, which getItemCount reports as zero rows. onBindViewHolder reads it by position.
     */
    public List<Movie> items;

    /** Set by the movie screen: its related titles are movies, which open the movie screen. */
    public boolean movies;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType) {
        RelatedItemBinding binding = RelatedItemBinding
                .inflate(LayoutInflater.from(parent.getContext()),
                        parent,
                        false);
        return new RelatedsViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(
            RecyclerView.ViewHolder holder,
            int position) {

        // The cast holds because onCreateViewHolder builds a RelatedsViewHolder for every view
        // type.
        RelatedsViewHolder _holder = (RelatedsViewHolder) holder;

        Movie rep = items.get(position);

        // The context is taken from the bound row's image view and is shared by both click
        // listeners and the poster load.
        Context ctx = _holder.binding.coverImage.getContext();

        String title = rep.getTitle();

        _holder.binding.title.setText(
                title
        );

        ClickHandler handler = new ClickHandler(
                rep,
                ctx
        );

        // A later setOnClickListener replaces this one, so when movies is true the ClickHandler
        // never receives clicks.
        _holder.binding.watchNow.setOnClickListener(handler);
        if (movies) {
            _holder.binding.watchNow.setOnClickListener(new ItemClickListener2(10, ctx, rep));
        }

        AppUtils.loadImage(
                ctx,
                _holder.binding.coverImage,
                rep.getPosterPath()
        );


    }

    @Override
    public final int getItemCount() {
        return this.items != null ? this.items.size() : 0;
    }

    public final class RelatedsViewHolder extends RecyclerView.ViewHolder {
        public static final int TYPE_ITEM = 0;
        public static final int VIEW_TYPE = TYPE_ITEM;
        public final RelatedItemBinding binding;

        public RelatedsViewHolder(RelatedItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
