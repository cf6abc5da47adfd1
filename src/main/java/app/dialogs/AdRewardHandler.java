package app.dialogs;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selnodex.R;

import app.managers.DownloadManager;
import app.managers.ProfilePreferences;
import app.ui.profile.ProgressBinding;
import app.ui.profile.RowSeasonsBinding;
import core.AppContext;
import media.Movie;
import repository.ApiService;
import streaming.CastStreamHelper;

/**
 * The season episode list ({@link RewardedAdManager}) as the series and anime screens build it,
 * each with its own argument order. Its rows are {@link RewardedAdManager.DialogActionHandler}s.
 */
public class AdRewardHandler extends RewardedAdManager {

    /**
     * The series screen's order: series id, season id, number and name, preferences, account,
     * settings, repository, poster, original name, login store, screen, IMDb id, series, genre,
     * TMDb id.
     */
    public AdRewardHandler(String serieId, String seasonId, String season, String seasonName, SharedPreferences prefs,
                           ProfilePreferences dataStore, AppContext appConfig, ApiService apiService, String posterPath,
                           String originalName, DownloadManager dataHelper, FragmentActivity activity, String imdbId,
                           Movie serie, String genreName, String tmdbId) {
        super(serieId, seasonId, season, seasonName, prefs, dataStore, appConfig, apiService,
                serie.getName() != null ? serie.getName() : originalName, posterPath, serie.getBackdropPath(),
                dataHelper, activity, serie, genreName, "serie");
    }

    /**
     * The anime screen's order: anime id, season title, number and name, repository, preferences,
     * settings, repository, name, backdrop, login store, screen, poster, anime, genre, access
     * level. The account stores it cannot pass are read from the "Preferences" file.
     */
    public AdRewardHandler(String animeId, String seasonTitle, String seasonNumber, String seasonName, ApiService mediaRepository,
                           Object preferences, AppContext settingsManager, ApiService apiService, String name,
                           String backdropPath, Object authManager, FragmentActivity activity, String posterPath,
                           Movie anime, String genreName, int accessLevel) {
        super(animeId, seasonTitle, seasonNumber, seasonName,
                preferences instanceof SharedPreferences ? (SharedPreferences) preferences : store(activity),
                preferences instanceof ProfilePreferences ? (ProfilePreferences) preferences : new ProfilePreferences(store(activity)),
                settingsManager, apiService != null ? apiService : mediaRepository, name, posterPath, backdropPath,
                authManager instanceof DownloadManager ? (DownloadManager) authManager : new DownloadManager(store(activity)),
                activity, anime, genreName, "anime");
    }

    private static SharedPreferences store(Context context) {
        return context.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RowSeasonsBinding rowBinding = RowSeasonsBinding.inflate(inflater, parent, false);
        // The row's own progress views stay hidden; the download progress has its own strip.
        rowBinding.downloadProgress.setVisibility(View.GONE);
        rowBinding.downloadProgressText.setVisibility(View.GONE);
        View progress = inflater.inflate(R.layout.progress, (ViewGroup) rowBinding.getRoot(), false);
        ((LinearLayout) rowBinding.getRoot()).addView(progress);
        return new DialogActionHandler(this, rowBinding, new ProgressBinding(null, progress));
    }

    /** A row as the menu, comments and download listeners see it. */
    public static class EpisodeViewHolder extends RewardedAdManager.EpisodeViewHolder {

        public EpisodeViewHolder(AdRewardHandler adapter, RowSeasonsBinding rowBinding, ProgressBinding binding) {
            super(adapter, rowBinding, binding);
        }

        /** A resolver callback that belongs to a row (its parent). */
        public abstract static class SourcesCallback implements CastStreamHelper.ClickOwner {
            public final AdRewardHandler.EpisodeViewHolder parent;

            protected SourcesCallback(AdRewardHandler.EpisodeViewHolder parent) {
                this.parent = parent;
            }
        }
    }
}
