/*
 * Downloads each stored record's URL into a local file on a pool of three threads, keeping the
 * record in AppDatabase current and pushing each change through updates. addDownload saves a
 * record and calls start, which reads the record back on an io thread and submits run. The running
 * map ties ids to their tasks, so stop can cancel one and the network callback can tell which
 * waiting downloads still need a task. Listeners are kept both as a list and as an array, which is
 * rebuilt on every add or remove. getInstance hands out one shared engine over the application
 * context.
 */
package downloads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.selnodex.ui.downloadmanager.core.storage.AppDatabase;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import app.dialogs.MultiTypeCallback;
import entities.DownloadItem;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import utils.DownloadStatus;

/**
 * The download engine: runs the downloads kept in {@link AppDatabase} over HTTP(S), a few at a
 * time, and records their progress and status there. Every status change goes through
 * {@link #updates}: a finished download is handed to DownloadCompletionHandler
 * (MultiTypeCallback kind 3); an error there goes to the listeners (o_2 kind 5). A record that
 * cannot be read goes to the listeners too (g_2 kind 3). A download marked unmetered-only
 * ("Wi-Fi only") waits while the network is metered.
 */
public class DownloadRepository {
    /**
     * The shared engine, created by the first getInstance call and returned by every later one.
     */
    public static DownloadRepository instance;

    public final Context context;
    public final AppDatabase database;
    /** The same storage, under the name the download list's pipeline reads it by. */
    public final AppDatabase downloadDao;
    /**
     * Copy-on-write, so the list can be iterated while another thread adds or removes a listener.
     */
    public final List<DownloadListener> listeners = new CopyOnWriteArrayList<>();
    /** The listeners as an array, for the code that reads them as callbacks. */
    public DownloadCallback[] callbacks = new DownloadCallback[0];
    public final PublishSubject<DownloadItem> updates = PublishSubject.create();

    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * At most three transfers run at once; further submissions queue inside the executor.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(3);
    /**
     * Maps an id to the task of its download. Entries leave when run ends, when stop is called, or
     * when a download starts waiting for the network.
     */
    private final Map<UUID, Future<?>> running = new ConcurrentHashMap<>();
    /**
     * Set by the first wait for an unmetered network and kept registered, so that one callback
     * serves every later waiting download.
     */
    private ConnectivityManager.NetworkCallback networkCallback;

