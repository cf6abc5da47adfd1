/*
 * Beyond the sign-in check and the score, the rating is posted through addRating with the type
 * "serie". The request runs on the io scheduler and is observed on the main thread, where the
 * dialog and toasts may be touched. On failure the error is toasted and the dialog stays open.
 */
package serie;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.selnodex.R;
import com.selnodex.ui.seriedetails.SerieDetailsActivity;
import com.xw.repo.BubbleSeekBar;

import app.ui.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import media.Movie;

/**
 * Send button of the series review: the four bars give one score out of 10, averaged with the
 * series' current rating when it has one, and sent as the series' rating (signed-in users only).
 * A sent rating closes the dialog and reloads the series' details.
 */
public final class ReviewSubmitListener implements View.OnClickListener {
    public final SerieDetailsActivity activity;
    public final Movie movie;
    public final BubbleSeekBar storyBar;
    public final BubbleSeekBar charactersBar;
    public final BubbleSeekBar motionDesignBar;
    public final BubbleSeekBar musicBar;
    public final Dialog dialog;

    public ReviewSubmitListener(SerieDetailsActivity activity, Movie movie, BubbleSeekBar storyBar, BubbleSeekBar charactersBar,
                                BubbleSeekBar motionDesignBar, BubbleSeekBar musicBar, Dialog dialog) {
        this.activity = activity;
        this.movie = movie;
        this.storyBar = storyBar;
        this.charactersBar = charactersBar;
        this.motionDesignBar = motionDesignBar;
        this.musicBar = musicBar;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Being signed in is judged only by a non-null access token, and this return comes before
        // any score is computed or any request is made.
        if (activity.session.getAuth().getAccessToken() == null) {
            AppUtils.showMessage(activity, activity.getString(R.string.review_require_login));
            return;
        }
        double score = AppUtils.calculateRating(storyBar.getProgressFloat(), charactersBar.getProgressFloat(),
                motionDesignBar.getProgressFloat(), musicBar.getProgressFloat(), false);
        // For example, a score of 8.0 and a stored user rating of 6.0 give (8.0 + 6.0) / 2 = 7.0.
        // A stored rating of exactly 0 counts as none, so the score is sent unchanged.
        double rating = movie.getUserRating() != 0.0f ? (score + movie.getUserRating()) / 2.0 : score;
        // The subscription goes into the activity's compositeDisposable, so disposing that
        // container cancels it. On error, String.valueOf turns a null message into the text "null"
        // rather than throwing.
        activity.compositeDisposable.add(activity.repository.api.addRating(movie.getId(), rating, "serie")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Success dismisses first, then toasts, then reloads the details by the same
                    // id.
                    dialog.dismiss();
                    Toast.makeText(activity, R.string.review_sent, Toast.LENGTH_SHORT).show();
                    activity.loadDetails(movie.getId());
                }, error -> Toast.makeText(activity, String.valueOf(error.getMessage()), Toast.LENGTH_SHORT).show()));
    }
}
