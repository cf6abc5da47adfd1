package app.stream;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import repository.ApiService;

/**
 * A row of episode cards whose tap fetches the episode's stream by its id and plays it
 * (SwitchClickListener kind 1, then {@link ReviewCallback}). The row's screen supplies the cards.
 */
public abstract class DownloadsAdapter extends RecyclerView.Adapter<DownloadsAdapter.DownloadRequester> {

    public final ApiService repository;
    public Context context;

    protected DownloadsAdapter(ApiService repository) {
        this.repository = repository;
    }

    /** One card of the row; outer is the row it belongs to. */
    public class DownloadRequester extends RecyclerView.ViewHolder {
        public final DownloadsAdapter outer = DownloadsAdapter.this;

        public DownloadRequester(View itemView) {
            super(itemView);
        }
    }
}
