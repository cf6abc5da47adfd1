package com.selnodex.ui.moviedetails;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.selnodex.R;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;
import com.selnodex.ui.player.activities.EmbedActivity;

import java.util.ArrayList;

import app.ui.AppConfig;
import app.ui.AppUtils;
import core.AppContext;
import media.Movie;
import playback.PlaybackRequest;
import videos.EpisodeItem;

/**
 * What the details screens and their lists do with a playable link: the built-in player (with the
 * title under "movie"), an embed page, a Chromecast session, or the sheet of players to choose
 * from (VLC, MX Player, the built-in one, Web Video Caster).
 */
public final class MediaLauncher {

    private MediaLauncher() {
    }

    /** The connected cast session, or null. */
    public static CastSession castSession(Context context) {
        CastSession session = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
        return session != null && session.isConnected() ? session : null;
    }

    /** Copies a link's header and user agent into the player settings, clearing those it lacks. */
    public static void applyHeaders(EpisodeItem link) {
        if (link == null) {
            return;
        }
        if (link.getHeader() != null && !link.getHeader().isEmpty()) {
            AppConfig.header = link.getHeader();
        } else {
            AppConfig.header = null;
        }
        if (link.getUserAgent() != null && !link.getUserAgent().isEmpty()) {
            AppConfig.userAgent = link.getUserAgent();
        } else {
            AppConfig.userAgent = null;
        }
    }

    /**
     * Starts the built-in player on url for a movie (or live channel): the request carries the id,
     * the server name, the title, the url and the artwork; "movie" carries the title itself.
     */
    public static void play(Context context, Movie movie, String url, String server, String type) {
        if (url == null || url.isEmpty()) {
            Toast.makeText(context, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
            return;
        }
        String title = movie.getTitle() != null ? movie.getTitle() : movie.getName();
        PlaybackRequest request = PlaybackRequest.create(movie.getId(), null, server, type, title, url,
                movie.getBackdropPath(), movie.firstSubtitle(), null, null, null, null, null, null, null, null,
                movie.getGenre(), null, movie.getOverview(), movie.getPosterPath(), null, null, null, null,
                movie.getVoteAverage(), null, null, null);
        Intent intent = new Intent(context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", request);
        intent.putExtra("movie", movie);
        context.startActivity(intent);
    }

    /** Opens an embed link in the embed page. */
    public static void openEmbed(Context context, String link) {
        Intent intent = new Intent(context, EmbedActivity.class);
        intent.putExtra("link", link);
        context.startActivity(intent);
    }

    /** Queues url on the connected receiver under the movie's title and poster. */
    public static void cast(Context context, CastSession session, Movie movie, String url) {
        RemoteMediaClient client = session == null ? null : session.getRemoteMediaClient();
        if (client == null) {
            Toast.makeText(context, "No cast device is connected", Toast.LENGTH_SHORT).show();
            return;
        }
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(MediaMetadata.KEY_TITLE, movie.getTitle() != null ? movie.getTitle() : movie.getName());
        metadata.putString(MediaMetadata.KEY_SUBTITLE, movie.getOverview());
        if (movie.getPosterPath() != null) {
            metadata.addImage(new WebImage(Uri.parse(movie.getPosterPath())));
        }
        MediaInfo info = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setMetadata(metadata).setMediaTracks(new ArrayList<>()).build();
        MediaQueueItem item = new MediaQueueItem.Builder(info).setAutoplay(true).setPreloadTime(2.0D).build();
        client.queueLoad(new MediaQueueItem[]{item}, 0, 0, null);
        Toast.makeText(context, "Casting " + metadata.getString(MediaMetadata.KEY_TITLE), Toast.LENGTH_SHORT).show();
    }

    /**
     * The bottom sheet of players (dialog_bottom_stream). Each listener receives the sheet so it
     * can close it; a null listener leaves that row doing the plain thing for url.
     */
    public static Dialog playerSheet(Context context, Movie movie, String url, View.OnClickListener vlc,
            View.OnClickListener mx, View.OnClickListener builtIn, View.OnClickListener webCast) {
        Dialog dialog = new Dialog(context);
        WindowManager.LayoutParams params = androidx.fragment.app.o_2.a(0,
                androidx.appcompat.widget.h1_2.d(dialog, 1, R.layout.dialog_bottom_stream, false));
        androidx.datastore.preferences.protobuf.q0_2.i(dialog, params);
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        AppContext settings = new AppContext(context.getSharedPreferences("Preferences", 0));
        dialog.findViewById(R.id.vlc).setOnClickListener(vlc != null ? vlc : v -> {
            AppUtils.startVlc(context, url, movie, settings);
            dialog.dismiss();
        });
        dialog.findViewById(R.id.mxPlayer).setOnClickListener(mx != null ? mx : v -> {
            AppUtils.startMxPlayer(context, url, movie, settings);
            dialog.dismiss();
        });
        dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(builtIn != null ? builtIn : v -> {
            play(context, movie, url, null, "0");
            dialog.dismiss();
        });
        dialog.findViewById(R.id.webCast).setOnClickListener(webCast != null ? webCast : v -> {
            AppUtils.startWebCast(context, url, movie, settings);
            dialog.dismiss();
        });
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        dialog.getWindow().setAttributes(params);
        return dialog;
    }

    /** Names of a title's links for a chooser: "server - quality" (or the link's name). */
    public static CharSequence[] linkNames(java.util.List<EpisodeItem> links) {
        CharSequence[] names = new CharSequence[links.size()];
        for (int i = 0; i < links.size(); i++) {
            EpisodeItem link = links.get(i);
            String server = link.getServer() != null ? link.getServer() : link.getName();
            names[i] = link.getQuality() != null ? server + " - " + link.getQuality() : server;
        }
        return names;
    }

    /** Whether the screen is gone (finishing or destroyed). */
    public static boolean isGone(Context context) {
        return context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed());
    }
}
