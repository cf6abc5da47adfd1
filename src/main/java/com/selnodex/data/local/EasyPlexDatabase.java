package com.selnodex.data.local;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import dao.DownloadDao;
import dao.EntriesDao;
import dao.HistoryDao;
import dao.MediaDao;
import dao.ReplyDao;
import dao.StreamDao;
import dao.SuggestionsDao;
import h9.AnimeItem;
import media.DownloadItem;
import model.StreamingItem;
import model.WatchItem;
import q9.DownloadInfo;

/**
 * The app's local Room database ("easyplex.db", built by app.di.DatabaseFactory2): the favourites
 * list, saved streams, watch history, resume points and downloads.
 */
@Database(entities = {WatchItem.class, StreamingItem.class, AnimeItem.class, DownloadInfo.class, DownloadItem.class},
        version = 1, exportSchema = false)
public abstract class EasyPlexDatabase extends RoomDatabase {

    public abstract StreamDao streamDao();

    public abstract HistoryDao historyDao();

    public abstract MediaDao mediaDao();

    public abstract DownloadDao downloadDao();

    public abstract EntriesDao entriesDao();

    public abstract SuggestionsDao suggestionsDao();

    public abstract ReplyDao replyDao();
}
