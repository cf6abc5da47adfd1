package dao;

import androidx.room.Dao;

/** A DAO the database hands out through the app/di factories; no caller runs a query through it. */
@Dao
public interface ReplyDao {
}
