package app.favourites;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import data.MediaRepository;

/**
 * A list of favourite titles kept on the server. A card's "remove" dialog deletes the title
 * through the repository (DialogClickListener3 kind 4), then the refresher reloads the list
 * (r1_2 kind 8). The list's screen supplies the cards.
 */
public abstract class FavouritesAdapter extends RecyclerView.Adapter<FavouritesAdapter.ItemViewHolder> {

    public final MediaRepository repository;
    public final ListRefresher refresher;
    /** The screen the cards and their dialogs open on; set by the list's screen. */
    public Context context;

    protected FavouritesAdapter(MediaRepository repository, ListRefresher refresher) {
        this.repository = repository;
        this.refresher = refresher;
    }

    /** One card of the list; adapter is the list it belongs to. */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final FavouritesAdapter adapter;
        /** adapter, under the name the card's remove click (ClickDispatcher) reads it by. */
        public final FavouritesAdapter fragment;

        public ItemViewHolder(View itemView, FavouritesAdapter adapter) {
            super(itemView);
            this.adapter = adapter;
            this.fragment = adapter;
        }
    }
}
