package adapters;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.player.menu.PlayerMenuController;

import episodes.Episode;

/**
 * The "watch an ad to play" button of the player's watch-to-unlock prompt. kind says what owner
 * is: 2, the episode row of the player's episode menu (a PlayerMenuClickHandler): the menu's
 * rewarded ad is shown, the episode at position starts and the prompt closes.
 */
public final class AdWatchClickHandler implements View.OnClickListener {

    public final int position;
    public final int kind;
    public final Dialog dialog;
    public final Object owner;
    public final Context context;
    public final Episode episode;

    public AdWatchClickHandler(int position, int kind, Dialog dialog, Object owner, Context context, Episode episode) {
        this.position = position;
        this.kind = kind;
        this.dialog = dialog;
        this.owner = owner;
        this.context = context;
        this.episode = episode;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2:
            default: {
                PlayerMenuController.PlayerMenuClickHandler handler = (PlayerMenuController.PlayerMenuClickHandler) owner;
                handler.this$0.rewardedAds.show();
                handler.startEpisode(episode, position, context);
                dialog.dismiss();
                break;
            }
        }
    }
}
