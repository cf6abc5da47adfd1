/*
 * Turns the four seek bar values into one rating with AppUtils.calculateRating, and posts it for
 * the movie through the activity's media repository. The request runs on an IO thread and its
 * reply is handled on the main thread. The subscription is kept in the activity's disposables.
 */
package app.review;

import android.app.Dialog;
import android.view.View;

import com.selnodex.R;
import com.selnodex.ui.moviedetails.MovieDetailsActivity;
import com.xw.repo.BubbleSeekBar;

import app.ui.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import media.Movie;

/**
 * Send button of a movie's review sheet: the four marks (story, characters, motion design,
 * music) make one rating, which goes to the rating route; the sheet closes once it is sent.
 */
public final class ReviewSubmitListener implements View.OnClickListener {

    public final MovieDetailsActivity activity;
    public final Movie movie;
    public final BubbleSeekBar story;
    public final BubbleSeekBar characters;
    public final BubbleSeekBar motionDesign;
    public final BubbleSeekBar music;
    public final Dialog dialog;

    public ReviewSubmitListener(MovieDetailsActivity activity, Movie movie, BubbleSeekBar story, BubbleSeekBar characters,
            BubbleSeekBar motionDesign, BubbleSeekBar music, Dialog dialog) {
        this.activity = activity;
        this.movie = movie;
        this.story = story;
        this.characters = characters;
        this.motionDesign = motionDesign;
        this.music = music;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        float rating = AppUtils.calculateRating(story.getProgressFloat(), characters.getProgressFloat(),
                motionDesign.getProgressFloat(), music.getProgressFloat(), true);
        // The movie's id and the type "movie" are sent along with the rating.
        activity.disposables.add(activity.mediaRepository.api.addRating(movie.getId(), rating, "movie")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Only a successful reply closes the sheet; on failure a toast appears and the
                    // sheet stays open, so the same marks can be sent again.
                    dialog.dismiss();
                    AppUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.review_sent));
                }, th -> AppUtils.showToast(activity.getApplicationContext(), "The review could not be sent")));
    }
}
