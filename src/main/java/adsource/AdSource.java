package adsource;

/**
 * Where an ad session's ads come from. A session keeps the source it was made for
 * (VastAdsHolder, ServiceFactory's default binding).
 */
public class AdSource {

    public AdSource() {
    }
}
