/*
 * Receives the outcome of a rating submission made from the anime details screen. On a value it
 * dismisses the rating dialog and shows a confirmation toast. It then asks the view model to
 * reload the anime's details by the movie id and refreshes the reviews. On an error it shows the
 * throwable's message as a toast. Completion and subscription are ignored.
 */
package app.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import com.selnodex.R;
import com.selnodex.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import media.Movie;
import app.model4.RatingResponse;

public final class RatingSubmitObserver implements io.reactivex.Observer {
    public final AnimeDetailsActivity activity;
    public final Dialog dialog;
    public final Movie movie;

    public RatingSubmitObserver(AnimeDetailsActivity activity, Dialog dialog, Movie movie) {
        this.activity = activity;
        this.dialog = dialog;
        this.movie = movie;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
        // A duration of 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.activity, th.getMessage(), 0).show();
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public final void onNext(@NotNull Object result) {
        RatingResponse ratingResponse = (RatingResponse) result;
        // The dialog is closed first, so the reload and the reviews refresh run after it is gone.
        this.dialog.dismiss();
        AnimeDetailsActivity animeDetailsActivity = this.activity;
        Toast.makeText(animeDetailsActivity, R.string.rating_sent, 0).show();
        animeDetailsActivity.animeViewModel.getAnimeDetails(this.movie.getId());
        animeDetailsActivity.updateReviews();
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }
}
