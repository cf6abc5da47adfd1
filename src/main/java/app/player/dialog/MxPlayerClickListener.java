/*
 * Handles a dialog click in one of two ways: for kind 0, sends the stored URL to an external
 * player app with title, poster and header extras; for any other kind, plays an episode item
 * through AppUtils. The other slots are untyped and cast back in onClick, so the objects given
 * must fit the kind. The URL is a typed field shared by both paths.
 */
package app.player.dialog;

import android.app.Dialog;
import android.view.View;

import videos.EpisodeItem;
import media.DownloadItem;
import media.Movie;
import search.CommentOwner.MovieStreamPresenter;
import app.ui.AppUtils;

public final class MxPlayerClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final String url;
    public final Object item;
    public final Object third;
    public final Dialog dialog;

    /**
     * The second argument is stored as item and the context argument as third; the default path
     * reads third as an EpisodeItem.
     */
    public MxPlayerClickListener(Object item, String url, Object second, Object context, Dialog dialog, int kind) {
        this.kind = kind;
        this.first = item;
        this.url = url;
        this.item = second;
        this.third = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                ActionLauncher launcher = (ActionLauncher) first;
                DownloadItem item = (DownloadItem) this.item;
                android.content.Context context = (android.content.Context) third;
                // Throws NullPointerException on a null launcher, before any intent is created.
                launcher.getClass();
                android.content.Intent intent = new android.content.Intent("android.intent.action.VIEW");
                intent.setDataAndType(android.net.Uri.parse(url), "video/*");
                intent.setPackage("com.mxtech.videoplayer.ad");
                intent.putExtra("title", item.getTitle());
                android.os.Bundle headers = androidx.activity.f_2.g(intent, "poster", item.getPoster());
                androidx.appcompat.app.n_2.j(launcher.parent.outer.userAgent, headers, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                intent.putExtra("headers", headers);
                intent.putExtra("secure_uri", true);
                // The dialog hides only when an activity accepts the intent; otherwise it stays up
                // while the store page opens.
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
            default: {
                MovieStreamPresenter presenter = (MovieStreamPresenter) first;
                EpisodeItem episodeItem = (EpisodeItem) third;
                // Passes item uncast, so AppUtils receives whatever object was given as the
                // constructor's second argument.
                AppUtils.playEpisodeItem(presenter.outer.context, url, item, episodeItem);
                dialog.hide();
                break;
            }
        }
    }
}
