package dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import h9.AnimeItem;
import io.reactivex.Completable;
import io.reactivex.Observable;
import model.StreamingItem;

import java.util.List;

/**
 * Saved live TV streams ("streams" table), the history lookup of the details screens, and the wipe
 * of every local table at sign-out.
 */
@Dao
public abstract class StreamDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveStream(StreamingItem item);

    @Delete
    public abstract void delete(StreamingItem item);

    /** Every saved stream, updated on each change. */
    @Query("SELECT * FROM streams")
    public abstract LiveData<List<StreamingItem>> getAll();

    /** The history record of a title of the given type ("anime", "1" for a serie ...), or null. */
    @Query("SELECT * FROM history WHERE id = :id AND type = :type LIMIT 1")
    public abstract LiveData<AnimeItem> find(int id, String type);

    @Query("DELETE FROM streams")
    abstract void clearStreams();

    @Query("DELETE FROM favorites")
    abstract void clearFavorites();

    @Query("DELETE FROM history")
    abstract void clearHistory();

    @Query("DELETE FROM resume")
    abstract void clearResume();

    @Query("DELETE FROM downloads")
    abstract void clearDownloads();

    @Transaction
    void wipe() {
        clearStreams();
        clearFavorites();
        clearHistory();
        clearResume();
        clearDownloads();
    }

    /**
     * Empties every local table when subscribed (the caller picks the thread); emits nothing and
     * completes.
     */
    public Observable<Object> clearAll() {
        return Completable.fromAction(this::wipe).toObservable();
    }
}
