/*
 * Receives the details of an episode entry and offers the videos of the first episode as a list of
 * server names. The subscription is registered with the row's adapter. A pick is handed to
 * StreamItemClickListener mode 2 together with this callback, the entry and the whole response.
 * Empty answers end quietly, and errors are only logged.
 */
package app.stream;

import androidx.appcompat.app.AlertDialog;

import com.selnodex.R;

import java.util.List;

import api.model.HomeResponse;
import app.dialogs.StreamItemClickListener;
import episodes.Episode;
import episodes.EpisodeEntry;
import episodes.MediaLink;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;

/**
 * Receives the details of an episode entry of a row (holder): the videos of its first episode are
 * offered by server name, and the one picked plays (StreamItemClickListener mode 2).
 */
public final class EpisodeStreamCallback implements Observer<HomeResponse> {
    public final EpisodesAdapter.EpisodeViewHolder holder;
    public final EpisodeEntry entry;

    public EpisodeStreamCallback(EpisodesAdapter.EpisodeViewHolder holder, EpisodeEntry entry) {
        this.holder = holder;
        this.entry = entry;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // The disposable goes into the adapter's shared subscriptions, so the adapter, not this
        // callback, controls its lifetime.
        holder.outer.subscriptions.add(disposable);
    }

    @Override
    public void onNext(HomeResponse response) {
        // A missing or empty episode list ends here without any dialog.
        if (response.getEpisodes() == null || response.getEpisodes().isEmpty()) {
            return;
        }
        // Only the first episode is used; its videos are read after a cast to Episode.
        List<MediaLink> videos = ((Episode) response.getEpisodes().get(0)).getVideos();
        if (videos == null || videos.isEmpty()) {
            return;
        }
        // servers runs parallel to videos, so a picked item index maps to the same video; with 3
        // videos the list offers items 0 to 2.
        CharSequence[] servers = new CharSequence[videos.size()];
        for (int i = 0; i < videos.size(); i++) {
            servers[i] = videos.get(i).getServer();
        }
        new AlertDialog.Builder(holder.outer.context, R.style.MyAlertDialogTheme)
                .setTitle(holder.outer.context.getString(R.string.select_qualities))
                .setCancelable(true)
                .setItems(servers, new StreamItemClickListener(2, this, entry, response))
                .show();
    }

    @Override
    public void onError(Throwable error) {
        // A failure is only logged, and the user sees nothing.
        Timber.e(error);
    }

    @Override
    public void onComplete() {
    }
}
