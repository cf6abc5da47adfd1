/*
 * Touch listener for the cast button: unless controlsLocked.c is set, a touch calls showControls,
 * which fades the controls in and restarts their delayed runnable.
 */
package controller;

import android.view.MotionEvent;
import android.view.View;

public final class ChromecastTouchListener implements View.OnTouchListener {
    public final PlaybackControllerView controller;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        PlaybackControllerView controllerView = this.controller;
        if (!controllerView.viewModel.controlsLocked.c) {
            controllerView.showControls();
        }

        // Returning false leaves the touch unconsumed, so the button still handles it.
        return false;
    }

    public ChromecastTouchListener(PlaybackControllerView controller) {
        this.controller = controller;
    }
}
