package app.stream;

import android.content.Context;
import android.widget.Toast;

import com.appnext.core.callbacks.OnAdError;

/**
 * An Appnext rewarded ad that failed: its error is shown in a toast. kind 0: owner is an anime's
 * detail holder (AnimeEpisodeHandler.DetailFragmentHolder); 1: owner is the screen itself (a Context).
 */
public final class AdErrorToastListener implements OnAdError {
    public final Object owner;
    public final int kind;

    public AdErrorToastListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void adError(String error) {
        Context context = kind == 0 ? ((AnimeEpisodeHandler.DetailFragmentHolder) owner).outer.context : (Context) owner;
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
    }
}
