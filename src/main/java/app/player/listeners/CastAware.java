package app.player.listeners;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen whose playback controls may offer the Cast button: the controller overlay shows it
 * when castEnabled is set.
 */
public class CastAware extends AppCompatActivity {

    /** True when this screen lets its media be sent to a Cast device. */
    public boolean castEnabled;
}
