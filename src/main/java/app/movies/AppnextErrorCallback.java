package app.movies;

import android.widget.Toast;

import com.appnext.core.callbacks.OnAdError;

import search.CommentOwner.MovieStreamPresenter;

/**
 * Appnext error of a search row's "watch an ad to play" (AdActionClickListener action 6): the
 * failure is shown, and nothing plays.
 */
public final class AppnextErrorCallback implements OnAdError {
    public final MovieStreamPresenter presenter;

    public AppnextErrorCallback(MovieStreamPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void adError(String error) {
        Toast.makeText(presenter.owner.context, error, Toast.LENGTH_SHORT).show();
    }
}
