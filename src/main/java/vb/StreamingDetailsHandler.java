package vb;

import android.content.Context;

/**
 * The premium prompt of the streaming details screen: its "go pro" button opens the settings and closes the prompt
 * (DetailsClickListener kind 8).
 */
public class StreamingDetailsHandler {

    public final Context context;

    public StreamingDetailsHandler(Context context) {
        this.context = context;
    }

    /** The prompt's button; outer is the screen it belongs to. */
    public class Holder {
        public final StreamingDetailsHandler outer = StreamingDetailsHandler.this;
    }
}
