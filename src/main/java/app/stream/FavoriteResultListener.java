package app.stream;

import android.content.Intent;

import com.selnodex.ui.player.activities.EmbedActivity;

import episodes.Episode2;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;
import videos.EpisodeItem;

/**
 * Receives the stream of an anime episode fetched after the ad (EpisodesAdapter row): an embed
 * link opens in the web page player, any other link plays in the built-in player. The row's own
 * link is used when the answer has none.
 */
public final class FavoriteResultListener implements Observer<Object> {
    public final EpisodesAdapter.EpisodeViewHolder holder;
    public final Episode2 episode;
    public final String url;

    public FavoriteResultListener(EpisodesAdapter.EpisodeViewHolder holder, Episode2 episode, String url) {
        this.holder = holder;
        this.episode = episode;
        this.url = url;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object obj) {
        EpisodeItem item = (EpisodeItem) obj;
        String link = item.getLink() != null && !item.getLink().isEmpty() ? item.getLink() : url;
        if (item.getEmbed() == 1) {
            Intent intent = new Intent(holder.adapter.context, EmbedActivity.class);
            intent.putExtra("link", link);
            holder.adapter.context.startActivity(intent);
        } else {
            EpisodesAdapter.EpisodeViewHolder.startAnimePlayer(holder, episode, link);
        }
    }

    @Override
    public void onError(Throwable th) {
        Timber.w(th, "Anime episode stream not fetched");
    }

    @Override
    public void onComplete() {
    }
}
