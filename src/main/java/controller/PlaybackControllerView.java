/*
 * Overlay of playback controls that fades in on touch and schedules hideRunnable 5000 ms after
 * each show. A main-thread Handler holds that one shared runnable: the constructor and
 * showControls post it, while showControls, onTouchEvent and onDetachedFromWindow first remove it.
 * Touches toggle the controls layout: a visible layout fades out and goes GONE, and a hidden one
 * turns VISIBLE and fades in unless the view model reports the controls locked. When the context
 * is CastAware with castEnabled set, the constructor also sets up a Cast route button whose
 * touches reshow the controls.
 */
package controller;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.activity.m_2;
import androidx.databinding.DataBindingUtil;
import androidx.mediarouter.app.MediaRouteButton;

import app.player.listeners.CastAware;

import com.cardinalcommerce.a.y0_2;
import com.selnodex.R;
import com.google.android.gms.cast.framework.CastButtonFactory;

import app.ui.profile.ControllerBinding;

import player.PlayerActivityContract;

public final class PlaybackControllerView extends FrameLayout {
    public final Context context;
    public ControllerBinding binding;
    public static final int DEFAULT_MODE;
    public Handler handler;
    public PlayerActivityContract viewModel;

    // Posted 5 s after the controls are shown.
    public final m_2 hideRunnable = new m_2(this, 13);

    static {
        DEFAULT_MODE = 0;
    }

    public PlaybackControllerView(Context context) {
        super(context, null, 0);

        this.context = context;

        LayoutInflater inflater = LayoutInflater.from(context);
        // The inflated layout is attached to this view, and the binding gives direct access to
        // controlsLayout and panel.
        binding = DataBindingUtil.inflate(inflater, R.layout.ui_controller_view, this, true, null);

        // The main looper makes every posted runnable run on the UI thread, where the views may be
        // touched.
        this.handler = new Handler(Looper.getMainLooper());
        // Scheduled at construction, so the first removal happens even if the user never touches.
        handler.postDelayed(this.hideRunnable, 5000L);

        if (context instanceof CastAware) {
            // Both the castEnabled flag and the y0_2.j check must pass before the button is set
            // up.
            if (((CastAware) context).castEnabled && y0_2.j(getContext())) {
                // Any exception skips the rest of the setup, so the button keeps the visibility
                // the layout gave it.
                try {
                    MediaRouteButton chromecastButton = findViewById(R.id.view_controller_chromecast_ib);
                    CastButtonFactory.setUpMediaRouteButton(getContext(), chromecastButton);
                    chromecastButton.setOnTouchListener(new ChromecastTouchListener(this));
                    chromecastButton.setVisibility(VISIBLE);
                } catch (Exception ignored) { }
            }
        }
    }

    public final void showControls() {
        // Each call removes any pending hide and posts a new one 5000 ms out, so repeated touches
        // restart the delay.
        handler.removeCallbacks(this.hideRunnable);
        handler.postDelayed(this.hideRunnable, 5000L);

        // Alpha 0 to 1 over 500 ms; visibility is not changed here, so onTouchEvent sets VISIBLE
        // before calling this.
        Animation fadeIn = new AlphaAnimation(0, 1);
        fadeIn.setDuration(500L);

        PlaybackControllerView.this.binding.controlsLayout.startAnimation(fadeIn);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the pending runnable from running after the view has left the window.
        handler.removeCallbacks(this.hideRunnable);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        PlayerActivityContract viewModel;

        // Cancelled first; only the hidden-to-shown branch posts it again, so a fade-out leaves
        // nothing pending.
        handler.removeCallbacks(this.hideRunnable);

        // A visible panel is closed through the view model on any touch.
        if (binding.panel.getVisibility() == VISIBLE) {
            viewModel = this.viewModel;
            viewModel.panelVisible.set(false);
        }

        if (binding.controlsLayout.getVisibility() == VISIBLE) {
            // Alpha 1 to 0, a fade-out; the listener below sets GONE when it ends.
            Animation fadeInAnimation = new AlphaAnimation(1.0F, 0.0F);
            fadeInAnimation.setDuration(500L);

            PlaybackControllerView.this.binding.controlsLayout.startAnimation(fadeInAnimation);

            Animation.AnimationListener animationListener = new Animation.AnimationListener() {
                @Override
                public final void onAnimationEnd(Animation animation) {
                    binding.controlsLayout.setVisibility(8);
                }

                @Override
                public final void onAnimationRepeat(Animation animation) {

                }

                @Override
                public final void onAnimationStart(Animation animation) {

                }
            };

            fadeInAnimation.setAnimationListener(animationListener);
        } else {
            viewModel = this.viewModel;
            // A controllerState of 1 keeps the layout hidden.
            if (viewModel.controllerState.get() != 1) {
                binding.controlsLayout.setVisibility(VISIBLE);

                // When locked, the layout turns VISIBLE with no fade and no runnable posted, so it
                // stays until the next touch.
                if (!PlaybackControllerView.this.viewModel.controlsLocked.get()) {
                    showControls();
                }
            }
        }

        return super.onTouchEvent(event);
    }
}
