package androidx.activity;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import app.favourites.MovieAdapter;
import controller.PlaybackControllerView;

/**
 * The app's delayed steps, kept by kind (the shrinker merged them into this package). Kind 8 runs
 * 300 ms after a movie leaves the watchlist and asks the favourites screen to load the list again.
 * Kind 13 is the auto-hide of the player controls: visible controls fade out over 500 ms and are
 * then gone, the same as a touch hides them.
 */
public final class m_2 implements Runnable {

    public final Object target;
    public final int kind;

    public m_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 8:
                ((MovieAdapter.MovieViewHolder) target).getAdapter().refresher.refresh();
                break;
            default: {
                final PlaybackControllerView view = (PlaybackControllerView) target;
                if (view.binding.controlsLayout.getVisibility() != View.VISIBLE) {
                    return;
                }
                Animation fadeOut = new AlphaAnimation(1.0F, 0.0F);
                fadeOut.setDuration(500L);
                fadeOut.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        view.binding.controlsLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                view.binding.controlsLayout.startAnimation(fadeOut);
                break;
            }
        }
    }
}
