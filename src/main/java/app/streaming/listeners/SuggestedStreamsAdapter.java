package app.streaming.listeners;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The row of suggested streams on the streaming details screen: a tap closes the current screen
 * and opens the chosen stream's details (DetailsClickListener default kind). The screen supplies
 * the cards and the context.
 */
public abstract class SuggestedStreamsAdapter extends RecyclerView.Adapter<SuggestedStreamsAdapter.SuggestedStreamHolder> {

    public Context context;

    /** One card of the row; outer is the row it belongs to. */
    public class SuggestedStreamHolder extends RecyclerView.ViewHolder {
        public final SuggestedStreamsAdapter outer = SuggestedStreamsAdapter.this;

        public SuggestedStreamHolder(View itemView) {
            super(itemView);
        }
    }
}
