/*
 * Handles a click on an episode row. Mode 0 hands the episode and position to
 * RewardedAdManager.EpisodeViewHolder. Other modes treat the holder as a PlayerMenuClickHandler
 * and choose among four outcomes: play at once, show a rewarded ad first, offer a watch-to-unlock
 * dialog, or show the premium dialog. The choice depends on the episode's links, the player's
 * state, the app's unlock mode and f_2.f(c.preferences).
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.selnodex.R;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;

import adapters.AdWatchClickHandler;
import adapters.ContextDialogClickListener;

import app.home.DismissDialogClickListener;

import episodes.Episode;

import player.PlayerActivityContract;

import app.player.menu.PlayerMenuController;

import app.ui.DialogHelper;

// Click on an episode: plays it, or asks the user to watch an ad or go premium first.
public final class WatchToUnlockClickListener implements View.OnClickListener {

    public final RecyclerView.ViewHolder holder;
    public final Episode item;
    public final int position;
    /**
     * 0 routes to the episode view holder; every other value takes the player-menu path.
     */
    public final int mode;

    public WatchToUnlockClickListener(RecyclerView.ViewHolder holder, Episode item, int position, int n) {
        this.mode = n;
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        int i = this.mode;
        Episode ep = this.item;
        RecyclerView.ViewHolder vh = this.holder;
        switch (i) {
            case 0: {
                ((RewardedAdManager.EpisodeViewHolder) vh).onEpisodeClick(ep, position);
                return;
            }
            default: {
                PlayerMenuController.PlayerMenuClickHandler h = (PlayerMenuController.PlayerMenuClickHandler) vh;
                int pos = this.position;
                // An episode with no links cannot play, so only the no-stream dialog is shown.
                boolean isEmpty = ep.getLinks().isEmpty();
                PlayerMenuController c = h.this$0;
                if (isEmpty) {
                    DialogHelper.showNoStreamEpisode(c.context);
                } else {
                    // The player state comes from the player activity's contract, so c.context
                    // must be an EasyPlexMainPlayer or the cast throws ClassCastException.
                    int pc = ((PlayerActivityContract) ((EasyPlexMainPlayer) c.context)
                            .getContract()).getPlayerState();
                    // With player state 1 and f_2.f(c.preferences) equal to 1, the rewarded ad is
                    // shown and the episode is started in this same click, not from an ad
                    // callback.
                    if (pc == 1 && androidx.activity.f_2.f(c.preferences) == 1) {
                        c.rewardedAds.show();
                        h.startEpisode(ep, pos, c.context);
                    } else if (c.appContext.getSettings().getUnlockMode() == 1
                            && ((PlayerActivityContract) ((EasyPlexMainPlayer) c.context)
                            .getContract()).getPlayerState().intValue() != 1
                            && androidx.activity.f_2.f(c.preferences) == 0) {
                        // Unlock mode 1 with a player state other than 1 and a preferences value
                        // of 0 opens the watch_to_unlock dialog instead of playing.
                        Dialog dlg = androidx.appcompat.widget.i1_2.d(c.context, 1, R.layout.watch_to_unlock, false);
                        Window w = dlg.getWindow();
                        WindowManager.LayoutParams lp = androidx.fragment.app.o_2.a(0, w);
                        androidx.datastore.preferences.protobuf.q0_2.i(dlg, lp);
                        // -2 is WindowManager.LayoutParams.WRAP_CONTENT, so the dialog window
                        // sizes to its content in both directions.
                        lp.width = -2;
                        lp.height = -2;
                        View adBtn = dlg.findViewById(R.id.view_watch_ads_to_play);
                        // The watch-ads button's handler receives the position, the dialog, this
                        // menu handler, the context and the episode.
                        adBtn.setOnClickListener(new AdWatchClickHandler(
                                pos, 2, dlg, h, c.context, ep));
                        dlg.findViewById(R.id.text_view_go_pro)
                                .setOnClickListener(new ContextDialogClickListener(7, c.context, dlg));
                        dlg.findViewById(R.id.bt_close)
                                .setOnClickListener(new DismissDialogClickListener(dlg, 8));
                        dlg.show();
                        Window w2 = dlg.getWindow();
                        w2.setAttributes(lp);
                    } else {
                        // Example: unlock mode 0 with player state 0 plays directly; unlock mode
                        // 1, player state 1 and a preferences value of 0 fail both earlier
                        // branches and both checks here, so the premium dialog is shown.
                        boolean cGuest = c.appContext.getSettings().getUnlockMode() == 0
                                && ((PlayerActivityContract) ((EasyPlexMainPlayer) c.context)
                                .getContract()).getPlayerState().intValue() == 0;
                        if (cGuest) {
                            h.startEpisode(ep, pos, c.context);
                        } else if (androidx.activity.f_2.f(c.preferences) == 1
                                && ((PlayerActivityContract) ((EasyPlexMainPlayer) c.context)
                                .getContract()).getPlayerState().intValue() == 0) {
                            // Reached with a preferences value of 1 and player state 0 when cGuest
                            // is false, so here the unlock mode is not 0; with state 0 and a value
                            // of 1, one of the two paths always plays.
                            h.startEpisode(ep, pos, c.context);
                        } else {
                            DialogHelper.showPremium(c.context);
                        }
                    }
                }
                return;
            }
        }
    }
}
