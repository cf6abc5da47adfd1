package app.home;

import android.view.View;
import android.widget.Button;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnodex.R;
import com.selnodex.ui.seriedetails.SerieDetailsActivity;

import app.ui.AppUtils;
import h9.AnimeItem;
import media.Movie;
import app.ui.SpacingDecoration;

/**
 * Binds the "streaming" see-all dialog's paged list to its three-column grid through the home
 * screen's shared card grid (apiService), as the other see-all observers do. kind is the
 * caller's (0); a null list leaves the grid as it is.
 * Kind 2 (ObserverRouter kind 7): the watch-history record of the series on its details screen;
 * with one, the resume button shows the episode and plays it from the history
 * (SerieDetailsActivity.startPlayback); without one, the button is hidden.
 */
public final class StreamingObserver implements Observer {
    public final int kind;
    public final HomeFragment2 fragment;
    public final RecyclerView recyclerView;
    /** Kind 2: the series details screen and its series. */
    public final Object target;
    public final Object argument;

    public StreamingObserver(int kind, HomeFragment2 fragment, RecyclerView recyclerView) {
        this.kind = kind;
        this.fragment = fragment;
        this.recyclerView = recyclerView;
        this.target = fragment;
        this.argument = recyclerView;
    }

    public StreamingObserver(int kind, Object target, Object argument) {
        this.kind = kind;
        this.fragment = null;
        this.recyclerView = null;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onChanged(Object obj) {
        if (this.kind == 2) {
            showResume((SerieDetailsActivity) this.target, (Movie) this.argument, (AnimeItem) obj);
            return;
        }
        PagedList pagedList = (PagedList) obj;
        if (pagedList == null) {
            return;
        }
        this.recyclerView.setLayoutManager(new GridLayoutManager(this.fragment.requireActivity(), 3));
        this.recyclerView.addItemDecoration(new SpacingDecoration(3, AppUtils.dpToPx(this.fragment.requireActivity(), 0)));
        this.fragment.apiService.submitList(pagedList);
        this.recyclerView.setAdapter(this.fragment.apiService);
    }

    private static void showResume(SerieDetailsActivity activity, Movie movie, AnimeItem record) {
        Button resume = activity.binding.resumeButton;
        if (record == null) {
            resume.setVisibility(View.GONE);
            return;
        }
        String episode = record.episodeName != null ? record.episodeName : "";
        if (record.seasonNumber != null && record.episodeNumber != null) {
            episode = "S" + record.seasonNumber + "E" + record.episodeNumber + (episode.isEmpty() ? "" : " : " + episode);
        }
        resume.setText(activity.getString(R.string.continue_watching) + (episode.isEmpty() ? "" : " " + episode));
        resume.setVisibility(View.VISIBLE);
        resume.setOnClickListener(v -> activity.startPlayback(record, movie));
    }
}
