/*
 * Submits the user's anime rating from four seek bars when the review dialog's button is tapped.
 * The four values go through AppUtils.calculateRating. If the movie already has a user rating, the
 * new value is averaged with it; otherwise the computed value is halved. The request runs on the
 * io scheduler, and its result is handled on the main thread by one of two observers, chosen by
 * whether a rating existed. A user without a token gets a login-required message and nothing is
 * sent.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;

import com.selnodex.R;
import com.selnodex.ui.animes.AnimeDetailsActivity;
import com.xw.repo.BubbleSeekBar;

import app.ui.AppUtils;
import media.Movie;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class ReviewSubmitClickListener implements View.OnClickListener {
    public final AnimeDetailsActivity activity;
    public final Movie detail;
    public final BubbleSeekBar firstSeekBar;
    public final BubbleSeekBar secondSeekBar;
    public final BubbleSeekBar thirdSeekBar;
    public final BubbleSeekBar fourthSeekBar;
    public final Dialog dialog;

    public ReviewSubmitClickListener(AnimeDetailsActivity activity, Movie detail, BubbleSeekBar firstSeekBar, BubbleSeekBar secondSeekBar, BubbleSeekBar thirdSeekBar, BubbleSeekBar fourthSeekBar, Dialog dialog) {
        this.activity = activity;
        this.detail = detail;
        this.firstSeekBar = firstSeekBar;
        this.secondSeekBar = secondSeekBar;
        this.thirdSeekBar = thirdSeekBar;
        this.fourthSeekBar = fourthSeekBar;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int requestCode = AnimeDetailsActivity.REQUEST_CODE;
        AnimeDetailsActivity activity = this.activity;
        Movie detail = this.detail;
        // A stored rating of exactly 0 counts as no rating yet.
        if (detail.getUserRating() != 0.0F) {
            double currentRating = detail.getUserRating();
            // Math.round gives a whole number and the division by 2L is integer division, so the
            // half is dropped. A computed 7.0 with a stored 8.0 gives round(15.0) = 15, then 15 /
            // 2 = 7, sent as 7.0.
            double newRating = Math.round(AppUtils.calculateRating(this.firstSeekBar.getProgressFloat(), this.secondSeekBar.getProgressFloat(), this.thirdSeekBar.getProgressFloat(), this.fourthSeekBar.getProgressFloat(), false) + currentRating) / 2L;
            if (activity.session.getUser().getToken() != null) {
                activity.reviewApi.submitReview(detail.getId(), newRating, "anime").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ReviewSubmitCallback(activity, this.dialog, detail));
            } else {
                AppUtils.showMessage(activity, activity.getString(R.string.review_require_login));
            }
        } else {
            // Same integer halving with no stored rating: a computed 9.4 rounds to 9, and 9 / 2
            // gives 4.
            double newRating = Math.round(AppUtils.calculateRating(this.firstSeekBar.getProgressFloat(), this.secondSeekBar.getProgressFloat(), this.thirdSeekBar.getProgressFloat(), this.fourthSeekBar.getProgressFloat(), false)) / 2L;
            if (activity.session.getUser().getToken() != null) {
                activity.reviewApi.submitReview(detail.getId(), newRating, "anime").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RatingSubmitObserver(activity, this.dialog, detail));
            } else {
                AppUtils.showMessage(activity, activity.getString(R.string.review_require_login));
            }
        }

    }
}
