/*
 * Acts on the choice of a stream link for an episode: the clicked index selects a MediaLink from
 * the first episode of the response. Its header and user agent are copied into shared AppConfig
 * fields, and the download handler's episodeId is set before the link is sent on. The link then
 * goes to an embed screen, a host resolver, a cast session or the stream starter.
 */
package app.stream;

import android.content.DialogInterface;
import android.content.Intent;

import com.selnodex.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.CastSession;

import api.model.HomeResponse;
import episodes.Episode;
import episodes.Episode2;
import episodes.MediaLink;
import app.ui.AppConfig;

public final class StreamSourceClickListener implements DialogInterface.OnClickListener {
    /**
     * Its binder supplies the download handler and context and is the target of the static play,
     * resolve and cast helpers.
     */
    public final AnimeDownloadHandler.EpisodeBinder.SourceSelectionHandler owner;
    /**
     * Only its first episode is read, and that episode's links are indexed by the clicked
     * position.
     */
    public final HomeResponse sourceSet;
    public final Episode2 media;
    /**
     * Passed only to startStream; the embed, resolve and cast paths ignore it.
     */
    public final int mode;

    public StreamSourceClickListener(AnimeDownloadHandler.EpisodeBinder.SourceSelectionHandler sourceSelectionHandler, HomeResponse homeResponse, Episode2 media, int mode) {
        this.owner = sourceSelectionHandler;
        this.sourceSet = homeResponse;
        this.media = media;
        this.mode = mode;
    }

    /**
     * The index i points into the first episode's links; an empty episode list or an index past
     * the links throws before any state is changed.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // A non-empty header is written to a shared static field, so it persists for later
        // requests. A null or empty header clears the previous value.
        if (((MediaLink) ((Episode) this.sourceSet.getEpisodes().get(0)).getLinks().get(i)).getHeader() != null && !((MediaLink) ((Episode) this.sourceSet.getEpisodes().get(0)).getLinks().get(i)).getHeader().isEmpty()) {
            AppConfig.header = ((MediaLink) ((Episode) this.sourceSet.getEpisodes().get(0)).getLinks().get(i)).getHeader();
        } else {
            AppConfig.header = null;
        }
        // Same rule for the user agent: a null or empty value clears the stored one.
        if (((MediaLink) ((Episode) this.sourceSet.getEpisodes().get(0)).getLinks().get(i)).getUserAgent() != null && !((MediaLink) ((Episode) this.sourceSet.getEpisodes().get(0)).getLinks().get(i)).getUserAgent().isEmpty()) {
            AppConfig.userAgent = ((MediaLink) ((Episode) this.sourceSet.getEpisodes().get(0)).getLinks().get(i)).getUserAgent();
        } else {
            AppConfig.userAgent = null;
        }
        // Set before the link is sent on, so it is updated even when the embed screen is opened.
        this.owner.binder.downloadHandler.episodeId = this.media.getEpisodeId();
        // Embed takes precedence: a link with embed 1 and supportedHosts 1 opens EmbedActivity and
        // is never resolved.
        if (((MediaLink) ((Episode) this.sourceSet.getEpisodes().get(0)).getLinks().get(i)).getEmbed() == 1) {
            String link = ((MediaLink) ((Episode) this.sourceSet.getEpisodes().get(0)).getLinks().get(i)).getLink();
            Intent intent = new Intent(this.owner.binder.downloadHandler.context, EmbedActivity.class);
            intent.putExtra("link", link);
            this.owner.binder.downloadHandler.context.startActivity(intent);
        } else if (((MediaLink) ((Episode) this.sourceSet.getEpisodes().get(0)).getLinks().get(i)).getSupportedHosts() == 1) {
            // A supportedHosts value of 1 hands the raw link to resolveStream, which receives no
            // cast session and no mode.
            AnimeDownloadHandler.EpisodeBinder.resolveStream(this.owner.binder, this.media, ((MediaLink) ((Episode) this.sourceSet.getEpisodes().get(0)).getLinks().get(i)).getLink());
        } else {
            CastSession session = com.applovin.exoplayer2.a.q0_2.c(this.owner.binder.downloadHandler.context);
            // Any other link plays locally when there is no connected session and is cast with the
            // link as the URL otherwise.
            if (session == null || !session.isConnected()) {
                AnimeDownloadHandler.EpisodeBinder.startStream(this.mode, this.media, this.owner.binder, ((MediaLink) ((Episode) this.sourceSet.getEpisodes().get(0)).getLinks().get(i)).getLink());
            } else {
                AnimeDownloadHandler.EpisodeBinder.startCast(this.owner.binder, this.media, session, ((MediaLink) ((Episode) this.sourceSet.getEpisodes().get(0)).getLinks().get(i)).getLink());
            }
        }
    }
}
