package app.lanmezo.listeners;

import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.selnodex.R;
import com.selnodex.ui.seriedetails.SerieDetailsActivity;

import media.Movie;

/**
 * The series screen's header while its page scrolls: the toolbar turns opaque as the poster
 * scrolls away, fully once the poster is out of sight.
 */
public final class HeaderScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final SerieDetailsActivity activity;
    public final Movie movie;

    public HeaderScrollListener(SerieDetailsActivity activity, Movie movie) {
        this.activity = activity;
        this.movie = movie;
    }

    @Override
    public void onScrollChanged() {
        int scrolled = activity.binding.scrollView.getScrollY();
        int header = activity.binding.imageMoviePoster.getHeight();
        float ratio = header > 0 ? Math.min(1f, Math.max(0f, (float) scrolled / header)) : 1f;
        int color = ContextCompat.getColor(activity, R.color.primary);
        activity.binding.toolbar.setBackgroundColor(ColorUtils.setAlphaComponent(color, (int) (ratio * 255)));
    }
}
