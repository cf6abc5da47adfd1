package h9;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One "continue watching" record: what was played last (a movie, or an episode of a serie or an
 * anime), with what it takes to list it again and to resume it. The player screens fill it when
 * playing starts and the history store keeps it; the home row reads it back.
 */
@Entity(tableName = "history")
public final class AnimeItem {

    /** Id of the played title (read as the field and as getId). */
    @PrimaryKey
    @NonNull
    public final String id;
    private final String tmdbId;
    private String posterPath;
    private String title;
    private String backdropPath;
    private String link;

    private String description;
    private String imageUrl;
    private String serieImage;
    private String mediaId;
    private String genreId;
    private float resumePosition;
    private float voteAverage;
    private int playerType;
    private int premium;

    /** "movie", "1" (serie), "anime" or "streaming". */
    public String type;
    public String userId;
    public String profileId;
    public String url;
    public String serieId;
    public String serieTmdb;
    public String serieName;
    public String serieTitle;
    public String seasonId;
    public String seasonNumber;
    public int currentSeason;
    public String currentTitle;
    public String episodeId;
    public String episodeTmdb;
    public String episodeName;
    public String episodeNumber;
    public String lastEpisodeId;
    public String streamFormat;
    /** Position of the episode in its season list. */
    public int position;

    /** A history row of a title opened on its details screen (no backdrop or link yet). */
    @Ignore
    public AnimeItem(String id, String tmdbId, String posterPath, String title) {
        this(id, tmdbId, posterPath, title, null, null);
    }

    public AnimeItem(String id, String tmdbId, String posterPath, String title, String backdropPath, String link) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.title = title;
        this.backdropPath = backdropPath;
        this.link = link;
    }

    public String getId() {
        return id;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    /** The title shown in the row (also read as getName, set as setName). */
    public String getTitle() {
        return title;
    }

    public String getName() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setName(String name) {
        this.title = name;
    }

    /** The poster (also read as getPoster). */
    public String getPosterPath() {
        return posterPath;
    }

    public String getPoster() {
        return posterPath;
    }

    public void setPosterPath(String posterPath) {
        this.posterPath = posterPath;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public void setBackdropPath(String backdropPath) {
        this.backdropPath = backdropPath;
    }

    public String getLink() {
        return link;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getSerieImage() {
        return serieImage;
    }

    public void setSerieImage(String serieImage) {
        this.serieImage = serieImage;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getGenreId() {
        return genreId;
    }

    public void setGenreId(String genreId) {
        this.genreId = genreId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public float getResumePosition() {
        return resumePosition;
    }

    public void setResumePosition(float resumePosition) {
        this.resumePosition = resumePosition;
    }

    public float getVoteAverage() {
        return voteAverage;
    }

    public void setVoteAverage(float voteAverage) {
        this.voteAverage = voteAverage;
    }

    public int getPlayerType() {
        return playerType;
    }

    public void setPlayerType(int playerType) {
        this.playerType = playerType;
    }

    public int getPremium() {
        return premium;
    }

    public void setPremium(int premium) {
        this.premium = premium;
    }
}
