/*
 * Appodeal initialization callback; when initialization finishes it reads RecyclerView.NO_POSITION
 * into a local and does not look at the passed list.
 */
package app.stream;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AppodealInitCallback implements ApdInitializationCallback {
    public AppodealInitCallback() {
    }

    @Override
    public final void onInitializationFinished(List list) {
        int i = androidx.recyclerview.widget.RecyclerView.NO_POSITION;
    }
}
