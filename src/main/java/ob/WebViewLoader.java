package ob;

import android.app.Dialog;
import android.os.CountDownTimer;

import com.selnodex.ui.moviedetails.MovieDetailsActivity;

import media.Movie;

/**
 * The ad page shown before a movie's download links (the web-view unlock): it loads on the first
 * tick, and after ten seconds the download links open.
 */
public final class WebViewLoader extends CountDownTimer {

    public final MovieDetailsActivity activity;
    public final Dialog dialog;
    public final Movie movie;

    public WebViewLoader(MovieDetailsActivity activity, Dialog dialog, Movie movie) {
        super(10000, 1000);
        this.activity = activity;
        this.dialog = dialog;
        this.movie = movie;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (!activity.webViewLoaded) {
            MovieDetailsActivity.loadAdPage(activity, dialog, activity.settingsManager);
            activity.webViewLoaded = true;
        }
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        activity.webViewLoaded = false;
        activity.webViewTimer = null;
        activity.downloadHelper.reset();
        activity.startDownload(movie);
    }
}
