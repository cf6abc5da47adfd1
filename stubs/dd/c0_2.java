// Stand-in for the Downloader library's request builder (Justson Downloader is not served on Maven
// Central) under the shrunk name dd.c0_2: a is the task being set up; a(listener) starts it. The
// stand-in downloads task.i over HTTP(S) on a background thread into task.z (or a file in the
// cache's "download" folder), and reports to the listener on the main thread: progress at most
// every 500 ms, then the finished file, or the error.
package dd;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class c0_2<T> {
    public s_2 a;

    public void a(final f_2 listener) {
        final s_2 task = a;
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String url = task.i;
                long start = SystemClock.elapsedRealtime();
                try {
                    File target = task.z;
                    if (target == null) {
                        File dir = new File(task.y.getCacheDir(), "download");
                        dir.mkdirs();
                        target = new File(dir, Uri.parse(url).getLastPathSegment());
                    }
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setInstanceFollowRedirects(true);
                    final long total = contentLength(connection);
                    long downloaded = 0;
                    long lastReport = 0;
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            downloaded += n;
                            long now = SystemClock.elapsedRealtime();
                            if (now - lastReport >= 500) {
                                lastReport = now;
                                post(main, listener, url, downloaded, total, now - start);
                            }
                        }
                    } finally {
                        connection.disconnect();
                    }
                    post(main, listener, url, downloaded, total, SystemClock.elapsedRealtime() - start);
                    final Uri file = Uri.fromFile(target);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.installApk(file);
                        }
                    });
                } catch (final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.a(e, url);
                        }
                    });
                }
            }
        }).start();
    }

    private static void post(Handler main, final f_2 listener, final String url, final long downloaded, final long total, final long used) {
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.e(url, downloaded, total, used);
            }
        });
    }

    /** The Content-Length header, -1 when missing or unreadable. */
    static long contentLength(HttpURLConnection connection) {
        try {
            return Long.parseLong(connection.getHeaderField("Content-Length"));
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
