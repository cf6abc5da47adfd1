package seriesui;

import com.appnext.core.callbacks.OnAdError;

/**
 * Error callback of the series screen's Appnext rewarded video. A failed ad starts nothing; the
 * error is only logged.
 */
public final class AppnextErrorCallback implements OnAdError {

    @Override
    public final void adError(String error) {
        timber.log.Timber.d("Appnext rewarded video: %s", error);
    }
}
