package menu;

import android.content.Context;

import core.AppContext;

/**
 * Handles the "open" entry of a media item's menu: holds the application context the details
 * screens are started from (with a new task, since it is not an Activity) and the settings store.
 */
public class MediaItemMenuHandler {

    public final Context context;
    public final AppContext appContext;

    public MediaItemMenuHandler(Context context, AppContext appContext) {
        this.context = context;
        this.appContext = appContext;
    }
}
