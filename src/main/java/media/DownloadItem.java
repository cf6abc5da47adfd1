/*
 * Room fills id, tmdbId, posterPath, title and link through the constructor, whose parameter names
 * match those fields, and fills the rest through the setters or the public fields. The id is final
 * and has no setter, so a row's key stays fixed once it is built. Fields left unset keep Java
 * defaults: strings are null and ints are 0.
 */
package media;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One title saved for offline viewing (the "downloads" table): a movie or an episode, with what the
 * downloads screen lists and what the player needs to open the saved file.
 */
@Entity(tableName = "downloads")
public class DownloadItem {

    /**
     * The primary key, so a second insert with the same id collides with the stored row; the
     * outcome depends on the conflict strategy of the insert that writes it.
     */
    @PrimaryKey
    @NonNull
    private final String id;
    private String tmdbId;
    private String posterPath;
    private String title;
    /** Where the file is (or is fetched from). */
    public String link;

    private String name;
    private String backdropPath;
    private String overview;
    private String userId;
    private String serieImage;
    /**
     * These ints read 0 until a setter runs, so an item made by the constructor alone reports 0
     * for each of them.
     */
    private int playerType;
    private int enableStream;
    private int skipRecapStartIn;
    private int hasRecap;

    /** "0" for a movie, "1" for an episode. */
    public String type;
    /**
     * Callers write these public fields directly; position and episodeNumber stay 0, and the
     * strings stay null, when nothing sets them.
     */
    public int position;
    public String language;
    public String serieId;
    public String serieTmdb;
    public String serieName;
    public String serieTitle;
    /**
     * Kept as a String, unlike episodeNumber, so it is compared and stored as text.
     */
    public String seasonNumber;
    public String episodeId;
    public String episodeTmdb;
    public String episodeName;
    public int episodeNumber;

    /**
     * The id must not be null, since Room needs a non-null primary key; the other arguments may be
     * null.
     */
    public DownloadItem(@NonNull String id, String tmdbId, String posterPath, String title, String link) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.title = title;
        this.link = link;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public void setTmdbId(String tmdbId) {
        this.tmdbId = tmdbId;
    }

    /** The poster (also read as getPoster). */
    public String getPosterPath() {
        return posterPath;
    }

    /**
     * Reads the same field as getPosterPath, so setPosterPath changes what both of them return.
     */
    public String getPoster() {
        return posterPath;
    }

    public void setPosterPath(String posterPath) {
        this.posterPath = posterPath;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public void setBackdropPath(String backdropPath) {
        this.backdropPath = backdropPath;
    }

    public String getOverview() {
        return overview;
    }

    public void setOverview(String overview) {
        this.overview = overview;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSerieImage() {
        return serieImage;
    }

    public void setSerieImage(String serieImage) {
        this.serieImage = serieImage;
    }

    public int getPlayerType() {
        return playerType;
    }

    public void setPlayerType(int playerType) {
        this.playerType = playerType;
    }

    public int getEnableStream() {
        return enableStream;
    }

    public void setEnableStream(int enableStream) {
        this.enableStream = enableStream;
    }

    public int getSkipRecapStartIn() {
        return skipRecapStartIn;
    }

    public void setSkipRecapStartIn(int skipRecapStartIn) {
        this.skipRecapStartIn = skipRecapStartIn;
    }

    public int getHasRecap() {
        return hasRecap;
    }

    public void setHasRecap(int hasRecap) {
        this.hasRecap = hasRecap;
    }
}
