/*
 * Reacts to a tap in a link or quality list dialog for several screens, using the mode given to
 * the single constructor to decide how to cast the untyped owner, payload and args. Mode 0 turns a
 * picked MediaLink into a download. Embedded links are refused, external links open through an
 * ACTION_VIEW intent, supported hosts are first resolved by CastStreamHelper, and other links
 * download directly. Modes 1 and default cast, show a player-chooser sheet or play the picked
 * QualityOption. Mode 2 plays an episode's MediaLink, mode 3 plays a trailer url, and mode 4 swaps
 * the source of the running player.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import search.CommentOwner;
import search.CommentOwner.MovieStreamPresenter;
import search.CommentOwner.MovieStreamPresenter.PlayerStreamHandler;
import episodes.Episode;
import episodes.EpisodeEntry;
import episodes.MediaLink;
import videos.EpisodeItem;
import timber.log.Timber;
import media.Movie;
import playback.PlaybackRequest;
import player.PlayerActivityContract;
import quality.QualityOption;
import streaming.CastStreamHelper;
import api.model.HomeResponse;
import adapters.ServerAdapter;
import app.servers.PlayerCallback;
import core.AppContext;
import app.stream.EpisodeStreamCallback;
import app.stream.EpisodesAdapter;
import app.stream.MovieAdapter;
import app.stream.MovieAdapterHolder;
import app.stream.OptionClickListener;
import app.trailer.TrailerHost;
import app.trailer.TrailerHost;
import app.helpers.DialogHelper2;
import app.ui.AppConfig;
import app.ui.DialogHelper;

import com.selnodex.R;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;
import com.selnodex.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.Session;

import java.util.ArrayList;
import java.util.List;

public final class StreamItemClickListener implements DialogInterface.OnClickListener {
    /**
     * Values 0 to 4 each have their own case. Every other value, negatives included, runs the
     * default branch.
     */
    public final int mode;
    /**
     * owner, payload and args change type with mode. In mode 0 they are DownloadLinkChooser, List
     * of MediaLink and Episode. In mode 4 they are PlayerCallback, ArrayList of QualityOption and
     * EpisodeItem, so payload and args swap roles between modes. Callers must pass the matching
     * types or onClick throws ClassCastException.
     */
    public final Object owner;
    public final Object payload;
    public final Object args;

    public StreamItemClickListener(int mode, Object owner, Object payload, Object args) {
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
        this.args = args;
    }

    /**
     * index is the tapped row and is used directly as a position in the list held in payload or
     * args. The dialog argument is not read.
     */
    @Override
    public final void onClick(DialogInterface dialog, int index) {
        int i = this.mode;
        Object obj = this.args;
        Object obj2 = this.payload;

        switch (i) {
            case 0: {
                DownloadLinkChooser chooser = (DownloadLinkChooser) this.owner;
                List list = (List) obj2;
                Episode episode = (Episode) obj;
                // An embed value of 1 skips every download path and only shows the
                // about_no_stream_download message.
                int embed = ((MediaLink) list.get(index)).getEmbed();
                Context context = chooser.context;

                // Embedded links cannot be downloaded
                if (embed != 1) {
                    AppContext settingsManager = chooser.settingsManager;
                    // An internal-downloader setting of 1 leads to startInternalDownload or
                    // InternalDownloadCallback, and any other value to the external ones. The
                    // three-way split by link type is the same in both halves.
                    if (settingsManager.getSettings().getInternalDownloader() == 1) {
                        // The external-link flag is checked before supported hosts, so a link
                        // marked as both opens in an ACTION_VIEW intent and is never resolved.
                        if (((MediaLink) list.get(index)).getExternalLink() == 1) {
                            context.startActivity(new Intent("android.intent.action.VIEW",
                                    Uri.parse(((MediaLink) list.get(index)).getLink())));
                        } else if (((MediaLink) list.get(index)).getSupportedHosts() == 1) {
                            // A new resolver is created for each pick and stored on the chooser,
                            // replacing any earlier one.
                            chooser.linkResolver = new CastStreamHelper(context);
                            // The token is set only when a resolver config exists and the helper
                            // check is false. Otherwise the static CastStreamHelper.token keeps
                            // whatever value it held before.
                            if (settingsManager.getSettings().getResolverConfig() != null
                                    && !androidx.appcompat.widget.h1_2.l(settingsManager)) {
                                CastStreamHelper.token = android.support.v4.media.a_2.k(settingsManager, chooser.linkResolver);
                            }
                            // baseUrl is static, so setting it here changes it for every
                            // CastStreamHelper instance.
                            CastStreamHelper.baseUrl = AppConfig.RESOLVER_VALUE;
                            CastStreamHelper resolver = chooser.linkResolver;
                            // The listener is attached before resolve is called, so the callback,
                            // carrying episode, list and index, is in place when resolution
                            // reports back.
                            resolver.listener = new DownloadLinkChooser.InternalDownloadCallback(chooser, episode, list, index);
                            resolver.resolve(((MediaLink) list.get(index)).getLink());
                        } else {
                            // A link that is neither external nor from a supported host is
                            // downloaded as is, with the MediaLink passed along with its link.
                            chooser.startInternalDownload(episode, ((MediaLink) list.get(index)).getLink(), (MediaLink) list.get(index));
                        }
                    } else if (((MediaLink) list.get(index)).getExternalLink() == 1) {
                        context.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse(((MediaLink) list.get(index)).getLink())));
                    } else if (((MediaLink) list.get(index)).getSupportedHosts() == 1) {
                        chooser.linkResolver = new CastStreamHelper(context);
                        if (settingsManager.getSettings().getResolverConfig() != null
                                && !androidx.appcompat.widget.h1_2.l(settingsManager)) {
                            CastStreamHelper.token = android.support.v4.media.a_2.k(settingsManager, chooser.linkResolver);
                        }
                        CastStreamHelper.baseUrl = AppConfig.RESOLVER_VALUE;
                        CastStreamHelper resolver = chooser.linkResolver;
                        // Same resolve flow as above, but the result goes to the external-download
                        // callback.
                        resolver.listener = new DownloadLinkChooser.ExternalDownloadCallback(chooser, episode, list, index);
                        resolver.resolve(((MediaLink) list.get(index)).getLink());
                    } else {
                        chooser.startExternalDownload(episode, ((MediaLink) list.get(index)).getLink(), (MediaLink) list.get(index));
                    }
                } else {
                    // Embedded links end here, and no download or intent is started.
                    DialogHelper.showDownloadMessage(context, context.getString(R.string.about_no_stream_download));
                }
                return;
            }

            // Mode 1: payload is the EpisodeEntry and args the list of QualityOption.
            case 1: {
                MovieAdapterHolder holder2 = (MovieAdapterHolder) this.owner;
                EpisodeEntry entry = (EpisodeEntry) obj2;
                ArrayList list = (ArrayList) obj;
                MovieAdapter.DownloadRequester requester = holder2.tagRequester;
                // The cast session is looked up from the adapter's context at click time. Null or
                // disconnected falls through to the chooser or to local play.
                Session session = com.applovin.exoplayer2.a.q0_2.c(requester.outer.context);

                if (session != null && session.isConnected()) {
                    MovieAdapter.DownloadRequester.castStream(requester, entry, ((QualityOption) list.get(index)).url);
                } else {
                    MovieAdapter adapter = requester.outer;
                    // A chooser setting of 1 shows the bottom sheet, and any other value plays at
                    // once through playStream.
                    if (adapter.settingsManager.getSettings().getPlayerChooser() == 1) {
                        Dialog mxPlayerDialog = new Dialog(adapter.context);
                        WindowManager.LayoutParams selection = androidx.fragment.app.o_2.a(0,
                                androidx.appcompat.widget.h1_2.d(mxPlayerDialog, 1, R.layout.dialog_bottom_stream, false));

                        androidx.datastore.preferences.protobuf.q0_2.i(mxPlayerDialog, selection);
                        // -1 is MATCH_PARENT, so together with Gravity.BOTTOM the sheet fills the
                        // window from the bottom once setAttributes runs after show.
                        selection.width = -1;
                        selection.height = -1;
                        selection.gravity = Gravity.BOTTOM;

                        LinearLayout vlcPlayer = (LinearLayout) mxPlayerDialog.findViewById(R.id.vlc);
                        LinearLayout mx = (LinearLayout) mxPlayerDialog.findViewById(R.id.mxPlayer);
                        LinearLayout easyplex = (LinearLayout) mxPlayerDialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCast = (LinearLayout) mxPlayerDialog.findViewById(R.id.webCast);

                        // Each row receives the index and the list rather than a url, plus the
                        // dialog, so it can read the same QualityOption itself.
                        vlcPlayer.setOnClickListener(
                                new PlayerOptionClickListener(holder2, list, index, entry, mxPlayerDialog, 2));
                        mx.setOnClickListener(
                                new ChoiceClickListener(index, 2, mxPlayerDialog, holder2, list, entry));
                        webCast.setOnClickListener(
                                new ItemClickListener(index, 2, mxPlayerDialog, holder2, list, entry));
                        easyplex.setOnClickListener(
                                new ActionClickListener(holder2, entry, list, index, mxPlayerDialog, 2));

                        mxPlayerDialog.show();
                        mxPlayerDialog.getWindow().setAttributes(selection);

                        // bt_close gets its own dismiss listener, and its int argument is passed
                        // unchanged.
                        mxPlayerDialog.findViewById(R.id.bt_close).setOnClickListener(new StreamingDialogClickListener(mxPlayerDialog, 4));
                        mxPlayerDialog.show();
                        mxPlayerDialog.getWindow().setAttributes(selection);
                    } else {
                        MovieAdapter.DownloadRequester.playStream(requester, entry, ((QualityOption) list.get(index)).url);
                    }
                }
                return;
            }

            // Mode 2 always reads the first episode of the HomeResponse. An empty episode list
            // throws, and index must fall within that episode's videos.
            case 2: {
                EpisodeStreamCallback owner = (EpisodeStreamCallback) this.owner;
                EpisodeEntry entry = (EpisodeEntry) obj2;
                HomeResponse homeResponse = (HomeResponse) obj;
                EpisodesAdapter.EpisodeViewHolder episodeHolder = owner.holder;
                // The episode key is recorded on the adapter before branching, so it is set even
                // when the link opens in EmbedActivity.
                episodeHolder.outer.currentEpisodeKey = entry.getEpisodeKey();

                // Embedded links go to EmbedActivity with the raw link in the "link" extra instead
                // of being played here.
                if (((MediaLink) ((Episode) homeResponse.getEpisodes().get(0)).getVideos().get(index)).getEmbed() == 1) {
                    EpisodesAdapter adapter = episodeHolder.outer;
                    Intent embedIntent = new Intent(adapter.context, EmbedActivity.class);
                    embedIntent.putExtra("link",
                            ((MediaLink) ((Episode) homeResponse.getEpisodes().get(0)).getVideos().get(index)).getLink());
                    adapter.context.startActivity(embedIntent);
                } else if (((MediaLink) ((Episode) homeResponse.getEpisodes().get(0)).getVideos().get(index)).getSupportedHosts() == 1) {
                    // For supported hosts the picked link is resolved before playback.
                    EpisodesAdapter.EpisodeViewHolder.resolveStream(episodeHolder, entry,
                            ((MediaLink) ((Episode) homeResponse.getEpisodes().get(0)).getVideos().get(index)).getLink());
                } else {
                    // Links that are neither embedded nor from a supported host are played as they
                    // are.
                    EpisodesAdapter.EpisodeViewHolder.playStream(episodeHolder, entry,
                            ((MediaLink) ((Episode) homeResponse.getEpisodes().get(0)).getVideos().get(index)).getLink());
                }
                return;
            }

            // Mode 3 has no cast or chooser step: the trailer action plays the picked url, which
            // is then logged at debug level.
            case 3: {
                TrailerHost trailerHost = (TrailerHost) this.owner;
                EpisodeItem episode = (EpisodeItem) obj2;
                ArrayList options = (ArrayList) obj;
                TrailerHost.TrailerAction.play(trailerHost.trailerAction, episode,
                        ((QualityOption) options.get(index)).url);
                Timber.d(((QualityOption) options.get(index)).url, new Object[0]);
                return;
            }

            // In mode 4 payload is the option list and args the EpisodeItem, the reverse of mode
            // 3.
            case 4: {
                ArrayList options = (ArrayList) obj2;
                EpisodeItem episode = (EpisodeItem) obj;
                ServerAdapter adapter = ((PlayerCallback) this.owner).holder.outer;

                // Title, poster, description and subtitle come from the running player's contract,
                // so the new request keeps the current metadata. String.valueOf turns a null
                // subtitle into the text "null".
                String title = ((PlayerActivityContract) ((EasyPlexMainPlayer) adapter.mainPlayer).getPlayerContract()).getTitle();
                String poster = ((PlayerActivityContract) ((EasyPlexMainPlayer) adapter.mainPlayer).getPlayerContract()).getPoster();
                String description = ((PlayerActivityContract) ((EasyPlexMainPlayer) adapter.mainPlayer).getPlayerContract()).getDescription();
                String subtitle = String.valueOf(((PlayerActivityContract) ((EasyPlexMainPlayer) adapter.mainPlayer).getPlayerContract()).getSubtitle());

                // The request is stored on adapter.request as well as the local variable. Apart
                // from the metadata, the picked url, the stream type and the three header values
                // from the EpisodeItem, every argument is passed as null or 0.
                PlaybackRequest request = adapter.request = PlaybackRequest.create(
                        title,
                        null,
                        description,
                        poster,
                        ((PlayerActivityContract) ((EasyPlexMainPlayer) adapter.mainPlayer).getPlayerContract()).getMediaType(),
                        ((QualityOption) options.get(index)).url,
                        subtitle,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        episode.getStreamType(),
                        null,
                        null,
                        0,
                        0,
                        null,
                        null,
                        0.0F,
                        episode.getPrimaryHeader(),
                        episode.getSecondaryHeader(),
                        episode.getHeaderFlag());

                // The new request is loaded into mainPlayer, and onServerSelected is then called
                // on playerHost. Both are cast to EasyPlexMainPlayer.
                Object videoPlayerFragment = adapter.mainPlayer;
                PlaybackRequest playbackRequest = request;
                ((EasyPlexMainPlayer) videoPlayerFragment).loadPlaybackRequest(playbackRequest);

                ((EasyPlexMainPlayer) adapter.playerHost).onServerSelected();
                return;
            }

            // Default mode: owner is a PlayerStreamHandler, payload the Movie and args the
            // QualityOption list.
            default: {
                PlayerStreamHandler streamHandler = (PlayerStreamHandler) this.owner;
                Movie movie = (Movie) obj2;
                ArrayList arrayList = (ArrayList) obj;

                MovieStreamPresenter presenter = streamHandler.outer;
                // The session is read from the presenter's context when the row is tapped, so a
                // cast started after the dialog opened is still used.
                Session session = com.applovin.exoplayer2.a.q0_2.c(presenter.outer.context);

                if (session != null && session.isConnected()) {
                    presenter.startCast(movie, ((QualityOption) arrayList.get(index)).url);
                } else {
                    CommentOwner handler = presenter.outer;
                    // A chooser setting of 1 opens the sheet even though no cast is connected.
                    if (handler.settingsManager.getSettings().getPlayerChooser() == 1) {
                        Dialog exoPlayerDialog = new Dialog(handler.context);

                        WindowManager.LayoutParams selection = androidx.fragment.app.o_2.a(0,
                                androidx.appcompat.widget.h1_2.d(exoPlayerDialog, 1, R.layout.dialog_bottom_stream, false));

                        androidx.datastore.preferences.protobuf.q0_2.i(exoPlayerDialog, selection);
                        selection.width = -1;
                        selection.height = -1;
                        selection.gravity = Gravity.BOTTOM;

                        LinearLayout vlcPlayer = (LinearLayout) exoPlayerDialog.findViewById(R.id.vlc);
                        LinearLayout mx = (LinearLayout) exoPlayerDialog.findViewById(R.id.mxPlayer);
                        LinearLayout easyplex = (LinearLayout) exoPlayerDialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCast = (LinearLayout) exoPlayerDialog.findViewById(R.id.webCast);

                        // Unlike the other rows, the vlc row gets the resolved url string instead
                        // of the list and index.
                        vlcPlayer.setOnClickListener(
                                new ExternalVlcClickListener(streamHandler, movie, ((QualityOption) arrayList.get(index)).url, exoPlayerDialog, 5));
                        mx.setOnClickListener(
                                new StreamAdClickListener(index, 8, exoPlayerDialog, streamHandler, arrayList, movie));
                        webCast.setOnClickListener(
                                new WebCastClickListener(streamHandler, arrayList, index, movie, exoPlayerDialog, 5));
                        easyplex.setOnClickListener(
                                new OptionClickListener(index, 5, exoPlayerDialog, streamHandler, movie, arrayList));

                        exoPlayerDialog.show();
                        exoPlayerDialog.getWindow().setAttributes(selection);

                        // The bt_close button and the layout params go to
                        // DialogHelper2.showWithCloseButton instead of being wired inline as in
                        // case 1.
                        DialogHelper2.showWithCloseButton(exoPlayerDialog, 17, exoPlayerDialog.findViewById(R.id.bt_close), selection);
                    } else if (session != null && session.isConnected()) {
                        presenter.startCast(movie, ((QualityOption) arrayList.get(index)).url);
                    } else {
                        // With no connected session and the chooser off, the movie plays directly
                        // using its own playback type.
                        presenter.playStream(movie, ((QualityOption) arrayList.get(index)).url,
                                movie.getPlaybackType());
                    }
                }
                return;
            }
        }
    }
}
