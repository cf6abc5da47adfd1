/*
 * Keeps the download manager's downloads in memory and writes the whole list as JSON to private
 * shared preferences after each save or delete. It publishes a fresh copy through allDownloads
 * after loading and after every change. The constructor loads the stored list once, so later reads
 * come from memory under the database lock. User agents sit under a separate key and are re-read
 * from preferences on every DAO call. Their own LiveData is refreshed on each add or delete.
 */
package com.selnodex.ui.downloadmanager.core.storage;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import app.options.OptionItem;
import entities.DownloadItem;
import model.UserAgent;

/**
 * The download manager's storage: the downloads (kept as JSON in the private "download_manager"
 * preferences) and the user agents the user added. allDownloads always holds the current list.
 */
public class AppDatabase {
    private static final String PREFS = "download_manager";
    private static final String KEY_DOWNLOADS = "downloads";
    private static final String KEY_USER_AGENTS = "user_agents";

    private static AppDatabase instance;

    public final MutableLiveData<List<DownloadItem>> allDownloads = new MutableLiveData<>();
    private final MutableLiveData<List<OptionItem>> userAgents = new MutableLiveData<>();
    private final SharedPreferences preferences;
    private final Gson gson = new Gson();
    private final List<DownloadItem> downloads = new ArrayList<>();
    private final UserAgentDao userAgentDao = new UserAgentDao();

    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            // The application context is preferred so the shared instance holds no activity; the
            // given context is used only if that returns null.
            instance = new AppDatabase(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public AppDatabase(Context context) {
        preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String json = preferences.getString(KEY_DOWNLOADS, null);
        if (json != null) {
            // A missing key leaves the list empty, and JSON that parses to null is skipped the
            // same way.
            List<DownloadItem> saved = gson.fromJson(json, new TypeToken<List<DownloadItem>>() { }.getType());
            if (saved != null) {
                downloads.addAll(saved);
            }
        }
        // postValue hands the value to the main thread, so construction may happen on any thread;
        // observers get a copy, not the live list.
        allDownloads.postValue(new ArrayList<>(downloads));
        // Works because preferences is assigned above; userAgentDao was created by a field
        // initializer before this body ran, but it reads preferences only when called.
        userAgents.postValue(userAgentDao.getAll());
    }

    public UserAgentDao userAgentDao() {
        return userAgentDao;
    }

    public synchronized List<DownloadItem> getDownloads() {
        // A copy, so callers can iterate or change it without the lock and without touching the
        // stored list.
        return new ArrayList<>(downloads);
    }

    /** The stored downloads as rows of the download list (no payload), read on subscribe. */
    public io.reactivex.Observable<List<entries.DownloadEntry>> observeAllDownloads() {
        // The snapshot is taken on each subscribe, not when this method is called.
        return io.reactivex.Observable.fromCallable(() -> {
            List<entries.DownloadEntry> rows = new ArrayList<>();
            for (DownloadItem item : getDownloads()) {
                rows.add(new media.MediaEntry(item, null));
            }
            return rows;
        });
    }

    /** The download with this id, or null. */
    public synchronized DownloadItem getDownload(UUID id) {
        for (DownloadItem item : downloads) {
            if (item.id.equals(id)) {
                return item;
            }
        }
        return null;
    }

    /** Adds the download, or replaces the stored one with the same id. */
    public synchronized void saveDownload(DownloadItem item) {
        for (int i = 0; i < downloads.size(); i++) {
            if (downloads.get(i).id.equals(item.id)) {
                downloads.set(i, item);
                store();
                return;
            }
        }
        downloads.add(item);
        store();
    }

    public synchronized void deleteDownload(UUID id) {
        for (int i = 0; i < downloads.size(); i++) {
            // An unknown id changes nothing and rewrites nothing.
            if (downloads.get(i).id.equals(id)) {
                downloads.remove(i);
                store();
                return;
            }
        }
    }

    private void store() {
        // Only called from synchronized methods, so the list cannot change while it is serialized;
        // apply() writes to disk in the background.
        preferences.edit().putString(KEY_DOWNLOADS, gson.toJson(downloads)).apply();
        allDownloads.postValue(new ArrayList<>(downloads));
    }

    /** The user agents the user added, in the order added. */
    public final class UserAgentDao {

        public synchronized void add(UserAgent agent) {
            // DAO methods lock the DAO, not the outer database, so they do not contend with
            // download saves.
            Set<String> agents = stored();
            agents.add(agent.userAgent);
            save(agents);
        }

        public synchronized void delete(UserAgent agent) {
            Set<String> agents = stored();
            agents.remove(agent.userAgent);
            save(agents);
        }

        /** A fresh, changeable list each time. */
        public synchronized List<OptionItem> getAll() {
            List<OptionItem> list = new ArrayList<>();
            for (String agent : stored()) {
                list.add(new OptionItem(agent));
            }
            return list;
        }

        public LiveData<List<OptionItem>> observeAll() {
            return userAgents;
        }

        private Set<String> stored() {
            String json = preferences.getString(KEY_USER_AGENTS, null);
            // Insertion order is kept and duplicates collapse: adding an agent already stored
            // leaves it in its first position.
            Set<String> agents = new LinkedHashSet<>();
            if (json != null) {
                List<String> saved = gson.fromJson(json, new TypeToken<List<String>>() { }.getType());
                if (saved != null) {
                    agents.addAll(saved);
                }
            }
            return agents;
        }

        private void save(Set<String> agents) {
            preferences.edit().putString(KEY_USER_AGENTS, gson.toJson(new ArrayList<>(agents))).apply();
            // apply() updates the in-memory preferences at once, so getAll here already sees this
            // change.
            userAgents.postValue(getAll());
        }
    }
}
