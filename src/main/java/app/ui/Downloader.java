/*
 * Downloads a URL to a fixed file path on a background thread, then runs the callback on the main
 * thread. An IO failure in the download is logged and the callback is skipped. A ZipException
 * thrown by the callback is caught and logged on the main thread.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

import net.lingala.zip4j.exception.ZipException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import timber.log.Timber;

/**
 * Downloads one file (a subtitle archive) to the given path on a background thread, then hands
 * the file to the callback on the main thread. A failed download is logged and the callback is
 * not called.
 */
public class Downloader {

    /** Receives the downloaded file on the main thread. */
    public interface DownloadCallback {
        void onSubtitleDownloaded(File file) throws ZipException;
    }

    /**
     * One thread is shared by every instance, so downloads run one at a time, in the order they
     * were submitted.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public final String path;
    public final DownloadCallback callback;

    public Downloader(String path, DownloadCallback callback) {
        this.path = path;
        this.callback = callback;
    }

    /** Starts the download of url. */
    public void execute(final String url) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final File file = new File(path);
                try {
                    download(url, file);
                } catch (IOException e) {
                    Timber.e(e, "Download of %s failed", url);
                    // Returning here means the callback only ever sees a fully written file.
                    return;
                }
                // Posting to the main looper moves the callback off the worker thread onto the UI
                // thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            callback.onSubtitleDownloaded(file);
                        } catch (ZipException e) {
                            Timber.e(e, "Downloaded archive %s could not be read", file);
                        }
                    }
                });
            }
        });
    }

    private static void download(String url, File file) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Integer division accepts any 2xx status: 204 / 100 = 2 passes, while 404 / 100 = 4
            // throws.
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            File parent = file.getParentFile();
            // Missing parent directories are created so the FileOutputStream can open the file.
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            // The FileOutputStream replaces any existing file. Both streams close before the
            // connection is disconnected.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
        } finally {
            // The connection is disconnected in the finally block, so this runs even after an
            // error.
            connection.disconnect();
        }
    }
}
