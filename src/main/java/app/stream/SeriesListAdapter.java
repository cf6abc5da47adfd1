package app.stream;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of series cards; a tap opens the series' details screen (SwitchClickListener kind 5). The
 * row's screen supplies the cards and the context.
 */
public abstract class SeriesListAdapter extends RecyclerView.Adapter<SeriesListAdapter.ViewHolder> {

    public Context context;

    /** One card of the row; outer is the row it belongs to. */
    public class ViewHolder extends RecyclerView.ViewHolder {
        /** The row has a single kind of card. */
        public static final int VIEW_TYPE = 0;
        public final SeriesListAdapter outer = SeriesListAdapter.this;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
