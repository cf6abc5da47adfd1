/*
 * Sends a stored video URL to one external player app as a view intent with title, poster and
 * header extras. It hides the dialog on success and opens the player's store page when no activity
 * handles the intent.
 */
package app.player.dialog;

import android.app.Dialog;
import android.view.View;

import media.DownloadItem;

public final class VlcPlayerClickListener implements View.OnClickListener {
    public final ActionLauncher listener;
    public final String url;
    public final DownloadItem item;
    public final android.content.Context context;
    public final Dialog dialog;

    public VlcPlayerClickListener(ActionLauncher listener, String url, DownloadItem item, android.content.Context context, Dialog dialog) {
        this.listener = listener;
        this.url = url;
        this.item = item;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        android.content.Context context = this.context;
        Dialog dialog = this.dialog;
        ActionLauncher launcher = listener;
        // A null launcher throws NullPointerException here, before any intent is built; the
        // launcher supplies only the user agent.
        launcher.getClass();
        android.content.Intent intent = new android.content.Intent("android.intent.action.VIEW");
        intent.setDataAndType(android.net.Uri.parse(url), "video/*");
        intent.setPackage("org.videolan.vlc");
        DownloadItem item = this.item;
        intent.putExtra("title", item.getTitle());
        intent.putExtra("poster", item.getPoster());
        // Here the poster goes straight onto the intent, and a fresh Bundle holds the User-Agent
        // that is attached under both header extras.
        android.os.Bundle headers = new android.os.Bundle();
        androidx.appcompat.app.n_2.j(launcher.parent.outer.userAgent, headers, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        intent.putExtra("secure_uri", true);
        // If startActivity throws ActivityNotFoundException, the dialog stays visible while the
        // store page opens.
        try {
            context.startActivity(intent);
            dialog.hide();
        } catch (android.content.ActivityNotFoundException e) {
            // VLC is not installed: open its store page
            android.content.Intent market = new android.content.Intent("android.intent.action.VIEW");
            androidx.appcompat.widget.i1_2.q("market://details?id=org.videolan.vlc", market, context, market);
        }
    }
}
