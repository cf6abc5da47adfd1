/*
 * Handles a choice made in a list dialog. kind selects one of three behaviours, and the three
 * Object fields hold that behaviour's inputs, cast inside onClick. Kind 0 plays the chosen link of
 * a series' first episode: it copies the link's referer and user agent into AppConfig and builds a
 * title. It then opens an embed screen, hands the link to a resolver, offers a player picker,
 * starts the built-in player, or casts. Kind 1 sets the player's playback speed from two parallel
 * lists, and any other kind plays or casts the chosen quality of a movie.
 */
package app.stream;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.dialogs.ActionClickListener;
import app.dialogs.ActionDialogClickListener;
import app.dialogs.DialogButtonClickListener;
import app.dialogs.ExternalPlayerClickListener;
import app.dialogs.MovieDialogDismissListener;
import app.dialogs.PlayerChoiceListener;
import app.dialogs.StreamAdClickListener;
import episodes.Episode;
import episodes.MediaLink;
import genres.GenreItem;
import app.helpers.DialogHelper2;
import playback.PlaybackRequest;
import media.Movie;
import player.PlayerActivityContract;
import quality.QualityOption;
import search.CommentOwner;
import seasons.SeasonInfo;
import app.speed.SpeedHolder;
import app.ui.AppConfig;

import com.selnodex.R;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;
import com.selnodex.ui.player.activities.EmbedActivity;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;

import java.util.ArrayList;
import java.util.Iterator;

