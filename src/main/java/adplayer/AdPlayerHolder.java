package adplayer;

import adhandler.AdHandler;

/**
 * The player side of an ad session: the handler that shows the ad, the view it is shown in and
 * the host that prepares the ad media (the main player activity, as VastAdListener expects).
 */
public class AdPlayerHolder {
    public AdHandler handler;
    public Object playerView;
    public Object playerCallback;

    public AdPlayerHolder() {
    }
}
