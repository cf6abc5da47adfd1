package dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import media.DownloadItem;

/** The titles saved for offline viewing ("downloads" table). */
@Dao
public interface DownloadDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(DownloadItem item);
}
