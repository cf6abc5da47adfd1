package app.player.dialog;

import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.selnodex.R;

import java.util.List;

import app.dialogs.ActionClickListener6;
import app.listeners.MultiActionClickListener;
import entities.DownloadItem;
import utils.DownloadStatus;

/**
 * The download list: one row per download with its name, progress and status. A row click goes to
 * the callback's onEntryClick, the row's menu button opens the download item popup whose choice
 * goes to onItemAction.
 */
public class NavigationMenuHost extends ListAdapter<KeyedEntry, NavigationMenuHost.ViewHolder> {

    /** Receives the chosen popup menu item id and the row's entry. */
    public interface ItemActionListener {
        void onItemAction(int itemId, KeyedEntry entry);
    }

    /** Receives a click on a row. */
    public interface OnEntryClickListener {
        void onEntryClick(KeyedEntry entry);
    }

    /** What the screen hosting the list implements. */
    public interface Callback extends ItemActionListener, OnEntryClickListener {
    }

    public static final class Constants {
        public static final int VIEW_TYPE = 0;

        private Constants() {
        }
    }

    // Rows are the same download when their ids match (KeyedEntry.equals); their contents are the
    // same when name, status and progress match (the base class's equality).
    static final DiffUtil.ItemCallback<KeyedEntry> DIFF = new DiffUtil.ItemCallback<KeyedEntry>() {
        @Override
        public boolean areItemsTheSame(@NonNull KeyedEntry oldItem, @NonNull KeyedEntry newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull KeyedEntry oldItem, @NonNull KeyedEntry newItem) {
            return oldItem.superEquals(newItem);
        }
    };

    public final Callback callback;

    public NavigationMenuHost(Callback callback) {
        super(DIFF);
        this.callback = callback;
    }

    /** Shows the given entries (KeyedEntry items) in place of the current ones. */
    public void setItems(List list) {
        submitList(list);
    }

    @Override
    public int getItemViewType(int position) {
        return Constants.VIEW_TYPE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_download, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(getItem(position), callback);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final ProgressBar progress;
        final TextView status;
        final ImageButton menu;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.download_title);
            progress = itemView.findViewById(R.id.download_progress);
            status = itemView.findViewById(R.id.download_status);
            menu = itemView.findViewById(R.id.download_menu);
        }

        void bind(KeyedEntry entry, Callback callback) {
            DownloadItem item = entry.descriptor;
            title.setText(item.description != null && !item.description.isEmpty() ? item.description : item.fileName);

            // Unknown total size (-1) shows an indeterminate bar while running.
            boolean running = item.statusCode == DownloadStatus.STATUS_RUNNING;
            if (item.totalBytes > 0) {
                progress.setIndeterminate(false);
                progress.setProgress((int) (item.downloadedBytes * 100 / item.totalBytes));
            } else {
                progress.setIndeterminate(running);
                progress.setProgress(DownloadStatus.isSuccess(item.statusCode) ? 100 : 0);
            }

            String done = Formatter.formatShortFileSize(itemView.getContext(), item.downloadedBytes);
            String text = item.totalBytes > 0
                    ? done + " / " + Formatter.formatShortFileSize(itemView.getContext(), item.totalBytes)
                    : done;
            if (item.statusMsg != null && !item.statusMsg.isEmpty()
                    && DownloadStatus.isFinished(item.statusCode) && !DownloadStatus.isSuccess(item.statusCode)) {
                text = item.statusMsg;
            }
            status.setText(text);

            itemView.setOnClickListener(new MultiActionClickListener(1, callback, entry));
            menu.setOnClickListener(new ActionClickListener6(2, callback, entry));
        }
    }
}
