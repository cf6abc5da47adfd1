/*
 * Appnext ad-loaded callback whose behaviour is set by the kind given at construction: kind 0
 * reads CastQueueManager.DownloadRequester.state, any other kind reads
 * StreamingetailsActivity.state, and nothing else happens.
 */
package app.stream;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;
import com.selnodex.ui.streaming.StreamingetailsActivity;

public final class AdLoadedListener implements OnAdLoaded {

    @Override
    public final void adLoaded(String str, AppnextAdCreativeType appnextAdCreativeType) {
        switch (kind) {
            case 0:
                int i = CastQueueManager.DownloadRequester.state;
                return;
            default:
                int i2 = StreamingetailsActivity.state;
                return;
        }
    }

    public final int kind;

    public AdLoadedListener(int kind) {
        this.kind = kind;
    }
}
