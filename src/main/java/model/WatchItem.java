package model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One title of the local "My List" (favourites kept on the device when the account list is not
 * used): a movie, a serie, an anime or a row of the favourites lists. Stored in the "favorites"
 * table, one row per title id.
 */
@Entity(tableName = "favorites")
public class WatchItem {

    @PrimaryKey
    @NonNull
    private final String id;
    private final String tmdbId;
    private String title;
    private String posterPath;
    private String backdropPath;
    /** "movie", "serie", "anime" ...; null when the row was added from a list. */
    private String type;

    public WatchItem(@NonNull String id, String tmdbId, String title, String posterPath) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.title = title;
        this.posterPath = posterPath;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    /** The title shown in the lists (also read as getName). */
    public String getTitle() {
        return title;
    }

    public String getName() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPosterPath() {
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
