package adtypes;

import adstate.AdType;

/**
 * Any other ad; a loaded one puts the session in AD_RECEIVED.
 */
public class StandardAdType extends AdType {
}
