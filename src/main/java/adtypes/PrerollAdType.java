package adtypes;

import adstate.AdType;

/**
 * An ad played before the content; a loaded one puts the session in PRE_ROLL_AD_RECEIVED.
 */
public class PrerollAdType extends AdType {
}
