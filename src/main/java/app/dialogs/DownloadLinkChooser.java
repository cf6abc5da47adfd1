/*
 * Lets the user download one of an episode's links. show takes the link list from the settings
 * (the download links when separate download is 1, the stream links otherwise), names each link,
 * and opens a picker whose taps go to StreamItemClickListener in mode 0. startInternalDownload
 * builds an AddDownloadParams from the episode, the link's headers and the saved preferences, then
 * opens the add-download dialog. startExternalDownload hands the URL to any app that can view it.
 * ResolvedLinkCallback takes the qualities a resolver returns and feeds one URL into these two
 * paths through its subclasses, asking the user first when several qualities come back.
 */
package app.dialogs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.selnodex.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.DialogHelper;
import app.ui.listeners.AddDownloadDialog;
import app.ui.listeners.AddDownloadParams;
import core.AppContext;
import episodes.Episode;
import episodes.MediaLink;
import helpers.StorageHelper;
import quality.QualityOption;
import streaming.CastStreamHelper;

/**
 * Lets the user pick which of an episode's links to download (the settings choose between the
 * download links and the stream links), then downloads it with the app's download manager
 * (internal downloader) or hands it to another app (StreamItemClickListener mode 0).
 */
public final class DownloadLinkChooser {
    /**
     * This context is cast to FragmentActivity in startInternalDownload, so it must be one when
     * the internal path is taken, or the cast throws ClassCastException.
     */
    public final Context context;
    public final AppContext settingsManager;
    /** The resolver of the last tapped link on a supported host. */
    public CastStreamHelper linkResolver;

    public DownloadLinkChooser(Context context, AppContext settingsManager) {
        this.context = context;
        this.settingsManager = settingsManager;
    }

    /** Shows the episode's links ("server - language"); a tap downloads the link. */
    public void show(Episode episode) {
        // Any value other than 1 falls back to the stream links. For example, 0 lists the
        // episode's videos.
        List<MediaLink> links = settingsManager.getSettings().getSeparateDownload() == 1 ? episode.getDownloads() : episode.getVideos();
        // A null or empty list shows a message and opens no picker.
        if (links == null || links.isEmpty()) {
            DialogHelper.showDownloadMessage(context, context.getString(R.string.about_no_stream_download));
            return;
        }
        CharSequence[] names = new CharSequence[links.size()];
        for (int i = 0; i < links.size(); i++) {
            MediaLink link = links.get(i);
            // Server "S1" with lang "FR" gives "S1 - FR", and a null lang gives just "S1".
            names[i] = link.getLang() != null ? link.getServer() + " - " + link.getLang() : link.getServer();
        }
        // names shares its indexes with links, so the listener can map a tapped position back to
        // its link.
        new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                .setTitle(R.string.select_qualities)
                .setCancelable(true)
                .setItems(names, new StreamItemClickListener(0, this, links, episode))
                .show();
    }

    /** Opens the add-download dialog for the link, named after the episode. */
    public void startInternalDownload(Episode episode, String url, MediaLink link) {
        FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        // A dialog already showing under this tag stops a second one from opening, for example on
        // a double tap.
        if (fragmentManager.findFragmentByTag("add_download_dialog") != null) {
            return;
        }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        AddDownloadParams params = new AddDownloadParams();
        params.url = url;
        // Every character other than a letter, digit, underscore or hyphen is dropped. For
        // example, episode 3 named "Pilot: Part 1" gives "E3_PilotPart1".
        params.fileName = ("E" + episode.getEpisodeNumber() + "_" + episode.getName()).replaceAll("[^a-zA-Z0-9_-]", "");
        params.mediaType = "1";
        params.mediaId = String.valueOf(episode.getId());
        params.description = episode.getName();
        params.imageUrl = episode.getStillPath();
        // Only a non-empty user agent, header or referer is copied, so empty values leave the
        // params' defaults in place.
        if (link.getUserAgent() != null && !link.getUserAgent().isEmpty()) {
            params.userAgent = link.getUserAgent();
        }
        if (link.getHeader() != null && !link.getHeader().isEmpty()) {
            params.header = link.getHeader();
        }
        if (link.getReferer() != null && !link.getReferer().isEmpty()) {
            params.referer = link.getReferer();
        }
        params.dirPath = Uri.parse(StorageHelper.getPathProvider(context).getDownloadPath());
        // Missing preferences fall back to retry on, no file replacement, any network, and one
        // piece.
        params.retry = prefs.getBoolean(context.getString(R.string.add_download_retry_flag), true);
        params.replaceFile = prefs.getBoolean(context.getString(R.string.add_download_replace_file_flag), false);
        params.unmeteredOnly = prefs.getBoolean(context.getString(R.string.add_download_unmetered_only_flag), false);
        params.numPieces = prefs.getInt(context.getString(R.string.add_download_num_pieces), 1);
        AddDownloadDialog.newInstance(params).show(fragmentManager, "add_download_dialog");
    }

    /** Hands the link to whichever app downloads it (a download manager, the browser). */
    public void startExternalDownload(Episode episode, String url, MediaLink link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Without an app that can handle the URL, startActivity would throw
        // ActivityNotFoundException, so a toast shows instead.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            Toast.makeText(context, R.string.about_no_stream_download, Toast.LENGTH_SHORT).show();
            return;
        }
        context.startActivity(intent);
    }

    /** The resolved link of a supported host goes to the chosen path; several qualities ask first. */
    abstract static class ResolvedLinkCallback implements CastStreamHelper.ClickOwner {
        public final DownloadLinkChooser chooser;
        public final Episode episode;
        public final List links;
        public final int index;

        ResolvedLinkCallback(DownloadLinkChooser chooser, Episode episode, List links, int index) {
            this.chooser = chooser;
            this.episode = episode;
            this.links = links;
            this.index = index;
        }

        /**
         * Each subclass chooses the path, and the link at index supplies the extra data that path
         * needs.
         */
        abstract void download(String url);

        @Override
        public void onQualitiesFetched(ArrayList<QualityOption> qualities, boolean multiple) {
            // A null or empty result is treated as a failure and ends in the error toast.
            if (qualities == null || qualities.isEmpty()) {
                onError();
            } else if (multiple && qualities.size() > 1) {
                CharSequence[] names = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    names[i] = qualities.get(i).quality;
                }
                new AlertDialog.Builder(chooser.context, R.style.MyAlertDialogTheme)
                        .setTitle(R.string.select_qualities)
                        .setCancelable(true)
                        .setItems(names, (dialog, which) -> download(qualities.get(which).url))
                        .show();
            } else {
                download(qualities.get(0).url);
            }
        }

        @Override
        public void onError() {
            Toast.makeText(chooser.context, "Error", Toast.LENGTH_SHORT).show();
        }
    }

    public static final class InternalDownloadCallback extends ResolvedLinkCallback {
        public InternalDownloadCallback(DownloadLinkChooser chooser, Episode episode, List links, int index) {
            super(chooser, episode, links, index);
        }

        @Override
        void download(String url) {
            // The resolved URL is downloaded, while the original link at index supplies the user
            // agent, header and referer.
            chooser.startInternalDownload(episode, url, (MediaLink) links.get(index));
        }
    }

    public static final class ExternalDownloadCallback extends ResolvedLinkCallback {
        public ExternalDownloadCallback(DownloadLinkChooser chooser, Episode episode, List links, int index) {
            super(chooser, episode, links, index);
        }

        @Override
        void download(String url) {
            chooser.startExternalDownload(episode, url, (MediaLink) links.get(index));
        }
    }
}
