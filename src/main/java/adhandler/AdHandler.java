package adhandler;

import adsession.AdSession;

/**
 * Drives the ad of one session on a target view. Subclasses say how the ad is prepared
 * (PrerollAdListener prepares nothing).
 */
public abstract class AdHandler {
    public final AdSession session;

    /** The view or host the ad is shown on; null once the session has no ad. */
    public Object target;

    public AdHandler(AdSession session) {
        this.session = session;
    }

    public void setTarget(Object target) {
        this.target = target;
    }

    public abstract void prepare();
}
