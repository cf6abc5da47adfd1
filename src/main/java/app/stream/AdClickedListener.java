/*
 * Ad-click callback whose position chooses which static adStatus is read: 0 reads
 * CastQueueManager.DownloadRequester.adStatus, and any other value reads
 * StreamingetailsActivity.adStatus.
 */
package app.stream;

import com.appnext.core.callbacks.OnAdClicked;
import com.selnodex.ui.streaming.StreamingetailsActivity;

public final class AdClickedListener implements OnAdClicked {
    public final int position;

    public AdClickedListener(int i) {
        this.position = i;
    }

    @Override
    public final void adClicked() {
        switch (this.position) {
            case 0:
                int status = CastQueueManager.DownloadRequester.adStatus;
                return;
            default:
                int i = StreamingetailsActivity.adStatus;
                return;
        }
    }
}
