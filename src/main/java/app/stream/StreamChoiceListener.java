/*
 * Handles a pick from a list dialog of video servers, where position indexes a videos list. The
 * pick is routed to an embed screen, link resolution, casting, a player-chooser dialog or direct
 * playback. Kind 0 works on a movie's videos, kind 1 on the first episode of the movie's first
 * season, and every other kind on the first episode of a HomeResponse through a cast controller.
 * Kind 0 and the default write the chosen video's header and user agent into static AppConfig
 * fields, so each selection replaces the previous one. Every branch checks the embed flag first;
 * kind 1 and the default then check supported hosts. After that, kinds 0 and 1 test for a
 * connected cast session before the player-choice setting, while the default consults only the
 * setting.
 */
package app.stream;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.selnodex.R;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;
import com.selnodex.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.CastSession;

import app.dialogs.ActionClickListener5;
import app.dialogs.DismissClickListener4;
import app.dialogs.ItemClickListener;
import streaming.CastStreamHelper;
import h9.AnimeItem;
import media.Movie;
import genres.GenreItem;
import playback.PlaybackRequest;
import api.model.HomeResponse;
import app.player.callbacks.CastController;
import app.player.callbacks.CastController.PlayerCallbacks.StreamSelection;
import app.player.callbacks.StreamFetchCallback;
import app.player.listeners.PlayerDialogListener;
import app.ui.AppConfig;
import app.ui.AppUtils;
import search.SearchDialogListener;

