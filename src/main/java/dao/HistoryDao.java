package dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import h9.AnimeItem;
import model.WatchItem;
import q9.DownloadInfo;

/**
 * The watch history ("history" table: what was played last, per title) and the resume points kept
 * on the device ("resume" table). The favourites rows also drop their entry through remove.
 */
@Dao
public abstract class HistoryDao {

    /** Stores the record, replacing the one kept for the same title. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void save(AnimeItem item);

    /** The episode rows' name for save. */
    public void insertHistory(AnimeItem item) {
        save(item);
    }

    @Delete
    public abstract void remove(AnimeItem item);

    /** Removes a title from the local favourites. */
    @Delete
    public abstract void remove(WatchItem item);

    /** The record of a title of the given type ("movie", "1" for a serie, "anime" ...), or null. */
    @Query("SELECT * FROM history WHERE id = :id AND type = :type LIMIT 1")
    public abstract LiveData<AnimeItem> getHistory(int id, String type);

    /** The records of one type (the anime screen keeps its list here as "anime"), the last first. */
    @Query("SELECT * FROM history WHERE type = :type ORDER BY rowid DESC")
    public abstract LiveData<java.util.List<AnimeItem>> getByType(String type);

    /** Every record, the last played first (a replaced record gets a new rowid). */
    @Query("SELECT * FROM history ORDER BY rowid DESC")
    public abstract LiveData<java.util.List<AnimeItem>> getAllHistory();

    /** The records of one profile, the last played first. */
    @Query("SELECT * FROM history WHERE profileId = :profileId ORDER BY rowid DESC")
    public abstract LiveData<java.util.List<AnimeItem>> getHistoryForProfile(String profileId);

    /** Returns the number of records removed. */
    @Query("DELETE FROM history WHERE id = :id")
    public abstract int deleteById(String id);

    /** Stores a resume point (the latest one of a media is the one read back). */
    @Insert
    public abstract void saveResume(DownloadInfo info);

    /** The latest resume point stored for the media id, or null. */
    @Query("SELECT * FROM resume WHERE mediaId = :id ORDER BY id DESC LIMIT 1")
    public abstract LiveData<DownloadInfo> getResume(int id);

    @Query("DELETE FROM history")
    abstract void clearHistory();

    @Query("DELETE FROM resume")
    abstract void clearResume();

    /** Clears the watch history and the resume points. */
    @Transaction
    public void deleteAll() {
        clearHistory();
        clearResume();
    }
}
