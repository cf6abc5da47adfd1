package adapters;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selnodex.R;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import app.player.dialog.PlayerLaunchClickListener;
import app.player.listeners.PlayerRecyclerObserver;
import entries.SeasonEntry;
import seasons.SeasonInfo;

/**
 * The seasons of the series playing, in the player's side list: one row per season; a tap lists
 * that season's episodes in the player (PlayerRecyclerObserver, kind 1). The player sets items,
 * player and listener (the player screen) before attaching it.
 */
public class SeasonsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** May be null, and then no row is shown. */
    public List<SeasonInfo> items;
    public EasyPlexMainPlayer player;
    /** The player screen, which receives the picked season. */
    public Object listener;
    public Context context;
    /** When set, the rows are the subtitles of the media playing: a tap applies one. */
    public List<SeasonEntry> subtitles;

    @Override
    public int getItemCount() {
        if (subtitles != null) {
            return subtitles.size();
        }
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        TextView row = new TextView(context);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        row.setPadding(padding, padding, padding, padding);
        row.setTextColor(ContextCompat.getColor(context, R.color.text_primary));
        row.setClickable(true);
        row.setFocusable(true);
        return new SeasonViewHolder(this, row);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SeasonViewHolder row = (SeasonViewHolder) holder;
        if (subtitles != null) {
            SeasonEntry entry = subtitles.get(position);
            row.title.setText(entry.getName());
            row.title.setOnClickListener(new PlayerLaunchClickListener(row, entry, entry.getFormat(), entry.getName(),
                    entry.getDownloadUrl()));
            return;
        }
        SeasonInfo season = items.get(position);
        row.title.setText(season.getName() != null ? season.getName() : "Season " + season.getSeasonNumber());
        row.title.setOnClickListener(view -> showEpisodes(season));
    }

    /** Lists the season's episodes in the player. */
    public void showEpisodes(SeasonInfo season) {
        EasyPlexMainPlayer screen = listener instanceof EasyPlexMainPlayer ? (EasyPlexMainPlayer) listener : player;
        if (screen != null) {
            new PlayerRecyclerObserver(screen, 1).onChanged(season);
            // The season's episodes take the seasons' place in the panel.
            screen.binding.seasonsRecyclerView.setVisibility(View.GONE);
            screen.binding.videosRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /** A row; outer is the adapter. */
    public static class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public final SeasonsAdapter outer;
        public final TextView title;

        public EpisodeViewHolder(SeasonsAdapter outer, TextView title) {
            super(title);
            this.outer = outer;
            this.title = title;
        }
    }

    /** A season row (also read as an EpisodeViewHolder by the subtitle download step). */
    public static class SeasonViewHolder extends EpisodeViewHolder {
        /** Decompiler leftover: a static that a listener reads and never uses. */
        public static int classInit;

        public SeasonViewHolder(SeasonsAdapter outer, TextView title) {
            super(outer, title);
        }
    }
}
