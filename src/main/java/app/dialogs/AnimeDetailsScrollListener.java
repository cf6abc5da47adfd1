/*
 * Fades in the anime details toolbar as the scroll view moves. Each scroll change reads the
 * vertical offset, derives the toolbar background alpha from it, and shows the movie title only
 * once the offset reaches 256 px.
 */
package app.dialogs;

import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import com.selnodex.ui.animes.AnimeDetailsActivity;

import media.Movie;

public final class AnimeDetailsScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final AnimeDetailsActivity activity;
    public final Movie details;
    public AnimeDetailsScrollListener(AnimeDetailsActivity activity, Movie details) {
        this.activity = activity;
        this.details = details;
    }

    @Override
    public final void onScrollChanged() {
        AnimeDetailsActivity m = activity;
        int y = m.binding.scrollView.getScrollY();
        // From 256 px on, the color is used unmasked, with the 0xE6 alpha it was parsed with.
        int startColor = Color.parseColor("#E6070707");
        if (y < 256)
        {
            // Below 256 px the scroll offset masks the alpha byte and the title stays hidden
            int shiftHexMask = y << 24;
            // For y = 128 the mask is 0x80FFFFFF, so the color becomes 0x80070707, half opaque. At
            // y = 0 it is fully transparent, and any y up to 255 fits in the top byte.
            startColor = startColor & (shiftHexMask | 0xFFFFFF);
            m.binding.toolbarTitle.setText("");
            m.binding.toolbarTitle.setVisibility(View.GONE);
        }
        else
        {
            m.binding.toolbarTitle.setText(details.getTitle());
            m.binding.toolbarTitle.setVisibility(View.VISIBLE);
        }
        m.binding.toolbar.setBackgroundColor(startColor);
    }
}
