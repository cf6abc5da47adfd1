/*
 * Acts on the user's pick from a list of video links and routes the chosen link to a playback
 * path. Two constructors set kind: 0 for a series details holder with a HomeResponse, and 1 for a
 * cast controller stream selection with a CastSession. onClick switches on kind and casts the
 * shared owner and data fields back to the types that constructor stored. Both paths try, in
 * order: an embedded link opens EmbedActivity; a resolvable link goes through CastStreamHelper; a
 * connected cast session casts; an enabled external player setting opens a bottom sheet of
 * players; otherwise the stream starts directly.
 */
package app.lanmezo.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.selnodex.R;
import com.selnodex.ui.player.activities.EmbedActivity;
import com.selnodex.ui.seriedetails.SerieDetailsActivity;
import com.selnodex.ui.seriedetails.SerieLinkCallback;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;

import api.model.HomeResponse;
import app.dialogs.CloseDialogListener;
import app.stream.MxPlayerOptionListener;
import app.dialogs.DismissDialogListener;
import app.dialogs.PlayerChoiceListener;
import app.player.callbacks.CastController;
import app.player.callbacks.QualityPickerCallback;
import app.player.dialog.StreamPlayerListener;
import app.stream.ActionClickListener;
import app.stream.PlayerStreamListener;
import app.stream.WatchAdsListener;
import h9.AnimeItem;
import media.Movie;
import io.reactivex.Observer;
import streaming.CastStreamHelper;
import search.PlayerOptionListener;
import core.AppContext;
import app.ui.AppConfig;

