package search;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.CastSession;
import com.selnodex.R;
import com.selnodex.ui.moviedetails.MediaLauncher;

import java.util.ArrayList;
import java.util.List;

import app.dialogs.ActionClickListener3;
import app.dialogs.ActionClickListener6;
import app.dialogs.AdActionClickListener;
import app.dialogs.ChoiceClickListener;
import app.dialogs.DismissClickListener2;
import app.dialogs.ExternalPlayerClickListener;
import app.dialogs.PlayerOptionClickListener;
import app.dialogs.StreamItemClickListener;
import app.dialogs.SwitchClickListener;
import app.managers.DownloadManager;
import app.managers.ProfilePreferences;
import app.stream.OptionClickListener;
import app.stream.StreamOptionClickListener;
import app.stream.StreamPickerClickListener;
import app.ui.AppConfig;
import app.ui.AppUtils;
import app.ui.DialogHelper;
import core.AppContext;
import episodes.Episode;
import episodes.MediaLink;
import h9.AnimeItem;
import media.Movie;
import quality.QualityOption;
import repository.ApiService;
import streaming.CastStreamHelper;
import videos.EpisodeItem;

/**
 * The search screen's results list (and its suggestions list): one row per title with its
 * poster, name and kind. A tap opens the title's screen (ActionClickListener3 kind 10); the play
 * button loads the title (SwitchClickListener kind 11) and plays it: a movie's servers, or the
 * first episode of a series or anime, links on supported hosts resolved into qualities first by
 * the row's callbacks below.
 */
