/*
 * Responds to a tap on an episode or link row in a stream dialog and plays the chosen link. Mode 0
 * first checks that the episode's stream is available and shows a toast if it is not, leaving the
 * dialog open. Mode 1 plays the episode's link at index and hides the dialog. Every other mode
 * reads a HomeResponse and plays the indexed link of its first episode.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import app.player.callbacks.CastController;
import app.ui.AppUtils;
import api.model.HomeResponse;
import episodes.Episode;
import episodes.MediaLink;

public final class StreamClickListener2 implements View.OnClickListener
{
    public final int mode;
    public final Object owner;
    public final Object item;
    public final int index;
    public final Dialog dialog;

    /**
     * The index is a zero-based link position; a value outside the episode's links throws
     * IndexOutOfBoundsException when tapped.
     */
    public StreamClickListener2(Object owner, Object item, int index, Dialog dialog, int mode)
    {
        this.mode = mode;
        this.owner = owner;
        this.item = item;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        switch (this.mode)
        {
            case 0:
                RewardedAdManager.DialogActionHandler dialogActionHandler = (RewardedAdManager.DialogActionHandler) this.owner;
                Episode episode2 = (Episode)this.item;
                int index2 = this.index;
                dialogActionHandler.getClass();
                // Only a status of exactly 1 counts as available; for example, a status of 0 shows
                // the toast and the dialog stays up.
                if (episode2.getStreamStatus() == 1)
                {
                    dialogActionHandler.playEpisodeLink(episode2, index2);
                    this.dialog.dismiss();
                } else {
                    Toast.makeText(dialogActionHandler.parent.context, "Stream is currently not available for this Media", Toast.LENGTH_SHORT).show();
                }
                return;
            case 1:
                RewardedAdManager.DialogActionHandler dialogActionHandler2 = (RewardedAdManager.DialogActionHandler) this.owner;
                Episode episode3 = (Episode)this.item;
                int index3 = this.index;
                RewardedAdManager downloaderGenerator = dialogActionHandler2.parent;
                // With index 2 this plays episode3.getLinks().get(2).getUrl(), passing the same
                // episode as the played item.
                AppUtils.playEpisode(
                        downloaderGenerator.context,
                        ((MediaLink) episode3.getLinks().get(index3)).getUrl(),
                        episode3,
                        downloaderGenerator.settings);
                this.dialog.hide();
                return;
            default:
                CastController.PlayerCallbacks.LinkClickHandler linkClickHandler = (CastController.PlayerCallbacks.LinkClickHandler) this.owner;
                HomeResponse episodeList = (HomeResponse)this.item;
                int index4 = this.index;
                CastController.PlayerCallbacks castController = linkClickHandler.outer;
                // The response must hold at least one episode; both the link and the played
                // Episode come from getEpisodes().get(0).
                AppUtils.playEpisode(
                        castController.parent.context,
                        ((MediaLink) ((Episode) episodeList.getEpisodes().get(0)).getLinks().get(index4)).getUrl(),
                        (Episode) episodeList.getEpisodes().get(0),
                        castController.parent.settings);
                this.dialog.hide();
                return;
        }
    }
}
