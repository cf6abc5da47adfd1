package platform;

import android.content.Context;

/**
 * Gives the application context to code that outlives a screen (the download controllers).
 */
public class AppContextProvider {
    public final Context context;

    public AppContextProvider(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
