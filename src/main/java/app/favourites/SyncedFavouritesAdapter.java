package app.favourites;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.managers.DownloadManager;
import core.AppContext;
import data.MediaRepository;
import io.reactivex.disposables.CompositeDisposable;

/**
 * A list of favourite titles that are removed on the server when sync is on and the user is
 * signed in, otherwise from the local database (DialogClickListener3 kind 5); the refresher
 * reloads the list afterwards (r1_2 kind 9). The list's screen supplies the cards.
 */
public abstract class SyncedFavouritesAdapter extends RecyclerView.Adapter<SyncedFavouritesAdapter.ItemViewHolder> {

    public final MediaRepository repository;
    public final AppContext settingsManager;
    public final DownloadManager authManager;
    public final ListRefresher refresher;
    /** The screen the cards and their dialogs open on; set by the list's screen. */
    public Context context;
    /** The local deletes still running; cleared by the screen when it goes away. */
    public final CompositeDisposable subscriptions = new CompositeDisposable();

    protected SyncedFavouritesAdapter(MediaRepository repository, AppContext settingsManager,
            DownloadManager authManager, ListRefresher refresher) {
        this.repository = repository;
        this.settingsManager = settingsManager;
        this.authManager = authManager;
        this.refresher = refresher;
    }

    /** One card of the list; adapter is the list it belongs to. */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final SyncedFavouritesAdapter adapter;
        /** adapter, under the name the card's remove click (ClickDispatcher) reads it by. */
        public final SyncedFavouritesAdapter fragment;

        public ItemViewHolder(View itemView, SyncedFavouritesAdapter adapter) {
            super(itemView);
            this.adapter = adapter;
            this.fragment = adapter;
        }
    }
}
