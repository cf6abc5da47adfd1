package callbacks;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.selnodex.ui.viewmodels.AnimeViewModel;

import episodes.Episode;

/**
 * The switch-map step of the anime season pickers: each season pushed on the view model's message
 * becomes a new paged list of that season's episodes, built with the view model's paging config.
 * kind is the callers' (0).
 */
public final class ViewModelFunction implements Function<String, LiveData<PagedList<Episode>>> {

    public final AnimeViewModel viewModel;
    public final int kind;

    public ViewModelFunction(AnimeViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final LiveData<PagedList<Episode>> apply(final String seasonNumber) {
        // The pickers push the season number; the season route takes the season's id, which the
        // anime loaded on searchResults gives (the number itself when no anime is loaded).
        String id = seasonNumber;
        media.Movie anime = viewModel.searchResults.getValue();
        if (anime != null && anime.getSeasons() != null) {
            for (seasons.SeasonInfo info : anime.getSeasons()) {
                if (seasonNumber != null && seasonNumber.equals(info.getSeasonNumber())) {
                    id = info.getId();
                }
            }
        }
        final String season = id;
        DataSource.Factory<Integer, Episode> factory = new DataSource.Factory<Integer, Episode>() {
            @Override
            public DataSource<Integer, Episode> create() {
                return new AnimeSeasonDataSource(viewModel.apiService, season);
            }
        };
        return new LivePagedListBuilder<>(factory, viewModel.pagingConfig).build();
    }
}
