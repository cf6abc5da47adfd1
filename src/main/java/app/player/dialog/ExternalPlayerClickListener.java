/*
 * Handles a click in a playback choice dialog in one of three ways, picked by kind: send a link to
 * an external player app with title, poster and header extras; play an episode item through
 * AppUtils; or start a quality stream with the first offered quality. The untyped slots set by the
 * constructor are cast back per kind in onClick, so the objects passed must match the kind or a
 * ClassCastException follows. Each path hides the dialog only after its hand-off call returns.
 */
package app.player.dialog;

import android.app.Dialog;
import android.view.View;

import api.model.HomeResponse;
import app.player.callbacks.CastController.PlayerCallbacks;
import app.player.callbacks.QualityChoiceCallback;
import videos.EpisodeItem;
import media.DownloadItem;
import media.Movie;
import app.stream.AnimeEpisodeHandler.DetailFragmentHolder;
import app.ui.AppUtils;

public final class ExternalPlayerClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object item;
    public final Object third;
    public final Dialog dialog;

    /**
     * Slots are stored crosswise: the item argument goes to first, the Movie argument to item, and
     * the context argument to third, and onClick reads them under those field names.
     */
    public ExternalPlayerClickListener(Object item, Object second, Movie third, Object context, Dialog dialog, int kind) {
        this.kind = kind;
        this.first = item;
        this.second = second;
        this.item = third;
        this.third = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                ActionLauncher launcher = (ActionLauncher) first;
                String url = (String) second;
                DownloadItem item = (DownloadItem) this.item;
                android.content.Context context = (android.content.Context) third;
                // Throws NullPointerException here when the launcher slot is null, before any
                // intent is built.
                launcher.getClass();
                android.content.Intent intent = new android.content.Intent("android.intent.action.VIEW");
                intent.setDataAndType(android.net.Uri.parse(url), "video/*");
                intent.setPackage("com.mxtech.videoplayer.ad");
                intent.putExtra("title", item.getTitle());
                // The Bundle returned here is the one attached under both header extras below, so
                // the User-Agent added next travels under either key.
                android.os.Bundle headers = androidx.activity.f_2.g(intent, "poster", item.getPoster());
                androidx.appcompat.app.n_2.j(launcher.parent.outer.userAgent, headers, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                intent.putExtra("headers", headers);
                intent.putExtra("secure_uri", true);
                // On success the dialog hides; if no activity handles the targeted package, the
                // dialog stays open and the store page is opened instead.
                try {
                    context.startActivity(intent);
                    dialog.hide();
                } catch (android.content.ActivityNotFoundException e) {
                    // MX Player is not installed: open its store page
                    android.content.Intent market = new android.content.Intent("android.intent.action.VIEW");
                    androidx.appcompat.widget.i1_2.q("market://details?id=com.mxtech.videoplayer.ad", market, context, market);
                }
                break;
            }
            case 1: {
                DetailFragmentHolder holder = (DetailFragmentHolder) first;
                String url = (String) second;
                // For this kind, third holds the constructor's context argument, read here as an
                // EpisodeItem.
                EpisodeItem episodeItem = (EpisodeItem) third;
                AppUtils.playEpisodeItem(holder.outer.context, url, item, episodeItem);
                dialog.hide();
                break;
            }
            default: {
                QualityChoiceCallback callback = (QualityChoiceCallback) first;
                HomeResponse response = (HomeResponse) second;
                h9.AnimeItem item = (h9.AnimeItem) this.item;
                java.util.ArrayList choices = (java.util.ArrayList) third;
                // Always streams the list's first quality, with index 0; an empty list throws
                // IndexOutOfBoundsException and the dialog stays shown.
                PlayerCallbacks.startQualityStream(callback.holder.outer, response, item, 0, ((quality.QualityOption) choices.get(0)).url);
                dialog.hide();
                break;
            }
        }
    }
}
