package observers;

import android.widget.Toast;

import com.selnodex.R;
import com.selnodex.ui.streaming.StreamingetailsActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import playback.FavoriteResult;

/**
 * The account's answer to taking a stream off favourites: a toast on success; on failure the
 * screen's flag and button go back to "favourite".
 */
public final class FavoriteRemoveObserver implements Observer<FavoriteResult> {
    public final StreamingetailsActivity activity;

    public FavoriteRemoveObserver(StreamingetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(FavoriteResult result) {
        Toast.makeText(activity, R.string.removed_mylist, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Throwable e) {
        activity.isMovieFavorite = true;
        activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
    }

    @Override
    public void onComplete() {
    }
}
