package helpers;

import android.content.Context;

import settings.DownloadPathProvider;

/**
 * Access to the download settings (where downloads are saved) from a screen.
 */
public final class StorageHelper {

    private StorageHelper() {
    }

    public static DownloadPathProvider getPathProvider(Context context) {
        return new DownloadPathProvider(context);
    }
}
