package playerui;

import android.widget.Toast;

import com.selnodex.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import media.Movie;

/**
 * The server's answer to taking a title off the account's list in the player (ClickDispatcher kind
 * 13): the tile leaves the list with a toast; on failure it stays.
 */
public final class RemoveObserver implements Observer<Object> {

    public final PlayerMediaAdapter.MediaViewHolder holder;
    public final Movie movie;

    public RemoveObserver(PlayerMediaAdapter.MediaViewHolder holder, Movie movie) {
        this.holder = holder;
        this.movie = movie;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object result) {
        PlayerMediaAdapter adapter = holder.presenter;
        adapter.remove(movie);
        String name = movie.getName() != null ? movie.getName() : movie.getTitle();
        Toast.makeText(adapter.context, adapter.context.getString(R.string.removed_mylist) + name, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Throwable e) {
        timber.log.Timber.e(e, "Could not remove the title from the list");
    }

    @Override
    public void onComplete() {
    }
}
