/*
 * Holds the add-download form and turns it into a stored download. init copies the opening
 * AddDownloadParams into state and params, fetchInfo runs a HEAD request on AsyncTask's thread
 * pool and hands file name, size or error to a FetchCallback on the main thread, and addDownload
 * builds a DownloadItem from state, params and the opening values. fetchTask is shared with the
 * dialog, which clears it when a lookup ends and cancels it on destroy.
 */
package app.ui.listeners;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.webkit.URLUtil;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;

import adddownload.AddDownloadState;
import downloads.DownloadConfig;
import downloads.DownloadRepository;
import entities.DownloadItem;
import settings.DownloadPathProvider;

/**
 * State of the add-download dialog: the form (state), the transfer settings (params), the download
 * settings (settings, also read as pathProvider) and the running lookup of the URL (fetchTask).
 */
public class AddDownloadViewModel {
    public final Context context;
    public final DownloadPathProvider settings;
    public final DownloadPathProvider pathProvider;
    public final repository.DownloadRepository repository;
    public final DownloadConfig params = new DownloadConfig();
    public final AddDownloadState state = new AddDownloadState();
    public AddDownloadParams initParams = new AddDownloadParams();
    /** The piece count the dialog opened with; an unreadable count input falls back to it. */
    public int initialCount = 1;
    public AsyncTask fetchTask;

    /** Told what the lookup of the URL found. */
    public interface FetchCallback {
        void onFetched(String fileName, long totalBytes);

        void onFetchFailed(String message);
    }

    public AddDownloadViewModel(Context context) {
        // The application context is kept, so the view model holds no reference to the dialog's
        // activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.settings = new DownloadPathProvider(this.context);
        // settings and pathProvider are one object under two names.
        this.pathProvider = settings;
        this.repository = new repository.DownloadRepository(this.context);
    }

    /** Fills the form from what the dialog was opened with. */
    public void init(AddDownloadParams init) {
        // A null argument keeps the current initParams, which start out empty, so the form values
        // are then null and the counts fall back to their defaults.
        if (init != null) {
            initParams = init;
        }
        state.url = initParams.url;
        state.name = initParams.fileName;
        state.description = initParams.description;
        state.referer = initParams.referer;
        state.checksum = initParams.checksum;
        // An empty user agent in the parameters falls back to the one in the settings.
        params.userAgent = !TextUtils.isEmpty(initParams.userAgent) ? initParams.userAgent : settings.getUserAgent();
        // A missing or non-positive piece count becomes 1: numPieces 0 gives 1, numPieces 8 gives
        // 8.
        initialCount = initParams.numPieces != null && initParams.numPieces > 0 ? initParams.numPieces : 1;
        params.count = initialCount;
    }

    /** Asks the server about state.url (size, file name) on a background thread. */
    public void fetchInfo(FetchCallback callback) {
        // A cancelled AsyncTask does not run onPostExecute, so a slower earlier lookup cannot
        // overwrite the newer result.
        if (fetchTask != null) {
            fetchTask.cancel(true);
        }
        // URL, agent and referer are copied into the task now, so later edits do not change a
        // running request.
        FetchTask task = new FetchTask(state.url, params.userAgent, state.referer, callback);
        fetchTask = task;
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /** Stores the download described by the form and starts it; returns its id. */
    public UUID addDownload() {
        // Without a directory from the caller, the download path from the settings is used.
        Uri dir = initParams.dirPath != null ? initParams.dirPath : Uri.parse(settings.getDownloadPath());
        DownloadItem item = new DownloadItem(UUID.randomUUID(), state.url, dir.toString(), state.name);
        item.description = state.description;
        item.userAgent = params.userAgent;
        item.referer = state.referer;
        item.checksum = state.checksum;
        item.mediaId = initParams.mediaId;
        item.imageUrl = initParams.imageUrl;
        item.numPieces = params.count;
        // A null retry means on; a null replaceFile or unmeteredOnly means off.
        item.retry = initParams.retry == null || initParams.retry;
        item.replaceFile = initParams.replaceFile != null && initParams.replaceFile;
        item.unmeteredOnly = initParams.unmeteredOnly != null && initParams.unmeteredOnly;
        item.totalBytes = state.totalBytes;
        // Stored through the shared downloads.DownloadRepository instance, not through the
        // repository field.
        DownloadRepository.getInstance(context).addDownload(item);
        return item.id;
    }

    /** A HEAD request for the URL; the result goes to the callback on the main thread. */
    static final class FetchTask extends AsyncTask<Void, Void, Object[]> {
        private final String url;
        private final String userAgent;
        private final String referer;
        private final FetchCallback callback;

        FetchTask(String url, String userAgent, String referer, FetchCallback callback) {
            this.url = url;
            this.userAgent = userAgent;
            this.referer = referer;
            this.callback = callback;
        }

        @Override
        protected Object[] doInBackground(Void... unused) {
            // Returns file name, size and error message in that order; a non-null error at index 2
            // sends onPostExecute to onFetchFailed.
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod("HEAD");
                connection.setInstanceFollowRedirects(true);
                if (!TextUtils.isEmpty(userAgent)) {
                    connection.setRequestProperty("User-Agent", userAgent);
                }
                if (!TextUtils.isEmpty(referer)) {
                    connection.setRequestProperty("Referer", referer);
                }
                int code = connection.getResponseCode();
                // A status of 400 or above is a failure whose message joins code and reason, such
                // as "404 Not Found".
                if (code >= 400) {
                    return new Object[]{null, -1L, code + " " + connection.getResponseMessage()};
                }
                // connection.getURL gives the address after any followed redirects, so the name is
                // guessed from the final URL together with Content-Disposition and the content
                // type.
                String name = URLUtil.guessFileName(connection.getURL().toString(),
                        connection.getHeaderField("Content-Disposition"), connection.getContentType());
                return new Object[]{name, contentLength(connection), null};
            } catch (Exception e) {
                // Any exception, including a malformed URL, becomes a failure; a null exception
                // message becomes the text "null".
                return new Object[]{null, -1L, String.valueOf(e.getMessage())};
            } finally {
                // Disconnects on every path, failures included.
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }

        @Override
        protected void onPostExecute(Object[] result) {
            if (result[2] != null) {
                callback.onFetchFailed((String) result[2]);
            } else {
                callback.onFetched((String) result[0], (Long) result[1]);
            }
        }
    }

    /** The Content-Length header, -1 when missing or unreadable. */
    static long contentLength(HttpURLConnection connection) {
        try {
            // Long.parseLong throws NumberFormatException on a null header too, so a missing
            // Content-Length and a value like "abc" both give -1, while "2048" gives 2048.
            return Long.parseLong(connection.getHeaderField("Content-Length"));
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
