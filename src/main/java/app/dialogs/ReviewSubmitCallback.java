/*
 * RxJava observer for submitting a review from the anime details screen. On a rating response it
 * dismisses the review dialog, shows a review-sent toast, asks the view model to reload details
 * for the movie's id and refreshes the activity. On error it shows the throwable's message as a
 * toast.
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

public final class ReviewSubmitCallback implements io.reactivex.Observer {
    public final AnimeDetailsActivity activity;

    public final Dialog dialog;

    public final Movie movie;

    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) {
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void onNext(@NotNull Object t) {
            // An item that is not a RatingResponse throws ClassCastException here, before the
            // dialog is dismissed.
            RatingResponse responseData = (RatingResponse) t;
            this.dialog.dismiss();
            AnimeDetailsActivity activity1 = this.activity;
            Toast.makeText(activity1, R.string.review_sent, Toast.LENGTH_SHORT).show();
            activity1.viewModel.fetchDetails(this.movie.getId());
            activity1.refreshDetails();
    }

    @Override
    public final void onComplete() {

    }

    @Override
    public final void onError(@NotNull Throwable th) {
        String msg2 = th.getMessage();
            AnimeDetailsActivity activity1 = this.activity;
            Toast.makeText(activity1, msg2, Toast.LENGTH_SHORT).show();
    }
    public ReviewSubmitCallback(AnimeDetailsActivity activity1, Dialog dialog1, Movie movie) {
        this.activity = activity1;
        this.dialog = dialog1;
        this.movie = movie;
    }
}