public final class StreamChoiceListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch: 0, 1, or any other value for the default.
     */
    public final int kind;
    public final Object owner;
    public final Object media;
    /**
     * For kinds 0 and 1 this is a CastSession, which may be null; for the default it is an
     * AnimeItem.
     */
    public final Object extra;

    public StreamChoiceListener(int kind, Object owner, Object media, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.media = media;
        this.extra = extra;
    }

    @Override
    public final void onClick(DialogInterface dialog, int position) {
        switch (kind) {
            case 0: {
                DetailsFragment.DetailsPresenter detailsPresenter = (DetailsFragment.DetailsPresenter) owner;
                Movie movie = (Movie) media;
                CastSession castSession = (CastSession) extra;
                // Header and user agent are written to static AppConfig fields when non-empty. A
                // null or empty value clears what an earlier selection stored there.
                if (movie.getVideos().get(position).getHeader() != null && !movie.getVideos().get(position).getHeader().isEmpty()) {
                    AppConfig.header = movie.getVideos().get(position).getHeader();
                } else {
                    AppConfig.header = null;
                }
                if (movie.getVideos().get(position).getUserAgent() != null && !movie.getVideos().get(position).getUserAgent().isEmpty()) {
                    AppConfig.userAgent = movie.getVideos().get(position).getUserAgent();
                } else {
                    AppConfig.userAgent = null;
                }
                // Embed entries skip casting and the player setting, even when a cast session is
                // connected.
                if (movie.getVideos().get(position).getEmbed() == 1) {
                    detailsPresenter.openEmbed(movie.getVideos().get(position).getLink());
                }else{
                    // Casting needs a session that both exists and is connected; otherwise the
                    // player-choice setting decides.
                    if(castSession != null && castSession.isConnected()){
                        detailsPresenter.startCasting(movie,movie.getVideos().get(position).getLink());
                    }else{
                        DetailsFragment f = detailsPresenter.fragment;
                        // A player choice of 1 opens a chooser given the server, movie, video and
                        // link; any other value plays the link at once.
                        if (f.appContext.getSettings().getPlayerChoice() == 1){
                            detailsPresenter.showPlayerChooser(movie.getVideos().get(position).getServer(),movie,movie.getVideos().get(position),movie.getVideos().get(position).getLink());
                        }  else{
                            AppUtils.playMovieLink(f.context, movie,  movie.getVideos().get(position).getLink(), movie.getVideos().get(position));
                        }
                    }
                }
                break;
            }
            case 1: {
                DetailsFragment.DetailsPresenter detailsPresenter = (DetailsFragment.DetailsPresenter) owner;
                Movie movie = (Movie) media;
                CastSession castSession = (CastSession) extra;
                // Every value below comes from the first season and its first episode; position
                // only selects among that episode's videos. Empty seasons or episodes lists throw
                // here.
                String seasonPosition = String.valueOf(movie.getSeasons().get(0).getId());
                Integer episodePosition = com.applovin.exoplayer2.a.r0_2.e(movie.getSeasons().get(0).getEpisodes().get(0));
                String episodeName = movie.getSeasons().get(0).getEpisodes().get(0).getName();
                String episodeNo = String.valueOf(movie.getSeasons().get(0).getEpisodes().get(0).getId());
                // Both variables hold the same season number and are passed on in separate
                // argument slots.
                String seasonPositionNum = movie.getSeasons().get(0).getSeasonNumber();
                String seasonName = movie.getSeasons().get(0).getSeasonNumber();
                String number = String.valueOf(movie.getSeasons().get(0).getEpisodes().get(0).getId());
                String epimage = movie.getSeasons().get(0).getEpisodes().get(0).getStillPath();
                // Worked example: season number "1", episode number 3 and name "Pilot" give "S01E3
                // : Pilot". A single-digit season is padded, so season "12" gives "S12E3 : Pilot".
                String title = (String.valueOf(seasonName).length() < 2 ? "S0" : "S") + seasonName + "E" + movie.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber() + " : " + movie.getSeasons().get(0).getEpisodes().get(0).getName();
                String desc = movie.getOverview();
                Integer time = movie.getSeasons().get(0).getEpisodes().get(0).getTime();
                Integer year = movie.getSeasons().get(0).getEpisodes().get(0).getYear();
                // parseFloat throws NumberFormatException for a non-numeric rating and
                // NullPointerException for null, before any playback starts.
                float ratingValue = Float.parseFloat(movie.getSeasons().get(0).getEpisodes().get(0).getRating());
                // Each genre overwrites the fragment field, so it ends up holding the last genre's
                // name; with no genres it keeps its earlier value.
                for (GenreItem genre : movie.getGenres()) {
                    detailsPresenter.fragment.genre = genre.getName();

                }
                // This branch does not touch AppConfig header or user agent, so values stored by
                // an earlier selection stay in place.
                if (movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position).getEmbed() == 1) {
                    // The embed screen receives only the link, under the "link" extra.
                    Intent myIntent = new Intent(detailsPresenter.fragment.context, EmbedActivity.class);
                    myIntent.putExtra("link", movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position).getLink());
                    detailsPresenter.fragment.context.startActivity(myIntent);

                }else{
                    // A supported-hosts link goes to the fragment's cast helper. The callback is
                    // assigned before resolve() so it is already in place whenever the result
                    // arrives, and it carries every derived episode field for later use.
                    if (movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position).getSupportedHosts() == 1){
                        detailsPresenter.fragment.castHelper.listener = new DetailsFragment.DetailsPresenter.CastLinkCallback(detailsPresenter,castSession,movie,position,title,epimage,episodePosition,seasonPositionNum,number,seasonPosition,episodeName,seasonName,episodeNo,desc,time,year,ratingValue);
                        detailsPresenter.fragment.castHelper.resolve(movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position).getLink());
                    }else{

                        if(castSession != null && castSession.isConnected()){
                            detailsPresenter.startEpisodeCasting(movie.getSeasons().get(0).getEpisodes().get(0),castSession,movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position).getLink(),movie);
                        } else{

                            if (detailsPresenter.fragment.appContext.getSettings().getPlayerChoice() == 1){
                                // The chooser is a new dialog on the fragment's context using the
                                // bottom stream layout. Its layout params are then set to fill the
                                // window and sit at the bottom.
                                Dialog dialog1 = new Dialog(detailsPresenter.fragment.context);
                                WindowManager.LayoutParams lpII = androidx.fragment.app.o_2.a(0,
                                        androidx.appcompat.widget.h1_2.d(dialog1, 1, R.layout.dialog_bottom_stream, false));
                                androidx.datastore.preferences.protobuf.q0_2.i(dialog1, lpII);
                                lpII.width = WindowManager.LayoutParams.MATCH_PARENT;
                                lpII.height = WindowManager.LayoutParams.MATCH_PARENT;
                                lpII.gravity = Gravity.BOTTOM;


                                // Each of the four option rows gets its own listener capturing the
                                // presenter, movie, position and this dialog. The last row also
                                // receives every derived episode field.
                                LinearLayout vlc =  dialog1.findViewById(R.id.vlc);
                                LinearLayout mxp =  dialog1.findViewById(R.id.mxPlayer);
                                LinearLayout easyplex =  dialog1.findViewById(R.id.easyplexPlayer);
                                LinearLayout webCast =  dialog1.findViewById(R.id.webCast);

                                vlc.setOnClickListener(new VlcStreamListener(detailsPresenter, movie, position, dialog1, 0));
                                mxp.setOnClickListener(new MxPlayerStreamListener(detailsPresenter, movie, position, dialog1, 0));
                                webCast.setOnClickListener(new WebCastStreamListener(detailsPresenter, movie, position, dialog1, 0));
                                easyplex.setOnClickListener(new EasyplexStreamListener(detailsPresenter, movie, position, title, epimage, episodePosition, seasonPositionNum, number, seasonPosition, episodeName, seasonName, episodeNo, desc, time, year, ratingValue, dialog1));

                                // The dialog is shown before the params are applied to its window,
                                // and the close button's listener is bound to this same dialog.
                                dialog1.show();

                                final Window window = dialog1.getWindow();
                                window.setAttributes(lpII);
                                View buttonClose = dialog1.findViewById(R.id.bt_close);
                                buttonClose.setOnClickListener(new DismissClickListener4(dialog1, 6));
                                dialog1.show();
                                dialog1.getWindow().setAttributes(lpII);
                            }else{
                                // The playback request is built with type "anime" and stored on
                                // the fragment before the player starts. The same object goes into
                                // the intent under the media key, next to the movie.
                                detailsPresenter.fragment.playbackRequest = PlaybackRequest.create(movie.getId(), null, movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position).getServer(), "anime",title, movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position).getLink(),epimage, null, episodePosition, seasonPositionNum,number,seasonPosition, episodeName, seasonName, null, episodeNo, movie.getPremium(), movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position).getHls(),null, desc, time, year, detailsPresenter.fragment.genre, movie.getTitle(), ratingValue, movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position).getDrmUuid(),movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position).getDrmLicenceUri(),movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position).getDrm());
                                Intent intent = new Intent(detailsPresenter.fragment.context, EasyPlexMainPlayer.class);
                                intent.putExtra("easyplex_media_key", detailsPresenter.fragment.playbackRequest);
                                intent.putExtra("movie", movie);
                                detailsPresenter.fragment.context.startActivity(intent);
                            }
                        }

                    }
                }



                break;
            }
            default: {
                // Any kind other than 0 and 1 lands here. The selection's callbacks lead to the
                // cast controller, which supplies context, settings and the stream helper.
                StreamSelection selection = (StreamSelection) owner;
                HomeResponse episodeResponse = (HomeResponse) media;

                AnimeItem anime = (AnimeItem) extra;

                // Header and user agent are handled as in kind 0, but taken from the chosen video
                // of the response's first episode.
                if (episodeResponse.getEpisodes().get(0).getVideos().get(position).getHeader() != null && !episodeResponse.getEpisodes().get(0).getVideos().get(position).getHeader().isEmpty()) {
                    AppConfig.header = episodeResponse.getEpisodes().get(0).getVideos().get(position).getHeader();
                } else {
                    AppConfig.header = null;
                }
                if (episodeResponse.getEpisodes().get(0).getVideos().get(position).getUserAgent() != null && !episodeResponse.getEpisodes().get(0).getVideos().get(position).getUserAgent().isEmpty()) {
                    AppConfig.userAgent = episodeResponse.getEpisodes().get(0).getVideos().get(position).getUserAgent();
                } else {
                    AppConfig.userAgent = null;
                }
                // Embed videos open the embed screen with the link and bypass every other path.
                if (episodeResponse.getEpisodes().get(0).getVideos().get(position).getEmbed() == 1) {
                    Intent myIntent = new Intent(selection.callbacks.castController.context, EmbedActivity.class);
                    myIntent.putExtra("link", episodeResponse.getEpisodes().get(0).getVideos().get(position).getLink());
                    selection.callbacks.castController.context.startActivity(myIntent);

                }else{
                    if (episodeResponse.getEpisodes().get(0).getVideos().get(position).getSupportedHosts() == 1){
                        // A new helper replaces any previous one on the controller. Its token and
                        // base URL are static, so they are set before resolve(). The token is
                        // refreshed only when a hosts config exists and the second check is false;
                        // otherwise the earlier static token remains.
                        selection.callbacks.castController.streamHelper = new CastStreamHelper(selection.callbacks.castController.context);
                        if (selection.callbacks.castController.appContext.getSettings().getHostsConfig() != null && !androidx.appcompat.widget.h1_2.l(selection.callbacks.castController.appContext)) {
                            CastStreamHelper.token = android.support.v4.media.a_2.k(selection.callbacks.castController.appContext, selection.callbacks.castController.streamHelper);
                        }
                        CastStreamHelper.baseUrl = AppConfig.configKey;

                        // The listener is attached before resolve() so the fetched result reaches
                        // StreamFetchCallback together with the response, anime item and position.
                        selection.callbacks.castController.streamHelper.listener = new StreamFetchCallback(selection,episodeResponse,anime,position);
                        selection.callbacks.castController.streamHelper.resolve(episodeResponse.getEpisodes().get(0).getVideos().get(position).getLink());
                    }else{

                        // There is no cast-session check on this path. A player choice of 1 opens
                        // the chooser; otherwise the link plays through the controller's
                        // callbacks.
                        if (selection.callbacks.castController.appContext.getSettings().getPlayerChoice() == 1){
                            Dialog dialog1 = new Dialog(selection.callbacks.castController.context);
                            WindowManager.LayoutParams lpII = androidx.fragment.app.o_2.a(0,
                                    androidx.appcompat.widget.h1_2.d(dialog1, 1, R.layout.dialog_bottom_stream, false));
                            androidx.datastore.preferences.protobuf.q0_2.i(dialog1, lpII);
                            lpII.width = WindowManager.LayoutParams.MATCH_PARENT;
                            lpII.height = WindowManager.LayoutParams.MATCH_PARENT;
                            lpII.gravity = Gravity.BOTTOM;


                            LinearLayout vlc =  dialog1.findViewById(R.id.vlc);
                            LinearLayout mxp =  dialog1.findViewById(R.id.mxPlayer);
                            LinearLayout easyplex =  dialog1.findViewById(R.id.easyplexPlayer);
                            LinearLayout webCast =  dialog1.findViewById(R.id.webCast);

                            // Each of the four rows uses a different listener class, and only the
                            // row built with ItemClickListener also receives the anime item.
                            vlc.setOnClickListener(new ActionClickListener5(selection, episodeResponse, position, dialog1, 4));

                            mxp.setOnClickListener(new SearchDialogListener(selection, episodeResponse, position, dialog1, 1));
                            webCast.setOnClickListener(new PlayerDialogListener(selection, episodeResponse, position,dialog1, 1));

                            easyplex.setOnClickListener(new ItemClickListener(selection, episodeResponse, anime, position, dialog1));
                            dialog1.show();

                            final Window window = dialog1.getWindow();
                            window.setAttributes(lpII);
                            View buttonClose = dialog1.findViewById(R.id.bt_close);
                            // The close button dismisses the same dialog whose window received the
                            // full-screen bottom params.
                            buttonClose.setOnClickListener(new DismissClickListener4(dialog1, 17));
                            dialog1.show();
                            dialog1.getWindow().setAttributes(lpII);
                        }else{
                            // Direct playback passes the response, anime item, position and the
                            // chosen link to the controller's static play method.
                            CastController.PlayerCallbacks.playStream(selection.callbacks, episodeResponse, anime, position, episodeResponse.getEpisodes().get(0).getVideos().get(position).getLink());
                        }

                    }
                }

                break;
            }
        }
    }

}
