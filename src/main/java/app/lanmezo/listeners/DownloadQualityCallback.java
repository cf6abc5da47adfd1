/*
 * Handles the qualities resolved for an episode's stream when it is downloaded. With several
 * qualities it shows a picker of their labels, and the pick reaches onSelected through
 * StreamOptionClickListener2. With a single quality, its URL goes straight to the adapter's
 * download options together with the stream at position. A failed fetch shows an "Error" toast.
 */
package app.lanmezo.listeners;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.selnodex.R;

import app.dialogs.StreamOptionClickListener2;
import episodes.Episode;
import episodes.MediaLink;
import quality.QualityOption;
import streaming.CastStreamHelper;

import java.util.ArrayList;
import java.util.List;

public final class DownloadQualityCallback implements CastStreamHelper.ClickOwner {

    public final SeasonEpisodesAdapter adapter;
    public final Episode episode;
    /**
     * The episode's streams; position selects the one being downloaded and is cast to MediaLink.
     */
    public final List streams;
    public final int position;

    public DownloadQualityCallback(SeasonEpisodesAdapter adapter, Episode episode, List streams, int position) {
        this.adapter = adapter;
        this.episode = episode;
        this.streams = streams;
        this.position = position;
    }

    @Override
    public final void onQualitiesFetched(ArrayList<QualityOption> links, boolean multiple) {
        if (multiple) {
            if (links != null) {
                CharSequence[] qualityItems = new CharSequence[links.size()];
                // Item i is the label of links.get(i), so the list keeps the order of links.
                for (int i = 0; i < links.size(); i++) {
                    qualityItems[i] = links.get(i).quality;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(adapter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // The listener gets the full links and streams so the picked index can be turned
                // back into a URL and its MediaLink.
                builder.setItems(qualityItems, new StreamOptionClickListener2(this, episode, links, streams, position, 2));
                builder.show();
            } else {
                Toast.makeText(adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Only the first link is read, so this branch expects links to hold at least one
            // entry.
            String link = links.get(0).url;
            adapter.showDownloadOptions(episode,link, (MediaLink) streams.get(position));
        }
    }

    /** Receives the quality picked in the list (StreamOptionClickListener2): this callback. */
    public final DownloadQualityCallback listener = this;

    /** A quality was picked: the download options open for it. */
    public final void onSelected(Episode episode, String url, MediaLink link) {
        adapter.showDownloadOptions(episode, url, link);
    }

    @Override
    public final void onError() {
        Toast.makeText(adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
