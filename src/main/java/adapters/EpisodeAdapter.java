package adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import data.MediaRepository;
import h9.AnimeItem;

/**
 * An episode list's watch-history actions as the merged tasks reach them through a row's this$0:
 * history is the record the row's episode writes to the history (TaggedTask kind 3), selectedMedia
 * the record a removal acts on (TaggedCallback kind 5).
 */
public class EpisodeAdapter {

    public final MediaRepository mediaRepository;
    public AnimeItem history;
    public AnimeItem selectedMedia;

    public EpisodeAdapter(MediaRepository mediaRepository) {
        this.mediaRepository = mediaRepository;
    }

    /**
     * A row of the list; this$0 is the adapter that created it.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final EpisodeAdapter this$0;

        public ViewHolder(EpisodeAdapter adapter, View view) {
            super(view);
            this.this$0 = adapter;
        }
    }
}
