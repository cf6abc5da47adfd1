package mylist;

import android.widget.Toast;

import com.selnodex.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import models.MovieEntry;

/**
 * The server's answer to deleting a saved entry (ClickDispatcher kind 12): the row leaves the list
 * with a toast; on failure the row stays.
 */
public final class DeleteResultObserver implements Observer<Object> {

    public final SavedItemsAdapter.SavedItemViewHolder holder;
    /** The entry the row showed when the delete was asked for. */
    public final MovieEntry entry;

    public DeleteResultObserver(SavedItemsAdapter.SavedItemViewHolder holder) {
        this.holder = holder;
        this.entry = holder.entry();
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object result) {
        SavedItemsAdapter adapter = holder.presenter;
        if (entry != null) {
            adapter.remove(entry);
        }
        Toast.makeText(adapter.context, R.string.remove_watch_list, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Throwable e) {
        timber.log.Timber.e(e, "Could not delete the saved entry");
    }

    @Override
    public void onComplete() {
    }
}
