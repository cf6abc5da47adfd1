/*
 * Lets the player's server picker build a playback request through the same 28-slot create call as
 * PlaybackRequest, getting back the MediaModel type. Every instance is content, not an ad: the
 * constructor fixes the kind, click-through, ad-flag and drm slots itself. All other values go
 * through PlaybackRequest's conversion into its typed fields.
 */
package playback;

/**
 * A {@link PlaybackRequest} under the name the server picker of the player uses: built from the
 * same 28 values, and played by the player like any other request.
 */
public class MediaModel extends PlaybackRequest {

    /**
     * Fixed so the Serializable form of this subclass does not depend on a computed id.
     */
    private static final long serialVersionUID = 1L;

    protected MediaModel(Object mediaId, Object mediaSubstype, Object quality, Object mediaType, Object mediaName,
                         Object mediaUrl, Object mediaCover, Object mediaSubtitle, Object episodeNumber,
                         Object seasonNumber, Object episodeId, Object seasonId, Object episodeName,
                         Object episodeTmdb, Object episodePosition, Object currentEpisodeId, Object mediaGenre,
                         Object hls, Object description, Object posterPath, Object skipRecapStartIn,
                         Object hasRecap, Object currentTitle, Object serieName, Object voteAverage,
                         Object header, Object userAgent, Object referer) {
        // Kind 0, a null click-through url, isAd false and drm 0 mark the request as content.
        // Poster path and referer reach the protected parent constructor, since the public one
        // would set both to null.
        super(0, mediaId, mediaSubstype, quality, mediaType, mediaName, mediaUrl, mediaCover, mediaSubtitle, null,
                false, episodeNumber, seasonNumber, episodeId, seasonId, episodeName, episodeTmdb, episodePosition,
                currentEpisodeId, mediaGenre, hls, description, posterPath, skipRecapStartIn, hasRecap,
                currentTitle, serieName, voteAverage, header, userAgent, referer, 0);
    }

    /** Same slots as {@link PlaybackRequest#create}. */
    public static MediaModel create(Object mediaId, Object mediaSubstype, Object quality, Object mediaType,
                                    Object mediaName, Object mediaUrl, Object mediaCover, Object mediaSubtitle,
                                    Object episodeNumber, Object seasonNumber, Object episodeId, Object seasonId,
                                    Object episodeName, Object episodeTmdb, Object episodePosition,
                                    Object currentEpisodeId, Object mediaGenre, Object hls, Object description,
                                    Object posterPath, Object skipRecapStartIn, Object hasRecap,
                                    Object currentTitle, Object serieName, Object voteAverage, Object header,
                                    Object userAgent, Object referer) {
        // The constructor is protected, so code outside the package that is not a subclass builds
        // a MediaModel only through this factory.
        return new MediaModel(mediaId, mediaSubstype, quality, mediaType, mediaName, mediaUrl, mediaCover,
                mediaSubtitle, episodeNumber, seasonNumber, episodeId, seasonId, episodeName, episodeTmdb,
                episodePosition, currentEpisodeId, mediaGenre, hls, description, posterPath, skipRecapStartIn,
                hasRecap, currentTitle, serieName, voteAverage, header, userAgent, referer);
    }
}
