/*
 * Acts on the user's choice of a video link for one episode in the season list. First it copies
 * the chosen link's header and user agent into the global AppConfig. Then it takes the first path
 * that applies: an embedded link opens EmbedActivity; a resolvable link goes through a
 * CastStreamHelper kept on the adapter; a connected cast session casts; the external player
 * setting opens a player sheet; otherwise the episode plays in the app. The episode's list
 * position is passed on to the in-app player paths.
 */
package app.lanmezo.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.selnodex.R;
import com.selnodex.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

import app.dialogs.ExternalPlayerClickListener;
import app.dialogs.PlayerChoiceListener;
import app.helpers.DialogHelper2;
import episodes.Episode;
import episodes.MediaLink;
import streaming.CastStreamHelper;
import search.PlayerOptionListener;
import core.AppContext;
import app.ui.AppConfig;

public final class StreamSelectListener implements DialogInterface.OnClickListener {
    public final SeasonEpisodesAdapter.ReviewSettingsClickHandler holder;
    public final Episode streams;
    public final CastSession session;
    /**
     * The episode's index in the adapter, separate from which, the index of the chosen video.
     */
    public final int position;

    public StreamSelectListener(int position, Episode streams, SeasonEpisodesAdapter.ReviewSettingsClickHandler holder, CastSession session) {
        this.holder = holder;
        this.streams = streams;
        this.session = session;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int postion = position;
        SeasonEpisodesAdapter.ReviewSettingsClickHandler reviewSettingsClickHandler = this.holder;
        Episode item = this.streams;
        // Header and user agent live globally in AppConfig. They take the chosen video's non-empty
        // values and are cleared otherwise, so no earlier values stay in effect.
        if (!(item.getVideos().get(which).getHeader() == null || item.getVideos().get(which).getHeader().isEmpty())) {
            AppConfig.header = item.getVideos().get(which).getHeader();
        } else {
            AppConfig.header = null;
        }
        if (!(item.getVideos().get(which).getUserAgent() == null || item.getVideos().get(which).getUserAgent().isEmpty())) {
            AppConfig.userAgent = item.getVideos().get(which).getUserAgent();
        } else {
            AppConfig.userAgent = null;
        }
        // Checked first, so an embedded link never reaches the cast or player branches.
        if (item.getVideos().get(which).getEmbed() == 1) {
            Intent intent = new Intent(reviewSettingsClickHandler.adapter.context, EmbedActivity.class);
            intent.putExtra("link", ((MediaLink) item.getVideos().get(which)).getLink());
            reviewSettingsClickHandler.adapter.context.startActivity(intent);
        } else if (((MediaLink) item.getVideos().get(which)).getResolvable() == 1) {
            // The link has to be resolved before it can be played
            CastSession currentCastSession = CastContext.getSharedInstance().getSessionManager().getCurrentCastSession();
            // Stored on the adapter as linkResolver, replacing any earlier helper.
            reviewSettingsClickHandler.adapter.linkResolver = new CastStreamHelper(reviewSettingsClickHandler.adapter.context);
            AppContext s = reviewSettingsClickHandler.adapter.settingsProvider;
            // The static token is set only when resolver config exists and h1_2.l(s) is false;
            // otherwise it keeps its earlier value.
            if (s.getSettings().getResolverConfig() != null && !androidx.appcompat.widget.h1_2.l(s)) {
                CastStreamHelper.token = android.support.v4.media.a_2.k(s, reviewSettingsClickHandler.adapter.linkResolver);
            }
            // baseUrl is static and is reassigned on every resolve.
            CastStreamHelper.baseUrl = AppConfig.resolverToken;
            CastStreamHelper castStreamHelper = reviewSettingsClickHandler.adapter.linkResolver;
            // StreamHolder receives the video index, episode, handler and current session so it
            // can continue after resolve.
            castStreamHelper.listener = new StreamHolder(which, item, reviewSettingsClickHandler, currentCastSession);
            castStreamHelper.resolve(((MediaLink) item.getVideos().get(which)).getLink());
        } else {
            CastSession castSession = this.session;
            // Uses the constructor's session; a null or disconnected one falls through to the
            // setting check.
            if (castSession != null && castSession.isConnected()) {
                reviewSettingsClickHandler.castEpisode(item, castSession, ((MediaLink) item.getVideos().get(which)).getLink());
            } else if (reviewSettingsClickHandler.adapter.settingsProvider.getSettings().getExternalPlayer() == 1) {
                Dialog dialog1 = new Dialog(reviewSettingsClickHandler.adapter.context);
                WindowManager.LayoutParams layoutParams = androidx.fragment.app.o_2.a(0,
                        androidx.appcompat.widget.h1_2.d(dialog1, 1, R.layout.dialog_bottom_stream, false));
                androidx.datastore.preferences.protobuf.q0_2.i(dialog1, layoutParams);
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                LinearLayout vlc = dialog1.findViewById(R.id.vlc);
                LinearLayout mxPlayer = dialog1.findViewById(R.id.mxPlayer);
                LinearLayout easyplexPlayer = dialog1.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = dialog1.findViewById(R.id.webCast);
                vlc.setOnClickListener(new PlayerOptionListener(reviewSettingsClickHandler, item, which, dialog1, 1));
                mxPlayer.setOnClickListener(new PlayerChoiceListener(reviewSettingsClickHandler, item, which, dialog1, 3));
                webCast.setOnClickListener(new ExternalPlayerClickListener(reviewSettingsClickHandler, item, which, dialog1, 6));
                // Only the in-app player row receives the episode's list position in addition to
                // the video index.
                easyplexPlayer.setOnClickListener(new StreamSelectClickListener(reviewSettingsClickHandler, item, postion, which, dialog1));
                dialog1.show();
                dialog1.getWindow().setAttributes(layoutParams);
                // The close button is wired through DialogHelper2, which also receives the layout
                // params.
                DialogHelper2.showWithCloseButton(dialog1, 18, dialog1.findViewById(R.id.bt_close), layoutParams);
            } else {
                String s = ((MediaLink) item.getVideos().get(which)).getLink();
                // Default path: plays in the app with the position, episode, chosen MediaLink and
                // its link string.
                reviewSettingsClickHandler.playEpisode(postion, item, (MediaLink) item.getVideos().get(which), s);
            }
        }
    }
}
