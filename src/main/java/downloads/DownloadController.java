package downloads;

import android.content.Context;

import app.ui.listeners.AddDownloadViewModel;
import platform.AppContextProvider;

/**
 * The add-download dialog's view model as the user-agent rows use it: config is its transfer
 * settings (the same object as params), contextProvider the application context.
 */
public class DownloadController extends AddDownloadViewModel {
    public final DownloadConfig config;
    public final AppContextProvider contextProvider;

    public DownloadController(Context context) {
        super(context);
        this.config = params;
        this.contextProvider = new AppContextProvider(context);
    }
}
