/*
 * A BaseAdSession built from an AdSource, with no behaviour of its own.
 */
package app.di;

import adsession.BaseAdSession;
import adsource.AdSource;

public final class VastAdsHolder extends BaseAdSession {

    public VastAdsHolder(AdSource adSource) {
        super(adSource);
    }
}
