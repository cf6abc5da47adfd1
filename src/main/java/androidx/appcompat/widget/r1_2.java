package androidx.appcompat.widget;

import app.favourites.FavouritesAdapter;
import app.favourites.SyncedFavouritesAdapter;

/**
 * The app's delayed step after a favourite is removed, kept by kind (the shrinker merged it into
 * this package). Posted 300 ms after the confirmation dialog closes, it asks the list's screen to
 * load the favourites again, so the removed card goes away. Kind 8 is the local favourites list,
 * kind 9 the list synced with the account.
 */
public final class r1_2 implements Runnable {

    public final Object holder;
    public final int kind;

    public r1_2(Object holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 8:
                ((FavouritesAdapter.ItemViewHolder) holder).adapter.refresher.refresh();
                break;
            default:
                ((SyncedFavouritesAdapter.ItemViewHolder) holder).adapter.refresher.refresh();
                break;
        }
    }
}
