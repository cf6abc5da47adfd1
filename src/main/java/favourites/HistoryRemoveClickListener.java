package favourites;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import app.favourites.MovieAdapter;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import media.Movie;
import timber.log.Timber;

/**
 * The "delete" row of the remove-from-list sheet of a favourite movie (kind 0): the movie leaves
 * the account's favourites when account favourites are on, else the locally stored ones (off the
 * main thread); then the list refreshes and the sheet closes.
 */
public final class HistoryRemoveClickListener implements View.OnClickListener {
    public final int kind;
    public final MovieAdapter.MovieViewHolder holder;
    public final Movie movie;
    public final Dialog dialog;

    public HistoryRemoveClickListener(int kind, MovieAdapter.MovieViewHolder holder, Movie movie, Dialog dialog) {
        this.kind = kind;
        this.holder = holder;
        this.movie = movie;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        MovieAdapter adapter = holder.getAdapter();
        if (adapter.settings.getSettings().getAccountFavorites() == 1) {
            adapter.dataSource.removeFavorite(movie.getId()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> adapter.refresher.refresh(), error -> Timber.e(error, "Favourite not removed"));
        } else {
            Completable.fromAction(() -> adapter.dataSource.removeMovie(movie)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(adapter.refresher::refresh, error -> Timber.e(error, "Favourite not removed"));
        }
        Toast.makeText(adapter.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }
}
