package com.selnodex.ui.viewmodels;

import androidx.lifecycle.ViewModel;

/**
 * The player screen's view model. Its requests report failures through handleError, which only
 * logs them.
 */
public class PlayerViewModel extends ViewModel {

    // Logs a failed request.
    public static void handleError(PlayerViewModel viewModel, Throwable th) {
        Object[] objArr = {th.getMessage()};
        timber.log.Timber.i("In onError()%s", objArr);
    }
}
