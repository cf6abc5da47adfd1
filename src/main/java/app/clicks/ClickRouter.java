/*
 * On a click, finds the series genre whose name matches the activity's currentGenre. It then
 * builds a full-screen dialog holding a three-column grid and feeds it a paged list of that
 * genre's series, built by a LivePagedListBuilder over a RouteSourceFactory. The paged LiveData is
 * observed with the activity as its lifecycle owner, and those observers are removed when the
 * dialog is dismissed. The target must be a SerieDetailsActivity, and onClick takes the same path
 * whatever kind holds.
 */
package app.clicks;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnodex.R;
import com.selnodex.ui.seriedetails.SerieDetailsActivity;

import app.stream.StreamSettings;
import app.ui.AppUtils;
import app.ui.SpacingDecoration;
import genres.GenreItem;
import media.Movie;
import sources.RouteSourceFactory;

/**
 * A click on a details screen, chosen by kind. Kind 6: the genre of the series details screen
 * (the genre ObserverRouter kind 7 put in currentGenre) opens a full-screen dialog with the series
 * of that genre (genres/series/show/{id}), paged 12 at a time into a 3-column grid of cards; a
 * card opens its details screen. A genre the series does not list opens nothing.
 */
public final class ClickRouter implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public ClickRouter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any other target type throws ClassCastException here on every click.
        SerieDetailsActivity activity = (SerieDetailsActivity) target;
        GenreItem genre = currentGenre(activity);
        // Returning before the Dialog exists means a missing media, genre list or name match
        // leaves the screen as it was.
        if (genre == null) {
            return;
        }
        Dialog dialog = new Dialog(activity);
        WindowManager.LayoutParams params = androidx.fragment.app.o_2.a(0,
                androidx.appcompat.widget.h1_2.d(dialog, 1, R.layout.dialog_movies_by_genres, false));
        androidx.datastore.preferences.protobuf.q0_2.i(dialog, params);
        // These edits to params only reach the window at the setAttributes call after show().
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        TextView title = dialog.findViewById(R.id.movietitle);
        title.setText(genre.getName());
        RecyclerView grid = dialog.findViewById(R.id.rv_movies_genres);
        grid.setLayoutManager(new GridLayoutManager(activity, 3));
        grid.addItemDecoration(new SpacingDecoration(3, AppUtils.dpToPx(activity, 0)));
        StreamSettings adapter = new StreamSettings();
        grid.setAdapter(adapter);

        // The route takes the genre id as text, so an id of 18 is sent as "18".
        String id = String.valueOf(genre.getId());
        // The lambda captures id; the factory calls it for each page with the api, a code and the
        // page number.
        RouteSourceFactory source = new RouteSourceFactory(activity.repository.api, activity.settingsManager,
                (api, code, page) -> api.getSeriesGenreShow(id, code, page));
        // These are the same values as ChannelAdapter.PAGING: 12 titles per page, a 12-title
        // initial load and prefetch, and no placeholders.
        PagedList.Config config = new PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(12)
                .setPrefetchDistance(12)
                .setInitialLoadSizeHint(12)
                .build();
        LiveData<PagedList<Movie>> titles = new LivePagedListBuilder<>(source, config).build();
        // Each new PagedList replaces the grid's contents through submitList.
        titles.observe(activity, adapter::submitList);
        // Without this, each opening would leave an observer alive for the activity's lifetime,
        // feeding an adapter no longer on screen.
        dialog.setOnDismissListener(d -> titles.removeObservers(activity));
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    /** The series' genre named currentGenre, or null. */
    private static GenreItem currentGenre(SerieDetailsActivity activity) {
        // Any missing piece gives null, and onClick then opens nothing.
        if (activity.media == null || activity.media.getGenres() == null || activity.currentGenre == null) {
            return null;
        }
        for (GenreItem genre : activity.media.getGenres()) {
            // Matching is by exact, case-sensitive name, and the first of several genres with the
            // same name wins.
            if (activity.currentGenre.equals(genre.getName())) {
                return genre;
            }
        }
        return null;
    }
}
