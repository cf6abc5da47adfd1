package adsession;

import adplayer.AdPlayerHolder;
import adrequest.AdClient;
import adsource.AdSource;
import adstate.AdState;

/**
 * One ad session over an AdSource: the player it shows its ad on and the state the last request
 * left it in.
 */
public class BaseAdSession implements AdClient {
    public final AdSource source;
    public AdPlayerHolder player;
    public AdState state;

    public BaseAdSession(AdSource source) {
        this.source = source;
    }

    public void setState(AdState state) {
        this.state = state;
    }
}
