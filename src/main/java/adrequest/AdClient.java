package adrequest;

/**
 * The side of an ad session that asks for an ad. An AdRequestListener reports "no ad" back to it.
 */
public interface AdClient {
}
