package app.genres;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.player.dialog.KeyedEntry;
import app.ui.AppUtils;
import model.WatchItem;

/**
 * Receives the saved title that a downloaded row belongs to (DialogClickListener3 kind 1) and
 * opens its details screen; a title no longer saved is reported with a toast.
 */
public final class GenreResultObserver implements Observer<Object> {
    public final GenreList.ItemClickHandler handler;
    public final Context context;
    public final KeyedEntry entry;

    public GenreResultObserver(GenreList.ItemClickHandler handler, Context context, KeyedEntry entry) {
        this.handler = handler;
        this.context = context;
        this.entry = entry;
    }

    @Override
    public void onChanged(Object value) {
        if (value instanceof WatchItem && context instanceof Activity) {
            WatchItem item = (WatchItem) value;
            AppUtils.openDetails((Activity) context, item.getId(), item.getTitle(), item.getType(), null, item.getId());
        } else {
            Toast.makeText(context, "Title not found", Toast.LENGTH_SHORT).show();
        }
    }
}
