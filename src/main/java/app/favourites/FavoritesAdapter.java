package app.favourites;

import android.view.View;

import data.MediaRepository;

/**
 * The server favourites list ({@link FavouritesAdapter}) under the name ItemClickListener2
 * (case 11) reads it by.
 */
public abstract class FavoritesAdapter extends FavouritesAdapter {

    protected FavoritesAdapter(MediaRepository repository, ListRefresher refresher) {
        super(repository, refresher);
    }

    /** A card of the list, under the name ItemClickListener2 casts it to. */
    public static class FavoriteViewHolder extends FavouritesAdapter.ItemViewHolder {

        public FavoriteViewHolder(View itemView, FavouritesAdapter adapter) {
            super(itemView, adapter);
        }
    }
}
