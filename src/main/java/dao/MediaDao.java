package dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import media.Movie;
import model.WatchItem;

/**
 * The local "My List": titles in the "favorites" table, and the lookups the details screens make
 * to draw the favourite button (streams are kept by StreamDao, animes added from their screen go
 * through HistoryDao).
 */
@Dao
public abstract class MediaDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void save(WatchItem item);

    @Update
    public abstract void update(WatchItem item);

    @Delete
    public abstract void delete(WatchItem item);

    /** Adds a movie to the list. */
    public void saveMovie(Movie movie) {
        String title = movie.getTitle() != null ? movie.getTitle() : movie.getName();
        WatchItem item = new WatchItem(movie.getId(), movie.getTmdbId(), title, movie.getPosterPath());
        item.setBackdropPath(movie.getBackdropPath());
        item.setType(movie.getType() != null ? movie.getType() : "movie");
        save(item);
    }

    public void removeMovie(Movie movie) {
        removeById(movie.getId());
    }

    @Query("DELETE FROM favorites WHERE id = :id")
    public abstract void removeById(String id);

    /** Whether the id is in the list or among the saved streams. */
    @Query("SELECT EXISTS(SELECT 1 FROM favorites WHERE id = :id) OR EXISTS(SELECT 1 FROM streams WHERE id = :id)")
    public abstract boolean isFavorite(int id);

    @Query("SELECT EXISTS(SELECT 1 FROM favorites WHERE id = :id)")
    public abstract boolean hasFavorite(int id);

    /** Whether the id is in the list, or is an anime kept in the history (the anime screen adds there). */
    @Query("SELECT EXISTS(SELECT 1 FROM favorites WHERE id = :id)"
            + " OR EXISTS(SELECT 1 FROM history WHERE id = :id AND type = 'anime')")
    public abstract boolean contains(int id);

    /** Whether the anime is kept (the anime screen adds and removes it through HistoryDao). */
    @Query("SELECT EXISTS(SELECT 1 FROM history WHERE id = :id AND type = 'anime')")
    public abstract boolean hasAnime(int id);

    @Query("SELECT EXISTS(SELECT 1 FROM streams WHERE id = :id)")
    public abstract boolean hasStreaming(int id);

    /** The titles of one type ("movie", "serie") in the list. */
    @Query("SELECT * FROM favorites WHERE type = :type")
    public abstract LiveData<java.util.List<WatchItem>> getByType(String type);

    /** The list entry with this id, or null. */
    @Query("SELECT * FROM favorites WHERE id = :id")
    public abstract LiveData<WatchItem> getById(int id);

    @Query("DELETE FROM favorites")
    abstract void clearFavorites();

    @Query("DELETE FROM streams")
    abstract void clearStreams();

    /** Empties the list: titles and saved streams. */
    @Transaction
    public void deleteAll() {
        clearFavorites();
        clearStreams();
    }
}
