package vb;

import android.content.Context;

/**
 * The premium prompt of a movie screen: its "go pro" button opens the settings and closes the prompt
 * (DetailsClickListener kind 9).
 */
public class MoviesActionHandler {

    public final Context context;

    public MoviesActionHandler(Context context) {
        this.context = context;
    }

    /** The prompt's button; outer is the screen it belongs to. */
    public class Holder {
        public final MoviesActionHandler outer = MoviesActionHandler.this;
    }
}
