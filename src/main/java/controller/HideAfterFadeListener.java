/*
 * Animation listener that sets the controller's controls layout to GONE when an animation ends; it
 * ignores repeat and start.
 */
package controller;

import android.view.animation.Animation;

public final class HideAfterFadeListener implements Animation.AnimationListener {
    public final PlaybackControllerView controller;

    @Override
    public final void onAnimationEnd(Animation animation) {
        // 8 is View.GONE, applied only after the animation ends so the fade stays visible while it
        // runs.
        this.controller.binding.controlsLayout.setVisibility(8);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {

    }

    @Override
    public final void onAnimationStart(Animation animation) {

    }

    public HideAfterFadeListener(PlaybackControllerView controller) {
        this.controller = controller;
    }
}
