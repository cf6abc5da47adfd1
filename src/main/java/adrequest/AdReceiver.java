package adrequest;

/**
 * The side of an ad session that takes a loaded ad. An AdRequestListener hands the ad to it.
 */
public interface AdReceiver {
}
