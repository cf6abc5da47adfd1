/*
 * Ad initialization callback that does nothing with the error list and only reads
 * AnimeDetailsActivity's static marker, which triggers that class's static initialization.
 */
package app.dialogs;

import com.appodeal.ads.initializing.ApdInitializationCallback;
import com.selnodex.ui.animes.AnimeDetailsActivity;

import java.util.List;

public final class AdInitListener implements ApdInitializationCallback {
    @Override
    public final void onInitializationFinished(List errors) {
        int i = AnimeDetailsActivity.classInitMarker;
    }
}
