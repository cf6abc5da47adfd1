package adrequest;

/**
 * Result of one VAST ad request: either no ad for the asking session, or an ad for the receiving
 * one.
 */
public interface AdRequestListener {

    void onNoAd(AdClient client);

    void onAdLoaded(AdReceiver receiver);
}
