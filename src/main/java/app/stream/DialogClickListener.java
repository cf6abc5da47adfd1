package app.stream;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import app.favourites.FavouriteItemAdapter;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import model.WatchItem;
import timber.log.Timber;

/**
 * The "delete" row of the remove sheet of a local "My List" title (ActionClickListener6 case 10,
 * kind 1): the title leaves the device's list (off the main thread), its card goes and the sheet
 * closes.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object holder;
    public final Object item;
    public final Dialog dialog;

    public DialogClickListener(int kind, Object holder, Object item, Dialog dialog) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        FavouriteItemAdapter.ViewHolder viewHolder = (FavouriteItemAdapter.ViewHolder) holder;
        WatchItem watchItem = (WatchItem) item;
        FavouriteItemAdapter adapter = viewHolder.outer;
        Completable.fromAction(() -> adapter.repository.favoritesDao.delete(watchItem))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    if (adapter.items != null && adapter.items.remove(watchItem)) {
                        adapter.notifyDataSetChanged();
                    }
                }, error -> Timber.e(error, "Title not removed"));
        Toast.makeText(adapter.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }
}
