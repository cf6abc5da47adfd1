/*
 * Callback for a Vungle ad load that either only preloads or plays. When given a holder, it plays
 * the ad at once and then hands the movie and type to the holder's playByType. The no-argument
 * constructor leaves all three fields null, which makes onAdLoad return without playing. Load
 * errors and every play event except the three-argument onAdEnd are ignored.
 */
package app.stream;

import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public final class VungleLoadCallback implements LoadAdCallback {

    /** Set only for a featured slide's "watch an ad to unlock" (MultiActionClickListener case 2). */
    public final media.Movie movie;
    public final AnimeEpisodeHandler.DetailFragmentHolder holder;
    public final String type;

    public VungleLoadCallback() {
        this(null, null, null);
    }

    /** The loaded ad is played at once; once it ends, the slide's title plays by its type. */
    public VungleLoadCallback(media.Movie movie, AnimeEpisodeHandler.DetailFragmentHolder holder, String type) {
        this.movie = movie;
        this.holder = holder;
        this.type = type;
    }

    @Override
    public void onAdLoad(String id) {
        // A null holder marks a preload, such as the one VungleRewardCallback requests after a
        // rewarded ad ends, so nothing is played.
        if (holder == null) {
            return;
        }
        Vungle.playAd(id, new AdConfig(), new PlayAdCallback() {
            // The title plays whether or not the ad was completed or its call-to-action clicked.
            @Override
            public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
                holder.playByType(movie, type);
            }

            @Override
            public void creativeId(String creativeId) {
            }

            @Override
            public void onAdStart(String placementId) {
            }

            @Override
            public void onAdEnd(String placementId) {
            }

            @Override
            public void onAdClick(String placementId) {
            }

            @Override
            public void onAdRewarded(String placementId) {
            }

            @Override
            public void onAdLeftApplication(String placementId) {
            }

            @Override
            public void onError(String placementId, VungleException exception) {
            }

            @Override
            public void onAdViewed(String placementId) {
            }
        });
    }

    @Override
    public void onError(String id, VungleException exception) {
    }

}
