package history;

import app.lanmezo.listeners.SeasonEpisodesAdapter;
import io.reactivex.functions.Action;

/**
 * Background step that saves a launched episode to the watch history (kind 10: target the season
 * list's episode row, whose adapter holds the record in downloadItem). Runs inside a Completable on
 * the io scheduler.
 */
public final class HistorySaveAction implements Action {
    public final Object target;
    public final int kind;

    public HistorySaveAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        SeasonEpisodesAdapter adapter = ((SeasonEpisodesAdapter.EpisodeViewHolder) target).this$0;
        adapter.episodeRepository.a(adapter.downloadItem);
    }
}
