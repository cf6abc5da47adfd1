/*
 * Handles a tap on one row of a quality or link list dialog and uses the kind field to pick one of
 * four flows. Kind 0, kind 1 and the default flow either play the chosen QualityOption's url at
 * once or, when the player chooser setting is 1, open a bottom dialog whose four option rows each
 * get a listener carrying the same index, list and media item. Kind 1 checks for a connected cast
 * Session first and casts when one exists. Kind 2 handles MediaLink entries for an episode: it
 * opens external links in an ACTION_VIEW intent, sends resolvable links through a CastStreamHelper
 * with a callback, or shows a download dialog. The holder, items and source fields are untyped and
 * are cast per kind, so the caller must pass types that match the kind.
 */
package app.stream;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.selnodex.R;
import com.selnodex.ui.seriedetails.EpisodeDetailsActivity;
import com.google.android.gms.cast.framework.Session;

import java.util.ArrayList;
import java.util.List;

import app.lanmezo.listeners.EpisodeQualityCallback;
import app.lanmezo.listeners.DownloadQualityCallback;
import app.lanmezo.listeners.StreamQualityCallback;
import app.lanmezo.listeners.SeasonEpisodesAdapter;
import app.dialogs.ActionClickListener;
import app.dialogs.ActionClickListener7;
import app.dialogs.DialogButtonClickListener;
import app.dialogs.DismissClickListener2;
import app.dialogs.DismissDialogListener;
import app.dialogs.ItemClickListener;
import app.dialogs.PlayerOptionClickListener;
import app.dialogs.StreamAdClickListener;
import episodes.Episode;
import episodes.Episode2;
import episodes.MediaLink;
import app.home.DismissDialogClickListener;
import media.Movie;
import quality.QualityOption;
import streaming.CastStreamHelper;
import app.ui.AppConfig;
import app.ui.DialogHelper;
import search.CommentOwner;
import search.CommentOwner.MovieStreamPresenter.PlayerOptionHandler;

import com.applovin.exoplayer2.a.q0_2;

/**
 * Holds only its four final fields, so one instance can serve every row of a list dialog; the
 * tapped row arrives as which.
 */
public final class StreamOptionClickListener implements DialogInterface.OnClickListener {

    // selects which dialog flow this listener serves
    public final int kind;

    /**
     * Cast to QualityPickListener for kind 0, PlayerOptionHandler for kind 1,
     * SeasonEpisodesAdapter for kind 2 and EpisodeQualityCallback for any other kind; a mismatch
     * throws ClassCastException on click.
     */
    public final Object holder;
    /**
     * Indexed by which; holds QualityOption entries except for kind 2, where it holds MediaLink
     * entries, and an out-of-range which throws from get.
     */
    public final List items;
    /**
     * Episode2 for kind 0 and the default flow, Movie for kind 1, Episode for kind 2.
     */
    public final Object source;

    /**
     * General constructor; the kind passed here decides how the three Object fields are cast in
     * onClick.
     */
    public StreamOptionClickListener(Object holder, List items, Object source, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.items = items;
        this.source = source;
    }

