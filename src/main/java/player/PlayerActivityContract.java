package player;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import java.util.ArrayList;
import java.util.List;

import app.player.controller.PlayerController;
import playback.PlaybackRequest;

/**
 * The state of the player screen that its controls, menus and pickers read: what is playing (the
 * values of the current {@link PlaybackRequest}, as observable fields), the chosen subtitle, the
 * position in a serie, and the state of the controls (locked, panel shown, active, playing).
 * The screens ask for the same value under several names; each name reads the one field.
 * Provided by the dependency graph (ServiceFactory kind 3) and filled by the player.
 */
public class PlayerActivityContract implements PlayerController {

    /** The request now playing, or null before the first one. */
    public PlaybackRequest request;

    // What is playing.
    public final ObservableField<String> mediaKey = new ObservableField<>();
    public final ObservableField<String> type = new ObservableField<>();
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> quality = new ObservableField<>();
    public final ObservableField<String> currentUrlField = new ObservableField<>();
    public final ObservableField<String> cover = new ObservableField<>();
    public final ObservableField<String> posterPath = new ObservableField<>();
    public final ObservableField<String> description = new ObservableField<>();
    public final ObservableField<String> serieName = new ObservableField<>();
    public final ObservableField<String> seasonNumber = new ObservableField<>();
    public final ObservableField<String> seasonId = new ObservableField<>();
    public final ObservableField<String> episodeId = new ObservableField<>();
    public final ObservableField<String> episodeName = new ObservableField<>();
    public final ObservableField<String> episodeTmdb = new ObservableField<>();
    public final ObservableField<String> episodeNumberText = new ObservableField<>();
    public final ObservableField<String> mediaGenreName = new ObservableField<>();
    public final ObservableField<String> userAgent = new ObservableField<>();
    public final ObservableField<String> referer = new ObservableField<>();
    public final ObservableField<String> header = new ObservableField<>();
    public final ObservableField<String> hls = new ObservableField<>();
    public final ObservableField<String> drm = new ObservableField<>();
    public final ObservableField<String> premium = new ObservableField<>();
    public final ObservableField<String> adsEnabled = new ObservableField<>();
    public final ObservableField<String> mediaState = new ObservableField<>();
    public final ObservableField<String> linkType = new ObservableField<>();
    /** The subtitle now shown (its name or address), null for none. */
    public final ObservableField<String> subtitle = new ObservableField<>();
    /** The speed label of the controls, e.g. "Speed (1.25x)". */
    public final ObservableField<String> speedText = new ObservableField<>("Speed (Normal)");
    public final ObservableField<String> playerOptions = new ObservableField<>();
    public final ObservableField<String> subtitleSelector = new ObservableField<>();
    public final ObservableField<String> audioSelector = new ObservableField<>();
    public final ObservableField<String> trackLoader = new ObservableField<>();
    public final ObservableField<String> settings = new ObservableField<>();

    // The same values under the names some screens read.
    public final ObservableField<String> backdrop = cover;
    public final ObservableField<String> currentTvShowName = serieName;
    public final ObservableField<String> currentSeasonNumber = seasonNumber;
    public final ObservableField<String> currentEpisodeName = episodeName;
    public final ObservableField<String> episodeTitle = episodeName;
    public final ObservableField<String> currentEpisode = episodeNumberText;
    public final ObservableField<String> genre = mediaGenreName;
    public final ObservableField<String> streamType = hls;
    public final ObservableField<String> currentStreamType = hls;

    // Numbers: the media type code (0 movie, 1 serie, 2 anime, 3 live), the genre id, the chosen
    // source among the sources of the media, the episode, the score (vote average x 10) and the
    // duration in seconds.
    public final ObservableInt mediaType = new ObservableInt();
    public final ObservableInt mediaGenre = new ObservableInt();
    public final ObservableInt sourceIndex = new ObservableInt();
    public final ObservableInt sourceCount = new ObservableInt();
    public final ObservableInt episodeField = new ObservableInt();
    public final ObservableInt sourceIdField = sourceIndex;
    public final ObservableInt scoreField = new ObservableInt();
    public final ObservableInt durationField = new ObservableInt();
    /** 1 keeps the controls hidden on a touch (while an ad or a dialog owns the screen). */
    public final ObservableInt controllerState = new ObservableInt();
    /** 1 when the media is for subscribers only. */
    public final ObservableInt playerState = new ObservableInt();

