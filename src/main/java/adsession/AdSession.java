package adsession;

import adrequest.AdReceiver;
import adsource.AdSource;
import adstate.AdType;
import playlist.MediaQueue;

/**
 * An ad session that receives ads: the kind of ad it asked for and the queue of ad media that
 * VastAdListener builds for it.
 */
public class AdSession extends BaseAdSession implements AdReceiver {
    public AdType adType;
    public MediaQueue queue;

    public AdSession(AdSource source) {
        super(source);
    }
}
