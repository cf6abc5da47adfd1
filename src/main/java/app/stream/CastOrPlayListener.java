/*
 * Handles a tap on one quality in a pick-list dialog, choosing between casting it and playing it
 * on the device. If the stored Cast session is connected, the tapped link's URL goes to the detail
 * holder's startCasting together with the first episode of the first season. Otherwise the player
 * setting decides. Selection 1 opens a bottom sheet of four player rows, each bound to its own
 * listener with the tapped index. Any other value builds a PlaybackRequest from the stored stream
 * fields, keeps it on the outer handler and starts the player activity with it.
 */
package app.stream;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.selnodex.R;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.cast.framework.CastSession;

import app.dialogs.ActionClickListener7;
import app.dialogs.StreamAdClickListener;
import episodes.Episode;
import app.helpers.DialogHelper2;
import media.Movie;
import playback.PlaybackRequest;
import quality.QualityOption;
import seasons.SeasonInfo;

import java.util.ArrayList;

/**
 * The constructor sets every field once, and all of them are final.
 */
public final class CastOrPlayListener implements  DialogInterface.OnClickListener  {
    public final AnimeEpisodeHandler.DetailFragmentHolder.EpisodeServerHandler holder;
    public final CastSession castSession;
    public final Movie movie;
    /**
     * Each element is read as a QualityOption at position which, so which must be below the list's
     * size in every branch.
     */
    public final ArrayList links;
    public final String referer;
    public final String title;
    public final String subtitle;
    public final int index;
    public final String codec;
    public final Integer season;
    public final String format;
    public final String language;
    public final String drm;
    public final String provider;
    public final String server;
    public final String headers;
    public final int quality;
    public final String source;
    public final Integer episode;
    public final Integer sourceId;
    public final float score;
    public final String poster;
    public final String backdrop;
    public final int duration;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Movie movie = this.movie;
        ArrayList arrayList = this.links;
        AnimeEpisodeHandler.DetailFragmentHolder.EpisodeServerHandler episodeServerHandler = this.holder;
        AnimeEpisodeHandler.DetailFragmentHolder detailFragmentHolder = episodeServerHandler.presenter;
        AnimeEpisodeHandler animeEpisodeHandler = detailFragmentHolder.outer;

            CastSession castSession = this.castSession;
            // A null session and a session that is not connected both fall through to local
            // playback; only a connected session casts.
            if (castSession == null || !castSession.isConnected()) {
                int selection = detailFragmentHolder.outer.prefs.getSettings().getPlayerSelection();
                AnimeEpisodeHandler animeEpisodeHandler2 = detailFragmentHolder.outer;
                // Selection 1 shows the chooser sheet; any other value launches the player
                // activity at once with the request built below.
                if (selection == 1) {
                    Dialog dialog2 = new Dialog(animeEpisodeHandler2.context);
                    WindowManager.LayoutParams attributes = androidx.fragment.app.o_2.a(0,
                            androidx.appcompat.widget.h1_2.d(dialog2, 1, R.layout.dialog_bottom_stream, false));
                    androidx.datastore.preferences.protobuf.q0_2.i(dialog2, attributes);
                    // Gravity 80 is Gravity.BOTTOM, and -1 is MATCH_PARENT for both sizes, so the
                    // sheet fills the window and is anchored at the bottom.
                    attributes.gravity = 80;
                    attributes.width = -1;
                    attributes.height = -1;
                    LinearLayout linearLayout = (LinearLayout) dialog2.findViewById(R.id.vlc);
                    LinearLayout linearLayout2 = (LinearLayout) dialog2.findViewById(R.id.mxPlayer);
                    LinearLayout linearLayout3 = (LinearLayout) dialog2.findViewById(R.id.easyplexPlayer);
                    LinearLayout linearLayout4 = (LinearLayout) dialog2.findViewById(R.id.webCast);
                    // Every row receives which, the tapped dialog item; the built-in player row
                    // also gets the stored stream fields.
                    linearLayout.setOnClickListener(new EasyplexStreamListener(which,2,dialog2,episodeServerHandler, arrayList, movie));
                    linearLayout2.setOnClickListener(new StreamAdClickListener(which,4,dialog2,episodeServerHandler, arrayList, movie));
                    linearLayout4.setOnClickListener(new ActionClickListener7(episodeServerHandler, arrayList, which, movie, dialog2, 2));
                   linearLayout3.setOnClickListener(new EasyPlexPlayerListener(episodeServerHandler, movie,referer,title,subtitle,links,which,codec,season,format,language,drm,provider,server,headers,quality,source,episode,sourceId,score,poster,backdrop,duration,dialog2));



                    // The layout parameters are applied only after show(). The close button is
                    // then wired through DialogHelper2 with the same attributes.
                    dialog2.show();
                    dialog2.getWindow().setAttributes(attributes);
                    DialogHelper2.showWithCloseButton(dialog2, 11, dialog2.findViewById(R.id.bt_close), attributes);

                } else {
                    // The URL comes from links.get(which), the quality the user tapped.
                    animeEpisodeHandler2.playbackRequest = PlaybackRequest.create(movie.getId(),null,referer,title,subtitle,((QualityOption) links.get(which)).url,codec,null,season,format,language,drm,provider,server,null,headers,movie.getBadge(),quality,movie.getExtraInfo(),source,episode,sourceId,animeEpisodeHandler.sessionKey,movie.getName(),score,poster,backdrop,duration);

                    // The request is stored on the outer handler before the intent is built. It
                    // goes in as the media key extra, with the Movie under "movie", and the
                    // activity starts from the outer handler's context.
                    Intent intent = new Intent(((AnimeEpisodeHandler) animeEpisodeHandler2).context, (Class<?>) EasyPlexMainPlayer.class);
                    intent.putExtra("easyplex_media_key", ((AnimeEpisodeHandler) animeEpisodeHandler2).playbackRequest);
                    intent.putExtra("movie", movie);
                    animeEpisodeHandler2.context.startActivity(intent);

                }
            } else {
                // Casting pairs the URL of the tapped quality with the first episode of the first
                // season. getSeasons() and that season's episodes must not be empty, or get(0)
                // throws IndexOutOfBoundsException.
                detailFragmentHolder.startCasting((Episode) ((SeasonInfo) movie.getSeasons().get(0)).getEpisodes().get(0), castSession, ((QualityOption) arrayList.get(which)).url, movie);

        }


    }

    /**
     * Stores each argument as given, without checks; links keeps a reference to the caller's list
     * rather than a copy.
     */
    public CastOrPlayListener(AnimeEpisodeHandler.DetailFragmentHolder.EpisodeServerHandler episodeServerHandler, CastSession castSession, Movie movie, ArrayList links,String referer,String title,String subtitle,int index,String codec,Integer season,String format,String language,String drm,String provider,String server,String headers,int quality,String source,Integer episode,Integer sourceId,float score,String poster,String backdrop,int duration) {
        this.holder = episodeServerHandler;
        this.castSession = castSession;
        this.movie = movie;
        this.links = links;
        this.referer = referer;
        this.title = title;
        this.subtitle = subtitle;
        this.index = index;
        this.codec = codec;
        this.season = season;
        this.format = format;
        this.language = language;
        this.drm = drm;
        this.provider = provider;
        this.server = server;
        this.headers = headers;
        this.quality = quality;
        this.source = source;
        this.episode = episode;
        this.sourceId = sourceId;
        this.score = score;
        this.poster = poster;
        this.backdrop = backdrop;
        this.duration = duration;
    }
}
