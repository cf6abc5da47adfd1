/*
 * Handles a selection in a quality or link picker dialog. The constructor captures a kind, an
 * owner, a model, an extra object and a link index, and onClick combines these with the row the
 * user tapped. Kind 0 casts the stream, opens a player-choice bottom sheet or starts playback.
 * Kind 1 builds a PlaybackRequest and plays it in the main player. Other kinds open an embed page,
 * resolve the link through CastStreamHelper, or play it directly. The tapped row and the captured
 * index play different roles in each branch.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.selnodex.R;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;
import com.selnodex.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import ads.AdManager;
import player.PlayerActivityContract;
import streaming.CastStreamHelper;
import episodes.Episode;
import episodes.MediaLink;
import media.Movie;
import app.player.listeners.QualityPickerCallback;
import playback.PlaybackRequest;
import quality.QualityOption;
import core.AppContext;
import app.ui.AppConfig;

public final class StreamOptionClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object model;
    public final Object extra;
    public final int index;

    /**
     * General constructor: i is the captured link index and i2 the kind. list becomes extra, which
     * later branches cast to an ArrayList of QualityOption or to a Context.
     */
    public StreamOptionClickListener(Object owner, Episode episode, Object list, int i, int i2) {
        this.kind = i2;
        this.owner = owner;
        this.model = episode;
        this.extra = list;
        this.index = i;
    }

    /**
     * Fixes the kind to 1 for the main player's quality picker; list must hold QualityOption
     * items.
     */
    public StreamOptionClickListener(QualityPickerCallback owner, Movie episode, int i, ArrayList list) {
        this.kind = 1;
        this.owner = owner;
        this.model = episode;
        this.index = i;
        this.extra = list;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        int kind = this.kind;
        Object extra = this.extra;
        Object model = this.model;
        Object owner = this.owner;
        // kind selects which captured action this listener runs
        switch (kind) {
            case 0:
                QualitySelectionCallback callback = (QualitySelectionCallback) owner;
                Episode episode = (Episode) model;
                ArrayList list2 = (ArrayList) extra;
                // i3 is the captured link index, and the tapped row i indexes the quality list.
                // For example, index 2 with row 0 passes link 2 together with the first quality's
                // URL.
                int i3 = this.index;
                RewardedAdManager.DialogActionHandler handler = callback.owner;
                CastSession castSession = com.applovin.exoplayer2.a.q0_2.c(handler.outer.context);
                // A connected cast session takes priority and sends the chosen quality URL to
                // startCast. The player-chooser setting is consulted only when there is no
                // connected session.
                if (castSession == null || !castSession.isConnected()) {
                    RewardedAdManager rewardedAdManager = handler.outer;
                    // Setting 1 opens a bottom sheet of player options instead of playing at once.
                    // Each option's listener captures the tapped row, the callback, the quality
                    // list and the episode.
                    if (rewardedAdManager.settingsManager.getSettings().getPlayerChooser() == 1) {
                        Dialog streamDialog = new Dialog(rewardedAdManager.context);
                        // The params come from the helper calls given the dialog and the layout.
                        // They are then set to bottom gravity (80) and MATCH_PARENT (-1) size.
                        WindowManager.LayoutParams params = androidx.fragment.app.o_2.a(0,
                                androidx.appcompat.widget.h1_2.d(streamDialog, 1, R.layout.dialog_bottom_stream, false));
                        androidx.datastore.preferences.protobuf.q0_2.i(streamDialog, params);
                        params.gravity = 80;
                        params.width = -1;
                        params.height = -1;
                        LinearLayout linearLayout = (LinearLayout) streamDialog.findViewById(R.id.vlc);
                        LinearLayout linearLayout2 = (LinearLayout) streamDialog.findViewById(R.id.mxPlayer);
                        LinearLayout linearLayout3 = (LinearLayout) streamDialog.findViewById(R.id.easyplexPlayer);
                        linearLayout.setOnClickListener(new ItemClickListener(i, 1, streamDialog, callback, list2, episode));
                        linearLayout2.setOnClickListener(new ActionClickListener(i, 1, streamDialog, callback, list2, episode));
                        ((LinearLayout) streamDialog.findViewById(R.id.webCast)).setOnClickListener(new DialogEasyplexClickAlt(callback, list2, i, episode, streamDialog, 0));
                        // Only this option also receives the captured link index i3.
                        linearLayout3.setOnClickListener(new LinkClickListener(callback, episode, i3, list2, i, streamDialog));
                        streamDialog.show();
                        streamDialog.getWindow().setAttributes(params);
                        streamDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(streamDialog, 0));
                        streamDialog.show();
                        streamDialog.getWindow().setAttributes(params);
                        return;
                    }
                    // Without the chooser, playback starts directly with the captured link and the
                    // tapped quality's URL.
                    handler.startPlayback(i3, episode, (MediaLink) episode.getLinks().get(i3), ((QualityOption) list2.get(i)).url);
                    return;
                }
                handler.startCast(episode, castSession, ((QualityOption) list2.get(i)).url);
                return;
            case 1:
                QualityPickerCallback qualityPickerCallback = (QualityPickerCallback) owner;
                Movie movie = (Movie) model;
                int i4 = this.index;
                // Both link and season are built from the movie id, and the indexed video's server
                // name fills the third field. The tapped row only selects the quality URL.
                String link = String.valueOf(movie.getId());
                String season = String.valueOf(movie.getId());
                String numberOfSeason = movie.getVideos().get(i4).getServer();
                String title = movie.getName();
                String playingQ = ((QualityOption) ((ArrayList) extra).get(i)).url;
                String img = movie.getBackdropPath();
                int episodeNumber = movie.getVideos().get(i4).getEpisodeNumber();
                String quality = movie.getQuality();
                String overview = movie.getPosterPath();
                EasyPlexMainPlayer easyPlexMainPlayer = qualityPickerCallback.player;
                // The assignment inside the argument stores the request in currentMedia before
                // playMedia runs. Media type and genre come from the player's binding, and header,
                // user agent and referer come from the indexed video.
                easyPlexMainPlayer.playMedia(easyPlexMainPlayer.currentMedia = PlaybackRequest.create(link, season, numberOfSeason, "0", title, playingQ, img, null, null, null, null, null, null, null, null, null, null, episodeNumber, quality, overview, ((PlayerActivityContract) easyPlexMainPlayer.getBinding()).mediaType.c, ((PlayerActivityContract) easyPlexMainPlayer.getBinding()).mediaGenre.c, easyPlexMainPlayer.currentCategory, null, movie.getStreamType(), movie.getVideos().get(i4).getHeader(), movie.getVideos().get(i4).getUserAgent(), movie.getVideos().get(i4).getReferer()));
                return;
            default:
                AdManager.AdManagerHolder holder = (AdManager.AdManagerHolder) owner;
                Episode episode2 = (Episode) model;
                Context context = (Context) extra;
                int i6 = this.index;
                int holderFlag = AdManager.AdManagerHolder.flag;
                // This branch uses the tapped row i to choose the episode link. i6, the captured
                // index, is passed on to the callback and to startPlayback.
                int embed = episode2.getLinks().get(i).getEmbed();
                AdManager adManager = holder.this$0;
                // Embed 1 is checked first and opens EmbedActivity with the raw link. Failing
                // that, supportedHosts 1 sends the link through CastStreamHelper, and any other
                // link plays directly.
                if (embed == 1) {
                    String embedLink = episode2.getLinks().get(i).getLink();
                    Intent intent = new Intent(adManager.context, EmbedActivity.class);
                    intent.putExtra("link", embedLink);
                    adManager.context.startActivity(intent);
                    return;
                } else if (episode2.getLinks().get(i).getSupportedHosts() == 1) {
                    CastStreamHelper castStreamHelper = new CastStreamHelper(context);
                    // token and baseUrl are static on CastStreamHelper, so every instance shares
                    // them. token is overwritten only when an extractor token exists and the
                    // helper check returns false; otherwise the earlier value stays.
                    if (adManager.settingsManager.getSettings().getExtractorToken() != null) {
                        AppContext appContext = adManager.settingsManager;
                        if (!androidx.appcompat.widget.h1_2.l(appContext)) {
                            CastStreamHelper.token = appContext.getSettings().getExtractorToken();
                        }
                    }
                    CastStreamHelper.baseUrl = AppConfig.EXTRACTOR_CONFIG;
                    // The listener is set before resolve is called, so it is in place when resolve
                    // runs. It receives the holder, the context, the episode, the captured index
                    // and the tapped row.
                    castStreamHelper.listener = new AdManager.AdManagerHolder.AdManagerCallback(holder, context, episode2, i6, i);
                    castStreamHelper.resolve(episode2.getLinks().get(i).getLink());
                    return;
                } else {
                    String directLink = episode2.getLinks().get(i).getLink();
                    holder.startPlayback(i6, episode2, episode2.getLinks().get(i), directLink);
                    return;
                }
        }
    }
}
