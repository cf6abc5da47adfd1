package model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A live TV stream kept in the local favourites (the "streams" table), with what the favourites
 * row shows and what it takes to open the stream again.
 */
@Entity(tableName = "streams")
public class StreamingItem {

    @PrimaryKey
    @NonNull
    private final String id;
    private final String tmdbId;
    private final String posterPath;
    private final String name;
    private final String backdropPath;
    private final String link;

    public StreamingItem(@NonNull String id, String tmdbId, String posterPath, String name, String backdropPath, String link) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.name = name;
        this.backdropPath = backdropPath;
        this.link = link;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    /** The stream's name (also read as getTitle). */
    public String getName() {
        return name;
    }

    public String getTitle() {
        return name;
    }

    /** The poster (also read as getPosterUrl). */
    public String getPosterPath() {
        return posterPath;
    }

    public String getPosterUrl() {
        return posterPath;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public String getLink() {
        return link;
    }
}
