package playback;

import com.google.android.exoplayer2.source.MediaSource;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * What the player is asked to play: the media (id, type, title, stream url, artwork, subtitle),
 * its place in a serie (season and episode), and the stream's extras (hls, drm, request headers).
 * Screens build one with {@link #create} and hand it to the player under "easyplex_media_key".
 * The screens pass their values in the same 28 slots but not always with the same Java type (an
 * episode number may come as an Integer or a String, a flag as an int or a String), so every slot
 * takes an Object and is stored in the field's type.
 */
public class PlaybackRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 1 for a pre-roll ad's media, 0 for content. */
    public final int kind;
    public final String mediaId;
    public final String mediaSubstype;
    public final String quality;
    public final String mediaType;
    public final String mediaName;
    public final String mediaUrl;
    public final String mediaCover;
    public final String mediaSubtitle;
    /** Where a tap on an ad's media leads, and whether this request is an ad. */
    public final String clickThroughUrl;
    public final boolean isAd;
    public final Integer episodeNumber;
    public final String seasonNumber;
    public final String episodeId;
    public final String seasonId;
    public final String episodeName;
    public final String episodeTmdb;
    public final Integer episodePosition;
    public final String currentEpisodeId;
    public final String mediaGenre;
    public final int hls;
    public final String description;
    public final String posterPath;
    public final int skipRecapStartIn;
    public final int hasRecap;
    public final String currentTitle;
    public final String serieName;
    public final float voteAverage;
    public final String header;
    public final String userAgent;
    public final String referer;
    public final int drm;

    /** The media source built for this request by the player; not kept across a serialization. */
    public transient MediaSource preparedMedia;

    public PlaybackRequest(Object kind, Object mediaId, Object mediaSubstype, Object quality, Object mediaType,
                           Object mediaName, Object mediaUrl, Object mediaCover, Object mediaSubtitle,
                           Object clickThroughUrl, Object isAd, Object episodeNumber, Object seasonNumber,
                           Object episodeId, Object seasonId, Object episodeName, Object episodeTmdb,
                           Object episodePosition, Object currentEpisodeId, Object mediaGenre, Object hls,
                           Object description, Object skipRecapStartIn, Object hasRecap, Object currentTitle,
                           Object serieName, Object voteAverage, Object header, Object userAgent, Object drm) {
        this(kind, mediaId, mediaSubstype, quality, mediaType, mediaName, mediaUrl, mediaCover, mediaSubtitle,
                clickThroughUrl, isAd, episodeNumber, seasonNumber, episodeId, seasonId, episodeName, episodeTmdb,
                episodePosition, currentEpisodeId, mediaGenre, hls, description, null, skipRecapStartIn, hasRecap,
                currentTitle, serieName, voteAverage, header, userAgent, null, drm);
    }

    protected PlaybackRequest(Object kind, Object mediaId, Object mediaSubstype, Object quality, Object mediaType,
                            Object mediaName, Object mediaUrl, Object mediaCover, Object mediaSubtitle,
                            Object clickThroughUrl, Object isAd, Object episodeNumber, Object seasonNumber,
                            Object episodeId, Object seasonId, Object episodeName, Object episodeTmdb,
                            Object episodePosition, Object currentEpisodeId, Object mediaGenre, Object hls,
                            Object description, Object posterPath, Object skipRecapStartIn, Object hasRecap,
                            Object currentTitle, Object serieName, Object voteAverage, Object header,
                            Object userAgent, Object referer, Object drm) {
        this.kind = toInt(kind);
        this.mediaId = str(mediaId);
        this.mediaSubstype = str(mediaSubstype);
        this.quality = str(quality);
        this.mediaType = str(mediaType);
        this.mediaName = str(mediaName);
        this.mediaUrl = str(mediaUrl);
        this.mediaCover = str(mediaCover);
        this.mediaSubtitle = str(mediaSubtitle);
        this.clickThroughUrl = str(clickThroughUrl);
        this.isAd = isAd instanceof Boolean ? (Boolean) isAd : toInt(isAd) == 1;
        this.episodeNumber = toInteger(episodeNumber);
        this.seasonNumber = str(seasonNumber);
        this.episodeId = str(episodeId);
        this.seasonId = str(seasonId);
        this.episodeName = str(episodeName);
        this.episodeTmdb = str(episodeTmdb);
        this.episodePosition = toInteger(episodePosition);
        this.currentEpisodeId = str(currentEpisodeId);
        this.mediaGenre = str(mediaGenre);
        this.hls = toInt(hls);
        this.description = str(description);
        this.posterPath = str(posterPath);
        this.skipRecapStartIn = toInt(skipRecapStartIn);
        this.hasRecap = toInt(hasRecap);
        this.currentTitle = str(currentTitle);
        this.serieName = str(serieName);
        this.voteAverage = toFloat(voteAverage);
        this.header = str(header);
        this.userAgent = str(userAgent);
        this.referer = str(referer);
        this.drm = toInt(drm);
    }

    /**
     * The request for one piece of content, from the 28 values the screens pass (in this order:
     * media id, sub-type, quality/server label, media type, name, stream url, cover, subtitle,
     * episode number, season number, episode id, season id, episode name, episode tmdb id, episode
     * position, current episode id, genre, hls, description, poster path, skip-recap start,
     * has-recap, current title, serie name, vote average, header, user agent, referer).
     */
    public static PlaybackRequest create(Object mediaId, Object mediaSubstype, Object quality, Object mediaType,
                                         Object mediaName, Object mediaUrl, Object mediaCover, Object mediaSubtitle,
                                         Object episodeNumber, Object seasonNumber, Object episodeId, Object seasonId,
                                         Object episodeName, Object episodeTmdb, Object episodePosition,
                                         Object currentEpisodeId, Object mediaGenre, Object hls, Object description,
                                         Object posterPath, Object skipRecapStartIn, Object hasRecap,
                                         Object currentTitle, Object serieName, Object voteAverage, Object header,
                                         Object userAgent, Object referer) {
        return new PlaybackRequest(0, mediaId, mediaSubstype, quality, mediaType, mediaName, mediaUrl, mediaCover,
                mediaSubtitle, null, false, episodeNumber, seasonNumber, episodeId, seasonId, episodeName,
                episodeTmdb, episodePosition, currentEpisodeId, mediaGenre, hls, description, posterPath,
                skipRecapStartIn, hasRecap, currentTitle, serieName, voteAverage, header, userAgent, referer, 0);
    }

    /** The same request with another subtitle (a file or an address; null for none). */
    public PlaybackRequest withSubtitle(String subtitle) {
        return with(mediaUrl, subtitle);
    }

    /** The same request with another stream url (a quality resolved from a hosted link). */
    public PlaybackRequest withUrl(String url) {
        return with(url, mediaSubtitle);
    }

    private PlaybackRequest with(String url, String subtitle) {
        return new PlaybackRequest(kind, mediaId, mediaSubstype, quality, mediaType, mediaName, url, mediaCover,
                subtitle, clickThroughUrl, isAd, episodeNumber, seasonNumber, episodeId, seasonId, episodeName,
                episodeTmdb, episodePosition, currentEpisodeId, mediaGenre, hls, description, posterPath,
                skipRecapStartIn, hasRecap, currentTitle, serieName, voteAverage, header, userAgent, referer, drm);
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getMediaName() {
        return mediaName;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public String getMediaCover() {
        return mediaCover;
    }

    public String getMediaSubtitle() {
        return mediaSubtitle;
    }

    /** True when the stream is HLS: flagged so, or its url names an .m3u8 playlist. */
    public boolean isHls() {
        return hls == 1 || (mediaUrl != null && mediaUrl.toLowerCase().contains(".m3u8"));
    }

    /**
     * The HTTP headers the stream's host asks for: the user agent and the referer when the screen
     * gave them (a referer is an http(s) address; other values in that slot are not headers).
     */
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        if (userAgent != null && !userAgent.isEmpty() && !"null".equals(userAgent)) {
            headers.put("User-Agent", userAgent);
        }
        if (referer != null && (referer.startsWith("http://") || referer.startsWith("https://"))) {
            headers.put("Referer", referer);
        }
        return headers;
    }

    private static String str(Object value) {
        return value == null ? null : String.valueOf(value);
    }

    private static int toInt(Object value) {
        Integer integer = toInteger(value);
        return integer == null ? 0 : integer;
    }

    private static Integer toInteger(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? 1 : 0;
        }
        try {
            return Integer.parseInt(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static float toFloat(Object value) {
        if (value instanceof Number) {
            return ((Number) value).floatValue();
        }
        if (value == null) {
            return 0f;
        }
        try {
            return Float.parseFloat(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }
}
