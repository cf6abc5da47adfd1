package app.favourites;

import android.view.View;

import app.managers.DownloadManager;
import core.AppContext;
import data.MediaRepository;

/**
 * The synced favourites list ({@link SyncedFavouritesAdapter}) under the name ItemClickListener2
 * (case 12) reads it by.
 */
public abstract class UserListAdapter extends SyncedFavouritesAdapter {

    protected UserListAdapter(MediaRepository repository, AppContext settingsManager, DownloadManager authManager,
                              ListRefresher refresher) {
        super(repository, settingsManager, authManager, refresher);
    }

    /** A card of the list, under the name ItemClickListener2 casts it to. */
    public static class UserListViewHolder extends SyncedFavouritesAdapter.ItemViewHolder {
        /** The list it belongs to, under its own type. */
        public final UserListAdapter adapter;

        public UserListViewHolder(View itemView, UserListAdapter adapter) {
            super(itemView, adapter);
            this.adapter = adapter;
        }
    }
}
