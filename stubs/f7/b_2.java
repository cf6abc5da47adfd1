// Stand-in for Core of Fast Android Networking (com.amitshekhar.android:android-networking), not
// served here, under its shrunk name f7.b_2: the one instance (a()) and its executor supplier
// (field a), whose field c runs tasks on the main thread (app/image/BitmapDecoder posts its
// timings there).
package f7;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class b_2 {

    private static b_2 instance;

    /** The executor supplier. */
    public final Executors a = new Executors();

    private b_2() {
    }

    public static synchronized b_2 a() {
        if (instance == null) {
            instance = new b_2();
        }
        return instance;
    }

    /** The executors of the library; c posts to the main thread. */
    public static final class Executors {
        public final Executor c = new MainThreadExecutor();
    }

    static final class MainThreadExecutor implements Executor {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable runnable) {
            handler.post(runnable);
        }
    }
}