public final class StreamDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Chooses the onClick branch. The constructors set only 0 or 1, and any value other than 0
     * takes the default branch.
     */
    public final int kind;
    /**
     * Holds a SerieDetailsHolder when kind is 0 or a StreamSelection when kind is 1; both are
     * assignable to io.reactivex.Observer, so one field fits both.
     */
    public final Observer owner;
    /**
     * Holds the HomeResponse when kind is 0, or the CastSession, which may be null, when kind is
     * 1.
     */
    public final Object data;
    public final AnimeItem link;
    public final Movie source;

    public StreamDialogClickListener(SerieDetailsActivity.SerieDetailsHolder owner, HomeResponse data, AnimeItem link, Movie source) {
        this.kind = 0;
        this.owner = owner;
        this.data = data;
        this.link = link;
        this.source = source;
    }

    @Override
    public final void onClick(DialogInterface iface, int which) {
        switch (this.kind) {
            case 0: {
                SerieDetailsActivity.SerieDetailsHolder holder = (SerieDetailsActivity.SerieDetailsHolder) this.owner;
                HomeResponse data2 = (HomeResponse) this.data;
                AnimeItem link2 = this.link;
                Movie source2 = this.source;
                SerieDetailsActivity activity = holder.activity;
                // which is the tapped index. In kind 0 every lookup reads the videos of the
                // response's first episode, so the list shown must be that episode's videos.
                if (data2.getEpisodes().get(0).getVideos().get(which).getEmbed() == 1) {
                    Intent intent = new Intent(activity, EmbedActivity.class);
                    intent.putExtra("link", data2.getEpisodes().get(0).getVideos().get(which).getLink());
                    activity.startActivity(intent);
                } else if (data2.getEpisodes().get(0).getVideos().get(which).getResolvable() == 1) {
                    CastStreamHelper streamHelper = new CastStreamHelper(activity);
                    // The callback receives holder, response, item and source so it can continue
                    // once resolve finishes.
                    streamHelper.listener = new SerieLinkCallback(holder, data2, link2, source2);
                    streamHelper.resolve(data2.getEpisodes().get(0).getVideos().get(which).getLink());
                } else {
                    Session session = activity.castSession;
                    // A session counts only if it is present and connected; otherwise the external
                    // player setting decides.
                    if (session != null && session.isConnected()) {
                        holder.castStream(data2, data2.getEpisodes().get(0).getVideos().get(which).getLink());
                    } else if (activity.settingsManager.getSettings().getExternalPlayer() == 1) {
                        Dialog dialog = new Dialog(activity);
                        dialog.requestWindowFeature(1);
                        dialog.setContentView(R.layout.dialog_bottom_stream);
                        dialog.setCancelable(false);
                        WindowManager.LayoutParams wlp = androidx.fragment.app.o_2.a(0, dialog.getWindow());
                        androidx.datastore.preferences.protobuf.q0_2.i(dialog, wlp);
                        wlp.gravity = 80;
                        wlp.width = -1;
                        wlp.height = -1;
                        LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                        LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                        LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                        // Each player row gets its own listener holding the dialog and the tapped
                        // index.
                        vlc.setOnClickListener(new WatchAdsListener(holder, data2, which, dialog, 3));
                        mxPlayer.setOnClickListener(new MxPlayerOptionListener(holder, data2, which, dialog, 3));
                        easyplexPlayer.setOnClickListener(new StreamPlayerListener(holder, link2, data2, source2, dialog, 3));
                        dialog.show();
                        dialog.getWindow().setAttributes(wlp);
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 14));
                        dialog.show();
                        dialog.getWindow().setAttributes(wlp);
                    } else {
                        // In-app playback when neither casting nor an external player applies.
                        SerieDetailsActivity.startStream(activity, link2, data2, source2);
                    }
                }
                // Unlike kind 1, this branch returns without dismissing iface.
                return;
            }
            default: {
                // In kind 1, owner holds a StreamSelection and data holds a CastSession.
                CastController.PlayerCallbacks.StreamSelection j = (CastController.PlayerCallbacks.StreamSelection) this.owner;
                CastSession session = (CastSession) this.data;
                AnimeItem anime = this.link;
                Movie streams = this.source;
                // The global header and user agent take non-empty values and are cleared
                // otherwise.
                if (!(streams.getVideos().get(which).getHeader() == null || streams.getVideos().get(which).getHeader().isEmpty())) {
                    AppConfig.header = streams.getVideos().get(which).getHeader();
                } else {
                    AppConfig.header = null;
                }
                if (!(streams.getVideos().get(which).getUserAgent() == null || streams.getVideos().get(which).getUserAgent().isEmpty())) {
                    AppConfig.userAgent = streams.getVideos().get(which).getUserAgent();
                } else {
                    AppConfig.userAgent = null;
                }
                // All later context and settings lookups go through the selection's callbacks and
                // their controller.
                CastController.PlayerCallbacks playerCallbacks = j.callbacks;
                if (streams.getVideos().get(which).getEmbed() == 1) {
                    Intent intent2 = new Intent(playerCallbacks.controller.context, EmbedActivity.class);
                    intent2.putExtra("link", streams.getVideos().get(which).getLink());
                    playerCallbacks.controller.context.startActivity(intent2);
                } else if (streams.getVideos().get(which).getResolvable() == 1) {
                    // The link has to be resolved before it can be played
                    CastController controller = playerCallbacks.controller;
                    // A new helper replaces the controller's previous one each time a resolvable
                    // link is picked.
                    controller.streamHelper = new CastStreamHelper(controller.context);
                    AppContext s = controller.settingsManager;
                    // CastStreamHelper.token is set only when resolver config exists and h1_2.l(s)
                    // is false; otherwise the static token keeps its earlier value.
                    if (s.getSettings().getResolverConfig() != null && !androidx.appcompat.widget.h1_2.l(s)) {
                        CastStreamHelper.token = android.support.v4.media.a_2.k(s, controller.streamHelper);
                    }
                    // baseUrl is static, so it affects every CastStreamHelper, and it is
                    // reassigned on each resolve.
                    CastStreamHelper.baseUrl = AppConfig.resolverToken;
                    CastStreamHelper castStreamHelper = controller.streamHelper;
                    // QualityPickerCallback gets the selection, session, movie, index and item so
                    // it can continue after resolve.
                    castStreamHelper.listener = new QualityPickerCallback(j, session, streams, which, anime);
                    castStreamHelper.resolve(streams.getVideos().get(which).getLink());
                } else if (session != null && session.isConnected()) {
                    CastController.PlayerCallbacks.castStream(playerCallbacks, session, streams.getVideos().get(which).getLink(), streams);
                } else if (playerCallbacks.controller.settingsManager.getSettings().getExternalPlayer() == 1) {
                    Dialog dialog2 = new Dialog(playerCallbacks.controller.context);
                    WindowManager.LayoutParams wlp2 = androidx.fragment.app.o_2.a(0,
                            androidx.appcompat.widget.h1_2.d(dialog2, 1, R.layout.dialog_bottom_stream, false));
                    androidx.datastore.preferences.protobuf.q0_2.i(dialog2, wlp2);
                    wlp2.gravity = 80;
                    wlp2.width = -1;
                    wlp2.height = -1;
                    LinearLayout vlc2 = dialog2.findViewById(R.id.vlc);
                    LinearLayout mxPlayer2 = dialog2.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexPlayer2 = dialog2.findViewById(R.id.easyplexPlayer);
                    // This sheet also wires a webCast row, which the kind 0 sheet does not.
                    LinearLayout webCast = (LinearLayout) dialog2.findViewById(R.id.webCast);
                    vlc2.setOnClickListener(new ActionClickListener(j, streams, which, dialog2, 2));
                    mxPlayer2.setOnClickListener(new PlayerOptionListener(j, streams, which, dialog2, 2));
                    webCast.setOnClickListener(new PlayerChoiceListener(j, streams, which, dialog2, 4));
                    easyplexPlayer2.setOnClickListener(new PlayerStreamListener(which, 7, dialog2, j, streams, anime));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(wlp2);
                    dialog2.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog2, 11));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(wlp2);
                } else {
                    // In-app playback, given the movie, index, item and chosen link.
                    CastController.PlayerCallbacks.startStream(playerCallbacks, streams, which, anime, streams.getVideos().get(which).getLink());
                }
                // Dismisses after every kind 1 outcome, including the resolve path, whose result
                // arrives later.
                iface.dismiss();
                return;
            }
        }
    }

    /**
     * The kind 1 constructor takes source before data, unlike the field order.
     */
    public StreamDialogClickListener(CastController.PlayerCallbacks.StreamSelection owner, Movie source, CastSession data, AnimeItem link) {
        this.kind = 1;
        this.owner = owner;
        this.source = source;
        this.data = data;
        this.link = link;
    }
}