public final class StreamPickerClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1, or anything else for the default branch.
     */
    public final int kind;
    /**
     * Payload fields whose types depend on kind. For 0 they are a DetailsPresenter, a Movie and a
     * CastSession that may be null; for 1 a SpeedHolder and two ArrayLists; otherwise a
     * ProfileItemHolder, a Movie and an ArrayList of QualityOption.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public StreamPickerClickListener(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The fields are copied to locals before the switch and each branch casts them to its own
        // types, so a mismatched payload throws ClassCastException.
        int i = kind;
        Object third2 = third;
        Object second2 = second;
        Object first2 = first;
        switch (i) {
            case 0: {
                DetailsFragment.DetailsPresenter detailsPresenter = (DetailsFragment.DetailsPresenter) first2;
                Movie movie = (Movie) second2;
                CastSession cast = (CastSession) third2;
                // which indexes the links of the first episode of the first season. The movie
                // needs at least one season holding one episode, and which must be within that
                // link list, or get throws IndexOutOfBoundsException. The global referer takes a
                // non-empty value; otherwise the one already in AppConfig is cleared.
                if (((MediaLink) ((Episode) ((SeasonInfo) movie.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(which)).getReferer() != null && !((MediaLink) ((Episode) ((SeasonInfo) movie.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(which)).getReferer().isEmpty()) {
                    AppConfig.referer = ((MediaLink) ((Episode) ((SeasonInfo) movie.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(which)).getReferer();
                } else {
                    AppConfig.referer = null;
                }
                // Same rule for the user agent: a null or empty value clears the current global
                // one.
                if (((MediaLink) ((Episode) ((SeasonInfo) movie.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(which)).getUserAgent() != null && !((MediaLink) ((Episode) ((SeasonInfo) movie.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(which)).getUserAgent().isEmpty()) {
                    AppConfig.userAgent = ((MediaLink) ((Episode) ((SeasonInfo) movie.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(which)).getUserAgent();
                } else {
                    AppConfig.userAgent = null;
                }
                // Details of season 0, episode 0 are read once into locals. Several locals hold
                // the same value because they fill separate parameters below: number and
                // episodeNumb both hold the season number, and episodeSource and episodeSourceY
                // both hold the episode id.
                String season = String.valueOf(((SeasonInfo) movie.getSeasons().get(0)).getSeasonId());
                // The episode number comes from a helper call taking the episode, and goes to both
                // the resolver handler and the player request.
                Integer episodeNumber = com.applovin.exoplayer2.a.r0_2.e((Episode) ((SeasonInfo) movie.getSeasons().get(0)).getEpisodes().get(0));
                String episodeName = ((Episode) ((SeasonInfo) movie.getSeasons().get(0)).getEpisodes().get(0)).getName();
                String episodeSource = String.valueOf(((Episode) ((SeasonInfo) movie.getSeasons().get(0)).getEpisodes().get(0)).getEpisodeId());
                String episodeNumb = ((SeasonInfo) movie.getSeasons().get(0)).getSeasonNumber();
                String number = ((SeasonInfo) movie.getSeasons().get(0)).getSeasonNumber();
                String episodeSourceY = String.valueOf(((Episode) ((SeasonInfo) movie.getSeasons().get(0)).getEpisodes().get(0)).getEpisodeId());
                String resolution = ((Episode) ((SeasonInfo) movie.getSeasons().get(0)).getEpisodes().get(0)).getResolution();
                // The episode rating is a string, so a null or non-numeric value makes parseFloat
                // throw and ends the click here.
                float GetRating = Float.parseFloat(((Episode) ((SeasonInfo) movie.getSeasons().get(0)).getEpisodes().get(0)).getRating());
                String post = ((MediaLink) ((Episode) ((SeasonInfo) movie.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(which)).getServer();
                // Builds the display title. Season number "2", episode 5 and name "Pilot" give
                // "S02E5 : Pilot"; season "12" gives "S12E5 : Pilot".
                StringBuilder sb = new StringBuilder();
                // The padding check uses the length of the season number's text, so only
                // one-character numbers get the leading zero. A null season number reads as 'null'
                // and gives "SnullE5 : Pilot".
                sb.append(String.valueOf(episodeNumb).length() < 2 ? "S0" : "S");
                sb.append(episodeNumb);
                sb.append("E");
                sb.append(((Episode) ((SeasonInfo) movie.getSeasons().get(0)).getEpisodes().get(0)).getEpisodeNumber());
                sb.append(" : ");
                sb.append(((Episode) ((SeasonInfo) movie.getSeasons().get(0)).getEpisodes().get(0)).getName());
                String Alltitle = sb.toString();
                String posterUrl = movie.getPosterUrl();
                Integer episodeYear = ((Episode) ((SeasonInfo) movie.getSeasons().get(0)).getEpisodes().get(0)).getYear();
                Integer episodeDuration = ((Episode) ((SeasonInfo) movie.getSeasons().get(0)).getEpisodes().get(0)).getDuration();
                // These four hold the link's HLS value, DRM flag, DRM UUID and DRM license,
                // whatever their local names. They are passed on to the resolver handler.
                int currentSeason = ((MediaLink) ((Episode) ((SeasonInfo) movie.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(which)).getHls();
                int id = ((MediaLink) ((Episode) ((SeasonInfo) movie.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(which)).getDrmFlag();
                String currentPosition2 = ((MediaLink) ((Episode) ((SeasonInfo) movie.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(which)).getDrmUuid();
                String createTime2 = ((MediaLink) ((Episode) ((SeasonInfo) movie.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(which)).getDrmLicense();
                // Overwrites fragment.genre once per genre, so only the last name stays: genres
                // Action then Drama leave "Drama". An empty list leaves the previous value
                // untouched.
                Iterator<GenreItem> genreIterator = movie.getGenres().iterator();
                while (true) {
                    if (!genreIterator.hasNext()) {
                        break;
                    }
                    detailsPresenter.fragment.genre = genreIterator.next().getName();
                }
                // The destination is chosen in this order: an embed link first, then a supported
                // host that needs resolving, then local play when no cast session is connected,
                // and otherwise casting.
                if (((MediaLink) ((Episode) ((SeasonInfo) movie.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(which)).getEmbed() == 1) {
                    // Embedded links open in EmbedActivity with only the raw link; the title and
                    // episode details are not passed on this path.
                    Intent intent = new Intent(detailsPresenter.fragment.context, EmbedActivity.class);
                    intent.putExtra("link", ((MediaLink) ((Episode) ((SeasonInfo) movie.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(which)).getLink());
                    detailsPresenter.fragment.context.startActivity(intent);
                } else if (((MediaLink) ((Episode) ((SeasonInfo) movie.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(which)).getSupportedHosts() == 1) {
                    // The handler is installed before resolve runs, so the resolver reports this
                    // link's result to it along with all the collected episode details. It
                    // replaces whatever listener the resolver held.
                    detailsPresenter.fragment.linkResolver.listener = new DetailsFragment.DetailsPresenter.EpisodeServerHandler(detailsPresenter, cast, movie, post, Alltitle, which, resolution, episodeNumber, episodeNumb, episodeSourceY, season, episodeName, number, episodeSource, currentSeason, posterUrl, episodeYear, episodeDuration, GetRating, currentPosition2, createTime2, id);
                    detailsPresenter.fragment.linkResolver.resolve(((MediaLink) ((Episode) ((SeasonInfo) movie.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(which)).getLink());
                } else if (cast == null || !cast.isConnected()) {
                    // A player chooser setting of 1 shows the bottom-sheet player picker; any
                    // other value starts the built-in player directly.
                    if (detailsPresenter.fragment.settingsManager.getSettings().getPlayerChooser() == 1) {
                        Dialog vlcPlayer = new Dialog(detailsPresenter.fragment.context);
                        WindowManager.LayoutParams lParams = androidx.fragment.app.o_2.a(0, androidx.appcompat.widget.h1_2.d(vlcPlayer, 1, R.layout.dialog_bottom_stream, false));
                        androidx.datastore.preferences.protobuf.q0_2.i(vlcPlayer, lParams);
                        // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the picker fills
                        // the window from the bottom.
                        lParams.gravity = 80;
                        lParams.width = -1;
                        lParams.height = -1;
                        LinearLayout vlc = (LinearLayout) vlcPlayer.findViewById(R.id.vlc);
                        LinearLayout mxplayer = (LinearLayout) vlcPlayer.findViewById(R.id.mxPlayer);
                        LinearLayout easyplexPlayer = (LinearLayout) vlcPlayer.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCast = (LinearLayout) vlcPlayer.findViewById(R.id.webCast);
                        // Every picker option's listener receives the presenter, movie, chosen
                        // index and this dialog, so each one acts on the same link.
                        vlc.setOnClickListener(new PlayerChoiceListener(detailsPresenter, movie, which, vlcPlayer, 2));
                        mxplayer.setOnClickListener(new ExternalPlayerClickListener(detailsPresenter, movie, which, vlcPlayer, 3));
                        webCast.setOnClickListener(new ActionDialogClickListener(detailsPresenter, movie, which, vlcPlayer, 1));
                        easyplexPlayer.setOnClickListener(new PlayerLaunchClickListener2(detailsPresenter, movie, post, Alltitle, which, resolution, episodeNumber, episodeNumb, episodeSourceY, season, episodeName, number, episodeSource, currentSeason, posterUrl, episodeYear, episodeDuration, GetRating, vlcPlayer));
                        vlcPlayer.show();
                        vlcPlayer.getWindow().setAttributes(lParams);
                        vlcPlayer.findViewById(R.id.bt_close).setOnClickListener(new MovieDialogDismissListener(vlcPlayer, 3));
                        vlcPlayer.show();
                        vlcPlayer.getWindow().setAttributes(lParams);
                    } else {
                        // The request carries the link, the DRM values and the episode details.
                        // The same object is kept in fragment.media and passed as the
                        // easyplex_media_key extra together with the movie.
                        PlaybackRequest media = PlaybackRequest.create(movie.getId(), null, post, "1", Alltitle, ((MediaLink) ((Episode) ((SeasonInfo) movie.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(which)).getLink(), resolution, null, episodeNumber, episodeNumb, episodeSourceY, season, episodeName, number, null, episodeSource, movie.getBadge(), currentSeason, movie.getBackdropUrl(), posterUrl, episodeYear, episodeDuration, detailsPresenter.fragment.genre, movie.getTitle(), GetRating, ((MediaLink) ((Episode) ((SeasonInfo) movie.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(which)).getDrmUuid(), ((MediaLink) ((Episode) ((SeasonInfo) movie.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(which)).getDrmLicense(), ((MediaLink) ((Episode) ((SeasonInfo) movie.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(which)).getDrmFlag());
                        detailsPresenter.fragment.media = media;
                        Intent intent2 = new Intent(detailsPresenter.fragment.context, EasyPlexMainPlayer.class);
                        intent2.putExtra("easyplex_media_key", media);
                        intent2.putExtra("movie", movie);
                        detailsPresenter.fragment.context.startActivity(intent2);
                    }
                } else {
                    // With a connected cast session, the first episode and the chosen link go to
                    // castEpisode instead of a local player.
                    detailsPresenter.castEpisode((Episode) ((SeasonInfo) movie.getSeasons().get(0)).getEpisodes().get(0), cast, ((MediaLink) ((Episode) ((SeasonInfo) movie.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(which)).getLink(), movie);
                }
                return;
            }
            // Kind 1 uses two parallel lists, speeds as Float and labels as String, so which picks
            // a pair. For example, 1.5f with the label "1.5x" gives "Speed (1.5x)".
            case 1: {
                SpeedHolder speedHolder = (SpeedHolder) first2;
                ArrayList arrayList = (ArrayList) second2;
                ArrayList arrayList2 = (ArrayList) third2;
                // Only the speed changes; the current pitch is read and passed back unchanged.
                PlaybackParameters parameters = speedHolder.player.getPlaybackParameters();
                speedHolder.player.setPlaybackParameters(new PlaybackParameters(((Float) arrayList.get(which)).floatValue(), parameters.pitch));
                ((PlayerActivityContract) speedHolder.host.getContract()).speedText.set("Speed (" + ((String) arrayList2.get(which)) + ")");
                // Unlike kind 0 and the default branch, this branch closes the dialog itself.
                dialogInterface.dismiss();
                return;
            }
            // Any kind other than 0 and 1 lands here. The list holds QualityOption entries, and
            // which picks the one whose url is played or cast.
            default: {
                CommentOwner.MovieStreamPresenter.ProfileItemHolder profileItemHolder = (CommentOwner.MovieStreamPresenter.ProfileItemHolder) first2;
                Movie movie2 = (Movie) second2;
                ArrayList arrayList3 = (ArrayList) third2;
                CommentOwner.MovieStreamPresenter movieStreamPresenter = profileItemHolder.presenter;
                Session session = com.applovin.exoplayer2.a.q0_2.c(movieStreamPresenter.commentOwner.context);
                // A null or disconnected session keeps playback local; a connected one casts the
                // chosen url through castStream.
                if (session == null || !session.isConnected()) {
                    CommentOwner searchFragment = movieStreamPresenter.commentOwner;
                    // The same chooser rule as kind 0 applies: setting 1 opens the bottom picker,
                    // and any other value plays the chosen url with the movie's backdrop via
                    // playStream.
                    if (searchFragment.settingsManager.getSettings().getPlayerChooser() == 1) {
                        Dialog vlcPlayer2 = new Dialog(searchFragment.context);
                        WindowManager.LayoutParams lParams2 = androidx.fragment.app.o_2.a(0, androidx.appcompat.widget.h1_2.d(vlcPlayer2, 1, R.layout.dialog_bottom_stream, false));
                        androidx.datastore.preferences.protobuf.q0_2.i(vlcPlayer2, lParams2);
                        lParams2.gravity = 80;
                        lParams2.width = -1;
                        lParams2.height = -1;
                        LinearLayout vlc2 = (LinearLayout) vlcPlayer2.findViewById(R.id.vlc);
                        LinearLayout mxplayer2 = (LinearLayout) vlcPlayer2.findViewById(R.id.mxPlayer);
                        LinearLayout easyplexPlayer2 = (LinearLayout) vlcPlayer2.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCast2 = (LinearLayout) vlcPlayer2.findViewById(R.id.webCast);
                        // Each option gets the chosen index, the quality list, the movie and the
                        // dialog, wired to the four buttons of the same layout that kind 0 uses.
                        vlc2.setOnClickListener(new ActionClickListener(which, 10, vlcPlayer2, profileItemHolder, arrayList3, movie2));
                        mxplayer2.setOnClickListener(new DialogButtonClickListener(profileItemHolder, arrayList3, which, movie2, vlcPlayer2, 5));
                        webCast2.setOnClickListener(new EasyplexStreamListener(which, 4, vlcPlayer2, profileItemHolder, arrayList3, movie2));
                        easyplexPlayer2.setOnClickListener(new StreamAdClickListener(profileItemHolder, movie2, arrayList3, which, vlcPlayer2));
                        vlcPlayer2.show();
                        vlcPlayer2.getWindow().setAttributes(lParams2);
                        DialogHelper2.showWithCloseButton(vlcPlayer2, 14, vlcPlayer2.findViewById(R.id.bt_close), lParams2);
                    } else {
                        movieStreamPresenter.playStream(movie2, ((QualityOption) arrayList3.get(which)).url, movie2.getBackdropUrl());
                    }
                } else {
                    movieStreamPresenter.castStream(movie2, ((QualityOption) arrayList3.get(which)).url);
                }
                return;
            }
        }
    }
}
