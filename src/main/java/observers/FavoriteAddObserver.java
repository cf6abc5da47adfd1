package observers;

import android.widget.Toast;

import com.selnodex.R;
import com.selnodex.ui.streaming.StreamingetailsActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import media.Movie;
import playback.FavoriteResult;

/**
 * The account's answer to adding a stream to favourites: a toast on success; on failure the
 * screen's flag and button go back to "not a favourite".
 */
public final class FavoriteAddObserver implements Observer<FavoriteResult> {
    public final StreamingetailsActivity activity;
    public final Movie movie;

    public FavoriteAddObserver(StreamingetailsActivity activity, Movie movie) {
        this.activity = activity;
        this.movie = movie;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(FavoriteResult result) {
        Toast.makeText(activity, activity.getString(R.string.added_mylist) + movie.getName(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Throwable e) {
        activity.isMovieFavorite = false;
        activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
    }

    @Override
    public void onComplete() {
    }
}