    // The controls.
    public final ObservableBoolean controlsLocked = new ObservableBoolean();
    public final ObservableBoolean panelVisible = new ObservableBoolean();
    public final ObservableBoolean active = new ObservableBoolean(true);
    public final ObservableBoolean playing = new ObservableBoolean();
    public final ObservableBoolean favorite = new ObservableBoolean();

    /** The episodes of the serie now playing and the index of the current one. */
    public final Playlist playlist = new Playlist();
    /** The id of the episode now playing (compared with the next-episode answer). */
    public String currentUrl;
    /** Where playback stands, in ms, as last told by the player. */
    public long position;
    public long duration;

    /** The episodes of the serie being played, in order, and the index of the current one. */
    public static final class Playlist {
        public final List<Object> items = new ArrayList<>();
        public int index;
    }

    /** Fills the fields from the request the player is starting. */
    public void setMedia(PlaybackRequest request) {
        this.request = request;
        if (request == null) {
            return;
        }
        mediaKey.set(request.mediaId);
        type.set(request.mediaType);
        title.set(request.mediaName);
        quality.set(request.quality);
        currentUrlField.set(request.mediaUrl);
        cover.set(request.mediaCover);
        posterPath.set(request.posterPath != null ? request.posterPath : request.mediaCover);
        description.set(request.description);
        serieName.set(request.serieName != null ? request.serieName : request.currentTitle);
        seasonNumber.set(request.seasonNumber);
        seasonId.set(request.seasonId);
        episodeId.set(request.episodeId);
        episodeName.set(request.episodeName);
        episodeTmdb.set(request.episodeTmdb);
        episodeNumberText.set(request.episodeNumber == null ? null : String.valueOf(request.episodeNumber));
        episodeField.set(request.episodeNumber == null ? 0 : request.episodeNumber);
        mediaGenreName.set(request.mediaGenre);
        mediaGenre.set(parseInt(request.mediaGenre));
        userAgent.set(request.userAgent);
        referer.set(request.referer);
        header.set(request.header);
        hls.set(request.isHls() ? "1" : "0");
        drm.set(String.valueOf(request.drm));
        mediaType.set(typeCode(request.mediaType));
        scoreField.set(Math.round(request.voteAverage * 10));
        currentUrl = request.episodeId != null ? request.episodeId : request.mediaId;
        if (request.mediaSubtitle != null && !request.mediaSubtitle.isEmpty() && !"null".equals(request.mediaSubtitle)) {
            subtitle.set(request.mediaSubtitle);
        }
    }

    /** Where the player stands: position and duration in ms, and whether it plays. */
    public static final class PlaybackState {
        public long position;
        public long duration;
        public boolean playing;

        /** Back to the start, before another media is played. */
        public void reset() {
            position = 0;
            duration = 0;
            playing = false;
        }
    }

    /** Takes the player's state (the player pushes it while it plays). */
    public void update(PlaybackState state) {
        update(state.position, state.duration, state.playing);
    }

    /** Called by the player as playback goes on. */
    public void update(long position, long duration, boolean playing) {
        this.position = position;
        this.duration = duration;
        durationField.set((int) (duration / 1000));
        this.playing.set(playing);
    }

    private static int typeCode(String mediaType) {
        if (mediaType == null) {
            return 0;
        }
        switch (mediaType) {
            case "1":
            case "serie":
                return 1;
            case "anime":
                return 2;
            case "streaming":
                return 3;
            default:
                return 0;
        }
    }

