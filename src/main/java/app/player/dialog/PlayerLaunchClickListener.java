/*
 * Handles two unrelated clicks, picked by the constructor that built the listener. Kind 0 sends a
 * URL to an external player app with title, poster and header extras, and hides the dialog on
 * success. Kind 1 applies a subtitle from a season list to the running player: an archive-type
 * entry is downloaded and followed up after a fixed delay, while other entries rebuild the current
 * playback request with the resolved subtitle URI, restart playback and record the subtitle name.
 * Both constructors fill the same generic slots, so dialog holds a Dialog in kind 0 and the
 * subtitle path string in kind 1.
 */
package app.player.dialog;

import android.app.Dialog;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.selnodex.R;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;

import adapters.SeasonsAdapter;
import adapters.SeasonsAdapter.SeasonViewHolder;
import entries.SeasonEntry;
import media.DownloadItem;
import playback.PlaybackRequest;
import player.PlayerActivityContract;
import app.ui.AppUtils;
import app.ui.Downloader;

public final class PlayerLaunchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final String url;
    public final Object second;
    public final Object third;
    public final Object dialog;

    /**
     * Fixes kind at 0, so this constructor shape always takes the external-player path.
     */
    public PlayerLaunchClickListener(ActionLauncher listener, String url, DownloadItem item, android.content.Context context, Dialog dialog) {
        this.kind = 0;
        this.first = listener;
        this.url = url;
        this.second = item;
        this.third = context;
        this.dialog = dialog;
    }

    /**
     * Fixes kind at 1 and stores the subtitle path in the dialog slot, which onClick reads back as
     * a String.
     */
    public PlayerLaunchClickListener(SeasonsAdapter.SeasonViewHolder holder, SeasonEntry entry, String url, String subtitleName, String subtitlePath) {
        this.kind = 1;
        this.first = holder;
        this.second = entry;
        this.url = url;
        this.third = subtitleName;
        this.dialog = subtitlePath;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                ActionLauncher launcher = (ActionLauncher) first;
                DownloadItem item = (DownloadItem) second;
                android.content.Context context = (android.content.Context) third;
                Dialog dialog = (Dialog) this.dialog;
                // Throws NullPointerException on a null launcher, before the intent is built.
                launcher.getClass();
                android.content.Intent intent = new android.content.Intent("android.intent.action.VIEW");
                intent.setDataAndType(android.net.Uri.parse(url), "video/*");
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", item.getTitle());
                android.os.Bundle headers = androidx.activity.f_2.g(intent, "poster", item.getPoster());
                androidx.appcompat.app.n_2.j(launcher.parent.outer.userAgent, headers, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                intent.putExtra("headers", headers);
                intent.putExtra("secure_uri", true);
                // On ActivityNotFoundException the dialog stays open and the store page is opened.
                try {
                    context.startActivity(intent);
                    dialog.hide();
                } catch (android.content.ActivityNotFoundException e) {
                    // VLC is not installed: open its store page
                    android.content.Intent market = new android.content.Intent("android.intent.action.VIEW");
                    androidx.appcompat.widget.i1_2.q("market://details?id=org.videolan.vlc", market, context, market);
                }
                break;
            }
            default: {
                SeasonViewHolder handler = (SeasonViewHolder) first;
                SeasonEntry season = (SeasonEntry) second;
                String subtitleName = (String) this.third;
                String subtitleUrl = (String) this.dialog;
                int i = SeasonViewHolder.classInit;
                handler.getClass();
                // The entry's type decides the path: 1 downloads and defers, and any other value
                // applies the subtitle at once.
                int mode = season.getType();
                SeasonsAdapter adapter = handler.outer;
                if (mode == 1) {
                    // Type 1: download the archive first, then continue after a delay
                    new Downloader(adapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip", new com.applovin.exoplayer2.a.g_2(6, handler, url)).execute(season.getDownloadUrl());
                    // The toast text joins "The " straight to the season name and then to the
                    // ready string resource, with no space added after the name.
                    Toast.makeText(adapter.context, "The " + season.getName() + adapter.context.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
                    ((EasyPlexMainPlayer) adapter.listener).closeSubtitles();
                    // The follow-up runs 4000 ms later on the main thread and is scheduled
                    // unconditionally, not when the download completes, so a download that takes
                    // longer is not waited for.
                    new android.os.Handler(Looper.getMainLooper()).postDelayed(new androidx.fragment.app.d_2(2, handler, url, subtitleName), 4000);
                    // Breaking here skips the request rebuild below, so a type-1 click does
                    // nothing more in this method.
                    break;
                }
                // Both branches rebuild the running request with the picked subtitle. A null media
                // id throws NullPointerException here.
                if (((PlayerActivityContract) ((EasyPlexMainPlayer) adapter.context).getController()).getMediaId().equals("0") && url != null) {
                    String contentType = ((PlayerActivityContract) ((EasyPlexMainPlayer) adapter.context).getController()).getContentType();
                    String mediaId = ((PlayerActivityContract) ((EasyPlexMainPlayer) adapter.context).getController()).getMediaId();
                    String nativeProgressives = ((PlayerActivityContract) ((EasyPlexMainPlayer) adapter.context).getController()).getNativeProgressives();
                    String streamsInfo = String.valueOf(((PlayerActivityContract) ((EasyPlexMainPlayer) adapter.context).getController()).getStreamsInfo());
                    // The subtitle path is parsed as a URI and passed through AppUtils.resolveUri,
                    // and withSubtitle turns the controller's current request into the one that is
                    // played next.
                    PlaybackRequest request = ((PlayerActivityContract) ((EasyPlexMainPlayer) adapter.context).getController()).request.withSubtitle(AppUtils.resolveUri(adapter.context, Uri.parse(subtitleUrl)));
                    ((EasyPlexMainPlayer) adapter.context).startPlayback(request);
                    ((PlayerActivityContract) ((EasyPlexMainPlayer) adapter.context).getController()).clearSubtitle();
                    ((EasyPlexMainPlayer) adapter.listener).closeSubtitles();
                    ((PlayerActivityContract) ((EasyPlexMainPlayer) adapter.context).getController()).setSubtitle(subtitleName);
                } else {
                    String contentId = ((PlayerActivityContract) ((EasyPlexMainPlayer) adapter.context).getController()).getContentType();
                    String name = ((PlayerActivityContract) ((EasyPlexMainPlayer) adapter.context).getController()).getName();
                    String mediaId = ((PlayerActivityContract) ((EasyPlexMainPlayer) adapter.context).getController()).getMediaId();
                    String nativeProgressives = ((PlayerActivityContract) ((EasyPlexMainPlayer) adapter.context).getController()).getNativeProgressives();
                    String streamsInfo = String.valueOf(((PlayerActivityContract) ((EasyPlexMainPlayer) adapter.context).getController()).getStreamsInfo());
                    // The order matches the first branch: playback restarts with the new request,
                    // the old subtitle state is cleared, the panel closes, and the new name is
                    // stored last.
                    PlaybackRequest request = ((PlayerActivityContract) ((EasyPlexMainPlayer) adapter.context).getController()).request.withSubtitle(AppUtils.resolveUri(adapter.context, Uri.parse(subtitleUrl)));
                    ((EasyPlexMainPlayer) adapter.context).startPlayback(request);
                    ((PlayerActivityContract) ((EasyPlexMainPlayer) adapter.context).getController()).clearSubtitle();
                    ((EasyPlexMainPlayer) adapter.listener).closeSubtitles();
                    ((PlayerActivityContract) ((EasyPlexMainPlayer) adapter.context).getController()).setSubtitle(subtitleName);
                }
                break;
            }
        }
    }
}
