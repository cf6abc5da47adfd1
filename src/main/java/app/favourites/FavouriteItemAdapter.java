package app.favourites;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import model.WatchItem;
import repository.ApiService;

/**
 * A list of the titles of the local "My List" (WatchItem rows kept on the device). A card's remove
 * button asks first (ActionClickListener6 case 10); the delete row of that sheet removes the title
 * (app.stream.DialogClickListener kind 1). The list's screen supplies the cards.
 */
public abstract class FavouriteItemAdapter extends RecyclerView.Adapter<FavouriteItemAdapter.ViewHolder> {

    public final ApiService repository;
    public List<WatchItem> items;
    /** The screen the cards and their dialogs open on; set by the list's screen. */
    public Context context;

    protected FavouriteItemAdapter(ApiService repository) {
        this.repository = repository;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /** One card of the list; outer is the list it belongs to. */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final FavouriteItemAdapter outer;

        public ViewHolder(View itemView, FavouriteItemAdapter outer) {
            super(itemView);
            this.outer = outer;
        }
    }
}
