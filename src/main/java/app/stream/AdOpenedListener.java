/*
 * Appnext ad-opened callback built like the ad-loaded one: kind 0 reads
 * CastQueueManager.DownloadRequester.state, every other kind reads StreamingetailsActivity.state,
 * and the method then returns with no other effect.
 */
package app.stream;

import com.appnext.core.callbacks.OnAdOpened;
import com.selnodex.ui.streaming.StreamingetailsActivity;

public final class AdOpenedListener implements OnAdOpened {

    @Override
    public final void adOpened() {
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

    public AdOpenedListener(int kind) {
        this.kind = kind;
    }
}
