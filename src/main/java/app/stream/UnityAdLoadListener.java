/*
 * Plays a title after a Unity ad. When the ad finishes loading, onUnityAdsAdLoaded shows it in the
 * handler's activity with the show placement id from settings. When the show completes, the stored
 * media is played through the holder according to the type string. Load and show failures, clicks
 * and starts do nothing, so no playback follows them.
 */
package app.stream;

import com.selnodex.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import media.Movie;

public final class UnityAdLoadListener implements IUnityAdsLoadListener {

    public final Movie media;
    public final String type;

    public final AnimeEpisodeHandler.DetailFragmentHolder owner;

    /**
     * Arguments are stored in a different order than declared. The type must be one of the four
     * names handled on completion.
     */
    public UnityAdLoadListener(Movie item, AnimeEpisodeHandler.DetailFragmentHolder holder, String type) {
        this.owner = holder;
        this.type = type;
        this.media = item;
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {

        AnimeEpisodeHandler handler = owner.handler;
        // The handler's activity is cast to BaseActivity, so the holder must belong to an activity
        // of that type.
        UnityAds.show((BaseActivity) handler.activity, handler.appContext.getSettings().getUnityShowPlacementId(),
                new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowClick(String placementId) {
            }

            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
            }

            @Override
            public void onUnityAdsShowStart(String placementId) {
            }


            // Playback starts on any completion state, because the state is not checked.
            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                UnityAdLoadListener listener = UnityAdLoadListener.this;
                String mediaType = listener.type;
                // Only "streaming", "anime", "serie" and "movie" are accepted. Any other type
                // throws IllegalStateException from inside the ad callback, and a null type throws
                // on the string switch.
                switch (mediaType) {
                    case "streaming":
                        AnimeEpisodeHandler.DetailFragmentHolder streamingHolder = listener.owner;
                        Movie media = listener.media;
                        streamingHolder.playStreaming(media);
                        return;
                    case "anime":
                        AnimeEpisodeHandler.DetailFragmentHolder animeHolder = listener.owner;
                        Movie media2 = listener.media;
                        animeHolder.playAnime(media2);
                        return;
                    case "serie":
                        AnimeEpisodeHandler.DetailFragmentHolder serieHolder = listener.owner;
                        Movie media3 = listener.media;
                        serieHolder.playSerie(media3);
                        return;
                    case "movie":
                        AnimeEpisodeHandler.DetailFragmentHolder movieHolder = listener.owner;
                        Movie media4 = listener.media;
                        movieHolder.playMovie(media4);
                        return;
                    default:
                        throw new IllegalStateException("Unexpected value: " + listener.type);
                }
            }
        });
    }
}
