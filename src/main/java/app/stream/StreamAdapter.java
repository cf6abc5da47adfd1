/*
 * Keeps its own list of titles and shows each as a row with a poster and a name. setTitles must
 * run before rows bind, since it fills the context and settings fields that bind and every click
 * path read. A tap opens a chooser of the title's links, and StreamItemClickListener calls back
 * into the row's methods. handleDirectLink resolves a link through CastStreamHelper and hands its
 * qualities to LinksCallback. That callback either plays a lone quality at once or offers them in
 * a second chooser, whose pick goes through CastStreamClickListener.
 */
package app.stream;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.framework.CastSession;
import com.selnodex.R;
import com.selnodex.ui.moviedetails.MediaLauncher;

import java.util.ArrayList;
import java.util.List;

import app.ui.AppConfig;
import app.ui.AppUtils;
import core.AppContext;
import media.Movie;
import quality.QualityOption;
import streaming.CastStreamHelper;
import videos.EpisodeItem;

/**
 * The featured list ({@link DetailsFragment}) for titles that carry their links: each row offers
 * the title's links (StreamItemClickListener: embed page, a link resolved first, cast, the player
 * sheet or the built-in player), a resolved link's qualities then in their own chooser
 * (CastStreamClickListener). Its rows are DetailsFragment rows, as the shared listeners
 * (DialogActionListener, LinkClickListener) take them.
 */
public class StreamAdapter extends DetailsFragment {

    /**
     * Owned by the list: setTitles empties it and copies the given references in, so later changes
     * to the caller's list reach the rows only through another setTitles call.
     */
    public final List<Movie> titles = new ArrayList<>();

    public void setTitles(Context context, AppContext appContext, List<Movie> movies) {
        this.context = context;
        // One AppContext fills three fields, because the shared listeners read the same settings
        // under different names.
        this.appContext = this.appConfig = this.settingsManager = appContext;
        this.titles.clear();
        // A null list leaves the titles empty, so the list shows no rows rather than failing.
        if (movies != null) {
            this.titles.addAll(movies);
        }
        // The whole contents were replaced, so every row is rebound rather than diffed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_result, parent, false);
        // Every row uses the same layout, so viewType is not read.
        return new StreamViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((StreamViewHolder) holder).bind(titles.get(position));
    }

    /** One title row. */
    public class StreamViewHolder extends DetailsPresenter {
        /** The list, whose screen and settings the listeners read. */
        public final StreamAdapter handler = StreamAdapter.this;
        public final ImageView poster;
        public final TextView title;
        public CastStreamHelper linkResolver;

        public StreamViewHolder(View itemView) {
            super(itemView);
            poster = itemView.findViewById(R.id.search_item_poster);
            title = itemView.findViewById(R.id.search_item_title);
        }

        public void bind(Movie movie) {
            // Falls back to the name when the title is null; a title with neither shows no text.
            title.setText(movie.getTitle() != null ? movie.getTitle() : movie.getName());
            AppUtils.loadImage(context, poster, movie.getPosterPath());
            // The links are read when the row is tapped, not when it is bound, so the chooser
            // lists the title's links as they are at tap time.
            itemView.setOnClickListener(v -> {
                List<EpisodeItem> links = movie.getItems();
                // With no links, the no-stream dialog shows instead of an empty chooser.
                if (links == null || links.isEmpty()) {
                    app.ui.DialogHelper.showNoStream(context);
                    return;
                }
                // Entry i of the chooser is link i, so the position StreamItemClickListener
                // receives indexes movie.getItems() directly. The cast session is looked up at tap
                // time.
                new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                        .setTitle(context.getString(R.string.select_quality))
                        .setCancelable(true)
                        .setItems(MediaLauncher.linkNames(links), new StreamItemClickListener(this, movie, MediaLauncher.castSession(context)))
                        .show();
            });
        }

        /** A link to resolve first: its qualities come to a {@link LinksCallback}. */
        public void handleDirectLink(Movie movie, int index, EpisodeItem link) {
            // Each call makes a new resolver and replaces the one held before it.
            linkResolver = new CastStreamHelper(context);
            // baseUrl is static, so this value applies to every CastStreamHelper, not only this
            // one.
            CastStreamHelper.baseUrl = AppConfig.baseUrl;
            // The callback is attached before resolve() is called and keeps the link and its
            // index, so the qualities it receives can be tied back to their source.
            linkResolver.listener = new LinksCallback(movie, link, index);
            linkResolver.resolve(link.getLink());
        }

        public void castStream(Movie movie, CastSession session, String url) {
            MediaLauncher.cast(context, session, movie, url);
        }

        /** The built-in player on the title's link at index. */
        public void playStream(int index, Movie movie, String url) {
            // index must be a valid position in the title's links, as the chooser gives it. The
            // link's server name goes to the player where playSelectedStream passes the chosen
            // quality.
            EpisodeItem link = movie.getItems().get(index);
            MediaLauncher.applyHeaders(link);
            MediaLauncher.play(context, movie, url, link.getServer(), "0");
        }

        /** The built-in player on a resolved quality of the link at sourceIndex. */
        public static void playSelectedStream(StreamViewHolder owner, Movie movie, String url, String quality, int sourceIndex) {
            // Static, so the row comes in as owner and the context is read through owner.handler.
            MediaLauncher.applyHeaders(movie.getItems().get(sourceIndex));
            MediaLauncher.play(owner.handler.context, movie, url, quality, "0");
        }

        /** Qualities of a resolved link: several in a chooser, one played at once. */
        public class LinksCallback extends DetailFragmentListener {
            public final StreamViewHolder presenter = StreamViewHolder.this;
            public final EpisodeItem link;
            public final int sourceIndex;

            public LinksCallback(Movie movie, EpisodeItem link, int sourceIndex) {
                super(StreamViewHolder.this, null, movie);
                this.link = link;
                this.sourceIndex = sourceIndex;
            }

            @Override
            public void onQualitiesFetched(ArrayList<QualityOption> qualities, boolean multiple) {
                // A null or empty result is handled like a failed resolve.
                if (qualities == null || qualities.isEmpty()) {
                    onError();
                    return;
                }
                CastStreamClickListener listener = new CastStreamClickListener(this, movie, qualities, link, sourceIndex);
                // A single quality plays at once: clicking position 0 with no dialog picks the
                // first entry.
                if (!multiple) {
                    listener.onClick(null, 0);
                    return;
                }
                // names keeps the order of qualities, so the chooser's position picks the same
                // entry. With qualities 720p and 1080p, tapping the second row passes 1, which is
                // 1080p.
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
        }
    }
}