    /**
     * Fixes kind at 1, so the movie flow always gets a PlayerOptionHandler, a Movie and a
     * QualityOption list.
     */
    public StreamOptionClickListener(PlayerOptionHandler handler, Movie data,
                                     ArrayList<QualityOption> qualityList) {
        this.kind = 1;
        this.holder = handler;
        this.source = data;
        this.items = qualityList;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Any kind other than 0, 1 or 2 reaches the default branch; for example kind 3 or -1 runs
        // the episode details flow.
        switch (this.kind) {
            case 0: {
                // Quality chosen for a series episode.
                QualityPickListener handler = (QualityPickListener) holder;
                ArrayList<QualityOption> dataListQuality2 = (ArrayList<QualityOption>) items;
                Episode2 episode = (Episode2) source;
                // The view holder supplies the host context and settings used for the rest of this
                // branch.
                EpisodesAdapter.EpisodeViewHolder presenter = handler.holder;


                // Only a player chooser value of exactly 1 opens the dialog; any other value, such
                // as 0, plays the chosen quality right away.
                if (presenter.host.appConfig.getSettings().getPlayerChooser() == 1) {
                    final Dialog dialog1 = new Dialog(presenter.host.context);
                    // lp is derived from dialog1 by these helper calls, then its gravity is set to
                    // the bottom and both dimensions to MATCH_PARENT.
                    WindowManager.LayoutParams lp = androidx.fragment.app.o_2.a(0,
                            androidx.appcompat.widget.h1_2.d(dialog1, 1, R.layout.dialog_bottom_stream, false));
                    androidx.datastore.preferences.protobuf.q0_2.i(dialog1, lp);
                    lp.gravity = Gravity.BOTTOM;
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                    LinearLayout vlc = dialog1.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = dialog1.findViewById(R.id.mxPlayer);
                    LinearLayout easyplex = dialog1.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast = dialog1.findViewById(R.id.webCast);
                    // Each row listener captures which, the quality list, the episode and dialog1,
                    // so the chosen quality is still known when a row is tapped after this
                    // callback has returned.
                    vlc.setOnClickListener(new ItemClickListener(which,4,dialog1, handler, dataListQuality2,episode));
                    mxPlayer.setOnClickListener(new ActionClickListener(which,4,dialog1, handler, dataListQuality2,episode));
                    webCast.setOnClickListener(new DialogButtonClickListener(handler,dataListQuality2,which,episode, dialog1, 2));
                    easyplex.setOnClickListener(new EasyplexStreamListener(handler,episode,dataListQuality2,which,dialog1, 1));
                    // lp is applied once the dialog is showing, after the rows are wired.
                    dialog1.show();
                    dialog1.getWindow().setAttributes(lp);
                    // The close button gets its own listener holding dialog1.
                    dialog1.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog1, 3));
                    dialog1.show();
                    dialog1.getWindow().setAttributes(lp);


                } else {
                    // Plays the url of the tapped quality; for example which 2 plays
                    // dataListQuality2.get(2).url.
                    presenter.startEpisodePlayer(0, episode, dataListQuality2.get(which).url);


                }


            }
            break;
            case 1: {

                PlayerOptionHandler handler = (PlayerOptionHandler) holder;
                Movie data = (Movie) source;
                ArrayList<QualityOption> qualityList = (ArrayList<QualityOption>) items;

                CommentOwner.MovieStreamPresenter movieStreamPresenter = handler.presenter;
                // A null session and a session that is not connected both fall through to the
                // local playback path.
                Session session = q0_2.c(movieStreamPresenter.host.context);
                if (session != null && session.isConnected()) {
                    // Casting takes priority over the player chooser setting.
                    movieStreamPresenter.startCast(data, qualityList.get(which).url);
                } else {


                    if (movieStreamPresenter.host.appConfig.getSettings().getPlayerChooser() == 1) {

                        // custom dialog
                        final Dialog dialog = new Dialog(movieStreamPresenter.host.context);
                        WindowManager.LayoutParams lp = androidx.fragment.app.o_2.a(0,
                                androidx.appcompat.widget.h1_2.d(dialog, 1, R.layout.dialog_bottom_stream, false));
                        androidx.datastore.preferences.protobuf.q0_2.i(dialog, lp);
                        lp.gravity = Gravity.BOTTOM;
                        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                        LinearLayout vlc = dialog.findViewById(R.id.vlc);
                        LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                        LinearLayout easyplex = dialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCast = dialog.findViewById(R.id.webCast);

                        // The movie rows receive the handler, qualityList, which, the Movie and
                        // the dialog, in the same way as the episode rows above.
                        vlc.setOnClickListener(new StreamAdClickListener(which, 6, dialog, handler, qualityList, data));
                        mxPlayer.setOnClickListener(new ActionClickListener7(handler, qualityList, which, data, dialog, 4));
                        webCast.setOnClickListener(new DialogMxClick(handler, qualityList, which, data, dialog, 3));
                        easyplex.setOnClickListener(new DialogWebCastClick(handler, data, qualityList, which, dialog, 1));
                        dialog.show();
                        dialog.getWindow().setAttributes(lp);
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 9));
                        dialog.show();
                        dialog.getWindow().setAttributes(lp);


                    } else {
                        // Unlike the episode flows, it also passes the movie's media info along
                        // with the url.
                        movieStreamPresenter.startStream(data, qualityList.get(which).url, data.getMediaInfo());
                    }

                }
            }
            break;
            case 2: {
                SeasonEpisodesAdapter resolverPresenter = (SeasonEpisodesAdapter) holder;
                Episode episodeData = (Episode) source;
                List<MediaLink> linkList = (List<MediaLink>) items;

                // Only a noDownload value of exactly 1 blocks the link; any other value goes on to
                // the download checks.
                if (linkList.get(which).getNoDownload() != 1) {
                    // Both branches check external before resolvable; they differ only in the
                    // resolver callback and in the dialog shown for plain links.
                    if (resolverPresenter.settingsProvider.getSettings().getInternalDownloader() == 1) {
                        // external wins over resolvable, so a link with both flags set to 1 is
                        // opened in an ACTION_VIEW intent and never resolved.
                        if (linkList.get(which).getExternal() == 1) {
                            resolverPresenter.context.startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(linkList.get(which).getLink())));
                        } else if (linkList.get(which).getResolvable() == 1) {
                            // A new resolver is built on every tap and stored on the adapter,
                            // replacing any earlier one.
                            resolverPresenter.linkResolver = new CastStreamHelper(resolverPresenter.context);
                            // The token is only reassigned when a resolver token is set and the
                            // helper check is false; otherwise the static token keeps its previous
                            // value.
                            if (resolverPresenter.settingsProvider.getSettings().getResolverToken() != null) {
                                if (!androidx.appcompat.widget.h1_2.l(resolverPresenter.settingsProvider)) {
                                    CastStreamHelper.token = android.support.v4.media.a_2.k(resolverPresenter.settingsProvider, resolverPresenter.linkResolver);
                                }
                            }
                            // token and baseUrl are static, so every CastStreamHelper shares them,
                            // and they are set before resolve runs.
                            CastStreamHelper.baseUrl = AppConfig.resolverKey;
                            // The callback is attached before resolve so the result of this call
                            // has somewhere to go; it carries the episode, list and index.
                            resolverPresenter.linkResolver.listener = new DownloadQualityCallback(resolverPresenter, episodeData, linkList, which);
                            resolverPresenter.linkResolver.resolve(linkList.get(which).getLink());
                        } else {
                            // Plain links go straight to the download options with the raw link
                            // and its MediaLink.
                            resolverPresenter.showDownloadOptions(episodeData, linkList.get(which).getLink(), linkList.get(which));
                        }
                    } else {
                        if (linkList.get(which).getExternal() == 1) {
                            resolverPresenter.context.startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(linkList.get(which).getLink())));
                        } else if (linkList.get(which).getResolvable() == 1) {
                            resolverPresenter.linkResolver = new CastStreamHelper(resolverPresenter.context);
                            if (resolverPresenter.settingsProvider.getSettings().getResolverToken() != null) {
                                if (!androidx.appcompat.widget.h1_2.l(resolverPresenter.settingsProvider)) {
                                    CastStreamHelper.token = android.support.v4.media.a_2.k(resolverPresenter.settingsProvider, resolverPresenter.linkResolver);
                                }
                            }
                            CastStreamHelper.baseUrl = AppConfig.resolverKey;
                            // Same resolver set-up as above, but the result goes to a
                            // StreamQualityCallback instead.
                            resolverPresenter.linkResolver.listener = new StreamQualityCallback(resolverPresenter, episodeData, linkList, which);
                            resolverPresenter.linkResolver.resolve(linkList.get(which).getLink());
                        } else {
                            // With the internal downloader setting not equal to 1, plain links
                            // open the add-download dialog instead.
                            resolverPresenter.showAddDownloadDialog(episodeData, linkList.get(which).getLink(), linkList.get(which));
                        }
                    }
                } else {
                    // Links with noDownload set to 1 only produce this message.
                    DialogHelper.showDownloadMessage(resolverPresenter.context, resolverPresenter.context.getString(R.string.about_no_stream_download));
                }

            }
            break;
            default: {
                // Quality chosen on the episode details screen.
                EpisodeQualityCallback episodeQualityCallback = (EpisodeQualityCallback) holder;
                ArrayList<QualityOption> dataListQuality2 = (ArrayList<QualityOption>) items;
                Episode2 episode = (Episode2) source;

                // As in the other flows, only a player chooser value of 1 opens the dialog; other
                // values play at once.
                if (episodeQualityCallback.activity.appConfig.getSettings().getPlayerChooser() == 1) {
                    // custom dialog
                    final Dialog dialog = new Dialog(episodeQualityCallback.activity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_bottom_stream);
                    // Back presses and taps outside don't cancel this dialog, so it closes through
                    // bt_close or the row listeners.
                    dialog.setCancelable(false);
                    // The content view is already set above, so the window can be passed straight
                    // to the helper here.
                    WindowManager.LayoutParams lp = androidx.fragment.app.o_2.a(0, dialog.getWindow());
                    androidx.datastore.preferences.protobuf.q0_2.i(dialog, lp);
                    lp.gravity = Gravity.BOTTOM;
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                    LinearLayout vlc = dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplex = dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast = dialog.findViewById(R.id.webCast);
                    vlc.setOnClickListener(new ActionClickListener7(episodeQualityCallback, dataListQuality2, which, episode, dialog, 9));
                    mxPlayer.setOnClickListener(new DialogMxClick(episodeQualityCallback, dataListQuality2, which, episode, dialog, 8));
                    webCast.setOnClickListener(new DialogWebCastClick(episodeQualityCallback, dataListQuality2, which, episode, dialog, 5));
                    // The easyplex row takes no trailing integer, unlike the other three rows.
                    easyplex.setOnClickListener(new PlayerOptionClickListener(episodeQualityCallback,episode, dataListQuality2, which, dialog));
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 13));
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                } else {
                    // Plays the tapped quality's url through the details activity; which selects
                    // the entry in dataListQuality2.
                    episodeQualityCallback.activity.playStream(episode, dataListQuality2.get(which).url);
                }
            }
            break;
        }
    }
}