public class CommentOwner extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<Movie> items = new ArrayList<>();
    public Context context;
    /** The same screen, as the external-player rows name it. */
    public Context hostContext;
    /** The settings, under the names the row listeners read them by. */
    public AppContext settingsManager;
    public AppContext settings;
    public AppContext appContext;
    public AppContext appConfig;
    public AppContext unlockState;
    /** The account store: a subscription (tokenCount 1) plays premium titles without ads. */
    public ProfilePreferences authManager;
    public ProfilePreferences mode;
    public DownloadManager tokenManager;
    public SharedPreferences sharedPreferences;
    public ApiService repository;
    public ApiService animeRepository;
    /** Saves history entries: dispatcher.a(pendingAction) on the io thread. */
    public ApiService dispatcher;
    public AnimeItem pendingAction;
    public Refresher refresher = new Refresher();
    public MaxRewardedAd maxRewardedAd;
    public RewardedAd rewardedAd;
    public CastStreamHelper linkResolver;

    /**
     * Fills the list: the screen, its settings, the repository, the account stores and the
     * titles. Settings and stores come in the order each caller passes them.
     */
    public void bind(Context activity, Object first, Object second, Object third, Object fourth, Object fifth, List<Movie> results) {
        this.context = activity;
        this.hostContext = activity;
        for (Object dependency : new Object[]{first, second, third, fourth, fifth}) {
            take(dependency);
        }
        this.items.clear();
        if (results != null) {
            this.items.addAll(results);
        }
        notifyDataSetChanged();
    }

    /** bind() under the search pipeline's name. */
    public void setSearchResults(Context activity, Object first, Object second, Object third, Object fourth, Object fifth, List<Movie> results) {
        bind(activity, first, second, third, fourth, fifth, results);
    }

    private void take(Object dependency) {
        if (dependency instanceof AppContext) {
            settingsManager = settings = appContext = appConfig = unlockState = (AppContext) dependency;
        } else if (dependency instanceof ProfilePreferences) {
            authManager = mode = (ProfilePreferences) dependency;
        } else if (dependency instanceof DownloadManager) {
            tokenManager = (DownloadManager) dependency;
        } else if (dependency instanceof ApiService) {
            repository = animeRepository = dispatcher = (ApiService) dependency;
            if (settingsManager == null) {
                settingsManager = settings = appContext = appConfig = unlockState = repository.settingsManager;
            }
            if (authManager == null) {
                authManager = mode = repository.authManager;
            }
        } else if (dependency instanceof SharedPreferences) {
            sharedPreferences = (SharedPreferences) dependency;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_result, parent, false);
        return new MovieStreamPresenter(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MovieStreamPresenter) holder).bind(items.get(position));
    }

    /** Drops the rewarded ads a subscriber does not need. */
    public final class Refresher {
        public void refresh() {
            maxRewardedAd = null;
            rewardedAd = null;
        }
    }

    /** The sheet a hosted link is resolved through; the result goes to callback. */
    public void resolve(String link, CastStreamHelper.ClickOwner callback) {
        linkResolver = new CastStreamHelper(context);
        CastStreamHelper.baseUrl = AppConfig.baseUrl;
        linkResolver.listener = callback;
        linkResolver.resolve(link);
    }

    /** One result row, and what its play button does with the title. */
    public class MovieStreamPresenter extends RecyclerView.ViewHolder {
        public static int CLASS_INIT;
        public static int viewType;

        /** The adapter, under the names the row listeners read it by. */
        public final CommentOwner outer = CommentOwner.this;
        public final CommentOwner owner = CommentOwner.this;
        public final CommentOwner parent = CommentOwner.this;
        public final CommentOwner this$0 = CommentOwner.this;
        public final CommentOwner host = CommentOwner.this;
        public final CommentOwner commentOwner = CommentOwner.this;

        public final ImageView poster;
        public final TextView title;
        public final TextView info;
        public final ImageButton play;

        public MovieStreamPresenter(View itemView) {
            super(itemView);
            poster = itemView.findViewById(R.id.search_item_poster);
            title = itemView.findViewById(R.id.search_item_title);
            info = itemView.findViewById(R.id.search_item_info);
            play = itemView.findViewById(R.id.search_item_play);
        }

        public void bind(Movie movie) {
            title.setText(movie.getTitle() != null ? movie.getTitle() : movie.getName());
            String year = movie.getReleaseDate() != null ? movie.getReleaseDate() : movie.getFirstAirDate();
            info.setText(movie.getType() + (year != null ? " \u2022 " + year : ""));
            AppUtils.loadImage(context, poster, movie.getPosterPath());
            itemView.setOnClickListener(new ActionClickListener3(10, this, movie));
            play.setOnClickListener(new SwitchClickListener(11, this, movie));
        }

        /**
         * A loaded movie's servers: one is played at once, several are offered; links on
         * supported hosts are resolved first.
         */
        public void playStream(Movie movie) {
            List<EpisodeItem> links = movie.getVideos();
            if (links == null || links.isEmpty()) {
                DialogHelper.showNoStream(context);
                return;
            }
            if (links.size() == 1) {
                openServer(movie, 0);
                return;
            }
            new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                    .setTitle(context.getString(R.string.select_quality))
                    .setCancelable(true)
                    .setItems(MediaLauncher.linkNames(links), (dialog, which) -> openServer(movie, which))
                    .show();
        }

        /** The movie's server at index, by the route its kind asks for. */
        public void openServer(Movie movie, int index) {
            EpisodeItem link = movie.getVideos().get(index);
            MediaLauncher.applyHeaders(link);
            if (link.getEmbed() == 1) {
                MediaLauncher.openEmbed(context, link.getLink());
            } else if (link.getSupportedHosts() == 1 || link.getResolvable() == 1) {
                CastStreamHelper.ClickOwner callback;
                if (settingsManager.getSettings().getPlayerOption() == 1) {
                    callback = new QualitySelectionHandler(movie);
                } else if (movie.getVideos().size() == 1) {
                    callback = new PlayerStreamHandler(movie);
                } else {
                    callback = new PlayerLinkHandler(movie, link, index);
                }
                resolve(link.getLink(), callback);
            } else if (MediaLauncher.castSession(context) != null) {
                castTo(movie, link.getLink());
            } else if (settingsManager.getSettings().getPlayerChooser() == 1) {
                MediaLauncher.playerSheet(context, movie, link.getLink(), null, null, null, null);
            } else {
                playStream(movie, link.getLink(), link.getServer());
            }
        }

        /**
         * The first episode of a loaded series or anime: its servers as for a movie, hosted links
         * resolved by a {@link ProfileItemHolder} (series) or {@link PlayerSecondaryHandler}
         * (anime).
         */
        public void playFirstEpisode(Movie serie, boolean anime) {
            Episode episode = firstEpisode(serie);
            List<MediaLink> links = episode == null ? null : episode.getVideos();
            if (links == null || links.isEmpty()) {
                DialogHelper.showNoStreamEpisode(context);
                return;
            }
            CharSequence[] names = new CharSequence[links.size()];
            for (int i = 0; i < links.size(); i++) {
                names[i] = links.get(i).getServer() + (links.get(i).getLang() != null ? " - " + links.get(i).getLang() : "");
            }
            DialogInterface.OnClickListener open = (dialog, which) -> {
                MediaLink link = links.get(which);
                if (link.getEmbed() == 1) {
                    MediaLauncher.openEmbed(context, link.getLink());
                } else if (link.getSupportedHosts() == 1 || link.getResolvable() == 1) {
                    resolve(link.getLink(), anime ? new PlayerSecondaryHandler(serie)
                            : settingsManager.getSettings().getPlayerOption() == 1 ? new Handler(serie) : new ProfileItemHolder(serie));
                } else if (settingsManager.getSettings().getPlayerChooser() == 1) {
                    showSources(serie, which);
                } else {
                    AppUtils.playEpisode(context, link.getLink(), episode, settingsManager);
                }
            };
            if (links.size() == 1) {
                open.onClick(null, 0);
                return;
            }
            new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                    .setTitle(context.getString(R.string.select_quality))
                    .setCancelable(true)
                    .setItems(names, open)
                    .show();
        }

        /** The sheet of players for the first episode's source at position. */
        public void showSources(Movie serie, int position) {
            Episode episode = firstEpisode(serie);
            String url = episode.getVideos().get(position).getLink();
            ClickOwner sources = new ClickOwner();
            Dialog[] sheet = new Dialog[1];
            sheet[0] = MediaLauncher.playerSheet(context, serie, url, null,
                    v -> new ExternalPlayerClickListener(sources, serie, position, sheet[0], 5).onClick(v), null, null);
        }

        /** The built-in player on the movie's server picked at position (video is that server). */
        public void onEpisodeSelected(Movie movie, int position, EpisodeItem video) {
            playStream(movie, video.getLink(), video.getServer());
        }

        /** The built-in player on url. */
        public void playStream(Movie movie, String url, String server) {
            MediaLauncher.play(context, movie, url, server, "0");
            savePendingAction(movie);
        }

        /** After an unlocking ad: a real link plays, anything else shows the servers. */
        public void startStream(Movie movie, String url, String name) {
            if (url != null && url.contains("://")) {
                playStream(movie, url, name);
            } else if ("movie".equals(movie.getType()) || movie.getSeasons() == null || movie.getSeasons().isEmpty()) {
                playStream(movie);
            } else {
                playFirstEpisode(movie, "anime".equals(movie.getType()));
            }
        }

        /** The built-in player on url, with the title's poster. */
        public void playLink(Movie movie, String url, String poster) {
            playStream(movie, url, null);
        }

        /** Sends url to the connected receiver. */
        public void startCast(Movie movie, String url) {
            CastSession session = MediaLauncher.castSession(context);
            MediaLauncher.cast(context, session, movie, url);
        }

        public void castTo(Movie movie, String url) {
            startCast(movie, url);
        }

        public void castStream(Movie movie, String url) {
            startCast(movie, url);
        }

        /** Keeps the title in the watch history, on the io thread. */
        public void savePendingAction(Movie movie) {
            if (dispatcher == null) {
                return;
            }
            pendingAction = new AnimeItem(movie.getId(), movie.getTmdbId(), movie.getPosterPath(),
                    movie.getTitle() != null ? movie.getTitle() : movie.getName(), movie.getBackdropPath(), "");
            pendingAction.type = "0";
            if (authManager != null && authManager.getUser() != null && authManager.getUser().getId() != null) {
                pendingAction.profileId = String.valueOf(authManager.getUser().getId());
            }
            final AnimeItem item = pendingAction;
            new io.reactivex.internal.operators.completable.CompletableFromAction(() -> dispatcher.a(item))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe();
        }

        /** The "watch an ad to play" sheet (AdActionClickListener kind 6), "0" for no chosen link. */
        public static void openStreams(Movie movie, MovieStreamPresenter presenter, String url) {
            Context context = presenter.owner.context;
            Dialog dialog = new Dialog(context);
            WindowManager.LayoutParams params = androidx.fragment.app.o_2.a(0,
                    androidx.appcompat.widget.h1_2.d(dialog, 1, R.layout.dialog_subscribe, false));
            androidx.datastore.preferences.protobuf.q0_2.i(dialog, params);
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdActionClickListener(presenter, movie, url, dialog));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ActionClickListener6(13, presenter, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog, 8));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        }

        /** A resolved quality of the server link: the built-in player. */
        public static void openLink(MovieStreamPresenter presenter, Movie movie, String url, String link) {
            presenter.playStream(movie, url, null);
        }

        /** A resolved quality on the named server: the built-in player. */
        public static void startPlayback(MovieStreamPresenter presenter, Movie movie, String url, String server) {
            presenter.playStream(movie, url, server);
        }

        /** The first episode of the first season, or null. */
        public Episode firstEpisode(Movie serie) {
            if (serie.getSeasons() == null || serie.getSeasons().isEmpty()) {
                return null;
            }
            List<Episode> episodes = serie.getSeasons().get(0).getEpisodes();
            return episodes == null || episodes.isEmpty() ? null : episodes.get(0);
        }

        /**
         * A resolver callback of this row: no qualities is an error, several are offered in a
         * chooser (whose listener each kind gives), one is taken at once.
         */
        public abstract class RowCallback extends moviestream.StreamPresenterHandler implements CastStreamHelper.ClickOwner {
            /** The row, under the names the listeners read it by. */
            public final MovieStreamPresenter presenter = MovieStreamPresenter.this;
            public final MovieStreamPresenter outer = MovieStreamPresenter.this;
            public final MovieStreamPresenter this$1 = MovieStreamPresenter.this;
            public final MovieStreamPresenter owner = MovieStreamPresenter.this;
            public final MovieStreamPresenter parent = MovieStreamPresenter.this;
            public final Movie movie;

            protected RowCallback(Movie movie) {
                super(MovieStreamPresenter.this);
                this.movie = movie;
            }

            public abstract DialogInterface.OnClickListener chooser(ArrayList<QualityOption> qualities);

            @Override
            public void onQualitiesFetched(ArrayList<QualityOption> qualities, boolean multiple) {
                if (qualities == null || qualities.isEmpty()) {
                    onError();
                    return;
                }
                DialogInterface.OnClickListener listener = chooser(qualities);
                if (!multiple) {
                    listener.onClick(null, 0);
                    return;
                }
                CharSequence[] names = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    names[i] = qualities.get(i).quality;
                }
                new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                        .setTitle(context.getString(R.string.select_qualities))
                        .setCancelable(true)
                        .setItems(names, listener)
                        .show();
            }

            @Override
            public void onError() {
                Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
            }

            /** The player sheet for quality which, its built-in row given. */
            public Dialog sheet(ArrayList<QualityOption> qualities, int which, View.OnClickListener builtIn) {
                return MediaLauncher.playerSheet(context, movie, qualities.get(which).url, null, null, builtIn, null);
            }
        }

        /** Qualities of one of several movie servers (search.StreamDialogClickListener). */
        public class PlayerLinkHandler extends RowCallback {
            public final MovieStreamPresenter this$1 = MovieStreamPresenter.this;
            public final EpisodeItem video;
            public final int videoIndex;

            public PlayerLinkHandler(Movie movie, EpisodeItem video, int videoIndex) {
                super(movie);
                this.video = video;
                this.videoIndex = videoIndex;
            }

            @Override
            public DialogInterface.OnClickListener chooser(ArrayList<QualityOption> qualities) {
                return new StreamDialogClickListener(this, movie, qualities, video, videoIndex);
            }
        }

        /** Qualities of a movie's only server (StreamItemClickListener's movie branch). */
        public class PlayerStreamHandler extends RowCallback {
            public final MovieStreamPresenter this$1 = MovieStreamPresenter.this;
            public PlayerStreamHandler(Movie movie) {
                super(movie);
            }

            @Override
            public DialogInterface.OnClickListener chooser(ArrayList<QualityOption> qualities) {
                return new StreamItemClickListener(5, this, movie, qualities);
            }
        }

        /** Qualities of a movie server (app.stream.StreamOptionClickListener's movie flow). */
        public class PlayerOptionHandler extends RowCallback {
            public final MovieStreamPresenter this$1 = MovieStreamPresenter.this;
            public PlayerOptionHandler(Movie movie) {
                super(movie);
            }

            @Override
            public DialogInterface.OnClickListener chooser(ArrayList<QualityOption> qualities) {
                return new StreamOptionClickListener(this, movie, qualities);
            }
        }

        /**
         * Qualities of a movie server with player option 1: the player sheet's built-in row
         * plays the chosen quality (ChoiceClickListener kind 6).
         */
        public class QualitySelectionHandler extends RowCallback {
            public final MovieStreamPresenter this$1 = MovieStreamPresenter.this;
            public QualitySelectionHandler(Movie movie) {
                super(movie);
            }

            @Override
            public DialogInterface.OnClickListener chooser(ArrayList<QualityOption> qualities) {
                return (dialog, which) -> {
                    Dialog[] sheet = new Dialog[1];
                    sheet[0] = sheet(qualities, which, v -> new ChoiceClickListener(this, movie, qualities, which, sheet[0]).onClick(v));
                };
            }
        }

        /** Qualities of a series' first episode: the player chooser (app.stream.StreamPickerClickListener). */
        public class ProfileItemHolder extends RowCallback {
            public final MovieStreamPresenter this$1 = MovieStreamPresenter.this;
            public ProfileItemHolder(Movie movie) {
                super(movie);
            }

            @Override
            public DialogInterface.OnClickListener chooser(ArrayList<QualityOption> qualities) {
                return new StreamPickerClickListener(2, this, movie, qualities);
            }
        }

        /**
         * Qualities of a series' first episode with player option 1: the player sheet's MX row
         * plays it outside (PlayerOptionClickListener kind 4).
         */
        public class Handler extends RowCallback {
            public final MovieStreamPresenter this$1 = MovieStreamPresenter.this;
            public Handler(Movie movie) {
                super(movie);
            }

            @Override
            public DialogInterface.OnClickListener chooser(ArrayList<QualityOption> qualities) {
                return (dialog, which) -> {
                    Dialog[] sheet = new Dialog[1];
                    sheet[0] = MediaLauncher.playerSheet(context, movie, qualities.get(which).url, null,
                            v -> new PlayerOptionClickListener(this, qualities, which, movie, sheet[0], 4).onClick(v), null, null);
                };
            }
        }

        /**
         * Qualities of an anime's first episode: the chosen one plays in the device's player
         * (app.stream.OptionClickListener kind 4).
         */
        public class PlayerSecondaryHandler extends RowCallback {
            public final MovieStreamPresenter this$1 = MovieStreamPresenter.this;
            public PlayerSecondaryHandler(Movie movie) {
                super(movie);
            }

            @Override
            public DialogInterface.OnClickListener chooser(ArrayList<QualityOption> qualities) {
                return (dialog, which) -> {
                    Dialog[] sheet = new Dialog[1];
                    sheet[0] = sheet(qualities, which, v -> new OptionClickListener(which, 4, sheet[0], this, movie, qualities).onClick(v));
                };
            }
        }

        /** The sources of a series' first episode, for the outside players (ExternalPlayerClickListener kind 5). */
        public class ClickOwner {
            public final MovieStreamPresenter parent = MovieStreamPresenter.this;
        }
    }
}
