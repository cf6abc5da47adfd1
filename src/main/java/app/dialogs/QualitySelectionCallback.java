/*
 * Receives the result of a quality lookup for one episode row and chooses how to play it. A
 * failure shows a toast. When showChooser is set the user picks from a list of quality labels.
 * Otherwise the first link is cast if a connected cast session exists, a bottom sheet of player
 * buttons opens when the player chooser setting is 1, or the episode plays directly. Context and
 * settings come from the row's outer adapter.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.selnodex.R;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import streaming.CastStreamHelper;
import quality.QualityOption;
import episodes.Episode;
import episodes.MediaLink;

public final class QualitySelectionCallback implements CastStreamHelper.ClickOwner {

    /**
     * Index into the episode's videos used when playing directly; it is also handed to the chooser
     * and EasyPlex listeners.
     */
    public final int position;

    public final Episode episode;

    /**
     * The row that started the lookup; its outer adapter supplies context and settings.
     */
    public final AdRewardHandler.EpisodeViewHolder handler;
    /** The same row, as ActionClickListener (action 1) reads it. */
    public final AdRewardHandler.EpisodeViewHolder holder;
    /** The same row, as the player-choice rows read it (every row is a DialogActionHandler). */
    public final RewardedAdManager.DialogActionHandler owner;

    /**
     * All three holder fields hold the same reference; the cast to DialogActionHandler throws
     * ClassCastException if the handler is not also that type.
     */
    public QualitySelectionCallback(AdRewardHandler.EpisodeViewHolder handler, Episode episode, int position) {
        this.handler = handler;
        this.holder = handler;
        this.owner = (RewardedAdManager.DialogActionHandler) handler;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onError() {
        Toast.makeText(this.handler.outer.context, "Error", 0).show();
    }

    @Override
    public void onQualitiesFetched(ArrayList<QualityOption> links, boolean showChooser) {
        AdRewardHandler.EpisodeViewHolder viewHolder = this.handler;
        // When showChooser is true the user picks a quality. Otherwise the cast path and the local
        // path use index 0.
        if (showChooser) {
            // A null list with the chooser requested only shows a toast.
            if (links != null) {
                // Labels share indexes with links, so a picked position maps straight back to its
                // QualityOption.
                CharSequence[] labels = new CharSequence[links.size()];
                for (int i = 0; i < links.size(); i++) {
                    labels[i] = links.get(i).quality;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(viewHolder.outer.context,
                        R.style.MyAlertDialogTheme);
                builder.setTitle(viewHolder.outer.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(labels, new QualityChoiceListener(this, episode, links, position, 0));
                builder.show();
            } else {
                Toast.makeText(viewHolder.outer.context, "NULL", 0).show();
            }
        } else {
            // In both non-chooser paths links must be non-empty, since index 0 is read.
            CastSession session = com.applovin.exoplayer2.a.q0_2.c(viewHolder.outer.context);
            if (session != null && session.isConnected()) {
                // Uses the first quality link, as the local path does.
                viewHolder.castEpisode(episode, session, links.get(0).url);
            } else {
                AdRewardHandler adapter = viewHolder.outer;
                // Only the value 1 opens the bottom sheet; any other value plays directly.
                if (adapter.settings.getSettings().getPlayerChooser() == 1) {
                    Dialog dialog = new Dialog(adapter.context);
                    WindowManager.LayoutParams params = androidx.fragment.app.o_2.a(0,
                            androidx.appcompat.widget.h1_2.d(dialog, 1, R.layout.dialog_bottom_stream, false));
                    androidx.datastore.preferences.protobuf.q0_2.i(dialog, params);
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    View vlcButton = (LinearLayout) dialog.findViewById(R.id.vlc);
                    View mxPlayerButton = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    View easyplexButton = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    View webCastButton = (LinearLayout) dialog.findViewById(R.id.webCast);
                    // Each button's listener receives the links, episode and dialog; the trailing
                    // numbers differ per button and are read by those listeners.
                    vlcButton.setOnClickListener(new StreamLinkClickListener(this, links, episode, dialog, 0));
                    mxPlayerButton.setOnClickListener(new PlayerLinkClickListener(this, links, episode, dialog, 2));
                    webCastButton.setOnClickListener(new LinkDialogClickListener(this, links, episode, dialog, 1));
                    easyplexButton.setOnClickListener(new EasyPlexClickListener(this, episode, position, links, dialog));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 2));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                } else {
                    String url = links.get(0).url;
                    // position selects the episode's video entry, while the URL still comes from
                    // the first quality link.
                    viewHolder.playEpisode(position, episode, (MediaLink) episode.getVideos().get(position), url);
                }
            }
        }
    }
}
