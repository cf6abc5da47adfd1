package vast;

/**
 * Hooks of a VAST ad: the VAST document to play, and the end or error of the ad video.
 */
public interface VastCallback {

    void notifyVideoEnd();

    void init();

    String getVastXml();

    void notifyAdError(int code, String message);
}
