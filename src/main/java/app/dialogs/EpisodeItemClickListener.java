/*
 * Plays one chosen link of an episode when a dialog row is clicked, then hides the dialog.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;

import episodes.Episode;

public final class EpisodeItemClickListener implements View.OnClickListener {
    public final RewardedAdManager.DialogActionHandler adapter;
    public final Episode item;
    /**
     * Passed through to playLink unchanged as its first argument.
     */
    public final int position;
    /**
     * Index into the episode's links; the same entry supplies both the link object and its URL.
     */
    public final int index;
    public final Dialog dialog;
    
    public EpisodeItemClickListener(RewardedAdManager.DialogActionHandler adapter, Episode item, int position, int index, Dialog dialog) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
        this.index = index;
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(View v) {
        final RewardedAdManager.DialogActionHandler adapter = this.adapter;
        final Episode item = this.item;
        adapter.playLink(this.position, item, item.getLinks().get(this.index), item.getLinks().get(this.index).getLink());
        dialog.hide();
    }
}
