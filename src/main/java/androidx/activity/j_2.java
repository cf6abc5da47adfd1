package androidx.activity;

import android.view.View;

import com.selnodex.ui.seriedetails.SerieDetailsActivity;

/**
 * The app's case of j_2.kt that the Java callers use. j_2.kt itself also holds library internals
 * (Appodeal, Facebook, PayPal, ExoPlayer, IronSource) that can't compile here, so it stays out of
 * the build and this stands in its place, with the same body for that case.
 */
public final class j_2 implements Runnable {

    public final Object d;
    public final int c;

    public j_2(Object d, int c) {
        this.d = d;
        this.c = c;
    }

    @Override
    public void run() {
        switch (c) {
            case 7: {
                SerieDetailsActivity activity = (SerieDetailsActivity) d;
                // Swaps the placeholder for the content layout within this one run.
                activity.binding.placeholderView.setVisibility(View.GONE);
                activity.binding.contentLayout.setVisibility(View.VISIBLE);
                break;
            }
            default:
                // The other cases are library internals that stay out of the build.
                throw new IllegalArgumentException("j_2 case " + c);
        }
    }
}
