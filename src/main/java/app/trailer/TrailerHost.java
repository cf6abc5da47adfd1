package app.trailer;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.exoplayer2.a.o_2;
import com.selnodex.R;
import com.selnodex.ui.moviedetails.MediaLauncher;

import java.util.List;

import app.dialogs.ActionClickListener6;
import app.ui.listeners.AddDownloadDialog;
import app.ui.listeners.AddDownloadParams;
import core.AppContext;
import helpers.StorageHelper;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.schedulers.Schedulers;
import media.DownloadItem;
import media.Movie;
import repository.ApiService;
import streaming.CastStreamHelper;
import videos.EpisodeItem;

/**
 * The download links of a title (a movie's download list or its stream links): one row per link,
 * whose tap offers the download choices (ActionClickListener6 kind 9: an outside app, the
 * in-app download manager, or resolving a hosted link first).
 */
public class TrailerHost extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final AppContext settingsManager;
    /** The signed-in account, as the trailer player is handed it (the settings stand in). */
    public final AppContext authManager;
    public final Movie media;
    public final ApiService repository;
    public final List<EpisodeItem> links;
    public CastStreamHelper castStreamHelper;
    /** The row whose link is being resolved or downloaded. */
    public TrailerAction trailerAction;
    /** The download record saved when a download starts. */
    public DownloadItem downloadItem;

    public TrailerHost(Context context, AppContext settingsManager, Movie media, ApiService repository, List<EpisodeItem> links) {
        this.context = context;
        this.settingsManager = settingsManager;
        this.authManager = settingsManager;
        this.media = media;
        this.repository = repository;
        this.links = links;
    }

    @Override
    public int getItemCount() {
        return links == null ? 0 : links.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new TrailerAction(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TrailerAction action = (TrailerAction) holder;
        EpisodeItem link = links.get(position);
        action.label.setText(MediaLauncher.linkNames(links)[position]);
        action.itemView.setOnClickListener(new ActionClickListener6(9, action, link));
    }

    /** One link row, and what is done with its link. */
    public class TrailerAction extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public static final int INSTANCE_ID = 1;

        public final TrailerHost outer = TrailerHost.this;
        public final TrailerHost host = TrailerHost.this;
        public final TrailerHost this$0 = TrailerHost.this;
        public final TextView label;

        public TrailerAction(View itemView) {
            super(itemView);
            this.label = itemView.findViewById(android.R.id.text1);
            this.label.setTextColor(0xFFFFFFFF);
        }

        /** Plays the link in the built-in player under the title's name. */
        public void openLink(EpisodeItem link, String title) {
            MediaLauncher.applyHeaders(link);
            MediaLauncher.play(context, media, link.getLink(), title, "0");
        }

        /** The in-app download of url (the "with app" choice). */
        public void startPlayback(EpisodeItem link, String url) {
            startDownload(link, url);
        }

        /**
         * Opens the add-download sheet for url (file name from the title, the link's user agent
         * and header) and keeps the title in the downloads list.
         */
        public void startDownload(EpisodeItem link, String url) {
            trailerAction = this;
            String title = media.getTitle() != null ? media.getTitle() : media.getName();
            if (context instanceof FragmentActivity) {
                FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
                if (fragmentManager.findFragmentByTag("add_download_dialog") == null) {
                    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
                    AddDownloadParams params = new AddDownloadParams();
                    params.url = url;
                    params.fileName = String.valueOf(title).replaceAll("[^a-zA-Z0-9_-]", "");
                    params.mediaType = "0";
                    params.mediaId = media.getId();
                    params.description = title;
                    params.imageUrl = media.getPosterPath();
                    if (link.getUserAgent() != null && !link.getUserAgent().isEmpty()) {
                        params.userAgent = link.getUserAgent();
                    }
                    if (link.getHeader() != null && !link.getHeader().isEmpty()) {
                        params.header = link.getHeader();
                    }
                    params.dirPath = Uri.parse(StorageHelper.getPathProvider(context).getDownloadPath());
                    params.retry = prefs.getBoolean(context.getString(R.string.add_download_retry_flag), true);
                    params.replaceFile = prefs.getBoolean(context.getString(R.string.add_download_replace_file_flag), false);
                    params.unmeteredOnly = prefs.getBoolean(context.getString(R.string.add_download_unmetered_only_flag), false);
                    params.numPieces = prefs.getInt(context.getString(R.string.add_download_num_pieces), 1);
                    AddDownloadDialog.newInstance(params).show(fragmentManager, "add_download_dialog");
                }
            } else {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
            downloadItem = new DownloadItem(media.getId(), media.getTmdbId(), media.getPosterPath(), title, url);
            downloadItem.setBackdropPath(media.getBackdropPath());
            downloadItem.type = "0";
            new CompletableFromAction(new o_2(this, 0)).subscribeOn(Schedulers.io()).subscribe();
        }

        /** A quality of a resolved link was chosen: it is downloaded. */
        public static void play(TrailerAction action, EpisodeItem link, String url) {
            action.startDownload(link, url);
        }
    }
}
