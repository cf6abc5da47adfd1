package adplayer;

/**
 * Keeps the ad player of the session that is playing (ServiceFactory index 2 makes one).
 */
public class AdPlayerManager {
    public AdPlayerHolder current;

    public AdPlayerManager() {
    }
}