    private static int parseInt(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // The subtitle.

    public String getSubtitle() {
        return subtitle.get();
    }

    public void setSubtitle(String name) {
        subtitle.set(name);
    }

    public void clearSubtitle() {
        subtitle.set(null);
    }

    // The controls.

    public void setActive(boolean active) {
        this.active.set(active);
    }

    public void setPlaying(boolean playing) {
        this.playing.set(playing);
    }

    // What is playing, under the names the screens use.

    @Override
    public String getMediaId() {
        return mediaKey.get();
    }

    public String getCurrentMediaId() {
        return mediaKey.get();
    }

    public String getMediaKey() {
        return mediaKey.get();
    }

    public String getSerieId() {
        return mediaKey.get();
    }

    public String getPlaybackId() {
        return mediaKey.get();
    }

    @Override
    public String getMediaType() {
        return type.get();
    }

    public String getContentType() {
        return type.get();
    }

    @Override
    public String getMediaName() {
        return title.get();
    }

    public String getMediaTitle() {
        return title.get();
    }

    public String getTitle() {
        return title.get();
    }

    public String getName() {
        return title.get();
    }

    public String getQuality() {
        return quality.get();
    }

    public String getQualityLabel() {
        return quality.get();
    }

    public String getServerName() {
        return quality.get();
    }

    public String getSource() {
        return currentUrlField.get();
    }

    public String getNativeProgressives() {
        return currentUrlField.get();
    }

    public String getArtwork() {
        return cover.get();
    }

    public String getPoster() {
        return cover.get();
    }

    public String getBackdrop() {
        return cover.get();
    }

    public String getBackdropPath() {
        return cover.get();
    }

    public String getEpisodeImage() {
        return cover.get();
    }

    @Override
    public String getPosterPath() {
        return posterPath.get();
    }

    public String getDescription() {
        return description.get();
    }

    public String getExtraInfo() {
        return description.get();
    }

    public String getSerieName() {
        return serieName.get();
    }

    public String getShowName() {
        return serieName.get();
    }

    public String getSeasonNumber() {
        return seasonNumber.get();
    }

    public String getSeasonName() {
        return seasonNumber.get();
    }

    public String getSeasonId() {
        return seasonId.get();
    }

    public String getEpisodeId() {
        return episodeId.get();
    }

    public String getEpisodeName() {
        return episodeName.get();
    }

    public String getImdb() {
        return episodeTmdb.get();
    }

    public String getImdbId() {
        return episodeTmdb.get();
    }

    @Override
    public Integer getEpisodeNumber() {
        return request == null ? null : request.episodeNumber;
    }

    public Integer getEpisodeIndex() {
        return request == null ? null : request.episodePosition;
    }

    public Integer getSeasonIndex() {
        return parseInt(seasonNumber.get());
    }

    public int getEpisodeCount() {
        return playlist.items.size();
    }

    public String getGenre() {
        return mediaGenreName.get();
    }

    public String getMediaGenre() {
        return mediaGenreName.get();
    }

    public String getVideoHeaders() {
        return header.get();
    }

    public String getReferer() {
        return referer.get();
    }

    public String getSessionKey() {
        return userAgent.get();
    }

    public String getBadge() {
        return premium.get();
    }

    public Integer getPremium() {
        return playerState.get();
    }

    /** 1 when the media is for subscribers only, 0 otherwise. */
    public Integer getPlayerState() {
        return playerState.get();
    }

    public Integer getEmbedFlag() {
        return request != null && request.isAd ? 1 : 0;
    }

    public String getStreamsInfo() {
        return hls.get();
    }

    public String getStreamType() {
        return hls.get();
    }

    public String getFormat() {
        return hls.get();
    }

    public String getCodec() {
        return hls.get();
    }

    public String getDrmUuid() {
        return drm.get();
    }

    public String getDrmLicenseUrl() {
        return drm.get();
    }

    public String getSubtitleUrl() {
        return subtitle.get();
    }

    public String getSubtitleLanguage() {
        return subtitle.get();
    }

    public String getLanguage() {
        return subtitle.get();
    }

    public String getYear() {
        return description.get();
    }

    public int getDuration() {
        return (int) (duration / 1000);
    }

    public long getTotalDuration() {
        return duration;
    }

    public long getResumePosition() {
        return position;
    }

    public boolean isTv() {
        return mediaType.get() == 1;
    }

    public boolean isLive() {
        return mediaType.get() == 3;
    }

    public boolean isFavorite() {
        return favorite.get();
    }
}
