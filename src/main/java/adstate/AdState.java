package adstate;

/**
 * States of a pre-roll ad session, set by VastAdListener when the ad request ends.
 */
public enum AdState {
    NO_PREROLL_AD,
    PRE_ROLL_AD_RECEIVED,
    AD_RECEIVED
}