    /**
     * Synchronized, so two first calls from different threads cannot build two engines.
     */
    public static synchronized DownloadRepository getInstance(Context context) {
        if (instance == null) {
            // Prefers the application context, so the singleton does not hold on to an Activity.
            instance = new DownloadRepository(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public DownloadRepository(Context context) {
        this.context = context;
        this.database = AppDatabase.getInstance(context);
        this.downloadDao = this.database;
        // Subject subscribers run on the publishing thread, so MultiTypeCallback kind 3 sees each
        // record on the worker thread that published it.
        disposables.add(updates.subscribe(new MultiTypeCallback(this, 3), new com.applovin.exoplayer2.a.o_2(this, 5)));
    }

    public synchronized void addListener(DownloadListener listener) {
        listeners.add(listener);
        // Rebuilt under the same lock, so callbacks matches listeners after each add or remove.
        callbacks = listeners.toArray(new DownloadCallback[0]);
    }

    public synchronized void removeListener(DownloadListener listener) {
        listeners.remove(listener);
        callbacks = listeners.toArray(new DownloadCallback[0]);
    }

    public boolean hasListeners() {
        return !listeners.isEmpty();
    }

    public boolean hasCallbacks() {
        return callbacks.length > 0;
    }

    /** The stored record of a download; fails when there is none. */
    public Single<DownloadItem> getInfo(UUID id) {
        // The lookup runs only on subscription, on the subscriber's scheduler. A missing record
        // becomes an error, so start's error handler gets it instead of run receiving null.
        return Single.fromCallable(() -> {
            DownloadItem item = database.getDownload(id);
            if (item == null) {
                throw new IllegalStateException("no download " + id);
            }
            return item;
        });
    }

    /** Stores a new download and starts it. */
    public void addDownload(DownloadItem item) {
        database.saveDownload(item);
        com.selnodex.ui.downloadmanager.service.DownloadService.start(context);
        start(item.id);
    }

    public void start(UUID id) {
        // run works on the record read back from the database, not on the caller's object. Its
        // task is filed under the record's id so stop can find it.
        disposables.add(getInfo(id).subscribeOn(Schedulers.io())
                .subscribe(item -> running.put(item.id, executor.submit(() -> run(item))),
                        new com.applovin.exoplayer2.a.g_2(3, this, id)));
    }

    /** Stops a running download; its record stays, marked stopped. */
    public void stop(UUID id) {
        // cancel(true) drops a queued task or interrupts a running one; run sees the flag between
        // reads and publishes STATUS_STOPPED. An id without a task (finished, waiting or unknown)
        // is ignored.
        Future<?> task = running.remove(id);
        if (task != null) {
            task.cancel(true);
        }
    }

    /** Where a download's file is, or null when its folder is not a local one. */
    public static File fileOf(Context context, DownloadItem item) {
        // A record without a folder, or whose folder is not a file: Uri, falls back to the app's
        // external Downloads directory, then to an internal one when external storage is
        // unavailable.
        Uri dir = item.dirPath != null ? Uri.parse(item.dirPath) : null;
        File folder;
        if (dir != null && "file".equals(dir.getScheme())) {
            folder = new File(dir.getPath());
        } else {
            folder = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            if (folder == null) {
                folder = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
            }
        }
        return new File(folder, item.fileName);
    }

    private void run(DownloadItem item) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Checked once, before the transfer; a transfer already running goes on if the network
        // later becomes metered.
        if (item.unmeteredOnly && connectivity != null && connectivity.isActiveNetworkMetered()) {
            // A Wi-Fi-only download waits; it starts again once an unmetered network is the default.
            item.statusCode = DownloadStatus.STATUS_WAITING_FOR_NETWORK;
            publish(item);
            // Drops the entry, so the network callback's compute finds no live task and submits a
            // fresh run.
            running.remove(item.id);
            waitForUnmetered(connectivity);
            return;
        }
        File file = fileOf(context, item);
        item.statusCode = DownloadStatus.STATUS_RUNNING;
        publish(item);
        HttpURLConnection connection = null;
        try {
            file.getParentFile().mkdirs();
            // A download resumed after a pause writes its own file again from the start.
            if (file.exists() && !item.replaceFile && item.downloadedBytes == 0) {
                // The new name is stored in the record, so fileOf and the completion handler find
                // the renamed file.
                file = uniqueFile(file);
                item.fileName = file.getName();
            }
            connection = (HttpURLConnection) new URL(item.url).openConnection();
            connection.setInstanceFollowRedirects(true);
            if (!TextUtils.isEmpty(item.userAgent)) {
                connection.setRequestProperty("User-Agent", item.userAgent);
            }
            if (!TextUtils.isEmpty(item.referer)) {
                connection.setRequestProperty("Referer", item.referer);
            }
            int code = connection.getResponseCode();
            // Codes 400 to 599 are stored as the status itself, so a 404 gives statusCode 404 with
            // the server's message; 600 and above become STATUS_HTTP_DATA_ERROR.
            if (code >= 400) {
                item.statusCode = code < 600 ? code : DownloadStatus.STATUS_HTTP_DATA_ERROR;
                item.statusMsg = connection.getResponseMessage();
                publish(item);
                return;
            }
            // totalBytes is -1 when the server sends no length. The count restarts at zero because
            // the whole body is fetched again.
            item.totalBytes = contentLength(connection);
            item.downloadedBytes = 0;
            long lastSave = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[16384];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    // Checked once per buffer, so a stop takes effect at the next read that
                    // returns.
                    if (Thread.currentThread().isInterrupted()) {
                        item.statusCode = DownloadStatus.STATUS_STOPPED;
                        publish(item);
                        return;
                    }
                    out.write(buffer, 0, n);
                    item.downloadedBytes += n;
                    long now = System.currentTimeMillis();
                    // Limits database writes and update events to one per second or less; with a
                    // 16 KB read every 10 ms, about one read in a hundred publishes.
                    if (now - lastSave > 1000) {
                        lastSave = now;
                        publish(item);
                    }
                }
            }
            // A 64-character checksum is taken as SHA-256, any other length as MD5; case is
            // ignored. A mismatch keeps the file but marks the download as a file error.
            if (!TextUtils.isEmpty(item.checksum) && !item.checksum.equalsIgnoreCase(digest(file, item.checksum.length() == 64 ? "SHA-256" : "MD5"))) {
                item.statusCode = DownloadStatus.STATUS_FILE_ERROR;
                item.statusMsg = "checksum mismatch";
            } else {
                item.statusCode = DownloadStatus.STATUS_SUCCESS;
            }
            publish(item);
        } catch (IOException e) {
            // Connection, read and write failures all end here, and a partly written file stays on
            // disk.
            item.statusCode = DownloadStatus.STATUS_HTTP_DATA_ERROR;
            item.statusMsg = e.getMessage();
            publish(item);
        } finally {
            // Runs on every exit from the try, the early returns included, so an ended download no
            // longer has a task entry.
            running.remove(item.id);
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private synchronized void waitForUnmetered(ConnectivityManager connectivity) {
        // Only one callback is registered; it rescans the database, so later waiting downloads
        // need no callback of their own.
        if (networkCallback != null) {
            return;
        }
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
                // Each capability change on an unmetered default network rescans every record and
                // starts each one still marked waiting.
                if (capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)) {
                    for (DownloadItem waiting : database.getDownloads()) {
                        if (waiting.statusCode == DownloadStatus.STATUS_WAITING_FOR_NETWORK) {
                            // A finished task may still be listed: start() lists its task after submitting it.
                            running.compute(waiting.id, (key, task) -> task != null && !task.isDone() ? task : executor.submit(() -> run(waiting)));
                        }
                    }
                }
            }
        };
        // A default-network callback follows whichever network the system uses, so a switch to
        // Wi-Fi reaches onCapabilitiesChanged.
        connectivity.registerDefaultNetworkCallback(networkCallback);
    }

    private void publish(DownloadItem item) {
        // Saved before notifying, so a subscriber that reads the database sees the new status.
        database.saveDownload(item);
        // Subjects must not receive onNext from several threads at once, and up to three workers
        // publish; the lock serializes them.
        synchronized (updates) {
            updates.onNext(item);
        }
    }

    private static File uniqueFile(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        String extension = dot > 0 ? name.substring(dot) : "";
        File candidate = file;
        // Example: if "a.mp4" exists, "a (1).mp4", then "a (2).mp4" and so on are tried. A leading
        // dot, as in ".nomedia", is not taken as an extension.
        for (int i = 1; candidate.exists(); i++) {
            candidate = new File(file.getParentFile(), base + " (" + i + ")" + extension);
        }
        return candidate;
    }

    private static String digest(File file, String algorithm) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest md = MessageDigest.getInstance(algorithm);
            byte[] buffer = new byte[16384];
            int n;
            while ((n = in.read(buffer)) != -1) {
                md.update(buffer, 0, n);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : md.digest()) {
                // Formatter treats a negative Byte as unsigned, so each byte gives exactly two
                // lower-case hex digits.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            // Wrapped, so run's IOException handler records it as a data error.
            throw new IOException(e);
        }
    }

    /** The Content-Length header, -1 when missing or unreadable. */
    static long contentLength(HttpURLConnection connection) {
        try {
            // parseLong(null) throws NumberFormatException, so a missing header also lands in the
            // catch.
            return Long.parseLong(connection.getHeaderField("Content-Length"));
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
