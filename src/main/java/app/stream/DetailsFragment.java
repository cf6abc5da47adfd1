package app.stream;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.framework.CastSession;
import com.selnodex.R;
import com.selnodex.ui.moviedetails.MediaLauncher;

import java.util.ArrayList;
import java.util.List;

import app.dialogs.DetailsClickListener;
import app.managers.ProfilePreferences;
import app.ui.AppConfig;
import app.ui.AppUtils;
import core.AppContext;
import episodes.Episode;
import episodes.EpisodeEntry;
import episodes.MediaLink;
import media.Movie;
import playback.PlaybackRequest;
import quality.QualityOption;
import repository.ApiService;
import streaming.CastStreamHelper;
import videos.EpisodeItem;

/**
 * The featured entries list (the home screen's slider of episodes, movies, anime and live
 * channels): a tap loads the entry (EpisodeClickListener) and plays it through its row
 * ({@link DetailsPresenter}): the servers of its first episode or of the channel, links on
 * supported hosts resolved into qualities first, premium entries behind the subscribe sheet.
 * The home screen's featured list is the same thing (AnimeEpisodeHandler); this is the one its
 * other callers name.
 */
public class DetailsFragment extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<EpisodeEntry> items = new ArrayList<>();
    public Context context;
    /** The settings, under the names the row listeners read them by. */
    public AppContext appConfig;
    public AppContext appContext;
    public AppContext settingsManager;
    /** The account store: a subscription (tokenCount 1) plays premium entries. */
    public ProfilePreferences userPrefs;
    /** userPrefs under the name the rows' player choices read it by. */
    public ProfilePreferences authManager;
    public ApiService apiService;
    public ApiService repository;
    public AdsHelper adsHelper = new AdsHelper();
    /** The web-page countdown that unlocks an entry, and whether its page was loaded. */
    public CountDownTimer timer;
    public boolean webViewLoaded;
    /** The last request handed to the player. */
    public PlaybackRequest mediaModel;
    public PlaybackRequest playbackRequest;
    public Object media;
    public String streamOption;
    public String genre;
    public CastStreamHelper linkResolver;
    public CastStreamHelper castHelper;

    /** Fills the list with the featured entries and the screen's settings and stores. */
    public void setItems(Context context, List<EpisodeEntry> entries, ApiService repository, ProfilePreferences userPrefs, AppContext settings) {
        this.context = context;
        this.items = entries != null ? entries : new ArrayList<>();
        this.apiService = repository;
        this.repository = repository;
        this.userPrefs = userPrefs;
        this.authManager = userPrefs;
        this.appConfig = this.appContext = this.settingsManager = settings;
        this.linkResolver = new CastStreamHelper(context);
        this.castHelper = this.linkResolver;
        CastStreamHelper.baseUrl = AppConfig.baseUrl;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(parent.getContext(), 200)));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new DetailsPresenter(image);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DetailsPresenter row = (DetailsPresenter) holder;
        EpisodeEntry entry = items.get(position);
        AppUtils.loadImage(context, (ImageView) row.itemView, entry.getUrl());
        row.itemView.setOnClickListener(new EpisodeClickListener(row, entry));
    }

    /** The ads a subscriber does not get. */
    public static final class AdsHelper {
        public boolean released;

        public void releaseAds() {
            released = true;
        }
    }

    /** One featured entry, and how its title is played. */
    public class DetailsPresenter extends RecyclerView.ViewHolder {
        public static int state;

        /** The list, under the names the listeners read it by. */
        public final DetailsFragment outer = DetailsFragment.this;
        public final DetailsFragment fragment = DetailsFragment.this;
        public final DetailsFragment this$0 = DetailsFragment.this;
        /** The list, under the name the featured-entry click (ClickDispatcher kind 3) reads it by. */
        public final DetailsFragment handler = DetailsFragment.this;

        public DetailsPresenter(View itemView) {
            super(itemView);
        }

        /**
         * A series, movie or anime entry: the servers of its first episode
         * (StreamPickerClickListener kind 0).
         */
        public void playMovie(Movie movie) {
            Episode episode = movie.getSeasons() == null || movie.getSeasons().isEmpty() || movie.getSeasons().get(0).getEpisodes().isEmpty()
                    ? null : movie.getSeasons().get(0).getEpisodes().get(0);
            List<MediaLink> links = episode == null ? null : episode.getLinks();
            if (links == null || links.isEmpty()) {
                app.ui.DialogHelper.showNoStreamEpisode(context);
                return;
            }
            CharSequence[] names = new CharSequence[links.size()];
            for (int i = 0; i < links.size(); i++) {
                names[i] = links.get(i).getServer() + (links.get(i).getLang() != null ? " - " + links.get(i).getLang() : "");
            }
            choose(names, new StreamPickerClickListener(0, this, movie, MediaLauncher.castSession(context)));
        }

        /** A live channel entry: its servers (StreamChoiceListener kind 0). */
        public void playStream(Movie movie) {
            List<EpisodeItem> links = movie.getVideos();
            if (links == null || links.isEmpty()) {
                app.ui.DialogHelper.showNoStream(context);
                return;
            }
            choose(MediaLauncher.linkNames(links), new StreamChoiceListener(0, this, movie, MediaLauncher.castSession(context)));
        }

        private void choose(CharSequence[] names, DialogInterface.OnClickListener listener) {
            if (names.length == 1) {
                listener.onClick(null, 0);
                return;
            }
            new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                    .setTitle(context.getString(R.string.select_quality))
                    .setCancelable(true)
                    .setItems(names, listener)
                    .show();
        }

        public void openMovie(Movie movie) {
            playMovie(movie);
        }

        public void openSerie(Movie movie) {
            playMovie(movie);
        }

        public void openAnime(Movie movie) {
            playMovie(movie);
        }

        public void openStreaming(Movie movie) {
            playStream(movie);
        }

        public void openEmbed(String link) {
            MediaLauncher.openEmbed(context, link);
        }

        public void startCasting(Movie movie, String link) {
            MediaLauncher.cast(context, MediaLauncher.castSession(context), movie, link);
        }

        public void castEpisode(Episode episode, CastSession session, String link, Movie movie) {
            MediaLauncher.cast(context, session, movie, link);
        }

        public void startEpisodeCasting(Episode episode, CastSession session, String link, Movie movie) {
            castEpisode(episode, session, link, movie);
        }

        /** The sheet of players for a channel's link; the built-in row plays it. */
        public void showPlayerChooser(String server, Movie movie, EpisodeItem link, String url) {
            Dialog[] sheet = new Dialog[1];
            sheet[0] = MediaLauncher.playerSheet(context, movie, url, null, null, v -> {
                MediaLauncher.applyHeaders(link);
                MediaLauncher.play(context, movie, url, server, "streaming");
                sheet[0].dismiss();
            }, null);
        }

        /**
         * The subscribe sheet for a premium entry: its ad plays the entry of the given kind
         * ("movie", "serie", "anime" or "streaming", RewardedVideoListener4).
         */
        public static void showSubscribeDialog(Movie movie, DetailsPresenter presenter, String type) {
            Context context = presenter.outer.context;
            Dialog dialog = new Dialog(context);
            WindowManager.LayoutParams params = androidx.fragment.app.o_2.a(0,
                    androidx.appcompat.widget.h1_2.d(dialog, 1, R.layout.dialog_subscribe, false));
            androidx.datastore.preferences.protobuf.q0_2.i(dialog, params);
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(v -> {
                dialog.dismiss();
                if (!(context instanceof android.app.Activity)) {
                    return;
                }
                // The rewarded ad of the settings; its reward plays the entry by its kind.
                com.selnodex.ui.moviedetails.RewardedUnlock unlock = new com.selnodex.ui.moviedetails.RewardedUnlock(
                        (android.app.Activity) context, presenter.outer.appConfig);
                unlock.load();
                new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> unlock.show(() -> {
                    if ("streaming".equals(type)) {
                        presenter.openStreaming(movie);
                    } else if ("anime".equals(type)) {
                        presenter.openAnime(movie);
                    } else if ("serie".equals(type)) {
                        presenter.openSerie(movie);
                    } else {
                        presenter.openMovie(movie);
                    }
                }));
            });
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new DetailsClickListener(3, presenter, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
            dialog.getWindow().setAttributes(params);
        }

        /**
         * A resolver callback of a row: several qualities are offered, one is taken at once; the
         * chosen one is cast to a connected receiver or played.
         */
        public abstract static class QualityCallback implements CastStreamHelper.ClickOwner {
            public final DetailsPresenter presenter;
            public final CastSession castSession;
            public final Movie movie;

            protected QualityCallback(DetailsPresenter presenter, CastSession castSession, Movie movie) {
                this.presenter = presenter;
                this.castSession = castSession;
                this.movie = movie;
            }

            public abstract void play(String url);

            public final Context context() {
                return presenter.outer.context;
            }

            @Override
            public void onQualitiesFetched(ArrayList<QualityOption> qualities, boolean multiple) {
                if (qualities == null || qualities.isEmpty()) {
                    onError();
                    return;
                }
                DialogInterface.OnClickListener listener = (dialog, which) -> {
                    String url = qualities.get(which).url;
                    if (castSession != null && castSession.isConnected()) {
                        MediaLauncher.cast(context(), castSession, movie, url);
                    } else {
                        play(url);
                    }
                };
                if (!multiple) {
                    listener.onClick(null, 0);
                    return;
                }
                CharSequence[] names = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    names[i] = qualities.get(i).quality;
                }
                new AlertDialog.Builder(context(), R.style.MyAlertDialogTheme)
                        .setTitle(context().getString(R.string.select_qualities))
                        .setCancelable(true)
                        .setItems(names, listener)
                        .show();
            }

            @Override
            public void onError() {
                Toast.makeText(context(), "Error", Toast.LENGTH_SHORT).show();
            }
        }

        /** Qualities of a channel's hosted link. */
        public static class DetailFragmentListener extends QualityCallback {
            public DetailFragmentListener(DetailsPresenter presenter, CastSession castSession, Movie movie) {
                super(presenter, castSession, movie);
            }

            @Override
            public void play(String url) {
                MediaLauncher.play(context(), movie, url, null, "streaming");
            }
        }

        /** Qualities of a hosted link of a series' first episode (StreamPickerClickListener kind 0). */
        public static class EpisodeServerHandler extends QualityCallback {
            public final String server;
            public final String title;
            public final int index;

            public EpisodeServerHandler(DetailsPresenter presenter, CastSession castSession, Movie movie, String server, String title, int index,
                    String resolution, Integer episodeNumber, String seasonNumber, String episodeSource, String season, String episodeName,
                    String number, String episodeId, int hls, String posterUrl, Integer year, Integer duration, float rating,
                    String drmUuid, String drmLicense, int drm) {
                super(presenter, castSession, movie);
                this.server = server;
                this.title = title;
                this.index = index;
            }

            @Override
            public void play(String url) {
                MediaLauncher.play(context(), movie, url, server, "1");
            }
        }

        /** Qualities of a hosted link of an anime's first episode (StreamChoiceListener kind 1). */
        public static class CastLinkCallback extends QualityCallback {
            public final int position;
            public final String title;

            public CastLinkCallback(DetailsPresenter presenter, CastSession castSession, Movie movie, int position, String title, String image,
                    Integer episodePosition, String seasonNumber, String number, String seasonPosition, String episodeName, String seasonName,
                    String episodeNo, String overview, Integer time, Integer year, float rating) {
                super(presenter, castSession, movie);
                this.position = position;
                this.title = title;
            }

            @Override
            public void play(String url) {
                MediaLauncher.play(context(), movie, url, title, "anime");
            }
        }
    }
}
