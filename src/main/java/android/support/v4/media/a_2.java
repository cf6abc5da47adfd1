package android.support.v4.media;

import java.util.Objects;

import core.AppContext;

/**
 * The app's settings helpers that the shrinker outlined into this package: the key handed to the
 * hosted-link resolver, and the test of the configured rewarded-ad network.
 */
public final class a_2 {

    private a_2() {
    }

    /**
     * The resolver key of the remote settings, which the caller stores on the resolver class
     * before the given resolver runs. The resolver must exist: null throws NullPointerException.
     */
    public static String k(AppContext settings, Object resolver) {
        Objects.requireNonNull(resolver);
        return settings.getSettings().getResolverConfig();
    }

    /** True when network names the rewarded-ad network of the remote settings. */
    public static boolean r(AppContext settings, String network) {
        return network.equals(settings.getSettings().getDefaultRewardedNetworkAds());
    }
}
