package app.favourites;

import android.content.Context;
import android.widget.Toast;

import com.selnodex.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import playback.FavoriteResult;
import timber.log.Timber;

/**
 * Confirms that the server removed a favourite (DialogClickListener3 kind 5). The list itself is
 * reloaded by the step posted after the dialog closes.
 */
public final class FavoriteDeletedObserver implements Observer<FavoriteResult> {
    public final SyncedFavouritesAdapter.ItemViewHolder holder;

    public FavoriteDeletedObserver(SyncedFavouritesAdapter.ItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(FavoriteResult result) {
        Context context = holder.itemView.getContext();
        Toast.makeText(context, context.getString(R.string.removed_mylist), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Throwable e) {
        Timber.e(e, "Favourite not removed");
    }

    @Override
    public void onComplete() {
    }
}
